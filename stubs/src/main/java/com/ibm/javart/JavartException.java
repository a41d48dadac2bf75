// Stand-in for the EGL Java runtime, which no registry serves: a runtime error and its message id.
package com.ibm.javart;

public class JavartException extends Exception {
	private static final long serialVersionUID = 70L;

	private final String messageID;

	public JavartException( String messageID, String message ) {
		super( message );
		this.messageID = messageID;
	}

	public String getMessageID() {
		return messageID;
	}
}

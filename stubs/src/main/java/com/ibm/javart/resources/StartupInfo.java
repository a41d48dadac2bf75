// Stand-in for the EGL Java runtime, which no registry serves: what a program starts with.
package com.ibm.javart.resources;

public class StartupInfo {
	public final String name;
	public final String propertiesFile;
	public final boolean isService;

	public StartupInfo( String name, String propertiesFile, boolean isService ) {
		this.name = name;
		this.propertiesFile = propertiesFile;
		this.isService = isService;
	}
}

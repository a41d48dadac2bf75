// Stand-in for the EGL Java runtime, which no registry serves: a variable that holds an EGL exception.
package egl.core;

import com.ibm.javart.JavartException;
import com.ibm.javart.ref.Reference;
import com.ibm.javart.resources.Program;

public class AnyException_Ref extends Reference {
	public AnyException_Ref( String name, AnyException_Ex value ) {
		super( value );
	}

	@Override
	public AnyException_Ex checkedValue( Program program ) throws JavartException {
		return (AnyException_Ex) super.checkedValue( program );
	}
}

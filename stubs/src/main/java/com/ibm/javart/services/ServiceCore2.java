// Stand-in for the EGL Java runtime, which no registry serves: what a host calls on a service.
package com.ibm.javart.services;

import com.ibm.javart.JavartException;
import com.ibm.javart.calls.MethodParameter;

public interface ServiceCore2 {
	Object ezeInvoke( String operationName, String functionName, Object[] parameters ) throws Exception;

	Object ezeInvokeByOperationName( String operationName, String functionName, Object[] parameters ) throws Exception;

	MethodParameter[] parameters( String functionName ) throws JavartException;

	MethodParameter[] parametersByOperationName( String operationName ) throws JavartException;
}

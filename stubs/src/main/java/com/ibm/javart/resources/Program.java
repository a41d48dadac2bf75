// Stand-in for the EGL Java runtime, which no registry serves: a program or library in a run unit,
// with its stack of function names.
package com.ibm.javart.resources;

import java.util.ArrayDeque;
import java.util.Deque;

import com.ibm.javart.Container;

import egl.core.StrLib_Lib;

public class Program {
	public final StrLib_Lib egl__core__StrLib = new StrLib_Lib();

	private final String name;
	private final RunUnit runUnit;
	private final Deque<String> functions = new ArrayDeque<>();

	/**
	 * The last three arguments are settings that this stand-in does not use.
	 */
	public Program( String name, String alias, RunUnit runUnit, boolean settingA, boolean settingB, int settingC ) {
		this.name = name;
		this.runUnit = runUnit;
	}

	public RunUnit _runUnit() {
		return runUnit;
	}

	public String _name() {
		return name;
	}

	public void _funcPush( String function ) {
		functions.push( function );
	}

	public void _funcPop() {
		functions.pop();
	}

	public int _funcStackDepth() {
		return functions.size();
	}

	public void _dbms( int dbms ) {
	}

	protected void _initUnsavedFields() throws Exception {
	}

	/**
	 * Nothing here watches records for changes.
	 */
	public void _setModified( Container record, String field, Object oldValue, Object newValue ) {
	}
}

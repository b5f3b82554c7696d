/*
 * Script operation that passes a Java object array through ScriptUtils.buildHashMapFromArray.
 * _invoke evaluates the single argument to an Object[] and hands it to the static execute. execute
 * returns null for a null array and otherwise returns the builder's result. getJava emits source
 * for that same call, and getImports adds the ScriptUtils package.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenScriptArrayFromJavaArrayOperation extends COperation {
	private static Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(GenScriptArrayFromJavaArrayOperation.cachedClass != null ? GenScriptArrayFromJavaArrayOperation.cachedClass.getName() : (GenScriptArrayFromJavaArrayOperation.cachedClass = loadClass("com.ibm.ccd.common.interpreter.operation.generated.GenScriptArrayFromJavaArrayOperation")).getName());
	protected IOperation m_iopArray = null;
	
	
    protected void _init(ArrayList al)
        throws AustinException {

		// The argument list must hold at least one entry, or get throws IndexOutOfBoundsException.
		m_iopArray = (IOperation ) al.get(0);
    }      

    protected Object _invoke(HashMap hmContext)
        throws AustinException {
		Object[] array = null;

		//get the value of m_iopArray
		if (m_iopArray != null) {
			// The cast throws ClassCastException if the argument yields anything other than an
			// object array.
			array = (Object[] )m_iopArray.invoke(hmContext);
		}

        Object ret = execute (hmContext, array);
        return ret;
    }

    public static Object execute(HashMap hmContext, Object[] array)
        throws AustinException {
		// A missing argument or a null array yields null instead of reaching
		// buildHashMapFromArray.
		if (array == null) return null;
		return ScriptUtils.buildHashMapFromArray(array);
    }

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		String array = null;
		array = m_iopArray == null ? "null" : m_iopArray.getJava();
		StringBuffer sb = new StringBuffer();
		// The cast to java.lang.Object[] in the emitted text matches the parameter type of
		// execute, so an argument printed as null still resolves to this overload.
		sb.append( "GenScriptArrayFromJavaArrayOperation.execute(hmContext , (java.lang.Object[]) "+array+")" );
		return sb.toString();
	}

	public HashSet getImports(){
		HashSet hs = super.getImports();	hs.add( "com.ibm.ccd.common.interpreter.util.*" );
		return hs;
	}
	static Class cachedClass;
static Class loadClass(String className)  {
try { return Class.forName(className); } 
catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
}}

/*
 * Script operation that takes no arguments and returns whatever
 * ScriptOperationsLocale.getDefaultSpecDispNameAttribute yields. Interpreted runs go from _invoke
 * to the static execute, while getJava emits source that calls that same execute, so both paths
 * reach the same code. The context map is passed through but never read.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLocale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

// either java interpreted or generated java compiled
public class GenGetDefaultSpecDispNameAttributeOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetDefaultSpecDispNameAttributeOperation.class.getName());
	
	/**
	 * No argument operations are read, so the list passed in is ignored.
	 */
	protected void _init (ArrayList alNamesToInvokes) throws AustinException {
	}

	protected Object _invoke (HashMap hmContext) throws AustinException {
		return execute(hmContext);
	}

	public static Object execute (HashMap hmContext )
	throws AustinException
	{
		return ScriptOperationsLocale.getDefaultSpecDispNameAttribute( );
	}
	
	public String getReturnType () {
		return null;
	}

	public String getJava () {
		StringBuffer sb = new StringBuffer();

		sb.append("GenGetDefaultSpecDispNameAttributeOperation.execute(hmContext )");

		return(sb.toString());
	}

	public HashSet<String> getImports () {
		HashSet<String> hs = super.getImports();
		// These imports are added on top of the base set for the emitted source, although the
		// emitted call itself names only this class.
		hs.add("com.ibm.ccd.common.context.common.LocaleContext");
		hs.add("com.ibm.ccd.common.util.Const");
		return(hs);
	}
}

/*
 * Script operation that takes no arguments and returns
 * ScriptOperationsLocale.getDefaultSpecPathAttribute. _invoke delegates to the static execute, and
 * getJava emits source calling that same execute, so both interpreted and compiled scripts get one
 * result path. The context map is accepted but unused in the lookup.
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
public class GenGetDefaultSpecPathAttributeOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetDefaultSpecPathAttributeOperation.class.getName());
	
	/**
	 * The argument list is ignored because this operation reads no arguments.
	 */
	protected void _init (ArrayList alNamesToInvokes) throws AustinException {
	}

	protected Object _invoke (HashMap hmContext) throws AustinException {
		return execute(hmContext);
	}

	public static Object execute (HashMap hmContext )
	throws AustinException
	{
		return ScriptOperationsLocale.getDefaultSpecPathAttribute( );
	}
	
	public String getReturnType () {
		return null;
	}

	public String getJava () {
		StringBuffer sb = new StringBuffer();

		sb.append("GenGetDefaultSpecPathAttributeOperation.execute(hmContext )");

		return(sb.toString());
	}

	public HashSet<String> getImports () {
		HashSet<String> hs = super.getImports();
		// These imports are added to the base set for the emitted source, though the emitted call
		// names only this class.
		hs.add("com.ibm.ccd.common.context.common.LocaleContext");
		hs.add("com.ibm.ccd.common.util.Const");
		return(hs);
	}
}

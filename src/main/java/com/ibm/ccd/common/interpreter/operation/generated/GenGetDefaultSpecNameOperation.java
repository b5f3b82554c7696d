/*
 * Script operation with no arguments that returns ScriptOperationsLocale.getDefaultSpecName. The
 * interpreted path goes through _invoke, the compiled path through the call text from getJava, and
 * both end in the same static execute. The context map passed in is not read.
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
public class GenGetDefaultSpecNameOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetDefaultSpecNameOperation.class.getName());
	
	/**
	 * No argument operations are stored, since the call needs none.
	 */
	protected void _init (ArrayList alNamesToInvokes) throws AustinException {
	}

	protected Object _invoke (HashMap hmContext) throws AustinException {
		return execute(hmContext);
	}

	public static Object execute (HashMap hmContext )
	throws AustinException
	{
		return ScriptOperationsLocale.getDefaultSpecName( );
	}
	
	public String getReturnType () {
		return null;
	}

	public String getJava () {
		StringBuffer sb = new StringBuffer();

		sb.append("GenGetDefaultSpecNameOperation.execute(hmContext )");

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

/*
 * Script operation with no arguments that reads the spec map stored in the context map under the
 * SPECMAP_ENUM key. It hands that map, together with the context, to
 * ScriptOperationsSpecmap.getDefaultSpecMapName. Interpreted runs reach execute through _invoke,
 * and getJava emits a call to the same static execute, so both paths do one and the same lookup.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpecmap;
import com.ibm.ccd.content.interfaces.ISpecMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

// either java interpreted or generated java compiled
public class GenGetDefaultSpecMapNameOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetDefaultSpecMapNameOperation.class.getName());
	
	protected void _init (ArrayList alNamesToInvokes) throws AustinException {
	}

	protected Object _invoke (HashMap hmContext) throws AustinException {
		return execute(hmContext);
	}

	public static Object execute (HashMap hmContext )
	throws AustinException
	{
		// The cast yields null when the key is absent, and a value of another type throws
		// ClassCastException here.
		ISpecMap specmap = (ISpecMap) hmContext.get(ScriptContextEnum.SPECMAP_ENUM.db);
		return ScriptOperationsSpecmap.getDefaultSpecMapName( hmContext, specmap );
	}
	
	public String getReturnType () {
		return null;
	}

	public String getJava () {
		StringBuffer sb = new StringBuffer();

		sb.append("GenGetDefaultSpecMapNameOperation.execute(hmContext )");

		return(sb.toString());
	}

	public HashSet<String> getImports () {
		HashSet<String> hs = super.getImports();
		return(hs);
	}
}

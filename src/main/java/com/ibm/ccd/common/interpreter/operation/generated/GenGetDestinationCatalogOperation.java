/*
 * Script operation with no arguments that reads the catalog stored in the context map under
 * DESTINATION_CATALOG_ENUM. It returns ScriptOperationsCatalog.getDestinationCatalog for that
 * catalog and the context. Interpreted runs go through _invoke and compiled ones through the call
 * emitted by getJava, and both end in the same static execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

// either java interpreted or generated java compiled
public class GenGetDestinationCatalogOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetDestinationCatalogOperation.class.getName());
	
	protected void _init (ArrayList alNamesToInvokes) throws AustinException {
	}

	protected Object _invoke (HashMap hmContext) throws AustinException {
		return execute(hmContext);
	}

	public static Object execute (HashMap hmContext )
	throws AustinException
	{
		// A missing key gives a null catalog, and a value of another type throws
		// ClassCastException.
		ICatalog ctg = (ICatalog) hmContext.get(ScriptContextEnum.DESTINATION_CATALOG_ENUM.db);
		return ScriptOperationsCatalog.getDestinationCatalog( hmContext, ctg );
	}
	
	public String getReturnType () {
		return null;
	}

	public String getJava () {
		StringBuffer sb = new StringBuffer();

		sb.append("GenGetDestinationCatalogOperation.execute(hmContext )");

		return(sb.toString());
	}

	public HashSet<String> getImports () {
		HashSet<String> hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.ICatalog");
		return(hs);
	}
}

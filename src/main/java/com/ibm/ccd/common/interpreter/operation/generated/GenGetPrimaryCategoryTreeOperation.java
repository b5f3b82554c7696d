/*
 * Script operation that fetches a catalog's primary category tree. _invoke evaluates its one
 * argument to an ICatalog. The static execute reads the context object under the db key of the
 * context map and passes the map, the catalog and that context to
 * ScriptOperationsCatalog.getPrimaryCategoryTree. getJava emits the same call as source text, and
 * getImports adds the catalog and category tree interfaces for the emitted code.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetPrimaryCategoryTreeOperation extends COperation {

	private final static Logger logger = Logger.getLogger(GenGetPrimaryCategoryTreeOperation.class.getName());

	// vars passed in to the function
	protected IOperation m_iopCatalog = null;

	protected void _init(final ArrayList al) throws AustinException{

		m_iopCatalog = (IOperation) al.get(0);

	}

	protected Object _invoke(final HashMap hmContext) throws AustinException{

		ICatalog catalog = (m_iopCatalog != null) ? (ICatalog) m_iopCatalog.invoke(hmContext) : null;

		return execute(hmContext , catalog);
	}

	public static Object execute(HashMap hmContext , ICatalog catalog) throws AustinException{

		// The context comes from the map rather than from a field, so interpreted and generated
		// calls see the same value; a missing entry gives null.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsCatalog.getPrimaryCategoryTree(hmContext , catalog , ctx);
	}

	public String getReturnType(){
		return null;
	}

	public String getJava(){

		String catalog = (m_iopCatalog == null) ? "null" : m_iopCatalog.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenGetPrimaryCategoryTreeOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) " + catalog + ")");
		return sb.toString();
	}

	public HashSet<String> getImports(){

		HashSet<String> hs = super.getImports();

		hs.add("com.ibm.ccd.content.interfaces.ICatalog");
		hs.add("com.ibm.ccd.content.interfaces.ICategoryTree");

		return hs;
	}
}

/*
 * Script operation that gets a category's path value. The single argument is evaluated to an
 * ICategory in _invoke. The static execute reads the context object stored under the db key of the
 * context map and passes the map, the category and that context to
 * ScriptOperationsCategory.getPathValue. getJava emits a call to the same execute, so generated
 * code needs hmContext in scope with that key filled.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetPathValueOperation extends COperation {

	private final static Logger logger = Logger.getLogger(GenGetPathValueOperation.class.getName());

	// vars passed in to the function
	protected IOperation m_iopCat = null;

	protected void _init(final ArrayList al) throws AustinException{

		m_iopCat = (IOperation) al.get(0);

	}

	protected Object _invoke(final HashMap hmContext) throws AustinException{

		ICategory cat = (m_iopCat != null) ? (ICategory) m_iopCat.invoke(hmContext) : null;

		return execute(hmContext , cat);
	}

	public static Object execute(HashMap hmContext , ICategory cat) throws AustinException{

		// A missing db entry gives a null context, and the cast fails if the entry holds some
		// other type.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsCategory.getPathValue(hmContext , cat , ctx);
	}

	public String getReturnType(){
		return "java.lang.String";
	}

	public String getJava(){

		String cat = (m_iopCat == null) ? "null" : m_iopCat.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenGetPathValueOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategory) " + cat + ")");
		return sb.toString();
	}

	public HashSet<String> getImports(){

		HashSet<String> hs = super.getImports();


		return hs;
	}
}

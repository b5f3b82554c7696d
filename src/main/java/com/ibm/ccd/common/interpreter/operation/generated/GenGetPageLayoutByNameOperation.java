/*
 * Script operation that looks up a page layout by name: _init keeps the one argument operation,
 * and _invoke evaluates it against the context map and passes the resulting String to the static
 * execute, which returns PageLayout.getByName for it. getJava emits source text that calls the
 * same execute, so interpreted and generated code share one lookup. getImports adds PageLayout for
 * that emitted text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.page.common.PageLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetPageLayoutByNameOperation extends COperation {

	private final static Logger logger = Logger.getLogger(GenGetPageLayoutByNameOperation.class.getName());

	// vars passed in to the function
	protected IOperation m_iopSPageLayoutName = null;

	protected void _init(final ArrayList al) throws AustinException{

		// Only the first list element is used; an empty list throws IndexOutOfBoundsException.
		m_iopSPageLayoutName = (IOperation) al.get(0);

	}

	protected Object _invoke(final HashMap hmContext) throws AustinException{

		String sPageLayoutName = (m_iopSPageLayoutName != null) ? (String) m_iopSPageLayoutName.invoke(hmContext) : null;

		return execute(hmContext , sPageLayoutName);
	}

	public static Object execute(HashMap hmContext , String sPageLayoutName) throws AustinException{

		return PageLayout.getByName(sPageLayoutName);
	}

	public String getReturnType(){
		return null;
	}

	public String getJava(){

		// An absent argument is written as the literal null, so the emitted call still compiles
		// and passes a null name.
		String sPageLayoutName = (m_iopSPageLayoutName == null) ? "null" : m_iopSPageLayoutName.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenGetPageLayoutByNameOperation.execute(hmContext , (String) " + sPageLayoutName + ")");
		return sb.toString();
	}

	public HashSet<String> getImports(){

		HashSet<String> hs = super.getImports();

		hs.add("com.ibm.ccd.common.page.common.PageLayout");

		return hs;
	}
}

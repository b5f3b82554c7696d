/*
 * Script operation that evaluates a category argument and an optional read-only flag, then calls
 * ScriptOperationsCategory.getDescendentCategorySetForCategory with them plus the AustinContext
 * taken from the context map. _invoke runs the category operation before the flag operation, so
 * any effects of the first happen before the second is evaluated. getJava renders the same call as
 * source, using the literal null in place of any argument that has no operation.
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

// either java interpreted or generated java compiled
public class GenGetDescendentCategorySetForCategoryOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetDescendentCategorySetForCategoryOperation.class.getName());
	
	protected IOperation m_iopCat = null;
	protected IOperation m_iopBReadOnly = null;
	
	protected void _init (ArrayList alNamesToInvokes) throws AustinException {
		m_iopCat = (IOperation) alNamesToInvokes.get(0);
		// The read-only flag is optional, and with one argument m_iopBReadOnly stays null.
		if ( alNamesToInvokes.size() > 1) m_iopBReadOnly = (IOperation) alNamesToInvokes.get(1);
	}

	protected Object _invoke (HashMap hmContext) throws AustinException {
		ICategory cat = null;
		
		if ( m_iopCat != null ) {
			cat = (ICategory) m_iopCat.invoke(hmContext);
		}
		Boolean bReadOnly = null;
		if ( m_iopBReadOnly != null ) {
			// The flag is kept as a Boolean object, so an absent flag reaches the callee as null
			// and not as false.
			bReadOnly = (Boolean) m_iopBReadOnly.invoke(hmContext);
		}
		
		return execute(hmContext, cat, bReadOnly);
	}

	public static Object execute (HashMap hmContext, ICategory cat, Boolean bReadOnly )
	throws AustinException
	{
		// CTX_ENUM holds the AustinContext, and a missing entry yields null, which is passed on as
		// is.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCategory.getDescendentCategorySetForCategory(hmContext, cat, bReadOnly, ctx );
	}
	
	public String getReturnType () {
		return null;
	}

	public String getJava () {
		String cat = "null";
		if ( m_iopCat != null ) {
			cat = m_iopCat.getJava();
		}
		String bReadOnly = "null";
		if ( m_iopBReadOnly != null ) {
			bReadOnly = m_iopBReadOnly.getJava();
		}
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetDescendentCategorySetForCategoryOperation.execute(hmContext");
		sb.append(" , (ICategory) " + cat + "");
		// Example: with argument sources c and f, the text is
		// GenGetDescendentCategorySetForCategoryOperation.execute(hmContext , (ICategory) c,
		// (Boolean) f).
		sb.append(", (Boolean) " + bReadOnly + "");

		sb.append(")");

		return(sb.toString());
	}

	public HashSet<String> getImports () {
		HashSet<String> hs = super.getImports();
		// The content.interfaces wildcard covers the ICategory cast in the emitted call.
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.content.common.*");
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.element.common.*");
		hs.add("com.ibm.ccd.common.db.*");
		return(hs);
	}
}

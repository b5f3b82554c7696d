/*
 * Script operation that evaluates an entry argument and an optional filter container, fetches the
 * AustinContext from the context map, and delegates to
 * ScriptOperationsEntry.getDestinationEntrySetForRelatedEntries. _init must be called first,
 * because _invoke and getJava both depend on the argument operations it stores. In the emitted
 * source the casts use fully qualified names for IEntry and IContainer, so the call compiles
 * without importing their package.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

// either java interpreted or generated java compiled
public class GenGetDestinationEntrySetForRelatedEntriesOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetDestinationEntrySetForRelatedEntriesOperation.class.getName());
	
	/**
	 * Argument operations are captured from the invoke list, and the filter stays null unless a
	 * second argument is supplied.
	 */
	protected IOperation m_iopEntry = null;
	protected IOperation m_iopFilterContainer = null;
	
	protected void _init (ArrayList alNamesToInvokes) throws AustinException {
		// get(0) throws IndexOutOfBoundsException on an empty list, so at least one argument must
		// be present.
		m_iopEntry = (IOperation) alNamesToInvokes.get(0);
		if ( alNamesToInvokes.size() > 1) m_iopFilterContainer = (IOperation) alNamesToInvokes.get(1);
	}

	protected Object _invoke (HashMap hmContext) throws AustinException {
		IEntry entry = null;
		
		if ( m_iopEntry != null ) {
			entry = (IEntry) m_iopEntry.invoke(hmContext);
		}
		IContainer filterContainer = null;
		// With no filter operation, the callee receives a null filterContainer.
		if ( m_iopFilterContainer != null ) {
			filterContainer = (IContainer) m_iopFilterContainer.invoke(hmContext);
		}
		
		return execute(hmContext, entry, filterContainer);
	}

	public static Object execute (HashMap hmContext, IEntry entry, IContainer filterContainer )
	throws AustinException
	{
		// The AustinContext is read inside execute, so the compiled path, which calls execute
		// directly, gets it the same way as the interpreted one.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsEntry.getDestinationEntrySetForRelatedEntries(hmContext, entry, filterContainer, ctx );
	}
	
	public String getReturnType () {
		return null;
	}

	public String getJava () {
		String entry = "null";
		if ( m_iopEntry != null ) {
			entry = m_iopEntry.getJava();
		}
		String filterContainer = "null";
		if ( m_iopFilterContainer != null ) {
			filterContainer = m_iopFilterContainer.getJava();
		}
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetDestinationEntrySetForRelatedEntriesOperation.execute(hmContext");
		// Example: sources e and f give
		// GenGetDestinationEntrySetForRelatedEntriesOperation.execute(hmContext ,
		// (com.ibm.ccd.element.interfaces.IEntry) e, (com.ibm.ccd.element.interfaces.IContainer)
		// f).
		sb.append(" , (com.ibm.ccd.element.interfaces.IEntry) " + entry + "");
		sb.append(", (com.ibm.ccd.element.interfaces.IContainer) " + filterContainer + "");

		sb.append(")");

		return(sb.toString());
	}

	public HashSet<String> getImports () {
		HashSet<String> hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.common.enums.gen.*");
		return(hs);
	}
}

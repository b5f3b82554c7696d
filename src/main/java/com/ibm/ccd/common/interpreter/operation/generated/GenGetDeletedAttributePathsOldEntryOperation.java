/*
 * Script operation that takes an entry-change record and an optional category, evaluates each
 * argument operation against the context, and passes both to
 * ScriptOperationsEntry.getDeletedAttributePathsOldEntry. _init must run before _invoke or
 * getJava, since both read the argument operations it stores. getJava builds the equivalent source
 * call by nesting each argument's own emitted source inside casts, using the literal null for any
 * argument left unset.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.serialized.common.EntryChangedData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

// either java interpreted or generated java compiled
public class GenGetDeletedAttributePathsOldEntryOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetDeletedAttributePathsOldEntryOperation.class.getName());
	
	/**
	 * Argument operations are set by _init, and the location one stays null when only one argument
	 * is given.
	 */
	protected IOperation m_iopEcd = null;
	protected IOperation m_iopLocation = null;
	
	protected void _init (ArrayList alNamesToInvokes) throws AustinException {
		// An empty list makes get(0) throw IndexOutOfBoundsException, so the first argument must
		// be present, while the second is optional.
		m_iopEcd = (IOperation) alNamesToInvokes.get(0);
		if ( alNamesToInvokes.size() > 1) m_iopLocation = (IOperation) alNamesToInvokes.get(1);
	}

	protected Object _invoke (HashMap hmContext) throws AustinException {
		EntryChangedData ecd = null;
		
		if ( m_iopEcd != null ) {
			ecd = (EntryChangedData) m_iopEcd.invoke(hmContext);
		}
		ICategory location = null;
		// If there is no location operation, location stays null and is passed on as is.
		if ( m_iopLocation != null ) {
			location = (ICategory) m_iopLocation.invoke(hmContext);
		}
		
		return execute(hmContext, ecd, location);
	}

	public static Object execute (HashMap hmContext, EntryChangedData ecd, ICategory location )
	throws AustinException
	{
		return ScriptOperationsEntry.getDeletedAttributePathsOldEntry( ecd, location );
	}
	
	public String getReturnType () {
		return null;
	}

	public String getJava () {
		String ecd = "null";
		if ( m_iopEcd != null ) {
			ecd = m_iopEcd.getJava();
		}
		String location = "null";
		if ( m_iopLocation != null ) {
			location = m_iopLocation.getJava();
		}
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetDeletedAttributePathsOldEntryOperation.execute(hmContext");
		// Example: with argument sources a and b, the result is
		// GenGetDeletedAttributePathsOldEntryOperation.execute(hmContext , (EntryChangedData) a,
		// (ICategory) b).
		sb.append(" , (EntryChangedData) " + ecd + "");
		sb.append(", (ICategory) " + location + "");

		sb.append(")");

		return(sb.toString());
	}

	public HashSet<String> getImports () {
		HashSet<String> hs = super.getImports();
		hs.add("com.ibm.ccd.serialized.common.*");
		hs.add("com.ibm.ccd.content.interfaces.*");
		return(hs);
	}
}

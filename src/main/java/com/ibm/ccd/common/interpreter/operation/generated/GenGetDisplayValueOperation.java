/*
 * Script operation that evaluates an entry and an optional Locale argument and returns the text
 * from ScriptOperationsEntry.getDisplayValue for them, passing the context map as well. _invoke
 * evaluates the entry operation before the locale one. getJava produces a source call to the same
 * static execute with fully qualified casts, so getImports adds nothing beyond the base set.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

// either java interpreted or generated java compiled
public class GenGetDisplayValueOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetDisplayValueOperation.class.getName());
	
	protected IOperation m_iopEntry = null;
	protected IOperation m_iopLocale = null;
	
	protected void _init (ArrayList alNamesToInvokes) throws AustinException {
		m_iopEntry = (IOperation) alNamesToInvokes.get(0);
		// The locale argument is optional, and without it the locale passed on is null.
		if ( alNamesToInvokes.size() > 1) m_iopLocale = (IOperation) alNamesToInvokes.get(1);
	}

	protected Object _invoke (HashMap hmContext) throws AustinException {
		IEntry entry = null;
		
		if ( m_iopEntry != null ) {
			entry = (IEntry) m_iopEntry.invoke(hmContext);
		}
		Locale locale = null;
		if ( m_iopLocale != null ) {
			// If the argument yields something other than a java.util.Locale, this cast throws
			// ClassCastException.
			locale = (Locale) m_iopLocale.invoke(hmContext);
		}
		
		return execute(hmContext, entry, locale);
	}

	public static Object execute (HashMap hmContext, IEntry entry, Locale locale )
	throws AustinException
	{
		return ScriptOperationsEntry.getDisplayValue( hmContext, entry, locale );
	}
	
	public String getReturnType () {
		return("java.lang.String");
	}

	public String getJava () {
		String entry = "null";
		if ( m_iopEntry != null ) {
			entry = m_iopEntry.getJava();
		}
		String locale = "null";
		if ( m_iopLocale != null ) {
			locale = m_iopLocale.getJava();
		}
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetDisplayValueOperation.execute(hmContext");
		// Example: sources e and l yield GenGetDisplayValueOperation.execute(hmContext ,
		// (com.ibm.ccd.element.interfaces.IEntry) e, (java.util.Locale) l).
		sb.append(" , (com.ibm.ccd.element.interfaces.IEntry) " + entry + "");
		sb.append(", (java.util.Locale) " + locale + "");

		sb.append(")");

		return(sb.toString());
	}

	public HashSet<String> getImports () {
		HashSet<String> hs = super.getImports();
		return(hs);
	}
}

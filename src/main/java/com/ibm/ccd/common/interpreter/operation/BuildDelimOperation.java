/*
 * Evaluates its arguments and joins the values into one delimited line, quoting a value only where
 * needed. The same static buildDelim serves interpreted runs and the Java written by getJava. A
 * subclass that sets m_iFirstValue to 0 takes no delimiter or quote arguments and gets the CSV
 * defaults.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.util.StringUtils;

import java.util.HashMap;

/**
 * buildDelim(delimiter, quote, value, ...): the values joined by the delimiter, each one that holds
 * the delimiter, the quote or a line break put in quotes with its quotes doubled. A null value is
 * written empty.
 */
public class BuildDelimOperation extends COperation {

	/** The arguments before the values: the delimiter and the quote. */
	protected int m_iFirstValue = 2;

	protected Object _invoke (HashMap hmContext) throws AustinException {
		// Every child is evaluated, the delimiter and quote included; iFirst later skips them.
		Object[] ao = new Object[m_alChildren.size()];
		for (int i=0; i<ao.length; i++)
			ao[i] = ((IOperation)m_alChildren.get( i )).invoke( hmContext );
		// A zero first-value index is taken to mean the CSV defaults: a comma and a double quote.
		if (m_iFirstValue == 0)
			return buildDelim(",", "\"", ao, 0);
		return buildDelim((String) ao[0], (String) ao[1], ao, m_iFirstValue);
	}

	/**
	 * For example, with "," and a double quote, the values a, b,c and null give: a,"b,c", (the
	 * null is written empty after the last comma).
	 */
	public static String buildDelim(String sDelim, String sQuote, Object[] ao, int iFirst) {
		StringBuffer sb = new StringBuffer();
		for (int i = iFirst; i < ao.length; i++) {
			String s = (ao[i] == null) ? "" : ao[i].toString();
			if (i > iFirst)
				sb.append(sDelim);
			if (s.indexOf(sDelim) < 0 && s.indexOf(sQuote) < 0 && s.indexOf('\n') < 0 && s.indexOf('\r') < 0)
				sb.append(s);
			else
				sb.append(sQuote).append(StringUtils.replaceString(s, sQuote, sQuote + sQuote)).append(sQuote);
		}
		return sb.toString();
	}

	public String getJava() {
		StringBuffer sb = new StringBuffer("BuildDelimOperation.buildDelim(");
		if (m_iFirstValue == 0)
			sb.append("\",\", \"\\\"\"");
		else
			sb.append("(String) " + ((IOperation)m_alChildren.get( 0 )).getJava() + ", (String) " + ((IOperation)m_alChildren.get( 1 )).getJava());
		// All children go into the array, delimiter and quote too, and m_iFirstValue tells
		// buildDelim where the values begin.
		sb.append(", new Object[] {");
		for (int i=0; i<m_alChildren.size(); i++)
			sb.append((i > 0 ? ", " : " ") + ((IOperation)m_alChildren.get( i )).getJava());
		sb.append(" }, " + m_iFirstValue + ")");
		return sb.toString();
	}

	public String getReturnType() {
		return "java.lang.String";
	}
}

/*
 * Builds a fixed-width record from pairs of arguments, each a value followed by its width.
 * Interpreted runs call buildFixedWidth directly, and getJava writes a call to the same method, so
 * both paths pad and cut alike.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.HashMap;

/**
 * buildFixedWidth(value, width, ...): the values one after the other, each padded on the right with
 * spaces or cut to the width that follows it (a negative width, of a node with no length, leaves
 * the value as it is). A null value is written as spaces.
 */
public class BuildFixedWidthOperation extends COperation {

	protected Object _invoke (HashMap hmContext) throws AustinException {
		Object[] ao = new Object[m_alChildren.size()];
		for (int i=0; i<ao.length; i++)
			ao[i] = ((IOperation)m_alChildren.get( i )).invoke( hmContext );
		return buildFixedWidth(ao);
	}

	public static String buildFixedWidth(Object[] ao) {
		StringBuffer sb = new StringBuffer();
		// The arguments are read two at a time, so an odd trailing value that has no width is
		// ignored.
		for (int i = 0; i + 1 < ao.length; i += 2) {
			String s = (ao[i] == null) ? "" : ao[i].toString();
			int iWidth = ((Number) ao[i + 1]).intValue();
			// For example, "abcdef" with width 3 gives "abc", and "ab" with width 4 gives "ab"
			// followed by two spaces.
			if (iWidth >= 0 && s.length() > iWidth)
				s = s.substring(0, iWidth);
			sb.append(s);
			// A negative width adds no padding and cuts nothing; a width that is not a Number
			// fails in the cast above.
			for (int j = s.length(); j < iWidth; j++)
				sb.append(' ');
		}
		return sb.toString();
	}

	public String getJava() {
		StringBuffer sb = new StringBuffer("BuildFixedWidthOperation.buildFixedWidth(new Object[] {");
		for (int i=0; i<m_alChildren.size(); i++)
			sb.append((i > 0 ? ", " : " ") + ((IOperation)m_alChildren.get( i )).getJava());
		sb.append(" })");
		return sb.toString();
	}

	public String getReturnType() {
		return "java.lang.String";
	}
}

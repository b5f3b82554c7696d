/*
 * Supplies the current value for a selection built on a string bean, taking that value from the
 * bean's name. Each getCurrent call first stores the name, passed through StringUtils.checkString
 * with an empty-string second argument, as initialValue. It then hands the request to the
 * SelectStringBean implementation, so the name is read again on every call.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectExportName extends SelectStringBean {

	public static final String copyright = "Licensed Material - Property of Example Corp "
		+ ", 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with Example Corp.";

   private final static String cvsHeader = "$Header: //depot/dev/release/5_3/main/src/java/com/ibm/ccd/common/selectBeans/SelectExportName.java#3 $";

   private final static String cvsTagName = "$Name$";

	/**
	 * @param ctx
	 * @param bean
	 * @param sExcludeChars
	 * @param uiString
	 */
	public SelectExportName(AustinContext ctx, StringBean bean, String sExcludeChars, String uiString) {
		// All four arguments pass to the parent unchanged, and this class adds no instance state
		// of its own.
		super(ctx, bean, sExcludeChars, uiString);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.selectBeans.SelectStringBean#getCurrent(javax.servlet.http.HttpServletRequest)
	 */
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		// Assigned before the parent call so that call sees the bean's current name rather than a
		// value left from an earlier call.
		initialValue = StringUtils.checkString(bean.getName(), "");
		return super.getCurrent(request);
	}
}

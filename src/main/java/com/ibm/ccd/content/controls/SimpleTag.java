/*
 * JSP tag that prints the fixed text Hello., skips its body and lets the page continue; a write
 * failure becomes a JspTagException whose localized message carries the cause's message.
 */
package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

public class SimpleTag extends TagSupport {
	public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public int doStartTag() throws JspException {
		try {
			pageContext.getOut().print("Hello.");
		}
		catch (Exception e) {
			throw new JspTagException( AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_ERROR_SIMPLE_TAG, new Object[]{e.getMessage()} ) );
		}
		// SKIP_BODY means any content between the tags is not evaluated.
		return SKIP_BODY;
	}

	public int doEndTag() {
		return EVAL_PAGE;
	}
}

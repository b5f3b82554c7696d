/*
 * Wraps an ISelection as a named bean, with an optional qualifier that is appended to the type
 * after a space and that getWhichString returns with an underscore in front.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.INamed;

public class SelectionBean
	implements INamed
{
	public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";

	ISelection bean;
	private final static String type = AvailableBeanTypes.TYPE_GROUP_OF_ITEMS;
	String whichBean = null;

	public SelectionBean(ISelection ctr, String whichBean)
	{
		bean = ctr;
		// A qualifier that checkString reduces to an empty string leaves whichBean null, so
		// neither the type nor the suffix gets one.
		if(!StringUtils.checkString(whichBean, "").equals(""))
			this.whichBean = whichBean;
	}

	public ISelection getBean()
	{
		return bean;
	}

	public void setBean(ISelection object)
	{
		bean = object;
	}

	public String getType()
	{
		if(whichBean != null)
			return type + " " + whichBean;
		else
			return type;
	}


	public String getWhichString()
	{
		// For example, a qualifier of "left" gives "_left".
		if(whichBean != null)
			return "_" + whichBean;
		else
			return "";	
	}	

	public String getName()
	{
		return bean.getName();
	}

}

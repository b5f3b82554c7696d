package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.BooleanBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/** This class contains methods to select yes or no option. */
public class SelectYesNo extends SelectRadioBean { 
  public static final String copyright = 
  "IBM Confidential OCO Source Materials, 5725-E59. "
  +"Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
  +"The source code for this program is not published or "
  +"otherwise divested of its trade secrets, irrespective "
  +"of what has been deposited with the U.S. Copyright Office.";
	
	/** Constructor - builds a SelectYesNo with the given prefix and fills the radio
	 * text/value map with the localized yes and no options. */
	public SelectYesNo(BooleanBean bean, String sPrefix) {
		// The superclass gets the bean and prefix before the text/value map is set.
		super(bean, sPrefix);

		// Get resources
		AustinContext ctx = AustinContext.getCurrentContext();

		// Create hash map and populate it with yes/no options
		HashMap hmTextValueMap = new HashMap();
		// Keys are localized labels and values are "true" or "false", so the submitted value is a
		// Boolean string in any locale. If both labels were the same text, the second put would
		// replace the first.
		hmTextValueMap.put(ctx.getMessage( ResourceList.COMMON_INFO_AUSTINBEANS_YES, null ), Boolean.TRUE.toString());
		hmTextValueMap.put(ctx.getMessage( ResourceList.COMMON_INFO_AUSTINBEANS_NO, null ), Boolean.FALSE.toString());

		// Set radio value map
		super.setTextValueMap(hmTextValueMap);
	}
	
	/** This method is used the construct a SelectYesNo with default prefix "yesno"
	 * @param bean */
	public SelectYesNo(BooleanBean bean) {
		// "yesno" is the default prefix for form element names.
		this(bean, "yesno");
	}

	/** This method copies the selected value from the request into the BooleanBean.
	 * @param request HttpServletRequest called by SelectPageFormat */
	@Override
	public void doSelect( HttpServletRequest request ) throws AustinException {
		// The superclass handles the selection first, then the raw value is copied into the bean.
		super.doSelect(request);

		// copy all request parameters to BooleanBean
		setRequest(request);
		// A missing parameter becomes an empty string. Otherwise the submitted "true" or "false"
		// is stored as the bean's name.
		String sName = StringUtils.checkString(request.getParameter(elementName),"");
		((BooleanBean)bean).setName(sName);
	}
}

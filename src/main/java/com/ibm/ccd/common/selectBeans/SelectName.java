package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/** 
 * SelectName is a selection bean, which 
 * allows user to enter name of an Element, while checking for
 * invalid and restricted Characters. 
 *  
 */
public class SelectName extends SelectTextFieldBean {

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectName.java#1 $";
    private static final String cvsTagName = "$Name$";
	
	private String m_prefix;

	
	/**
	 * Create a new SelectName
	 * @param ctx The context to use for the bean
	 * @param sBean The name Bean
	 * @throws AustinException An Error or Exception has occurred
	 */
	public SelectName(AustinContext ctx, StringBean sBean) throws AustinException {
		// The field name is the bean type passed through removeSpaces. The last argument lists the
		// characters the superclass rejects in a name.
		super(ctx, sBean, 
				StringUtils.removeSpaces(sBean.getType()),
                		  "[]{}:\\\\/\"'#@<>,*|"); 
	} // constructor SelectName

	
	/**
	 * Create the HTML for this Select Bean
	 * @param request the servlet request
	 * @return StringBuffer containing the HTML for this Select Bean
	 * @throws AustinException An Error or Exception has occurred
	 */
	@Override
	public StringBuffer getCurrent (HttpServletRequest request) throws AustinException {
		
		// An unset name shows as an empty field.
		initialValue = StringUtils.checkString(bean.getName(), "");
		return super.getCurrent(request);
		
	} // getCurrent

	
	/**
	 * Perform the selection once user hits submit
	 * @param request the servlet request
	 * @throws AustinException An Error or Exception has occurred
	 */
	@Override
	public void doSelect(HttpServletRequest request)  throws AustinException {
		// Superclass validation runs first. If it throws, the lines below never run and the bean
		// keeps its previous name.
		super.doSelect(request);

		setRequest(request); 
		
		// checks done by superclass to ensure valid (and not restricted Chars)
		String objName = StringUtils.checkString(request.getParameter(elementName), "");	
	
		((StringBean)bean).setName(objName); 
		// Keeps the element value in step with the name just stored on the bean.
		setElementValue(objName);		
	} // doSelect
	
} // class SelectName

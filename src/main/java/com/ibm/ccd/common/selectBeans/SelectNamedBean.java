package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import javax.servlet.http.HttpServletRequest;

/**
 *
 * SelectNamedBean is an abstract class. Classes which extend it 
 * function as select beans on object.
 * it is used to match a name parameter from an on-screen
 * form with an object. SelectNamedBean subclasses present 
 * a form for selecting from available objects of a particular type.
 * The type of the object tells what kind of object is being selected.
 */
public abstract class SelectNamedBean extends ISelectBeanAdapter {
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectNamedBean.java#1 $";
    private static final String cvsTagName = "$Name$";
    
	/** 
	 * The SELECTED bean 
	 */
	INamed bean = null;

	private String m_altSelect = null;
	private String m_altEdit = null;
	private String m_altNew = null;
	private String m_altView = null;
	private String m_altSkip = null;
	private String dispname = null;


	public SelectNamedBean(INamed bean) {
		this(AustinContext.getCurrentContext(), bean);
	}

	public SelectNamedBean(INamed bean, String dispname) {
		this(AustinContext.getCurrentContext(), bean, dispname);
	}

	/**
	 * Create a new SelectNamedBean
	 * @param ctx The context to use for the bean
	 * @param bean The INamed bean to work on
	 */	
	public SelectNamedBean(AustinContext ctx, INamed bean) {
		this.bean= bean;
		setAustinContext(ctx);
	}
	
	
	/**
	 * Create a new SelectNamedBean
	 * @param ctx The context to use for the bean
	 * @param bean The INamed bean to work on
	 * @param dispname The name to give this bean
	 */
	public SelectNamedBean(AustinContext ctx, INamed bean, String dispname) {
		this.bean= bean;
		setAustinContext(ctx);
		this.dispname = dispname;
	}
	
	
	/**
	 * @return the question to answer for populating the edit form
	 */
	public String getAltEdit(){
		// don't do the following if the alt is set, that way user of this class can set it explicitly.
		if ((m_altEdit == null) || (m_altEdit.equals(""))) {
		  // A null or empty value counts as unset, so a value given through setAltEdit wins, and
		  // setting "" brings back the computed text. With no bean the result is "", which is
		  // recomputed on each call. dispname, when set, replaces the bean type in the text.
		  m_altEdit = bean != null ? getAltEditMsg(dispname != null ? dispname : bean.getType()) : "";
		}
		return m_altEdit;
	}

	/**
	 * @return the question to answer for populating the new form
	 */
	public String getAltNew() { 
		if ((m_altNew == null) || (m_altNew.equals(""))) {
		  // Same rule as getAltEdit: a non-empty value set through setAltNew wins, otherwise the
		  // text is built from dispname or the bean type.
		  m_altNew = bean != null ? getAltNewMsg(dispname != null ? dispname : bean.getType()) : "";
		}
		return m_altNew;
	}
	
	
	/**
	 * @return the question to answer for populating the select form
	 */
	public String getAltSelect() {
		if ((m_altSelect == null) || (m_altSelect.equals(""))) {
		  // Same rule as getAltEdit: a non-empty value set through setAltSelect wins, otherwise
		  // the text is built from dispname or the bean type.
		  m_altSelect = bean != null ? getAltSelectMsg(dispname != null ? dispname : bean.getType()) : "";
		}
		return m_altSelect;
	}


	/**
	 * @return the question to answer for populating the skip form
	 */
	public String getAltSkip(){
		// No default is computed here. This stays null until setAltSkip is called.
		return m_altSkip;
	}

	/**
	 * @return the question to answer for populating the view form
	 */
	public String getAltView(){
		if ((m_altView == null) || (m_altView.equals(""))) {
		  // Same rule as getAltEdit: a non-empty value set through setAltView wins, otherwise the
		  // text is built from dispname or the bean type.
		  m_altView = bean != null ? getAltViewMsg(dispname != null ? dispname : bean.getType()) : "";
		}
		return m_altView;
	}


	/**
	 * Get the HTML that precedes the body of the select bean
	 * @return StringBuffer
	 */
	@Override
	public StringBuffer getBefore () {
		// Unlike the alt getters, this needs a non-null bean unless dispname is set.
		String beanDesc = dispname != null ? dispname : bean.getType();
		return new StringBuffer("<table border=0><tr><td>"
				+ getBeforeMsg(beanDesc) 
				+ "</td></tr></table>\n");
	}


	/**
	 * Get the HTML that follows the body of the select bean
	 * @return StringBuffer
	 */
	@Override
	public StringBuffer getAfter () {
		return getAfter(true); 
	}

	
	/**
	 * Get the HTML that follows the body of the select bean
	 * @param validBean Has the user already chosen a valid value
	 * @return StringBuffer
	 */
	public StringBuffer getAfter (boolean validBean) {
		String beanDesc = dispname != null ? dispname : bean.getType();
		if (validBean) {
			// A missing or empty name is shown as the all-hierarchies message rather than left
			// blank.
			if (bean.getName() != null && !bean.getName().equals(""))
			    return new StringBuffer("<table><tr><td>"
					    + getAfterMsg(beanDesc, StringUtils.escapeForHTML(bean.getName()))
					    + "</td></tr></table>\n");
			else return new StringBuffer("<table><tr><td>"
					+ getAfterMsg(beanDesc, 
						ctx.getMessage(ResourceList.HIERARCHY_INFO_ALL_HIERARCHIES))
					+ "</td></tr></table>\n");
		}
		else {
			// When the choice is not valid, no name is passed to the message.
			return new StringBuffer("<table><tr><td>"
					+ getAfterMsg(beanDesc, null) 
					+ "</td></tr></table>\n");		
		}		
	}


	/**
	 * Get the HTML body that follows the Title of the select bean
	 * @param request the servlet request
	 * @return StringBuffer containing the HTML for the body of this Select Bean
	 * @throws AustinException An Error or Exception has occurred
	 */
	@Override
	public abstract StringBuffer getCurrent (HttpServletRequest request)throws AustinException;

	
	/**
	 * @param theBean INamed to set.
	 */
	public void setBean(INamed theBean) {
		// Replaces the selected bean. Alt texts already computed keep the wording built from the
		// previous bean.
		bean = theBean;
	}
	
	
	/**
	 * @param sAltSelect The altSelect to set.
	 */
	public void setAltSelect(String sAltSelect){
		m_altSelect = sAltSelect;
	}

		
	/**
	 * @param sAltEdit The altEdit to set.
	 */
	public void setAltEdit(String sAltEdit){
		m_altEdit = sAltEdit;
	}

	/**
	 * @param sAltNew The altNew to set.
	 */
	public void setAltNew(String sAltNew){
		m_altNew = sAltNew;
	}

	
	/**
	 * @param sAltView The altView to set.
	 */
	public void setAltView(String sAltView){
		m_altView = sAltView;
	}

	
	/**
	 * @param sAltSkip The altSkip to set.
	 */
	public void setAltSkip(String sAltSkip){
		m_altSkip = sAltSkip;
	}

} // class SelectNamedBean

package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;

import java.text.MessageFormat;

/**
 * A "select spec attr" ctrl built from two basic ctrls (see template var below), based on an input control and a special button
 * linked to the attr selection popup.
 *
 */
public class SelectSpecAttrCtrl extends InputCtrl {

	public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static String _js = loadJs( SelectSpecAttrCtrl.class.getName() );

	private TextInputCtrl _selectedValueField;
	private int _selectAttributeGroupType = 0;
	private int _sourceCtgId = -1;

  //{0} is the text field containing the selected spec attribute (write-only), {1} the choose button
	private String template =
		"<table>"+
		"<td>{0}</td>"+
		"<td>{1}</td>"+
		"</tr>"+
		"</table>";

/**
 * Builds the 2-part ctrl.
 *  -the button opens the attribute selection win
 *  -the selected spec attribute is shown in a read-only text field
 * @param name Name of the hidden field holding the selected spec attr value; the text field is named name + "_name"
 */
	public SelectSpecAttrCtrl(String name) {
		super(name);
		_selectedValueField = new TextInputCtrl(name+"_name","",50);
		_selectedValueField.setTextAreaAllowed(false);
		// The user cannot type into this field, so only the popup writes to it.
		_selectedValueField.setEditable(false); 	//updated by the attribute selection popup
	}

	public void setForm(Form f) {
		super.setForm (f);
		f.addCtrl(_selectedValueField);
	}

	/**
	 * Every render emits the shared script block ahead of the markup.
	 */
	public String toString() {
		AustinContext currentContext = AustinContext.getCurrentContext();
		String chooseButton = UtilBean.getSubmitButtonJS(
		    currentContext.getImage(1683)
        , currentContext.getMessage( ResourceList.CONTENT_INFO_SELECT_ADDITIONAL_ATTRIBUTE, null )
        , "onClick=\"openAttrSelectWin('"+
        Tools.getURL(101)+
        "?select_attribute_group_type="+_selectAttributeGroupType+
        "&source_ctg_id="+_sourceCtgId+
        "', "+
        _selectedValueField.getJSHandle()+","+getJSHandle()+");return false\""
        , false, null );
		return "<script>"+_js+"\n</script>"+
		MessageFormat.format(template, new String[]{_selectedValueField.toString(),chooseButton})+
		"<input type=hidden name='"+getName()+"' value='"+(getValue()!=null?escapeHtml(getValue()):"")+"'>";
	}

	/**
	 * The argument must be non-null; the caller substitutes "" for a null value.
	 */
	private static String escapeHtml(String s) {
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * This returns the text field's value, not the hidden input's value.
	 */
	public Exp getJSValueHandle(){
		return _selectedValueField.getJSValueHandle();
	}

	public void setSelectAttributeGroupType(int selectAttributeGroupType) {
		_selectAttributeGroupType = selectAttributeGroupType;
	}

	public void setSourceCtgId(int sourceCtgId) {
		_sourceCtgId = sourceCtgId;
	}

	public Exp getSelectedAttribute(){
		return new Exp( getJSHandle()+".value" );
	}

	public Exp getAttributePath(){
		return new Exp( _selectedValueField.getJSHandle()+".value" );
	}

	/**
	 * This returns the ctrl's handle itself, with no .value suffix.
	 */
	public Exp getAttributeOption(){
	  return new Exp( getJSHandle() );
	}

	public String getJSName() {
		return("select_spec_attr_ctr");
	}

	/**
	 * Dummy method
	 */
	public void init(String[] initPairs) {
	}
}

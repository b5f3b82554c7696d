package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;

import java.text.MessageFormat;

/**
 * A "select item by browsing" ctrl built from a catalog dropdown, a browse button linked to the item
 * selection popup and a primary key field (see template var below).
 *
 */
public class SelectItemByBrowsingCtrl extends InputCtrl {

	public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public static String CTG_CTRL_NAME_SUFFIX ="_ctg";
  public static String PRIM_KEY_CTRL_NAME_SUFFIX ="_primary_key";

	private static String _js = loadJs( SelectSpecAttrCtrl.class.getName() );


	private SelectInputCtrl _ctgCtrl;
	private TextInputCtrl _selectedValueField;
	private int _selectAttributeGroupType = 0;
	private JSEventHandler _handler;

  //{0} catalog dropdown, {1} browse button, {2} primary key field, {3}/{4} name and value of the hidden field
	private String template =
		"<table border=0 cellspacing=0 cellpadding=0>"+
		"<tr>"+
      "<td style='padding-left:1; padding-right:1'>Catalog:</td>"+
      "<td style='padding-left:1; padding-right:1'>{0}</td>"+
      "<td style='padding-left:1; padding-right:1'>{1}</td>"+
  "<td style='padding-left:1; padding-right:1'>Key:</td>"+
      "<td style='padding-left:1; padding-right:1'>{2}</td>"+
		"</tr>"+
		"</table>"+
		"<input type=hidden name=\"{3}\" value=\"{4}\">";

	/**
	 *  Builds the ctrl.
	 *   -if ctgCtrl is null, a default dropdown ctrl will be used
	 *
   * @param name Name of this ctrl, also the base of the catalog ctrl name
   * @param ctgCtrl Ctrl listing existing catalogs
   * @param primKeyCtrl Field receiving the primary key of the selected item
   */
	public SelectItemByBrowsingCtrl(String name,  SelectInputCtrl ctgCtrl, TextInputCtrl primKeyCtrl ) throws AustinException {
		super(name);
		_selectedValueField = primKeyCtrl;

		// A supplied catalog ctrl is renamed to name + "_ctg", so any name it already had is
		// replaced.
		if (null == ctgCtrl) {
		  _ctgCtrl= CatalogCtrls.newDropDownCatalogs(name+
		      CTG_CTRL_NAME_SUFFIX);
		} else {
		  _ctgCtrl= ctgCtrl;
		  _ctgCtrl.setName(name+CTG_CTRL_NAME_SUFFIX);
		}
	}

	/**
	 * The key field and the catalog dropdown are registered with the form too, so they belong to
	 * it alongside this ctrl.
	 */
	public void setForm(Form f) {
		super.setForm (f);
		f.addCtrl(_selectedValueField);
		f.addCtrl(_ctgCtrl);
	}

	/**
	 * getForm() must already be set through setForm, because the popup handler is built from the
	 * form name.
	 */
	public String toString() {
		AustinContext currentContext = AustinContext.getCurrentContext();
		String chooseButton = UtilBean.getSubmitButtonJS(
		    currentContext.getImage(1683)
		    , currentContext.getMessage(ResourceList.CONTENT_INFO_SELECT_ITEM_BROWSING)
		  , "onClick=\" var my_win = openTrigoPopupWin(  '"+Tools.getURL(136)+
		    "'   + '?catalog_id=' + getSelectedValue("+_ctgCtrl.getJSHandle()+").value"+
		    "   + '&sequence=2&doit=new');"+
		    "  my_win.dialogArguments['form_name_handle'] = "+_selectedValueField.getJSHandle()+";"+
		    "  my_win.dialogArguments['form_value_handle'] = "+getForm().getName()+"."+getName()+";"+
		    " return false\""
		    , false, null );

		// MessageFormat treats text between single quotes as literal and drops the quote marks, so
		// each placeholder must stay outside a quoted pair.
		return( MessageFormat.format(template, new String[]{_ctgCtrl.toString(),chooseButton, _selectedValueField.toString()
				, getName(), getValue()!=null?escapeHtml(getValue()):""
		}) );
	}

	/**
	 * The caller guarantees a non-null argument; every character outside the five mapped ones is
	 * copied unchanged.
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
	 * This returns the key field's value, not the hidden input's value.
	 */
	public Exp getJSValueHandle(){
		return _selectedValueField.getJSValueHandle();
	}

	public SelectInputCtrl getCtgCtrl() {
	  return _ctgCtrl;
	}

	public void addJSEventHandler(int event, JSEventHandler handler){
		_handler = handler;
	}

	public void setSelectAttributeGroupType(int selectAttributeGroupType) {
		_selectAttributeGroupType = selectAttributeGroupType;
	}

	/**
	 * This is the hidden input's value, which the popup fills through form_value_handle.
	 */
	public Exp getSelectedAttribute(){
		return new Exp( getJSHandle()+".value" );
	}

	/**
	 * This is the value of the primary key text field.
	 */
	public Exp getAttributePath(){
		return new Exp( _selectedValueField.getJSHandle()+".value" );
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

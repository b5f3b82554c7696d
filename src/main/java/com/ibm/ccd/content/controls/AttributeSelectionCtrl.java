/*
 * Wraps a SelectInputCtrl that is registered on the form and whose options come from
 * setSelectAttributeGroupType. The constructor fills it with the category spec group. Calling the
 * method again switches the group and replaces every option. toString renders the drop down and,
 * when requested and handlers exist, a button whose onclick runs the handlers mapped to event 3.
 */
package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.CategorySpecAttrib;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lets the user pick an attribute of a catalog from a drop down: the attributes of its category
 * specific specs (group ATTRIBUTES_OF_CATEGORY_SPECS, the default) or of its own spec (group
 * ATTRIBUTES_OF_CATALOG_SPEC). The option values are flattened CategorySpecAttribs. An optional
 * button next to it runs the handlers added for event 3, which read the picked option through
 * getJSAttributeOption.
 */
public class AttributeSelectionCtrl extends InputCtrl {

	public static final String copyright = "Licensed Material - Property of Nexora , 5724-I68. Copyright Nexora 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Nexora.";

	public static final int ATTRIBUTES_OF_CATALOG_SPEC = 1;
	public static final int ATTRIBUTES_OF_CATEGORY_SPECS = 2;

	/**
	 * The key under which toString looks up the button handlers, used as the string "3".
	 */
	private static final int EVENT_BUTTON_CLICK = 3;

	private ICatalog _ctg;
	private boolean _showButton;
	private boolean _includeLinks;
	private SelectInputCtrl _ctrl;

	public AttributeSelectionCtrl(AustinContext ctx, String name, ICatalog ctg, Form f, String displayText,
			DynamicRuleTypeEnum type, boolean showButton, boolean includeLinks, boolean noneOptionIncluded)
			throws AustinException {
		// Delegates to the constructor below, which takes no context.
		this(name, ctg, f, displayText, type, showButton, includeLinks, noneOptionIncluded);
	}

	/**
	 * @param displayText the title of the drop down
	 * @param type the kind of rule the attribute is picked for
	 * @param showButton whether the button that runs the event 3 handlers is shown
	 * @param includeLinks whether the attributes reached through links are listed too
	 * @param noneOptionIncluded whether the drop down starts with an empty option
	 */
	public AttributeSelectionCtrl(String name, ICatalog ctg, Form f, String displayText, DynamicRuleTypeEnum type,
			boolean showButton, boolean includeLinks, boolean noneOptionIncluded) throws AustinException {
		super(name);
		setForm(f);
		_ctg = ctg;
		_showButton = showButton;
		_includeLinks = includeLinks;
		// The drop down starts with no options; setSelectAttributeGroupType fills it at the end of
		// the constructor.
		_ctrl = new SelectInputCtrl(name, new String[0], new String[0]);
		_ctrl.setNoneOptionIncluded(noneOptionIncluded);
		_ctrl.setTitle(displayText);
		f.addCtrl(_ctrl);
		setSelectAttributeGroupType(ATTRIBUTES_OF_CATEGORY_SPECS);
	}

	/**
	 * Lists the attributes of the given group (ATTRIBUTES_OF_CATALOG_SPEC or
	 * ATTRIBUTES_OF_CATEGORY_SPECS).
	 */
	public void setSelectAttributeGroupType(int groupType) throws AustinException {
		// Any value other than ATTRIBUTES_OF_CATALOG_SPEC, for example 2 or 7, lists the category
		// spec attributes.
		boolean catalogSpec = (ATTRIBUTES_OF_CATALOG_SPEC == groupType);
		List attribs = catalogSpec ? CategorySpecAttrib.getCtgSpecAttribs(_ctg) : CategorySpecAttrib.getCategorySpecAttribs(_ctg);
		if (_includeLinks) {
			// The link attributes are added to a copy, so the list returned by CategorySpecAttrib
			// stays as it was.
			attribs = new ArrayList(attribs);
			attribs.addAll(catalogSpec ? CategorySpecAttrib.getLinkCtgSpecAttribs(_ctg) : CategorySpecAttrib.getLinkCategorySpecAttribs(_ctg));
		}
		// The options are cleared first, so a later call replaces the options instead of adding to
		// them.
		_ctrl.setOptions(null, null);
		for (Iterator it = attribs.iterator(); it.hasNext();) {
			CategorySpecAttrib attrib = (CategorySpecAttrib) it.next();
			// The label is the display name and the value is the flattened attribute, which is
			// what getValue returns once an option is picked.
			_ctrl.addOption(attrib.getDisplayAttributeName(), attrib.flatten());
		}
	}

	/**
	 * _showButton is read only while rendering, so it can be changed at any time before toString.
	 */
	public void setShowButton(boolean showButton) {
		_showButton = showButton;
	}

	/**
	 * The drop down of the attributes.
	 */
	public InputCtrl getCtrl() {
		return _ctrl;
	}

	/**
	 * JavaScript expression of the picked option.
	 */
	public Exp getJSAttributeOption() {
		return _ctrl.getJSSelectedOption();
	}

	public void init(String[] values) {
		_ctrl.init(values);
	}

	public String getValue() {
		return _ctrl.getValue();
	}

	public void setValue(String value) {
		_ctrl.setValue(value);
	}

	public String getJSName() {
		return _ctrl.getJSName();
	}

	public String toString() {
		StringBuffer sb = new StringBuffer(_ctrl.toString());
		// Looks up the handlers mapped to event 3. If none were added, no button is drawn, even
		// when _showButton is set.
		List handlers = (List) getMappedHandlers().get(Integer.toString(EVENT_BUTTON_CLICK));
		if (_showButton && null != handlers) {
			StringBuffer js = new StringBuffer();
			for (Iterator it = handlers.iterator(); it.hasNext();) {
				// Each handler ends with ';', and the onclick then returns false so the button
				// does not submit the form. Example: handlers a() and b() give
				// onclick="a();b();return false;".
				js.append(it.next()).append(';');
			}
			AustinContext ctx = AustinContext.getCurrentContext();
			// The same localized message serves as both the button text and the last argument.
			sb.append(UtilBean.getSubmitButtonJS(ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_SELECT),
					"onclick=\"" + js + "return false;\"", true, ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_SELECT)));
		}
		return sb.toString();
	}
}

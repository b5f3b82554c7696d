/*
 * Builds the HTML for a rule-editing panel: an expression editor text area and, unless view-only,
 * pickers for catalog attributes, spec attributes, operators and a destination attribute. getHTML
 * creates the editor and operator builder, registers them on the form, and calls
 * displayAttributeSelectCtrl once per attribute source. Each call adds its control to the same
 * form and wires a JavaScript handler that inserts a pattern into the shared editor. Every piece
 * becomes a one-cell row of one outer table, with the editor row last.
 */
package com.ibm.ccd.common.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.EditorPaneCtrl;
import com.ibm.ccd.common.web.webobjects.controls.ExpressionBuilderCtrl;
import com.ibm.ccd.common.web.webobjects.controls.RadioGroupCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.controls.AttributeSelectionCtrl;
import com.ibm.ccd.content.controls.CatalogAttrsCtrl;
import com.ibm.ccd.content.controls.SpecAttrsCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import javax.servlet.http.HttpServletRequest;

/**
 * This class allows a custom HTML table to be generated for the dynamic rules of the
 * configurator.
 *
 */
public class DynamicRuleTable {
	/**
	 * copyright information
	 */
	public final static String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Selector codes for the select_ctrl_type argument of displayAttributeSelectCtrl; the three
	 * distinct values pick which branch builds the control.
	 */
	private static int _SPEC = 0;
	private static int _DEST_ATTR = 1;
	private static int _CTG = 2;

	/**
	 * Displays a SelectBoxCtrl with a list of spec attributes.
	 *
	 * @param f The form on which the ctrl is added.
	 * @param type The dynamic rule type.
	 * @param obj The object (catalog or spec) associated to the attribute.
	 * @param select_ctrl_type The type of attribute. It can be a catalog,
	 * a spec or the destination attribute.
	 * @param pattern The pattern to use when an attribute is selected.
	 * @param expressionBox The expression box
	 * @return a StringBuffer containing the HTML of the ctrl.
	 */
	private static StringBuffer displayAttributeSelectCtrl(Form f, DynamicRuleTypeEnum type, Object obj, int select_ctrl_type, String pattern, EditorPaneCtrl expressionBox, ButtonList buttonList) throws AustinException {
	            AustinContext ctx = AustinContext.getCurrentContext();

		    StringBuffer t = new StringBuffer();
		    SelectInputCtrl ctrl = null;
		    // The selector code is appended to the radio name, so catalog and spec radio groups on
		    // one form get different names, e.g. get_set_radio2 and get_set_radio0.
		    RadioGroupCtrl getSetCtrl = new RadioGroupCtrl("get_set_radio"+select_ctrl_type, new String[] {ctx.getMessage(ResourceList.COMMON_INFO_GET_VALUE), ctx.getMessage(ResourceList.COMMON_INFO_SET_VALUE)}, new String[] {"get", "set"}, true);

			t.append("");
			// A null or empty pattern falls back to "#s".
			pattern = (null != pattern && !"".equals(pattern)) ? pattern : "#s";

		    if (_CTG == select_ctrl_type) {
				ICatalog ctg = (ICatalog)obj;
				// Catalog attributes and linked-catalog attributes are merged into one list before
				// the control is built.
				ArrayList attrs = CategorySpecAttrib.getCtgSpecAttribs(ctg);
				attrs.addAll (CategorySpecAttrib.getLinkCtgSpecAttribs(ctg));
				CatalogAttrsCtrl ctg_ctrl = new CatalogAttrsCtrl((CategorySpecAttrib[])attrs.toArray(new CategorySpecAttrib[] {}), "attributes", 2, false);
				ctrl = ctg_ctrl;
				ctrl.setTitle(ctx.getMessage(ResourceList.COMMON_INFO_CATALOG_SPEC_ATTRIBUTES));
		    }
		    else if (_SPEC == select_ctrl_type) {
		    	SpecAttrsCtrl spc_ctrl = new SpecAttrsCtrl((ISpec)obj, "spec_attributes", 2);
				ctrl = spc_ctrl;
				ctrl.setTitle(ctx.getMessage(ResourceList.COMMON_INFO_SPEC_ATTRIBUTES));
		    }
			else if (_DEST_ATTR == select_ctrl_type) {
                // The destination branch builds no select control. A ButtonList is created here
                // only when the caller passed none, and the new list stays local to this call.
                if (null==buttonList) {
                    buttonList=new ButtonList();
                }
			    // The button's onclick sets the editor text to the pattern followed by " = " and
			    // returns false. For example, a pattern of price leaves "price = " in the editor.
			    buttonList.addButton(UtilBean.getSubmitButtonJS(ctx.getMap(ResourceList.UTILS_MAP_POPULATE_DESTINATION_NODE),ctx.getMessage(ResourceList.COMMON_INFO_POPULATE_DESTINATION_TEXT_AREA), "onclick=\""+expressionBox.setValueExp("'"+pattern+" = '")+";return false;\"", false, null));
			    // Any buttons the caller already put in the list are rendered here as well.
			    t.append(buttonList.toString());
		    }
		    
			// ctrl is still null for the destination branch, so that branch renders only its
			// button.
			if (ctrl != null) {
		        	f.addCtrl(ctrl);
		        ctrl.setSize(5);
		        ctrl.setEmptyMsg(ctx.getMessage(ResourceList.COMMON_INFO_LOOK_NONE_AVAILABLE));
		        // The insert handler and the get/set radio are attached only when the list has
		        // options.
		        if (!ctrl.isEmpty()) {
					Exp pattern_exp = null;
					Exp parsePathOrNot_exp = new Exp("true");
					// For these five rule types, the inserted text follows the radio choice. With
					// "get" selected it is item.getEntryAttrib("#s"), and with "set" it is
					// item.setEntryAttrib("#s", VALUE). The &quot; entities are used because the
					// expression ends up inside an HTML attribute.
					if (DynamicRuleTypeEnum.VALIDATION_RULE_ENUM == type || DynamicRuleTypeEnum.VALUE_RULE_ENUM == type || DynamicRuleTypeEnum.STRING_ENUMERATION_RULE_ENUM == type || DynamicRuleTypeEnum.AGGREGATE_UPDATE_SCRIPT_ENUM == type|| DynamicRuleTypeEnum.CATALOG_SCRIPT_ENUM == type) {
					    f.addCtrl(getSetCtrl);
						pattern_exp = new Exp("("+getSetCtrl.getJSHandle()+".value == 'get' ?  'item.getEntryAttrib(&quot;"+"#s"+"&quot;)' : 'item.setEntryAttrib(&quot;"+"#s"+"&quot;, VALUE)') ");

						String getValueFunction = "item.getEntryAttrib";

						if ((_SPEC == select_ctrl_type) && SpecTypeEnum.PRIMARY_SPEC_ENUM.db.equals(((ISpec)obj).getType())) {
						    pattern_exp = new Exp("("+getSetCtrl.getJSHandle()+".value == 'get' ?  '"+getValueFunction+"(&quot;"+"#s"+"&quot;)' : 'item.setEntryAttrib(&quot;"+"#s"+"&quot;, VALUE)') ");
						}
					}
					else pattern_exp = new Exp("'"+pattern+"'");
				ctrl.addJSEventHandler(1, new JSEventHandler(expressionBox.addSpecAttr(ctrl.getJSSelectedOption(), pattern_exp, parsePathOrNot_exp).toString()));
			        }

			if (DynamicRuleTypeEnum.VALIDATION_RULE_ENUM == type || DynamicRuleTypeEnum.VALUE_RULE_ENUM == type || DynamicRuleTypeEnum.STRING_ENUMERATION_RULE_ENUM == type || DynamicRuleTypeEnum.AGGREGATE_UPDATE_SCRIPT_ENUM == type|| DynamicRuleTypeEnum.CATALOG_SCRIPT_ENUM == type) {
	                	    // The radio cell stays empty when the list has no options, matching
	                	    // the check above that skipped adding the radio to the form.
	                	    t.append("<table><tr><td>"+ctrl.toString()+"</td></tr><tr><td bgcolor='#b4b4b4'>"+(ctrl.isEmpty() ? "" : getSetCtrl.toString(true))+"</td></tr></table>");
			}
			else t.append(ctrl.toString());
		}
			t.append("\n");
		return t;
	}

	/**
	 * Gets the HTML of the table of nested SelectBox Ctrl.
	 *
	 * @param f is the form.
	 * @return a StringBuffer that contain the HTML code.
	 */
	public static StringBuffer getHTML(Form f, HttpServletRequest request, String textAreaName, int textAreaRows, ICatalog ctg, String ctgPattern, ISpec spec, String spcPattern, DynamicRuleTypeEnum type, String initRuleValue, String dst_attribute, boolean viewOnly, ButtonList buttonList) throws AustinException {
        // Each row is a String array that becomes one tr, with one td per element.
        AustinContext ctx = AustinContext.getCurrentContext();
		LinkedList rows = new LinkedList();
		String[] columns = new String[1];
		StringBuffer sBuf = new StringBuffer("");

		ExpressionBuilderCtrl builder = new ExpressionBuilderCtrl("builder", "");
		// The editor is built before any picker because every picker's handler writes into it.
		EditorPaneCtrl expressionBox = new EditorPaneCtrl(textAreaName, StringUtils.checkString(initRuleValue, ""));
		expressionBox.setRows(textAreaRows);

		f.addCtrl(builder);
		f.addCtrl(expressionBox);
		// In view-only mode the editor is disabled and every picker is skipped, so the output
		// holds only the editor row.
		if (viewOnly) {
		    expressionBox.setDisabled(true);
		}


		if (!viewOnly) {
			// The catalog row appears only when the configuration value
			// display_attributes_in_rule_editor is "true", which is also the default when it is
			// unset. The row places catalog attributes and an attribute-selection control side by
			// side.
			if ((null != ctg) && (Configuration.getValue("display_attributes_in_rule_editor", "true").equals("true") )) {
				StringBuffer row = new StringBuffer();
				row.append("<table width='100%' valign='top'>");
				row.append("<tr valign='top'><td valign='top'>"+displayAttributeSelectCtrl(f, type, ctg, _CTG, ctgPattern, expressionBox, buttonList).toString()+"</td>");


				AttributeSelectionCtrl ctrl = new AttributeSelectionCtrl("qqq", ctg, f, ctx.getMessage(ResourceList.COMMON_INFO_OTHER_SPEC_ATTRIBUTES), type, true, true, true);
				Exp parsePathOrNot_exp = new Exp("true");
			        RadioGroupCtrl getSetCtrl = new RadioGroupCtrl("get_set_radioqqq", new String[] {ctx.getMessage(ResourceList.COMMON_INFO_GET_VALUE), ctx.getMessage(ResourceList.COMMON_INFO_SET_VALUE)}, new String[] {"get", "set"}, true);
				// This is the inverse of the five-type test. Non-script rule types insert
				// ctgPattern as a literal string, without a get/set radio.
				if (DynamicRuleTypeEnum.VALIDATION_RULE_ENUM != type && DynamicRuleTypeEnum.VALUE_RULE_ENUM != type && DynamicRuleTypeEnum.STRING_ENUMERATION_RULE_ENUM != type && DynamicRuleTypeEnum.AGGREGATE_UPDATE_SCRIPT_ENUM != type && DynamicRuleTypeEnum.CATALOG_SCRIPT_ENUM != type) {
				    Exp pattern_exp = new Exp("'"+ctgPattern+"'");
				    ctrl.addJSEventHandler(3, new JSEventHandler(expressionBox.addSpecAttr(ctrl.getJSAttributeOption(), pattern_exp, parsePathOrNot_exp).toString()));
				    row.append("<td valign='top'>"+ctrl.toString()+"</td>");
				}
				else {
				    // The radio is registered on the form only in this branch, where the handler
				    // reads its value.
				    f.addCtrl(getSetCtrl);
				    Exp pattern_exp = new Exp("("+getSetCtrl.getJSHandle()+".value == 'get' ?  'item.getEntryAttrib(&quot;"+"#s"+"&quot;)' : 'item.setEntryAttrib(&quot;"+"#s"+"&quot;, VALUE)') ");
				ctrl.addJSEventHandler(3, new JSEventHandler(expressionBox.addSpecAttr(ctrl.getJSAttributeOption(), pattern_exp, parsePathOrNot_exp).toString()));
				    row.append("<td valign='top'><table><tr><td>"+ctrl.toString()+"</td></tr><tr><td bgcolor='#b4b4b4'>"+getSetCtrl.toString(true)+"</td></tr></table></td>");
				}
				row.append("</tr></table>");

				rows.add(new String[] {row.toString()});
			}

		// The spec row is added below the catalog row and uses the spec pattern.
		if (null != spec) {
				rows.add(new String[] {displayAttributeSelectCtrl(f, type, spec, _SPEC, spcPattern, expressionBox, buttonList).toString()});
		}

			// The builder's handler calls a page function named after the text area; for
			// textAreaName "rule" it calls rule_add_operator with the builder's value.
			builder.addJSEventHandler(2, new JSEventHandler(textAreaName+"_add_operator("+builder.getValueExp()+")"));
		    columns[0] = builder.toString();
			rows.add(new String[] {columns[0]});

			// The destination row appears only for a non-empty dst_attribute, which is passed on
			// as the pattern that fills the editor.
			if ((null != dst_attribute) && (!"".equals(dst_attribute))) {
				rows.add(new String[] {displayAttributeSelectCtrl(f, type, null, _DEST_ATTR, dst_attribute, expressionBox, buttonList).toString()});
			}
		}

		// The form's controls are repopulated from the request only when it carries a value for
		// the editor. This happens after every control has been added, so all of them are filled.
		if (null != request.getParameter(textAreaName)) {
		    f.populateCtrls(request);
		}
		columns[0] = "<table cellspacing=1><tr><td valign=top><b>";
		expressionBox.setTitle(type.toString());
		columns[0] += "</table>";
		// The editor's HTML follows a small table prefix, and its title is the rule type's text.
		columns[0] += expressionBox.toString();

		// The editor row is added last, so it is always the bottom row, even in view-only mode.
		rows.add(new String[] {columns[0]});


			sBuf.append("<table width=100%>");
			Iterator it = rows.iterator();
			while (it.hasNext()) {
				sBuf.append("<tr>");
				String[] row = (String[])it.next();
				// Every row here holds one element, so each tr gets a single td.
				for (int i = 0; i < row.length; i++) {
				    sBuf.append("<td>"+row[i]+"</td>");
				}
				sBuf.append("</tr>");
			}
			sBuf.append("</table>");

			return sBuf;
	}

}

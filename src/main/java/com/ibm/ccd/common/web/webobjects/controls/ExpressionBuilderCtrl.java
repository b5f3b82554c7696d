/*
 * Builds a two-list expression picker: the first list offers four localized categories (constants,
 * implicit variables, operations, operators), and the second list's options are swapped in the
 * browser for the chosen category. Picking an operation fills the prototype and description
 * labels, and getValueExp yields a JavaScript expression for the chosen value. The four child
 * controls are wired together only through JavaScript handlers written in the constructor. setForm
 * must run before the page is rendered, because it registers those children with the form.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.OperationInfo;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;

import java.text.MessageFormat;

public class ExpressionBuilderCtrl extends InputCtrl {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020" +
            " All Rights Reserved. " +
            "The source code for this program is not published or otherwise divested " +
            "of its trade secrets, irrespective of what has been deposited with " +
            "the U.S. Copyright Office.";

	/**
	 * These localized labels serve as the visible category names, as the keys given to
	 * staticPopulate and as the values compared in the generated JavaScript, so all three uses
	 * must see the same string.
	 */
	private String SCRIPT_CONSTANTS = "";
	private String SCRIPT_IMPLICIT_VARIABLES = "";
	private String SCRIPT_OPERATIONS = "";
	private String SCRIPT_OPERATORS = "";

	/**
	 * Each of the nine implicit variable names is used as both the option label and the option
	 * value in the values list.
	 */
	private static final String[] script_implicit_variables = { ScriptContextEnum.CURRENT_ITEM_ENUM.db,
																ScriptContextEnum.ERR_ENUM.db,
																ScriptContextEnum.RULE_VALUE_ENUM.db,
																ScriptContextEnum.RULE_RESULT_ENUM.db,
																ScriptContextEnum.CURRENT_CATEGORY_ENUM.db,
																ScriptContextEnum.FEED_DOC_PATH_ENUM.db,
																ScriptContextEnum.CMS_INSTANCE_ENUM.db,
																ScriptContextEnum.CMS_METADATA_ENUM.db,
																ScriptContextEnum.CMS_READ_ONLY_ATTRIBS_ENUM.db
															  };

	private String[] buildingBlocks = null;
	private SelectInputCtrl buildingBlocksCtrl;
	private DynamicSelectInputCtrl buildingBlockValuesCtrl;
	private LabelCtrl prototypeCtrl;
	private LabelCtrl descriptionCtrl;

	public ExpressionBuilderCtrl(String name, String value) {
		super(name);

		SCRIPT_CONSTANTS = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SCRIPT_CONSTANTS);
		SCRIPT_IMPLICIT_VARIABLES = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SCRIPT_IMPLICIT_VARIABLES);
		SCRIPT_OPERATIONS =  AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SCRIPT_OPERATIONS);
		SCRIPT_OPERATORS =AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SCRIPT_OPERATORS);
		
		// The order here is the order of the categories in the first list.
		buildingBlocks = new String[] { SCRIPT_CONSTANTS, SCRIPT_IMPLICIT_VARIABLES, SCRIPT_OPERATIONS,
				SCRIPT_OPERATORS };
		setValue(value);
		//instantiate the buildingBlocks/Values controls and set defaults
		buildingBlocksCtrl = new SelectInputCtrl("NAME", buildingBlocks, buildingBlocks, false, false);
		buildingBlockValuesCtrl = new DynamicSelectInputCtrl("NAME2");

		//staticPopulate the buildingBlockValuesCtrl
		buildingBlockValuesCtrl.staticPopulate(SCRIPT_CONSTANTS, Script.CONSTANTS, Script.CONSTANTS);
		buildingBlockValuesCtrl.staticPopulate(SCRIPT_IMPLICIT_VARIABLES, script_implicit_variables, script_implicit_variables);
		buildingBlockValuesCtrl.staticPopulate(SCRIPT_OPERATORS, Script.OPERATORS, Script.OPERATORS);
		buildingBlockValuesCtrl.staticPopulate(SCRIPT_OPERATIONS, OperationInfo.getScriptOperationNames(), OperationInfo.getScriptOperationValues());
			
		
		//now set the list widgets
		buildingBlockValuesCtrl.setDropDown(false);
		buildingBlocksCtrl.setWidth("200px");
		buildingBlockValuesCtrl.setWidth("275px");
		buildingBlocksCtrl.setSize(6);
		buildingBlockValuesCtrl.setSize(6);
		
		//finally, instantiate the dialog text areas
		prototypeCtrl = new LabelCtrl("prototype", "prototype");
		prototypeCtrl.setCols(38);
		descriptionCtrl = new LabelCtrl("description", "description");
		descriptionCtrl.setCols(39);

		//add JS callback event handlers
		buildingBlocksCtrl.addJSEventHandler(0, new JSEventHandler() {
			public void render(StringBuffer buf) {
				buf.append(descriptionCtrl.getJSHandle() + ".value='';" + prototypeCtrl.getJSHandle() + ".value='';");
			}
		});
		buildingBlocksCtrl.addJSEventHandler(0, new JSEventHandler() {
			public void render(StringBuffer buf) {
				// The operations label is passed along with the current category, then the values
				// list is refilled for this.value, and the details row is handled last.
				buf.append(" showScriptOpsLoadingRow(" + buildingBlocksCtrl.getJSHandle() + ".value, '" + SCRIPT_OPERATIONS
						+ "'); ");
				buf.append(buildingBlockValuesCtrl.getStaticPopulateJsName() + "(this.value);");
				buf.append(" showScriptOpsDetailsRow(" + buildingBlocksCtrl.getJSHandle() + ".value, '" + SCRIPT_OPERATIONS
						+ "');");
			}
		});

		buildingBlockValuesCtrl.addJSEventHandler(0, new JSEventHandler() {
			public void render(StringBuffer buf) {
				// Only when the category is operations is the selected value copied into the
				// prototype label and its description looked up in the page-level mapper object;
				// for other categories both labels keep the values cleared on category change.
				buf.append("if(" + buildingBlocksCtrl.getJSHandle() + ".value == '" + SCRIPT_OPERATIONS + "') {\n "
						+ prototypeCtrl.getJSHandle() + ".value=this.value;\n " + descriptionCtrl.getJSHandle()
						+ ".value=mapper[this.value];\n}\n");
			}
		});
	
	}

	/**
	 * @see com.ibm.ccd.common.web.webobjects.controls.InputCtrl#init(String[])
	 */
	public void init(String[] values) {
		defaultInit(values);
	}

	/**
	 * @return String
	 */
	public String getJSName() {
		return "script_builder_ctrl";
	}

	// only event 2 is forwarded, re-registered on the values list as event 1
	public void addJSEventHandler(int event, JSEventHandler handler) {
		// Only event 2 is forwarded and every other event is silently dropped; super is never
		// called, so handlers are never attached to this control itself.
		if (event == 2)
			buildingBlockValuesCtrl.addJSEventHandler(1, handler);
	}

	/**
	 * @return Exp
	 */
	public Exp getValueExp() {
		// For operations the selected value is used as a key into parsedPrototypes; for any other
		// category the selected value is used directly, e.g. picking a constant yields that
		// constant's text.
		return new Exp(
				"("+buildingBlocksCtrl.getJSHandle() + ".value == '" + SCRIPT_OPERATIONS + "' ? parsedPrototypes["
						+ buildingBlockValuesCtrl.getJSHandle() + ".value] : " + buildingBlockValuesCtrl.getJSHandle()
						+ ".value)");
	}

	/**
	 * @see com.ibm.ccd.common.web.webobjects.WebWidget#setForm(Form)
	 */
	public void setForm(Form form) {
		// super.setForm must run first so that getForm returns the new form before the four
		// children are added to it.
		super.setForm(form);
		getForm().addCtrl(buildingBlockValuesCtrl);
		getForm().addCtrl(buildingBlocksCtrl);
		getForm().addCtrl(prototypeCtrl);
		getForm().addCtrl(descriptionCtrl);
	}

	/**
	 * @return String
	 */
	public String toString() {
		String templateStr = "\n" +
				"<table width='100%'>\n" +
				"    <tr><td colspan='2'><b>{0}</b></td></tr>\n" +
				"    <tr>\n" +
				"        <td colspan='2'>\n" +
				"            <table cellpadding=0 cellspacing=0>\n" +
				"              <tr>\n" +
				"                  <td>{1}</td>\n" +
				"                  <td>{2}</td>\n" +
				"              </tr>\n" +
				"            </table>\n\n" +
				"        </td>\n" +
				"    </tr>\n" +
				"    <tr id='script_ops_msg_row' style='display:none;'><td colspan='2' style='color:#cc0000; padding:3px;'><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_LOADING_SCRIPT_OPERATIONS) + "</b></td></tr>\n" +
				"    <tr id='script_ops_prototype_row' style='display:none;'>\n" +
				"        <td width='300px'><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_PROTOTYPE) + "</b><br>{3}</td>\n" +
				"        <td width='100%'><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_ACG_DESCRIPTION) + "</b><br>{4}</td>\n" +
				"    </tr>\n" +
				"</table>";

		// MessageFormat treats single quotes as quoting, so every apostrophe in the template,
		// including those in the concatenated messages, is doubled to stay literal and keep the
		// {n} placeholders active. The child controls are passed as objects and formatted through
		// their toString, which inserts their HTML.
		return OperationInfo.getMs_objectInfoJavascriptMap() + MessageFormat.format(templateStr.replace("'", "''"), new Object[] {
				AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_EXPRESSION_BUILDER), buildingBlocksCtrl,
				buildingBlockValuesCtrl, prototypeCtrl, descriptionCtrl });
	}
}

/*
 * Drop-down that lets a user pick the input-parameters spec of a script. getCurrent fills the
 * option arrays and form mappings, then hands rendering to the inherited getCurrent. doSelect
 * writes the posted spec id back into the script bean, and getAfter reports the chosen spec. Every
 * method reaches the script through the NamedBean built in the constructor, so all of them depend
 * on that wrapper.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectScriptInputSpecName extends DropDownSelectBean {
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


	public SelectScriptInputSpecName(ScriptBean scriptB) {
		// Wrapping the script in a NamedBean gives the base class a bean type for input-parameter
		// specs; the prefix keeps this widget's form fields apart from the other script selectors.
		super(new NamedBean(scriptB, AvailableBeanTypes.TYPE_INPUT_PARAMETERS_SPEC,""));
		prefix = "script_params_specname";
	}

	protected ScriptBean getScriptBean() {
	   // Unwraps the script from the NamedBean set in the constructor; a bean of any other shape
	   // makes the cast throw ClassCastException.
	   return (ScriptBean)((NamedBean) bean).getBean();
	}

	@Override
    public StringBuffer getCurrent(HttpServletRequest req) throws AustinException {
		initialValue = getScriptBean().getInputSpecId();
		AustinContext austinCtx = AustinContext.getCurrentContext();
		// Editing is turned off when the current user lacks the create/modify scripts permission.
		viewOnly = !austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.Script__create_modify_scripts);
		// The second request name, sel_script_input_spec_id, is the one doSelect reads back.
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
					new String[]{"sel_script_input_spec_name", "sel_script_input_spec_id"});
		
		fmEdit = new FormMapping(Tools.getURL(ResourceList.PAGE_OBJ_SPEC_TREE), "edit", 1,
	    		new String[]{"", "specid"});
		fmNew = new FormMapping(Tools.getURL(ResourceList.PAGE_OBJ_SPEC_TREE), "new_with_type", 1, 
	    		null, 
				"<input type=hidden name=spec_type value='" + SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM.db + "'>");
		
		String script_spec_type = "";
		ScriptTypeEnum.getEnumFromIntValue(getScriptBean().getScriptType());
				
		String[][] res = QueryExec.getSpecsByCompanyAndType(ThreadResource.getResourceForCurrentThread().getDBContext(),austinCtx.getCompanyId(), -2, "TYPE", SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM.db);

		// A none choice with value -1 is offered only when the script type does not require
		// parameters; with 3 rows and bWithNone true the arrays get length 4, none sits at index 0
		// and the rows fill indexes 1 to 3.
		boolean bWithNone = !(getScriptBean().scriptTypeRequiresParams());
		selectTxts = new String[res.length + (bWithNone?1:0)];
		selectValues = new String[res.length + (bWithNone?1:0)];

		if(	bWithNone )
		{
			selectTxts[0] = 		
				austinCtx.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NONE);
			selectValues[0] = "-1";
		}
			
		for (int i = 0; i < res.length; i++) {
			// Each row is read as id in column 0 and display name in column 1, shifted by one when
			// the none entry is present.
			selectTxts[i + (bWithNone?1:0)] = res[i][1];
			selectValues[i + (bWithNone?1:0)] = res[i][0];
		}
		
		// The option arrays must be filled before this call, since the inherited getCurrent
		// renders from them.
		return super.getCurrent(req);
	}

	@Override
	 public StringBuffer getAfter() {
		// The spec name is HTML-escaped before it is placed into the message and the table markup.
		String inputSpecName = StringUtils.escapeForHTML(getScriptBean().getInputSpecName());
		return new StringBuffer( "<table><tr><td>" +
			AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SELECTED_INPUT_PARAMETERS_SPEC, new Object[] {inputSpecName}) + "</td></tr></table>\n");
	}

	@Override
	public void doSelect(HttpServletRequest req) throws AustinException {
		setRequest(req);
		// checkSpecId turns the posted id string into an int before it is stored on the script.
		int sInputSpecId = Checks.checkSpecId(req.getParameter("sel_script_input_spec_id"));
		getScriptBean().setInputSpecId(sInputSpecId);
	}
}

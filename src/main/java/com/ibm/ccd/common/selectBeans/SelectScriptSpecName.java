/*
 * Drop-down for choosing the spec a script uses, with the list narrowed to the spec type that fits
 * the script's type. getCurrent works out that type, points the edit and new links at the spec
 * tree page, and loads matching specs for the current company. It then lets the inherited
 * getCurrent render. doSelect stores the posted spec id, and getAfter shows the HTML-escaped spec
 * name.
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

public class SelectScriptSpecName extends DropDownSelectBean {
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


	public SelectScriptSpecName(ScriptBean scriptB) {
		super(new NamedBean(scriptB, AvailableBeanTypes.TYPE_SPECIFICATION,""));
		prefix = "script_specname";
	}

	protected ScriptBean getScriptBean() {
	   return (ScriptBean)((NamedBean) bean).getBean();
	}

	@Override
    public StringBuffer getCurrent(HttpServletRequest req) throws AustinException {
		initialValue = getScriptBean().getSpecId();
		// Editing is disabled when the user lacks the create/modify scripts permission.
		viewOnly = !AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.Script__create_modify_scripts);
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,new String[]{"sel_script_spec_name", "sel_script_spec_id"});
		
		// Spec type offered for the script type
		String script_spec_type = null;
		ScriptTypeEnum scriptTypeEnum = ScriptTypeEnum.getEnumFromIntValue(getScriptBean().getScriptType());
		// Catalog import scripts map to file specs and the four export variants map to marketplace
		// specs; every other script type leaves the spec type null.
		switch(scriptTypeEnum.num)
		{
			case ScriptTypeEnum.CTG_IMPORT:
				script_spec_type = SpecTypeEnum.FILE_SPEC_ENUM.db;
				break;
			case ScriptTypeEnum.CTG_EXPORT:
			case ScriptTypeEnum.CTG_DIFF_EXPORT:
			case ScriptTypeEnum.IMG_EXPORT:
			case ScriptTypeEnum.IMG_DIFF_EXPORT:
				script_spec_type = SpecTypeEnum.MKT_SPEC_ENUM.db;
				break;
			default:
				break;
		}
		
		fmEdit = new FormMapping(Tools.getURL(ResourceList.PAGE_OBJ_SPEC_TREE), "edit", 1,
	    		new String[]{"", "specid"});

		// With no fixed type the new link opens a plain new spec; otherwise it carries the type as
		// a hidden spec_type field so that the new spec gets that type.
		if (null == script_spec_type) {
			fmNew = new FormMapping(Tools.getURL(ResourceList.PAGE_OBJ_SPEC_TREE), "new", 1, 
					null);
			} else {
				fmNew = new FormMapping(Tools.getURL(ResourceList.PAGE_OBJ_SPEC_TREE), "new_with_type", 1, 
					null,
						"<input type=hidden name=spec_type value='" + script_spec_type + "'>" );
		}
		
		// Rows are read as id in column 0 and name in column 1; the type passed is the one chosen
		// above, null included.
		String[][] res = QueryExec.getSpecsByCompanyAndType(ThreadResource.getResourceForCurrentThread().getDBContext(),AustinContext.getCurrentContext().getCompanyId(), -2, "TYPE", script_spec_type);
		// When the query returns no rows the option arrays are not reassigned, so whatever they
		// already held is rendered.
		if (0 != res.length) {
			selectTxts = new String[res.length];
			selectValues = new String[res.length];
			
			for (int i = 0; i < res.length; i++) {
				selectTxts[i] = res[i][1];
				selectValues[i] = res[i][0];
			}
		}
		
		return super.getCurrent(req);
	}

	@Override
	 public StringBuffer getAfter() {
		String specName = StringUtils.escapeForHTML(getScriptBean().getSpecName());
		return new StringBuffer( "<table><tr><td>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SELECTED_SPEC, new Object[] {specName}) + "</td></tr></table>\n");
	}

	@Override
	public void doSelect(HttpServletRequest req) throws AustinException {
		setRequest(req);
		
		// checkSpecId turns the posted sel_script_spec_id into an int before it is stored.
		int sSpecId = Checks.checkSpecId(req.getParameter("sel_script_spec_id"));
		getScriptBean().setSpecId(sSpecId);
	}
}

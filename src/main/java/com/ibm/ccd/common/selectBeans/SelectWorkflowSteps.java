package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.WorkflowBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/** This class allows a user to attach, enable or disable workflow steps. */
public class SelectWorkflowSteps extends ISelectBeanAdapter
{
	public static final String copyright=
		"IBM Confidential OCO Source Materials, 5725-E59. "
		+"Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
		+"The source code for this program is not published or "
		+"otherwise divested of its trade secrets, irrespective "
		+"of what has been deposited with the U.S. Copyright Office.";
	/** The WorkflowBean variable to hold enabled workflow steps */
	WorkflowBean m_wflBean;		
	/**
	 * New entries are shown by default; only setShowNew changes this.
	 */
	boolean m_bShowNew=true;

	private int subMenu = -1;
	private HttpServletRequest request = null;

	/** Constructor.
	 *  @param wfl WorkflowBean that has enabled workflow steps.
	 *  @param request HttpServletRequest object.
	 *  @param subMenu int value of the sub menu ID. */
	public SelectWorkflowSteps(WorkflowBean wfl, HttpServletRequest request, int subMenu)
		throws AustinException 
	{
		// A null workflow bean falls back to the session's bean, so the prefix below always has a
		// bean to read from.
		m_wflBean = wfl;
		if(m_wflBean == null)
			m_wflBean = SessionBeanBasket.getWorkflowBean();
		// The prefix includes the bean's which-string, so different workflow beans get distinct
		// form prefixes.
		prefix = "wfl_steps" + m_wflBean.getWhichString();
		this.subMenu = subMenu;
		this.request = request;
	}
	
	/** Sets whether new entries are shown.
    * @param val boolean value */
	public void setShowNew( boolean val )
		{ m_bShowNew = val; }

	/** Returns information so that it can be displayed before the details of a Workflow are displayed.
	* @return description shown before the workflow steps */
	@Override
	public StringBuffer getBefore()
	{
		// The heading is fixed English text, not a localized message.
		StringBuffer table = new StringBuffer("\n<table border=0>\n");
		table.append("<tr>" + 
			"<td>Select Workflow Steps.</td></tr>\n");
		table.append("</table>\n");
		return table;
	}

	/** This getCurrent() method of displays appropriate information to the end user.
	* @return retStrBuf object of Workflow Steps
	* @throws AustinException */
	@Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException
	{
			
		// Get full list of Workflow Steps
		IWorkflow wfl = m_wflBean.getBean();
		wfl.getId();
		
		// Title of the steps table
		String viewName = "Workflow steps for: "+wfl.getName();
		// One buffer collects, in order, the scripts, the form with the steps table, and the save
		// form.
		StringBuffer strBuf = new StringBuffer("");	// the return value
		
		// Add a script that this form will use
		strBuf.append("<script language=\"JavaScript\">\n");
		strBuf.append("function save_wfl_details() {\n");
		strBuf.append("   var f = document.sel_wfl_details_form;\n");
		strBuf.append("   f.submit();\n}\n");
		strBuf.append("</script>\n");
		
		// Add a script that this form will use
		AustinContext currentContext = AustinContext.getCurrentContext();
		// The approvers label is the localized message, placed inside single quotes in the
		// generated JavaScript.
		strBuf.append("<script language=\"JavaScript\">\n"+
			 "var win_appr = null;\n"+
			 "\n"+
			 "function check_wfl_form() {\n"+
			 "    var f = document.sel_wfl_details_form ;\n"+
			 "    var s = '';\n"+
			 "    for (var i = 0; i < f.length; i++) {\n"+
			 "        var e = f.elements[i];\n"+
			 "        if (e.type == \"text\") {"+
			 "            if (e.value.indexOf(\"_approvers\") > 0) {"+
			 "                s += checkText(e, '"+
			 	currentContext.getMessage( ResourceList.WORKFLOW_INFO_APPROVERS )+"');\n"+
			 "            }\n"+
 			 "            if (e.value.indexOf(\"_timeout\") > 0) {"+
			 "                s += checkInt(e, 'Timeout');\n"+
			 "            }\n"+
			 "        }\n"+
			 "    }\n"+
			 "    return true;\n"+
			 "}\n"+
			"</script>\n");

		// Form for the existing steps
		strBuf.append("<form name=wfl_steps_action_form onsubmit='return check_wfl_form()'>"+
			"<input type=hidden name=\"doit\" value=\""+getSelectBeanString()+"\">\n"+
			"<input type=hidden name=\"doit2\" value=\"\">\n"+
			currentBackLinks.getIntoForm()+"\n");
		// The three headers line up with the three-element cols array filled for each row.
		String [] headers = {"Step#", "Step Name", "Step Type"};
		TableBean table = new TableBean(request, subMenu, viewName, 5, headers, null, "");
		table.setMsgIfEmpty("No steps available.");
    
 		// A fresh array is allocated after each addRow, so each row keeps its own values rather
 		// than sharing one array.
 		String cols[] = new String[3];
 		ArrayList al_steps = new ArrayList(wfl.getSteps());
		// Null entries in the step list get no row. If no row is added, the table shows "No steps
		// available."
		for (int i = 0; i < al_steps.size(); i++) {
			IWorkflowStep wsd = (IWorkflowStep)al_steps.get(i);
			String selectedNames = "";
			if (null != wsd) {
				int wsd_id = wsd.getId();
				cols[0] = "" + wsd_id;
				cols[1] = wsd.getName();
				cols[2] = wsd.getStepType().db;
				table.addRow(cols);
				cols = new String[3];
			} // if
		} // for
		
		strBuf.append(table.displayTable());
		strBuf.append("<br>\n");
		// Button images are chosen by numeric image id from the current context.
		strBuf.append(UtilBean.getSubmitButtonJS(currentContext.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON), "Add Workflow step", "onclick='add_wfl_step(); return false'", true, null));
		strBuf.append("&nbsp\n");
		strBuf.append(UtilBean.getSubmitButtonJS(currentContext.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON), "Delete Workflow step", "onclick='delete_wfl_step(); return false'", true, null));
		strBuf.append("</form>\n");
		// End of existing steps table
	
		// Form for saving the steps
		strBuf.append("<form name=sel_wfl_steps_form onsubmit='return check_wfl_form()'><input type=hidden name=\"doit\" value=\""+getSelectBeanString()+"\">\n"+
			currentBackLinks.getIntoForm()+"\n");
		strBuf.append(UtilBean.getSubmitButtonJS(currentContext.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), "Save Workflow steps", "onclick='save_wfl_steps(); return false'", true, null));
		strBuf.append("</form>\n");
		// End of table for saving the steps
		
		return strBuf;
	}
	
	/** This method returns String object about the Workflow steps.
	 * @return Done Selecting Workflow steps string */
	@Override
	public StringBuffer getAfter()
	{
		// Fixed text, independent of what was selected.
		return new StringBuffer("Done Selecting Workflow steps");
	}
	
	/** This method select input parameter from the request which is populated by getCurrent() method.
	 * @param request HttpServletRequest object
	 * @throws AustinException  */
	@Override
	public void doSelect(HttpServletRequest request) throws AustinException
	{
		// copy all request parameters to beans - to be used by other methods
		setRequest(request);

		// Walks the same step list as getCurrent and looks up each step's timeout and approvers
		// parameters, with "-1" as the default when absent.
		IWorkflow wfl = m_wflBean.getBean();
 		ArrayList al_steps = new ArrayList(wfl.getSteps());
		for (int i = 0; i < al_steps.size(); i++) {
			IWorkflowStep wsd = (IWorkflowStep)al_steps.get(i);
			if (null != wsd) {
				int wsd_id = -1;
				StringUtils.checkString(request.getParameter(wsd_id +"_timeout"), "-1");
	        	StringUtils.checkString(request.getParameter(wsd_id + "_approvers"), "-1");
	        	wsd.getName();
			} // if
		} // for
	}
}

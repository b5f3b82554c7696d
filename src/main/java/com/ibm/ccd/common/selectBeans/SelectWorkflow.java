/*
 * A drop-down select bean for choosing one of the current company's workflow definitions.
 * getCurrent marks the id of the workflow currently held by the WorkflowBean as selected and
 * builds option pairs from the company's workflow definitions. DropDownSelectBean does the
 * rendering. doSelect turns the posted sel_wfl_id into an IWorkflow through the workflow manager
 * and stores it in the bean. The next getCurrent or getAfter then reflects that choice. A null
 * constructor argument is replaced by the WorkflowBean held in the session basket.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.WorkflowBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.Collection;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class SelectWorkflow extends DropDownSelectBean {

	public static final String copyright =
			"Example Confidential OCO Source Materials, 5725-E59. "
					+ "Copyright Example Corp. 2000, 2020 All Rights Reserved. "
					+ "The source code for this program is not published or "
					+ "otherwise divested of its trade secrets, irrespective of "
					+ "what has been deposited with the U.S. Copyright Office.";

	/**
	 * The bean whose workflow is shown and replaced; getAfter also checks it for null.
	 */
	WorkflowBean m_wflBean;

	/**
	 * SelectWorkflow
	 * @param wfl WorkflowBean
	 * @throws AustinException
	 */
	public SelectWorkflow(WorkflowBean wfl) throws
	AustinException {
		// The superclass may get null here, and the session bean is then passed in afterwards
		// through setBean.
		super(wfl);
		m_wflBean = wfl;

		viewOnly = false;

		if (m_wflBean == null) {
			m_wflBean = SessionBeanBasket.getWorkflowBean();
			setBean(m_wflBean);
		}

		// The prefix includes the bean's getWhichString value, so it depends on which workflow
		// bean is wrapped.
		prefix = "wfl" + m_wflBean.getWhichString();
	}

	/**
	 * getCurrent
	 * @param request HttpServletRequest
	 * @return StringBuffer
	 * @throws AustinException
	 */
	public StringBuffer getCurrent(HttpServletRequest request) throws
	AustinException {

		// This needs the bean to already hold a workflow, because getBean() is dereferenced
		// directly.
		initialValue = Integer.toString(m_wflBean.getBean().getId());

		// fill in the select form mapping
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
				new String[] {"", "sel_wfl_id"});

		// Only the select mapping is kept; it posts the chosen value as sel_wfl_id, which doSelect
		// reads, and its first field name is empty.
		fmEdit = null;
		fmView = null;
		fmNew = null;

		String[][] res = (String[][]) null;
		GenWflWfdWorkflowDef[] wfls = GenWflWfdWorkflowDefTable.getByCompany(ThreadResource.
				getResourceForCurrentThread().getDBContext(),
				eff_comp_id);
		int size = wfls.length;

		// Keying on the id string collapses any duplicate ids into the last definition seen, and
		// HashMap iteration gives the options in no fixed order.
		HashMap hm_WflRes = new HashMap();
		for (int i = 0; i < size; i++) {
			String sWflId = wfls[i].getId() + "";
			hm_WflRes.put(sWflId,
					new String[] {sWflId, wfls[i].getName()});
		}

		Collection values = hm_WflRes.values();
		// toArray with the shared empty 2-D array yields a String[][] where each row is {id,
		// name}.
		res = (String[][]) values.
				toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D);
		// leave the select lists untouched when there are no workflows
		if (0 != res.length) {
			// These run only when at least one workflow exists; with none, selectTxts and
			// selectValues keep whatever they held before.
			selectTxts = new String[res.length];
			selectValues = new String[res.length];
			for (int i = 0; i < res.length; i++) {
				// The text comes from index 1 and the value from index 0, so a definition with id
				// 7 named "Review" gives the option value "7" with the text "Review".
				selectTxts[i] = res[i][1];
				selectValues[i] = res[i][0];
			}
		}
		return super.getCurrent(request);
	}

	/**
	 * getAfter
	 * @return StringBuffer
	 */
	public StringBuffer getAfter() {
		// If the workflow bean is set output the name else just output select workflow
		if (null != m_wflBean) {
			// The message is built from the bean's type and the workflow name.
			StringBuffer table = new StringBuffer("\n<table border=0><tr>\n");
			table.append("<td>" + getAfterMsg(bean.getType(),
					m_wflBean.getName()) +
					"</td>\n");
			table.append("</tr></table>\n");
			return table;
		}
		else
			return super.getAfter();
	}

	/**
	 * doSelect
	 * @param request HttpServletRequest
	 * @throws AustinException
	 */
	public void doSelect(HttpServletRequest request) throws
	AustinException {
		setRequest(request);

		// The posted id goes through Checks.checkWorkflowId before the workflow manager resolves
		// it.
		IWorkflow newWfl = AustinContext.getCurrentContext().getWorkflowMgr().
				getWorkflowById(Checks.checkWorkflowId(
						request.getParameter("sel_wfl_id")));

		// Replacing the bean's workflow changes the initialValue that the next getCurrent
		// computes.
		m_wflBean.setBean(newWfl);
	}
}

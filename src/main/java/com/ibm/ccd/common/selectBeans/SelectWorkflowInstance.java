/*
 * A drop-down select bean over a workflow instance bean. The constructor only wires things up: a
 * null bean is replaced by the session's WorkflowInstanceBean, view-only mode is turned off and
 * the prefix is set from "wfl_inst" plus the bean's getWhichString value. Rendering and selection
 * are inherited from DropDownSelectBean.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.WorkflowInstanceBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.SessionBeanBasket;

public class SelectWorkflowInstance
    extends DropDownSelectBean {

	public static final String copyright =
			"Example Confidential OCO Source Materials, 5725-E59. "
					+ "Copyright Example Corp. 2000, 2020 All Rights Reserved. "
					+ "The source code for this program is not published or "
					+ "otherwise divested of its trade secrets, irrespective of "
					+ "what has been deposited with the U.S. Copyright Office.";


	WorkflowInstanceBean m_wflInstBean;

	/**
	 * SelectWorkflowInstance
	 * @param wflInstBean WorkflowInstanceBean
	 * @throws AustinException
	 */
	public SelectWorkflowInstance(WorkflowInstanceBean wflInstBean) throws
	AustinException {
		// The superclass may get null here, and the session bean is passed in afterwards through
		// setBean.
		super(wflInstBean);
		m_wflInstBean = wflInstBean;

		viewOnly = false;

		if (m_wflInstBean == null) {
			m_wflInstBean = SessionBeanBasket.getWorkflowInstanceBean();
			setBean(m_wflInstBean);
		}

		prefix = "wfl_inst" + m_wflInstBean.getWhichString();
	}

}

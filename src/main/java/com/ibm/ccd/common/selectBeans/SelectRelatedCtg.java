/*
 * Offers a drop-down of a base catalog and the catalogs linked to it, and records the chosen one
 * in a CatalogBean. getCurrent puts the base catalog at index 0 and the linked catalogs after it
 * in map iteration order, preselecting the bean's current catalog id. doSelect resolves the
 * submitted sel_ctg_id through the current context's catalog manager and stores the result in the
 * same bean that getAfter reads for its summary.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

public class SelectRelatedCtg extends DropDownSelectBean {
	public static final String copyright =
		"IBM Confidential OCO Source Materials, 5725-E59. "
		+ "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
		+ "The source code for this program is not published or otherwise "
		+ "divested of its trade secrets, irrespective of what has been "
		+ "deposited with the U.S. Copyright Office.";

	CatalogBean m_ctgBean;
	ICatalog m_baseCtg;
	Object m_priv = null;
	String whichBean = null;

	/**
	 * Creates a new bean. 
	 * @param baseCtg the catalog whose linked catalogs are offered
	 * @param ctg bean holding the selected catalog
	 * @param priv privilege value, expected to be an Integer
	 */
	public SelectRelatedCtg(ICatalog baseCtg, CatalogBean ctg, Object priv) throws AustinException {
		// The catalog bean is wrapped as a NamedBean of type "catalog" for the superclass; the raw
		// bean is also kept for direct access.
		super(new NamedBean(ctg, "catalog", ""));
		m_ctgBean = ctg;
		m_baseCtg = baseCtg;
		viewOnly = false;
		prefix = "ctg";
		m_priv = priv;
	}

	/**
	 * @see com.ibm.ccd.common.selectBeans.DropDownSelectBean#getCurrent(HttpServletRequest) 
	 */
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		// Read on every render, so a catalog chosen by doSelect is preselected next time.
		initialValue = Integer.toString(m_ctgBean.getBean().getId());

		//form mapping for the drop down ( this is where we specify the form action )
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[] { "", "sel_ctg_id" });

		// m_priv must be an Integer; anything else throws ClassCastException, and null throws
		// NullPointerException.
		int priv = ((Integer) m_priv).intValue();

		String[][] tres = null;

		HashMap hm_relatedCtg = m_baseCtg.getLinkedCatalogsWithId();
		// Arrays hold one slot more than the linked map; with two linked catalogs both have length
		// 3, and the base catalog occupies index 0.
		selectTxts = new String[hm_relatedCtg.keySet().size() + 1];
		selectValues = new String[hm_relatedCtg.keySet().size() + 1];
		selectTxts[0] = m_baseCtg.getName();
		selectValues[0] = m_baseCtg.getId() + "";
		int x = 1;
		for (Iterator i = hm_relatedCtg.keySet().iterator(); i.hasNext();) {
			ICatalog ctg = (ICatalog) hm_relatedCtg.get(i.next());
			selectTxts[x] = ctg.getName();
			selectValues[x] = ctg.getId() + "";
			x++;
		}

		return super.getCurrent(request);
	}

	public StringBuffer getAfter() {
		// Shows the chosen catalog's name when a bean is present; otherwise the superclass summary
		// is used.
		if (null != m_ctgBean) {
			StringBuffer table = new StringBuffer("\n<table border=0><tr>\n");
			table.append(
				"<td>" + getAfterMsg(bean.getType(), m_ctgBean.getName()) + "</td>\n");
			table.append("</tr></table>\n");
			return table;
		}
		return super.getAfter();
	}

	public void doSelect(HttpServletRequest request) throws AustinException {
		setRequest(request);

		// The parameter name matches the second field in the form mapping built in getCurrent.
		ICatalog newCtg =
			AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(
				Checks.checkCatalogId(request.getParameter("sel_ctg_id")));

		// Set the appropriate bean
		m_ctgBean.setBean(newCtg);
	}
}

/*
 * Drop-down that lists marketplaces from the database so that a script can be tied to one by
 * integer id. getCurrent loads the list, doSelect parses the posted id into the script bean, and
 * getAfter shows the stored marketplace name.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectScriptMarketplace extends DropDownSelectBean {
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public SelectScriptMarketplace(ScriptBean scriptB) {
		super(new NamedBean(scriptB, "marketplace",""));
		prefix = "script_marketplace";
	}

	protected ScriptBean getScriptBean() {
	   return (ScriptBean)((NamedBean) bean).getBean();
	}

	@Override
    public StringBuffer getCurrent(HttpServletRequest req) throws AustinException {
		// An unset marketplace id falls back to the empty string as the initial value.
		initialValue = StringUtils.checkString(getScriptBean().getMarketplaceId(),"");

		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
					new String[]{"sel_script_mkt_name", "sel_script_mkt_id"});
		fmEdit = null;
		fmView = null;
		fmNew = null;

		String[][] res = null;
		
		// A failure while loading the list leaves an empty option set, so the page still renders.
		try {
			res = QueryExec.mktList(ThreadResource.getResourceForCurrentThread().getDBContext());
		} catch (Exception e) {
            //set no marketplace in case of any exception.
			res = new String[0][];
		}

		// Rows are read as id in column 0 and name in column 1; values and texts share the same
		// indexes.
		int nbComp = res.length;
		String[] values = new String[nbComp];
		String[] texts = new String[nbComp];
				
		for (int j = 0; j < nbComp; j++) {
			values[j] = res[j][0];
			texts[j] = res[j][1];
		}
		
		selectTxts = texts;
		selectValues = values;

		return super.getCurrent(req);
	}

	@Override
	 public StringBuffer getAfter() {
		return new StringBuffer( "<table><tr><td>" + getAfterMsg(bean.getType(), getScriptBean().getMarketplaceName()) + "</td></tr></table>\n");
	}

	@Override
	public void doSelect(HttpServletRequest req) throws AustinException {
		setRequest(req);
		// The posted id must be an integer string; parseInt rejects anything else, including the
		// empty fallback, with NumberFormatException.
		int sMarketplaceId = Integer.parseInt(StringUtils.checkString(req.getParameter("sel_script_mkt_id"), ""));

		getScriptBean().setMarketplaceId(sMarketplaceId);
	}
}

/*
 * Rebuilds stored messages containing "window": each keeps its text before "Click", gains the
 * localized click-here message pointing at a /debug_log/log path taken from the old text, and is
 * saved by QueryExec.fixSccReturnMessage; one commit ends the run.
 */
package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.locale.ResourceList;

public class FixEnvironmentImportMsg {

	public static void main(String[] args) {
		AustinContext ctx = new AustinContext();
		String Q1 = "select * from scc where scc_return_value like '%window%'";
		String Q2 = "select count(1) from scc where scc_return_value like '%window%'";
		String[][] result = ctx.getDBContext().executeQuery(Q1);
		String[][] result1 = ctx.getDBContext().executeQuery(Q2);
		// The count from the second query, with the same filter, bounds the loop over the first
		// query's rows.
		int numrow = Integer.parseInt(result1[0][0]);
		
		String val;
		for(int i =0; i<numrow;i++)
		{
			int indexprefix  = result[i][2].indexOf("Click");
			int indexFile = result[i][2].indexOf("/log");
			int indexEnd = result[i][2].indexOf(" ' target");
			// E.g. "x /log123 ' target": indexFile is 2, +4 skips "/log", indexEnd is 9, so val is
			// "123" and mdterm becomes "/debug_log/log123".
			val = result[i][2].substring(indexFile+4,indexEnd);
			String mdterm = "/debug_log/log" + val;
			String prefix = result[i][2].substring(0, indexprefix-1);
			prefix =  prefix.concat(ctx.getMessage(ResourceList.ENVEXPIMP_INFO_CLICK_HERE_FOR_THE_LOGS, 
					new Object[] {mdterm}));
			int scc_sch_id = Integer.parseInt(result[i][0]);
			int scc_sch_ind = Integer.parseInt(result[i][1]);
			int scc_cmp_id = Integer.parseInt(result[i][6]);
			int scc_usr_id = Integer.parseInt(result[i][7]);
			QueryExec.fixSccReturnMessage(ctx.getDBContext(), prefix,scc_sch_id,scc_sch_ind,scc_cmp_id,scc_usr_id);
		}
		ctx.getDBContext().commit();

	}

}

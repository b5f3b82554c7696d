package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.MktBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/** 
 * SelectMkt is a selection bean, which presents 
 * a drop-down type picker form for Marketplaces.
 * 
 */
public class SelectMkt extends DropDownSelectBean {
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectMkt.java#1 $";
    private static final String cvsTagName = "$Name$";

	/**
	 * Create a new SelectMkt
	 * @param ctx The context to use for the bean
	 * @param mkt The Mkt bean
	 */
	public SelectMkt(AustinContext ctx, MktBean mkt) {
		super(ctx, mkt);
		prefix = "marketplace";
	} // constructor SelectMkt


	/**
	 * Get the HTML body that follows the Title of the select bean
	 * @param request the servlet request
	 * @return StringBuffer containing the HTML for the body of this Select Bean
	 * @throws AustinException An Error or Exception has occurred
	 */
	@Override
	public StringBuffer getCurrent (HttpServletRequest request) throws AustinException {
		
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[]{"sel_mkt_name", "sel_mkt_id"});
		fmEdit   = null;
		fmView   = null;
		fmNew    = null;

	    // Marketplace selection is always editable, whatever viewOnly held before.
	    viewOnly = false;

		// get all the marketplaces
		String res[][]= null; 
		try {
			res =  QueryExec.mktList(ctx.getDBContext());
		} catch (Exception e) {
			// pass the exception on to the caller
			if (e instanceof AustinException) throw (AustinException) e;
			throw new RuntimeException(e);
		}
		
		int nbComp = res.length;
		boolean includeAustin = false;
		boolean emptySlot = false;
		// With both flags false, the arrays hold one entry fewer than the rows, for the company
		// the loop skips. For example, 5 rows including id 1 give 4 slots. The list must hold
		// exactly one row with id 1 for the sizes to fit.
		String values[] = new String[nbComp + (emptySlot ? 1 : 0) - (includeAustin ? 0 : 1)];
		String texts[]  = new String[nbComp + (emptySlot ? 1 : 0) - (includeAustin ? 0 : 1)];
		
		int i = 0;
		// Runs only when emptySlot is set. It puts a blank "-1" entry first, which the extra slot
		// counted above makes room for.
		if (emptySlot) { values[i] = "-1"; texts[i++] = "";}
		String optionStr = "";
	    
		// i advances only for kept rows, so entries stay packed in query order.
		for (int j = 0; j < nbComp; j++) {
			// skip the Austin company (id 1) unless it may be included
			if (includeAustin || (Integer.parseInt(res[j][0]) != 1)) {
				values[i] = res[j][0];
				texts[i++] =  res[j][1];
			}
		}
		
		selectTxts = texts;
		selectValues = values;
			
		return super.getCurrent(request);
	    
	} // getCurrent


	/**
	 * Perform the selection once user hits submit
	 * @param request the servlet request
	 * @throws AustinException An Error or Exception has occurred
	 */
	@Override
	public void doSelect(HttpServletRequest request)  throws AustinException {
		
		setRequest(request); 
		// Name and id come from the two form fields given in fmSelect.
		String mkt_name = StringUtils.checkString(request.getParameter("sel_mkt_name"), "");
		String mkt_id = StringUtils.checkString(request.getParameter("sel_mkt_id"), "");
		((MktBean)bean).setName(mkt_name); 
		((MktBean)bean).setId(mkt_id);
		
	} // doSelect


} // class SelectMkt

package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.LookupTableBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/** 
 * SelectLookupTableType is a selection bean, which presents 
 * a drop-down type picker form for Lookup table Type.
 */
public class SelectLookupTableType extends DropDownSelectBean {
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectLookupTableType.java#1 $";
    private static final String cvsTagName = "$Name$";

	/**
	 * Create a new SelectLookupTableType
	 * @param ctx The context to use for the bean
	 * @param lkpBean The Lookup Table bean
	 */
	public SelectLookupTableType(AustinContext ctx, LookupTableBean lkpBean) {
		// Wraps the lookup table as a NamedBean of type kind so getLookupTableBean can unwrap it.
		super(ctx, new NamedBean(lkpBean, AvailableBeanTypes.TYPE_TYPE, ""));
		prefix = "lookup_table_type";
	} // constructor lookup table type

	
    protected LookupTableBean getLookupTableBean(){
        return (LookupTableBean) ((NamedBean) bean).getBean();
    }
    

	/**
	 * Create the HTML for this Select Bean
	 * @param request the servlet request
	 * @return StringBuffer containing the HTML for this Select Bean
	 * @throws AustinException An Error or Exception has occurred
	 */
	@Override
	public StringBuffer getCurrent (HttpServletRequest request) throws AustinException {

		// Without a stored type, the single string type is preselected to match the only option
		// offered below.
		initialValue = StringUtils.checkString(getLookupTableBean().getLkpType(), CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db);
		    
		// The second field name must match the parameter read in doSelect.
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[]{"sel_lookup_table_type_name", "sel_lookup_table_type"});
		fmEdit = null;
		fmView = null;
		fmNew  = null;
	    
		// the single string lookup type is the only choice offered

		selectTxts = new String[1];
		selectValues = new String[1];
		
		// The text is the localized label. The value is the db name that doSelect stores and
		// getAfter maps back to an enum.
		selectTxts[0] = CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.toString(ctx);
		selectValues[0] = CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db;
		return super.getCurrent(request);
	    
	} // getCurrent
	
	
	/**
	 * Get the HTML that follows the body of the select bean
	 * @return StringBuffer
	 */
	@Override
	public StringBuffer getAfter () {

		// The stored type is turned back into its enum by db name so the localized label can be
		// shown.
		return new StringBuffer("<table><tr><td>" 
				+ ctx.getMessage(ResourceList.LOOKUP_INFO_SELECTED_TYPE,
						new Object[]{CatalogAttributeEnum.getEnumFromDbName(getLookupTableBean().getLkpType()).toString(ctx)})
				+ "</td></tr></table>\n");
		
	}
	
	/**
	 * Perform the selection once user hits submit
	 * @param request the servlet request
	 * @throws AustinException An Error or Exception has occurred
	 */
	@Override
	public void doSelect(HttpServletRequest request)  throws AustinException {
		setRequest(request); 
		
			// A missing parameter stores the empty string as the type.
			String sType = StringUtils.checkString(request.getParameter("sel_lookup_table_type"), "");
			
			getLookupTableBean().setLkpType(sType); 
		} // doSelect
	
} // class SelectLookupTableType

package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.LookupTableBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecification;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/** 
 * SelectLookupTableSpec is a Lookup Table selection bean, which presents 
 * a drop-down type picker form for Lookup Table SPEC
 */
public class SelectLookupTableSpec extends DropDownSelectBean {	
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectLookupTableSpec.java#1 $";
    private static final String cvsTagName = "$Name$";

	/**
	 * Create a new SelectLookupTableSpec
	 * @param ctx The context to use for the bean
	 * @param lkpBean The lookup table bean
	 */
	public SelectLookupTableSpec(AustinContext ctx, LookupTableBean lkpBean) {
		// The lookup table is wrapped in a NamedBean of spec type so getLookupTableBean can unwrap
		// it. Both constructors must keep this wrapping.
		super(ctx, new NamedBean(lkpBean, AvailableBeanTypes.TYPE_SPEC, ""));
		prefix = "lookup_table_spec";
	} // constructor SelectLookupTableSpec


	/**
	 * Create a new SelectLookupTableSpec
	 * @param ctx The context to use for the bean
	 * @param lkpBean The lookup table bean
	 * @param dispname The name of this bean to use
	 */	
	public SelectLookupTableSpec(AustinContext ctx, LookupTableBean lkpBean, String dispname) {
		super(ctx, new NamedBean(lkpBean, AvailableBeanTypes.TYPE_SPEC, ""), dispname);
		prefix = "lookup_table_spec";
	} // constructor SelectLookupTableSpec

    /**
     * Unwraps the bean built by the constructors. Any other bean shape set later fails this cast.
     */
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
		
	    // Falls back to "-1" when the lookup table has no spec set.
	    initialValue = StringUtils.checkString(getLookupTableBean().getLkpSpec(), "-1");
	    
		// The second field name is the request parameter that doSelect reads, so the two must
		// change together.
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[]{"sel_lookup_table_spec_name", "sel_lookup_table_spec"});
		fmEdit = null;
		fmView = null;
		fmNew = null;
	    	    
		// get all the lookup tables specs
		String[][] specs = QueryExec.getSpecsByCompanyAndType(ctx.getDBContext(), ctx.getCompanyId(), -2, SpecAttributeEnum.TYPE_ENUM.db, SpecTypeEnum.LKP_SPEC_ENUM.db);
		String[] tempTxts = new String[specs.length];
		String[] tempValues = new String[specs.length];
		
		// Each row holds the spec id in column 0 and its name in column 1. A row {"12", "Colors"}
		// gives value "12" and text "Colors".
		for (int i = 0; i < specs.length;++i) {
			tempTxts[i] = specs[i][1];
			tempValues[i] = specs[i][0];
		}
		
		selectTxts = tempTxts;
		selectValues = tempValues;
		
		StringBuffer s;
		
		// With no lookup table specs there is nothing to pick. The drop-down is replaced by a
		// message and a link to create a new spec, and super.getCurrent is not called.
		if ((selectValues==null)||(selectValues.length==0)) {
			s = new StringBuffer();
			s.append("<table border=0><tr><td><td nowrap>"
					+ ctx.getMessage(ResourceList.LOOKUP_INFO_NO_SPECS_AVAILABLE).toString() 
					+ "&nbsp;&nbsp;<a href='' onclick='new_spec(); return false'>"
					+ ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON).toString() 
					+ "</a></td><td width=100% ></td></td></tr></table>");
		} 
		else {	
			// The extra cell puts links to create a new spec and edit the selected one beside the
			// drop-down.
			s = super.getCurrent(request, "<td>&nbsp;&nbsp;<a href='' onclick='new_spec(); return false'>"
					+ ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON).toString() + "</a>&nbsp;&nbsp;"
					+ "<a href='' onclick='edit_spec(); return false'>"
					+ ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON).toString() +"</a></td>");
		}
	    return s;
	} // getCurrent


	/**
	 * Get the HTML that follows the body of the select bean
	 * @return StringBuffer
	 */
	@Override
	public StringBuffer getAfter () { 
		
		// spec stays null when the lookup throws, so the none-selected message is shown below.
		GenCtgSpcSpecification spec = null;
		try {
			spec =  GenCtgSpcSpecificationTable.getById(ctx.getDBContext(), Integer.parseInt(getLookupTableBean().getLkpSpec()));
		}
		catch (AustinException e) {
			// just ignore exception.
			System.out.println("blah");
		}
		
		if (spec != null) {
		return new StringBuffer("<table><tr><td>" 
				+ ctx.getMessage(ResourceList.SELECTBEANS_INFO_SELECTED_SPEC,
						new Object[]{StringUtils.escapeForHTML(spec.getName())})
				+ "</td></tr></table>\n");
		}
		else {
			return new StringBuffer("<table><tr><td>" 
					+ ctx.getMessage(ResourceList.SELECTBEANS_INFO_SELECTED_SPEC,
							new Object[]{ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED)})
					+ "</td></tr></table>\n");
		}
		
	}
	
	/**
	 * Perform the selection once user hits submit
	 * @param request the servlet request
	 * @throws AustinException An Error or Exception has occurred
	 */
	@Override
	public void doSelect(HttpServletRequest request)  throws AustinException {
		setRequest(request); 
		
		// Reads the field named in fmSelect and stores its value, parsed as a number, as the spec
		// id.
		String specId = StringUtils.checkString(request.getParameter("sel_lookup_table_spec"), "");
		getLookupTableBean().setLkpSpec(Integer.parseInt(specId)); 
		
	} // doSelect

} // class SelectLookupTableSpec

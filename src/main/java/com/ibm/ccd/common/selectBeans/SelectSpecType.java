/*
 * Drop-down for choosing the type of a spec. getCurrent offers seven fixed spec types, with the
 * stored type preselected, and doSelect writes the submitted database name back into the
 * SpecTypeBean. getAfter shows the display name of the stored type.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.SpecTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectSpecType extends DropDownSelectBean {
	public final static String copyright = "IBM Confidential " 
		+ "OCO Source Materials, " + "5725-E59. " 
		+ "Copyright IBM Corp. 2000, 2020 " + "All Rights Reserved. "
		+ "The source code for this program is not "
		+ "published or otherwise divested of its trade "
		+ "secrets, irrespective of what has "
		+ "been deposited with the U.S. Copyright Office.";
	/**
	 * Constant string representing the Select spec type from the list
	 */
	private static final String SEL_SPEC_TYPE = "sel_spec_type";

	/**
	 * Constructor for SpecType
	 */
	public SelectSpecType() throws AustinException {
		this(null);
	}

	
	/**
	 * Constructor for SpecType
	 *
	 * @param spec spec type bean
	 */
	public SelectSpecType(final SpecTypeBean spec)
		throws AustinException {
		super(spec);
		prefix = "spec_type";
	}
		
	public StringBuffer getCurrent(final HttpServletRequest r) throws AustinException {

		// A missing spec type becomes "", so no option is preselected.
		this.initialValue 
			= StringUtils.checkString( ((SpecTypeBean)this.bean).getSpecType(), "");

		// Editing is allowed only with the spec map modify permission; without it the list is
		// view-only.
		this.viewOnly = !AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.Spec__modify_spec_map);
		this.fmSelect = new FormMapping( this.url, 
										 this.getSelectBeanString(), 
										 this.nextSequence, 
										 new String [] {"", SelectSpecType.SEL_SPEC_TYPE});
		// selectValues and selectTxts are parallel, so the database name at index i is shown with
		// the display text at the same index. Adding a type means adding it to both arrays in the
		// same position.
		this.selectValues = new String[] {
				SpecTypeEnum.FILE_SPEC_ENUM.db,
				SpecTypeEnum.PRIMARY_SPEC_ENUM.db, 
				SpecTypeEnum.SECONDARY_SPEC_ENUM.db,
				SpecTypeEnum.MKT_SPEC_ENUM.db, 
				SpecTypeEnum.LKP_SPEC_ENUM.db,
				SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM.db,
				SpecTypeEnum.SUB_SPEC_ENUM.db};
		this.selectTxts = new String[] {
				SpecTypeEnum.FILE_SPEC_ENUM.toString(),
				SpecTypeEnum.PRIMARY_SPEC_ENUM.toString(),
				SpecTypeEnum.SECONDARY_SPEC_ENUM.toString(), 
				SpecTypeEnum.MKT_SPEC_ENUM.toString(),
				SpecTypeEnum.LKP_SPEC_ENUM.toString(),
				SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM.toString(),				
				SpecTypeEnum.SUB_SPEC_ENUM.toString()};

		return super.getCurrent(r);
	}
		
	public void doSelect(final HttpServletRequest r)
		throws AustinException {
		// If no type was submitted, the bean falls back to the primary spec type.
		setRequest(r);
		((SpecTypeBean)this.bean).setSpecType(StringUtils.checkString(r.getParameter(SelectSpecType.SEL_SPEC_TYPE), SpecTypeEnum.PRIMARY_SPEC_ENUM.db));
	}

	/**
	 * Method to get description text that goes after this select bean
	 *
	 * @return the bean text
	 */
	
	public StringBuffer getAfter() {
		final StringBuffer sb = new StringBuffer("<table> <tr><td>");
		// The stored database name is mapped back to its enum so the message shows the display
		// text rather than the raw value.
		sb.append(this.getAfterMsg(this.bean.getType(), SpecTypeEnum.getEnumFromDbName(((SpecTypeBean)this.bean).getSpecType()).toString()));
		sb.append("</td>\n");

		sb.append("</tr></table>\n");
		return sb;
	}
}

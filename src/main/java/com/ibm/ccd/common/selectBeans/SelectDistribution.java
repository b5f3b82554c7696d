package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.enums.gen.LocModeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.connectivity.common.Distribution;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/* 
 * Drop-down select bean for choosing a distribution, filtered by distribution type.
 */

public class SelectDistribution extends DropDownSelectBean {
	public final static String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	protected ArrayList m_alDisplayTypes = null;
	
	/**
	 * aDisplayTypes must not be null. An empty array shows no distributions and writes an empty
	 * dist_types value.
	 */
	public SelectDistribution(Distribution distBean,LocModeEnum[] aDisplayTypes) throws AustinException {
		super(distBean);
		this.prefix = "dist"; // set prefix so select bean drop down know what to call
		
		// distribution types to be displayed 
		m_alDisplayTypes = new ArrayList(aDisplayTypes.length);
		for (int i = 0; i < aDisplayTypes.length; i++)
			m_alDisplayTypes.add(aDisplayTypes[i].db);
	}
	
	public SelectDistribution(Distribution distBean) throws AustinException {
		this(distBean,
			new LocModeEnum[] {
				LocModeEnum.FTP_ENUM,
				LocModeEnum.EMAIL_ENUM,
				LocModeEnum.POST_ENUM,
				LocModeEnum.ARIBA_CATALOG_UPLOAD_ENUM,
				LocModeEnum.CUSTOM_ENUM,
				LocModeEnum.STAGING_AREA_ENUM
			});
	}
	
	public Distribution getBean() {
		return (Distribution)bean;
	}
	
	protected void setSelectTextsAndValues(Distribution[] aDistsList) {
		// On null or empty input the previous selectTxts and selectValues are left as they were,
		// not cleared.
		if (aDistsList == null || aDistsList.length == 0)
			return; // nothing to display
		
		ArrayList alSelectTxts = new ArrayList();
		ArrayList alSelectValues = new ArrayList();
		
		for (int i = 0; i < aDistsList.length; i++) {
			// Only distributions whose type is in the display list are kept, compared against the
			// stored db values of the enum constants. Texts and values are added together, so
			// index i in both lists is the same distribution.
			if (m_alDisplayTypes.contains(aDistsList[i].getDistributionType())) {
				alSelectTxts.add(aDistsList[i].getName());
				alSelectValues.add(Integer.toString(aDistsList[i].getDistributionId()));
			}
		}
		
		// alter the display lists based on the dist type filter
		this.selectTxts = (String[])alSelectTxts.toArray(new String[alSelectTxts.size()]);
		this.selectValues = (String[])alSelectValues.toArray(new String[alSelectValues.size()]);		
	}
	
	@Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		StringBuffer sbFormHiddenInputs = new StringBuffer();
		
		// add hidden values that will be passed onto other distribution pages
		sbFormHiddenInputs.append("<input type=hidden name='dist_types' value='"); // name of this item must be dist_types (no prefix!)
		// The db values are joined with '|' and no trailing delimiter, so types with db values A
		// and B give value='A|B'.
		for (int i = 0; i < m_alDisplayTypes.size(); i++) {
			if (i > 0)
				sbFormHiddenInputs.append("|");
			sbFormHiddenInputs.append(m_alDisplayTypes.get(i)); // allow multiple distribution types per hidden input, | delim
		}
		sbFormHiddenInputs.append("'>\n");
		
		// setup initialValue, fmSelect, fmEdit, fmNew as needed
		this.initialValue = Integer.toString(((Distribution)bean).getDistributionId()); // matches sel_dist_id value
		this.fmSelect = new FormMapping(this.url,"sel_dist",this.nextSequence,new String[] {"","sel_dist_id"});
		
		// pass down the hidden inputs to any view/edit/new invoked from the current selected distribution
		this.fmEdit = new FormMapping(Tools.getURL(ResourceList.PAGE_OBJ_DISTRIBUTION),"edit_dist",3,new String[] {"selected_distribution_name","selected_distribution_id"},sbFormHiddenInputs.toString());
		this.fmView = new FormMapping(Tools.getURL(ResourceList.PAGE_OBJ_DISTRIBUTION),"view_dist",3,new String[] {"selected_distribution_name","selected_distribution_id"},sbFormHiddenInputs.toString());
		this.fmNew = new FormMapping(Tools.getURL(ResourceList.PAGE_OBJ_DISTRIBUTION),"new_dist",-1,null,sbFormHiddenInputs.toString());
		
		this.viewOnly=false;
		
		// populate selectTextsAndValues based on types displayed
		Distribution[] dists = Distribution.getByCompany(this.eff_comp_id);
		// Fills the lists after the form mappings are set up and before super.getCurrent, so the
		// parent sees the filtered lists.
		setSelectTextsAndValues(dists);
				
		return super.getCurrent(request);
	}
	
	@Override
	public void doSelect(HttpServletRequest request) throws AustinException {
		setRequest(request);
		Distribution bean = (Distribution)this.bean;
		
		// Id and name are copied from the stored distribution, not taken from the request.
		Distribution dist = Distribution.getById(Checks.checkDistId(request.getParameter("sel_dist_id")));
		((Distribution)this.bean).setDistributionId(dist.getDistributionId());
		((Distribution)this.bean).setName(dist.getName());
		
	}
}

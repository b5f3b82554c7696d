/*
 * Writes every collaboration area of every company back to the database as an update. For each
 * company, main first makes that company the effective one and then lists its collaboration areas
 * through the catalog manager, so the lookup runs under that company.
 */
package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

public class FixCollaborationAttributes {
	
	public FixCollaborationAttributes() {
		super();
	} 
	
	public static void main( String[] args) {
		/*
		 * For each company, write every collaboration area back to the database.
		 */
		CatalogMgr ctgMgr = new CatalogMgr();
		GenSecCmpCompany[] cmps = GenSecCmpCompanyTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext());
		for( int i=0; i<cmps.length; i++) {
			// The effective company has to be set before the areas are listed, and each pass
			// replaces the previous company.
			AustinContext.getCurrentContext().getSecurityContext().setEffCmpId(cmps[i].getCompanyId());
			ICollaborationArea[] cas = ctgMgr.getCollaborationAreas();
			for( int j=0; j<cas.length; j++) {
				cas[j].toDB(DatabaseActionEnum.UPDATE);
			}
		}
		// Shutdown runs only after all companies are done, so an unchecked exception from an
		// update ends main without reaching it.
		AustinContext.shutdown();
	}
	
}

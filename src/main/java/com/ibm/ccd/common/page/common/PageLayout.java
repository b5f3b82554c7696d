/*
 * Wraps one page-customization database row as an IPageLayout value object, where the getters and
 * setName read and write that row and only toDB writes to the database. Both constructors leave a
 * non-null row; when none is given, a fresh one is stamped with the current context's company id.
 * getByName loads the current company's row by page name and wraps it, or returns null when none
 * matches. Inserting through toDB draws a page id from a sequence, stores the row, then adds a
 * preference entry linking a sample module to the new page.
 */
package com.ibm.ccd.common.page.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPgcModModule;
import com.ibm.ccd.common.gendb.GenPgcModModuleTable;
import com.ibm.ccd.common.gendb.GenPgcPfrPreferences;
import com.ibm.ccd.common.gendb.GenPgcPfrPreferencesTable;
import com.ibm.ccd.common.gendb.GenPgcPgcPageCustomization;
import com.ibm.ccd.common.gendb.GenPgcPgcPageCustomizationTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.page.interfaces.IPageLayout;

/**
 * PageLayout represents basic value object for a page layout; it can be subclass.
 */
public class PageLayout implements IPageLayout {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(PageLayout.class.getName());
	
	/**
	 * The backing row, set by the constructor and never null after it, so every accessor
	 * dereferences it directly.
	 */
	GenPgcPgcPageCustomization m_pgcDb =null;

	public PageLayout() {
		this(null);		
	}

	/**
	 * A null argument yields a new empty row owned by the current company, so a later insert
	 * carries that company id.
	 */
	public PageLayout(GenPgcPgcPageCustomization pgcDb){
		if (null==pgcDb) {
			pgcDb = new GenPgcPgcPageCustomization();
			pgcDb.setCompanyId(AustinContext.getCurrentContext().getCompanyId());
		}
		m_pgcDb= pgcDb;
	}

	@Override
	public String getName() {
		return m_pgcDb.getPageName();
	}

	@Override
	public int getId() {
		return m_pgcDb.getPageId();
	}

	@Override
	public ScriptContextEnum getScriptContextType() {
		return ScriptContextEnum.CURRENT_PAGE_LAYOUT_ENUM;
	}

	@Override
	public String getType() {
		return SessionBeanEnum.PAGE_LAYOUT_ENUM.db;
	}

	/**
	 * Returns the same value as getId; for a new layout it is whatever the fresh row holds until
	 * toDB assigns one.
	 */
	@Override
	public int getPageId() {
		return m_pgcDb.getPageId();
	}

	@Override
	public void setName(String sName) {
		m_pgcDb.setPageName(sName);		
	}
	
	public static IPageLayout getByName(String sName) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		// The search is limited to the current company, and the database context comes from the
		// current thread's resource.
		GenPgcPgcPageCustomization pgcDb= GenPgcPgcPageCustomizationTable.getByPageName(ThreadResource.getResourceForCurrentThread().getDBContext(), 
				ctx.getCompanyId(), sName);
		if (null != pgcDb ) return  new PageLayout(pgcDb); else return null;
	}

	@Override
	public int toDB(int action) throws AustinException {
		if ( 0 == action) { // insert
			AustinContext currentContext = AustinContext.getCurrentContext();
		
			try {
				int iPageId = GenPgcPgcPageCustomizationTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
				// The sequence-drawn id is written into the row before inserting, so the page row
				// and the preference row below share it.
				m_pgcDb.setPageId(iPageId);
				GenPgcPgcPageCustomizationTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), m_pgcDb);

				//Add a preference entry for the sample module on the new page
				GenPgcModModule mod = GenPgcModModuleTable.getByClassName(ThreadResource.getResourceForCurrentThread().getDBContext(),-1,"com.ibm.ccd.customization.samples2.SampleModuleOne");
				int instanceId = GenPgcPfrPreferencesTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
				GenPgcPfrPreferences pfrDb = new GenPgcPfrPreferences(currentContext.getCompanyId(), instanceId, iPageId, mod.getModuleId(), 0);
				GenPgcPfrPreferencesTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), pfrDb);
				
				return 1;
			}catch(Exception e) {
				// Any exception in the sequence calls, the module lookup or either insert is
				// logged here, then rethrown as AustinException with the cause attached.
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_SAVING_PAGE_LAYOUT), e);
				throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_CANNOT_SAVE_PGL, null), e);
			}
		}
		return -1;
	}
}

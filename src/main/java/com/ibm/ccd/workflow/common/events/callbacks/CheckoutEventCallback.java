package com.ibm.ccd.workflow.common.events.callbacks;

import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowCallback;

/**
 * A callback for a checkout event.
 */
public class CheckoutEventCallback implements IWorkflowCallback {

	/**
	 * isCatalog is only passed through, unchanged, to the catalog-row update.
	 */
	public CheckoutEventCallback(
			boolean isCatalog,
			ICollaborationArea ca,
			IAttributes checkedOutGroups, 
			IEntry cloneEntry,
			IEntry srcEntry,
			int srcCtgId,
			IStepAtPath stepAtPath) {
		m_bCatalogContainer = isCatalog;
		m_ca = ca;
		m_checkedOutGroups = checkedOutGroups;
		m_clonedEntry = cloneEntry;
		m_sourceEntry = srcEntry;
		m_srcCtgId = srcCtgId;
		m_stepAtPath = stepAtPath;
	}
	
	public void updateDB() {

		// Both ids are read before any write, so a null source or cloned entry fails here with
		// nothing written.
		int srcItemId = m_sourceEntry.getId();
		int colItemId = m_clonedEntry.getId();
		
		// Add entry to CEM table
		m_ca.insertIntoCem(m_ca.getId(), colItemId, m_srcCtgId, srcItemId);
		
		// Add entry to local info groups
		m_ca.addColAreaInfoGroups(m_checkedOutGroups);

		// Store the collab area info on the source entry and in the source catalog
		String colAreaInfo = m_checkedOutGroups.flatten(true);
		m_sourceEntry.setColAreaInfoString(colAreaInfo);
		// The same flattened string goes to the source entry and its catalog row, so both hold
		// identical collab area info.
		DataAccessForEntries.updateCollabInfoInITMCAT(m_srcCtgId, m_bCatalogContainer, srcItemId, colAreaInfo);
		
		// Add entry to CAE
		DataAccessForEntries.insertEntryIntoCAE(colItemId, m_stepAtPath, m_ca);
	}
	
	private ICollaborationArea m_ca = null;
	private IAttributes m_checkedOutGroups = null;
	private IEntry m_clonedEntry = null;
	private IEntry m_sourceEntry = null;
	private int m_srcCtgId;
	private IStepAtPath m_stepAtPath = null;
	private boolean m_bCatalogContainer = false;
}

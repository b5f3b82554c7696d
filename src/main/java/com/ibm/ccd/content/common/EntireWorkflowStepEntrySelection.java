/*
 * Shared base for selections of everything in one collaboration area step. The constructor builds
 * an unsaved selection record of the entire workflow step type and keeps the area and the step.
 * Subclasses read these in toSql to filter the entry table by area id and step path id.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.element.common.AbstractEntrySelection;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

public abstract class EntireWorkflowStepEntrySelection extends AbstractEntrySelection {
	
	public static final String copyright =
		"Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	/**
	 * Collaboration area whose id subclass queries match against CAE_CA_ID.
	 */
	protected ICollaborationArea m_collaborationArea;
	/**
	 * Step whose getId is matched against CAE_STEP_PATH_ID.
	 */
	protected IStepAtPath m_step;

	public EntireWorkflowStepEntrySelection(ICollaborationArea collaborationArea, IStepAtPath step) throws AustinException {
		GenCtgSelSelection sel = null;

		AustinContext ctx = AustinContext.getCurrentContext();

		// Const.MAX_VERSION is passed as the version and -1 as the category tree id; the object
		// group is taken from the area.
		sel = new GenCtgSelSelection(
			ctx.getCompanyId(),
			collaborationArea.getId(),
			Const.MAX_VERSION,
			ctx.getMessage(ResourceList.WORKFLOW_INFO_ENTIRE_WORKFLOW_STEP, null),
			Checks.checkSelectionId(null),
			SelectionTypeEnum.ENTIREWORKFLOWSTEP_ENUM.db,
			-1,
			SelectionTypeEnum.VISIBLESELECTION_ENUM.db,
			collaborationArea.getObjectGroupId());
			
		setDBObj(sel);

		m_collaborationArea = collaborationArea;
		m_step = step;
		
		// The container is the area's underlying container, not the area itself.
		setContainer(collaborationArea.getContainer());
	}
	
	/**
	 * Step selections add no top-with clause to their queries.
	 */
	public String getTopWithClause() throws AustinException {
		return "";
	}

}

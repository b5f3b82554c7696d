/*
 * Selects every item held in one collaboration area step. It shares the record and fields of
 * EntireWorkflowStepEntrySelection. It differs from the category variant in the name of its query
 * column and in reading ids through ItemSelectionIdSource.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

/**
 * Represents a selection of all the item in a workflow step.
 * 
 */

public class EntireWorkflowStepItemSelection extends EntireWorkflowStepEntrySelection {
	
	public static final String copyright = 
			"Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	
	/**
	 * This column name will be returned by {@link #toSql(boolean)}
	 */
	public static final String COLUMN_NAME_FOR_ENTRYITERATOR = "itm_id";

	public EntireWorkflowStepItemSelection(ICollaborationArea collaborationArea, IStepAtPath step)
		throws AustinException {
		super(collaborationArea, step);
	}

	/**
	 * Entry ids come back under the column itm_id, taken from COLUMN_NAME_FOR_ENTRYITERATOR and
	 * written as a bare alias after CAE_ENTRY_ID. When getCount is true, the query is wrapped as
	 * SELECT COUNT(1) FROM ( ... ) and returns one row.
	 */
	public String toSql(boolean getCount) throws AustinException {
		String sql =
			"" + (getCount ? "\n SELECT COUNT(1) FROM ( " : "") + "\nSELECT CAE_ENTRY_ID " + 
			COLUMN_NAME_FOR_ENTRYITERATOR + "\n"
				+ "  FROM TWFL_CAE_COLL_AREA_ENTRY \n" + " WHERE CAE_CMP_ID = "
				+ AustinContext.getCurrentContext().getCompanyId() + "\n" + "   AND CAE_CA_ID = "
				+ m_collaborationArea.getId() + "\n" + "   AND CAE_STEP_PATH_ID = "
				+ m_step.getId() + (getCount ? "\n ) " : "");

		return sql;
	}

	/**
	 * Returns null, so the string from toSql is the only query form.
	 */
	public SelectFromWhere toSqlQuery() throws AustinException {
		return null;
	}
	
	/**
	 * Ids are read through a new item id source on each call.
	 */
	public IIdSource getIdSource() {
		return new ItemSelectionIdSource(this);
	}

}

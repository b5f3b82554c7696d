/*
 * Selects every category held in one step of a collaboration area, reusing the record and fields
 * set up by EntireWorkflowStepEntrySelection. The query reads the collaboration area entry table
 * and renames the entry id to CAT_ID, the column the category tree selection also returns.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

/**
 * Represents a selection of all the category in a workflow step.
 *
 */

public class EntireWorkflowStepCategorySelection extends EntireWorkflowStepEntrySelection {

    public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public EntireWorkflowStepCategorySelection(ICollaborationArea collaborationArea,
            IStepAtPath step) throws AustinException {
        super(collaborationArea, step);
    }

    /**
     * Filters by company, collaboration area and step path only; unlike the category tree
     * selection, it applies no version range and no security sub query. getCount wraps the query
     * so it returns a single row count.
     */
    public String toSql(boolean getCount) throws AustinException {
        String sql = "" + (getCount ? "\n SELECT COUNT(1) FROM ( " : "") + ("\nSELECT CAE_ENTRY_ID AS CAT_ID\n")
                + "  FROM TWFL_CAE_COLL_AREA_ENTRY \n" + " WHERE CAE_CMP_ID = "
                + AustinContext.getCurrentContext().getCompanyId() + "\n" + "   AND CAE_CA_ID = "
                + m_collaborationArea.getId() + "\n" + "   AND CAE_STEP_PATH_ID = " + m_step.getId()
                + (getCount ? "\n ) " : "");

        return sql;
    }

    /**
     * Returns null, so the string from toSql is the only query form.
     */
    public SelectFromWhere toSqlQuery() throws AustinException {
        return null;
    }

    /**
     * Ids are read through a new category id source, matching the CAT_ID column returned by toSql.
     */
    public IIdSource getIdSource() {
        return new CategorySelectionIdSource(this);
    }

}

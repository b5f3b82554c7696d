package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.EntireWorkflowStepItemSelection;
import com.ibm.ccd.content.widgets.WorkflowWorkListHolder;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.workflow.common.steps.StepAtPath;

import java.util.AbstractCollection;
import java.util.ArrayList;

/**
 * Search item holder restricted to the items which are on one workflow step of a collaboration area.
 */
public class SearchWorkflowStepItemHolder extends SearchItemHolder {
    public static final String copyright = "Licensed Material - Property of Example Vendor , 0000-A00. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    private static Logger logger = Logger.getLogger(SearchWorkflowStepItemHolder.class.getName());

    IEntrySelection m_selection;

    // Path of the step whose items are searched
    protected String m_stepPath;

    /**
     * Saving on selection is not supported for a workflow step search.
     */
    public boolean isSaveOnSelectionSupported() {
        return false;
    }

    /**
     * The search space is the whole item set of the workflow step in its collaboration area.
     */
    protected AbstractCollection getBaseSearchSpaces() throws AustinException {
        ArrayList sels = new ArrayList();
        // The cast assumes the work list holder is a WorkflowWorkListHolder; any other holder
        // fails here with a ClassCastException.
        WorkflowWorkListHolder wWorkListHolder = (WorkflowWorkListHolder) getWorkListHolder();
        sels.add(new EntireWorkflowStepItemSelection(wWorkListHolder.getCollaborationArea(), wWorkListHolder.getWorkflowStep()));
        return sels;
    }

    /**
     * Restricts the search to the collaboration area of the work list.
     */
    protected String buildFromClause() {
        WorkflowWorkListHolder wWorkListHolder = (WorkflowWorkListHolder) getWorkListHolder();
        // The area name is escaped and quoted so that a quote inside the name cannot end the
        // literal.
        return "collaboration_area('" + StringUtils.escapeSqlExact(wWorkListHolder.getCollaborationArea().getName()) + "')";
    }

    /**
     * Build the where clause, with the condition of searching only those items which are on this step.
     */
    protected String buildWhereClause() {
        String sWhereClause = super.buildWhereClause();

        String sConnector = "";
        // The connector is added only after a non-empty inherited clause, so the result never
        // begins with " and ".
        if (sWhereClause.length() > 0) {
            sConnector = " and ";
        }

        String sPath = "'" + StringUtils.escapeSqlExact(m_stepPath) + "'";

        // m_stepPath is set only by the two setters below; until one has run it is null.
        sWhereClause += sConnector + "item.step.path = " + sPath;

        return sWhereClause;
    }

    protected void setWorkListHolder(Object oValue) {
        super.setWorkListHolder(oValue);

        // The step path is cached when the holder is set, so the where clause must be built after
        // this call.
        m_stepPath = ((WorkflowWorkListHolder) getWorkListHolder()).getWorkflowStep().getPathAsText();
    }

    protected void setWorkListHolderForUnitTestOnly(Object oValue) {
        super.setWorkListHolder(oValue);

        // This variant reads getPath rather than getPathAsText and requires the step to be a
        // StepAtPath.
        m_stepPath = ((StepAtPath) ((WorkflowWorkListHolder) getWorkListHolder()).getWorkflowStep()).getPath();
    }
}

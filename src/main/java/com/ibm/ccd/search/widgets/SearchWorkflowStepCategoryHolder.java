package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.EntireWorkflowStepCategorySelection;
import com.ibm.ccd.content.widgets.WorkflowWorkListHolder;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.workflow.common.steps.StepAtPath;

import java.util.AbstractCollection;
import java.util.ArrayList;

/**
 * Search holder limited to categories at one workflow step of one collaboration area. The work
 * list holder must be a WorkflowWorkListHolder, or the casts below throw ClassCastException.
 */
public class SearchWorkflowStepCategoryHolder extends SearchCategoryHolder
{
    public static final String copyright =
    "Licensed Material - Property of Example Vendor , 5724-I68. "
            + "(C) Copyright Example Vendor 2000, 2006 - All Rights Reserved. "
    + "US Government Users Restricted Rights - Use, duplication or disclosure "
    + "restricted by GSA ADP Schedule Contract with Example Vendor.";
    
    
    /**
     * Enable class logging.
     */
    private static Logger logger = Logger.getLogger(SearchWorkflowStepCategoryHolder.class.getName());
    
    IEntrySelection m_selection = null;
    protected String m_stepPath;
    
    /**
     * 
     * @return all of the categories that belong to the associated step
     */
    protected AbstractCollection getBaseSearchSpaces() throws AustinException
    {
        ArrayList sels = new ArrayList();
        WorkflowWorkListHolder wWorkListHolder = (WorkflowWorkListHolder)getWorkListHolder();
        
        // A single selection covers every category of the step within the holder's collaboration
        // area.
        sels.add(new EntireWorkflowStepCategorySelection(wWorkListHolder.getCollaborationArea(), wWorkListHolder.getWorkflowStep()));
        return sels;
    }
    
    /**
     * Build the From Clause.
     * <br>
     * @return the From Clause.
     */
    protected String buildFromClause()
    {
        WorkflowWorkListHolder wWorkListHolder = (WorkflowWorkListHolder)getWorkListHolder();
        
        // The query source is the collaboration area by name; an area named Inbox gives
        // collaboration_area('Inbox').
        return new StringBuffer().append("collaboration_area('").append(StringUtils.escapeSqlExact(wWorkListHolder.getCollaborationArea().getName())).append("')").toString();
    }
        
    /**
     * Build the Where Clause.
     * <br>
     * @return the Where Clause.
     */
    protected String buildWhereClause()
    {
        String sWhereClause = super.buildWhereClause();
        String sConnector = "";
        // The connector is added only after a non-empty parent clause, so an empty one yields just
        // category.step.path = 'A/B' with no leading " and ".
        if (sWhereClause.length() > 0) {
            sConnector = " and ";
        }
        String sPath = new StringBuffer().append("'").append(StringUtils.escapeSqlExact(m_stepPath)).append("'").toString();  // escape the step path so single quotes are handled


        sWhereClause = new StringBuffer().append(sWhereClause).append(sConnector).append("category.step.path = ").append(sPath).toString();
        return sWhereClause;
    }

    /**
     * Create the expression to filter out the root node.
     */
    protected String buildClauseToFilterOutRootNode()
    {
        // Step searches contribute no root-node expression.
        return "";
    }

    /**
     * Sets the work list holder and remembers the path of its workflow step.
     * @param oValue the workflow work list holder
     */
    protected void setWorkListHolder(Object oValue)
    {
        super.setWorkListHolder(oValue);
        
        // This runs after the super call because it reads the holder just stored. buildWhereClause
        // uses this path, so it stays null until a holder is set.
        m_stepPath = ((WorkflowWorkListHolder)getWorkListHolder()).getWorkflowStep().getPathAsText();
    }

    protected void setWorkListHolderForUnitTestOnly(Object oValue)
    {
        super.setWorkListHolder(oValue);
        
        // Same as setWorkListHolder, but reads the path with StepAtPath.getPath, so the step must
        // be a StepAtPath.
        m_stepPath = ((StepAtPath)((WorkflowWorkListHolder)getWorkListHolder()).getWorkflowStep()).getPath();
    }

}

/*
 * Specializes the delete widget for hierarchy nodes. After the parent's setup it replaces the
 * delete button's tooltip. It adds hierarchy-specific checks that can block a deletion by
 * returning an alert text. It also picks a singular or plural confirmation text from the number of
 * marked entries. In both setup and validation the parent's logic runs first, and the checks read
 * the work list holder the parent supplies.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

public class CategoryDeleteWidget extends DeleteWidget {

    public static final String copyright =
        "Licensed Material - Property of IBM "
            + ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights "
            + "Reserved. US Government Users Restricted Rights - Use, duplication"
            + " or disclosure restricted by GSA ADP Schedule Contract with "
            + "IBM Corp.";
    
    /**
     * A static logger for the class.
     */
    private static Logger logger =
        Logger.getLogger(CategoryDeleteWidget.class.getName());

    public CategoryDeleteWidget() {
    }

    /**
     * @see com.ibm.ccd.content.widgets.DeleteWidget#_init()
     */
    @Override
    protected void _init()
        throws Exception {
    
        // The parent setup runs first, so the tooltip set next is the one left on the delete
        // button.
        super._init();
    
        // change tooltip for delete button
        this.wDelete.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext
            .getCurrentContext().getMessage(
                ResourceList.CONTENT_INFO_DELETE_TOOLTIP).toString());
    
    }

    /**
     * Build alert message.
     * 
     * @return alert message or <code>null</code> 
     */
    @Override
    protected String buildAlertMsgForInvalidWorkList() throws Exception {

        // A non-null message from the parent's checks wins and ends validation here; null means
        // the parent found no problem.
        String message = super.buildAlertMsgForInvalidWorkList();
        if (message != null)
            return message;
    
        WorkListHolder workListHolder = this.getWorkListHolder();
    
        // Without a holder no hierarchy checks run, and the method returns null, so the delete is
        // allowed.
        if (workListHolder != null) {
    
            //  get container for privilege check    
            IContainer container = workListHolder.getContainer();
    
            // check - marked nodes should not be deleted
            String markedDeletableMsg = workListHolder
                .getMarkedDeletableMessage();
            // The holder's message about marked nodes takes precedence over the privilege check
            // below.
            if (markedDeletableMsg != null)
                return markedDeletableMsg;
    
            // An error is returned only when the user has neither the hierarchy-wide delete right
            // on the container's object group nor the delete right on the actionable entries;
            // either right alone is enough.
            if (!AustinContext.getCurrentContext().getSecurityContext()
                .hasAccess(
                    ObjectActionInfo
                        .Hierarchy__delete_hierarchy_nodes,
                    container.getObjectGroupId())) {
                if (!workListHolder
                    .isActionAllowedForActionableEntries(ObjectActionInfo
                        .SelectionMembers__delete_hierarchy_nodes)) {
    
                    return AustinContext.getCurrentContext().getMessage(
                        ResourceList.CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_DELETE).toString();
    
                }
            }
        }
    
        // Null tells the caller the work list may be deleted.
        return null;
    }

    /**
     *
     * @see com.ibm.ccd.content.widgets.DeleteWidget#_buildConfirmMsg()
     */
    @Override
    protected String _buildConfirmMsg() throws Exception {

        // With 2 marked entries the plural text is chosen; 1 or 0 give the singular text.
        int cEntriesToDelete = this.getWorkListHolder().countMarked();
    
        return (cEntriesToDelete > 1)
            ? AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_INFO_SURE_TO_DELETE_HIERARCHIES)
                .toString()
            : AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_INFO_SURE_TO_DELETE_HIERARCHY)
                .toString();
    }

}

/*
 * Gives a dynamic selection over a collaboration area the area-specific view: the area, its
 * collaboration items and the query that picks them. The area is looked up from the selection's
 * container through the workflow manager each time it is asked for, and it is the object that
 * resolves the entry ids into collaboration items. Storing and deleting come from
 * AbstractSelectionImpl.
 */
package com.ibm.ccd.api.selection;

import com.ibm.ccd.api.collaboration.ItemCollaborationAreaImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.selection.DynamicCollaborationItemSelection;

/**
 * A selection of the items of a collaboration area that a query finds in its steps.
 */
public class DynamicCollaborationItemSelectionImpl extends AbstractSelectionImpl implements DynamicCollaborationItemSelection
{
    public DynamicCollaborationItemSelectionImpl(DefaultContextImpl context, DynamicSelection selection)
    {
        super(context, selection);
    }

    public Type getType()
    {
        return Type.DYNAMIC_COLLABORATION_ITEM_SELECTION;
    }

    public ItemCollaborationArea getCollaborationArea()
    {
        try
        {
            // Looks the area up by the selection's container on every call rather than keeping it.
            return new ItemCollaborationAreaImpl(getContext(), AustinContext.getCurrentContext().getWorkflowMgr()
                    .getCollaborationAreaByContainer(getBaseSelection().getContainer()));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public PIMCollection<CollaborationItem> getCollaborationItems()
    {
        // The area is the resolver that turns the entry ids into collaboration items.
        return new PIMCollectionImpl<CollaborationItem>((ItemCollaborationAreaImpl) getCollaborationArea(), getEntryIds());
    }

    public String getQuery()
    {
        return ((DynamicSelection) getBaseSelection()).getQueryString();
    }

    public void setQuery(String query)
    {
        // Null or empty text is refused here; a query that fails in setQueryString surfaces as an
        // internal error, not as a bad argument.
        APIUtils.checkParameterForNullOrEmpty(query, "query");
        try
        {
            ((DynamicSelection) getBaseSelection()).setQueryString(query);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }
}

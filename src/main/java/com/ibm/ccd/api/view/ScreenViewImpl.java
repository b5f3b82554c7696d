/*
 * Presents the view object of one screen, an ICtgView, through the public ScreenView interface.
 * Attribute collections are read from the view as lists of group ids and wrapped anew on each
 * call. Setting the editable or viewable collections rewrites the view's map of group holders in
 * place. Attributes come from the nodes in view, split by isEditable, and filters wrap the view's
 * tabs. All changes stay in the ICtgView until the owning ViewImpl saves it; save includes this
 * screen because getScreenView records every view it hands out.
 */
package com.ibm.ccd.api.view;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.view.ScreenView;
import com.ibm.pim.view.ScreenViewFilter;
import com.ibm.pim.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The part of a view for one screen: which attribute collections the screen shows, editable or
 * not, and the tabs (filters) that divide them.
 */
public class ScreenViewImpl implements ScreenView
{
    private final ViewImpl m_view;

    private final ICtgView m_ctgView;

    private final ScreenType m_screenType;

    public ScreenViewImpl(ViewImpl view, ICtgView ctgView, ScreenType screenType)
    {
        m_view = view;
        m_ctgView = ctgView;
        m_screenType = screenType;
    }

    public ICtgView getBaseCtgView()
    {
        return m_ctgView;
    }

    public View getView()
    {
        return m_view;
    }

    public ScreenType getScreenType()
    {
        return m_screenType;
    }

    /** Wraps the attribute collections of the ids. */
    Collection<AttributeCollection> collections(int[] ids)
    {
        // Every call makes new wrappers, looking each group id up through the catalog manager of
        // the current context. One failed lookup aborts the whole call as PIMInternalException.
        Collection<AttributeCollection> collections = new ArrayList<AttributeCollection>();
        try
        {
            for (int id : ids)
                collections.add(new AttributeCollectionImpl(m_view.getContext(),
                        AustinContext.getCurrentContext().getCatalogMgr().getAttrGroupById(id)));
        }
        catch (AustinException ae)
        {
            throw ViewImpl.internalError(ae);
        }
        return collections;
    }

    public Collection<AttributeCollection> getAttributeCollections()
    {
        // Called with no permission argument, this gives every group in the view, editable and
        // viewable alike.
        return collections(m_ctgView.getListofAttrGroupIds());
    }

    public Collection<AttributeCollection> getEditableAttributeCollections()
    {
        return collections(m_ctgView.getListofAttrGroupIds(ICtgView.EDITABLE));
    }

    public Collection<AttributeCollection> getViewableAttributeCollections()
    {
        return collections(m_ctgView.getListofAttrGroupIds(ICtgView.VIEWABLE));
    }

    /** Gives exactly these collections the permission, keeping those of the other permission. */
    @SuppressWarnings("unchecked")
    private void setCollections(Collection<AttributeCollection> collections, char permission)
    {
        APIUtils.checkParameterForNull(collections, "attributeCollections");
        // The view's own map is changed in place. Its values are AttrGroupHolder objects, and
        // their getViewable gives each group's permission.
        Map<Object, Object> holders = m_ctgView.getHmAttrGroupHolder();
        // Every group that has this permission is dropped first, so the call sets the full list
        // instead of adding to it. Groups with the other permission stay as they were.
        for (Iterator<Map.Entry<Object, Object>> it = holders.entrySet().iterator(); it.hasNext();)
        {
            if (((AttrGroupHolder) it.next().getValue()).getViewable() == permission)
                it.remove();
        }
        for (AttributeCollection collection : collections)
        {
            int id = ((AttributeCollectionImpl) collection).getID();
            // Entries are keyed by the id as a string, and an entry already held under that key is
            // replaced. A group named in this call therefore ends with this permission.
            holders.put(String.valueOf(id), new AttrGroupHolder(id, permission));
        }
        // Run after the map has been rewritten, so that the view drops attribute permissions
        // derived from the old map.
        m_ctgView.invalidateAttributePermissions();
    }

    public void setEditableAttributeCollections(Collection<AttributeCollection> collections)
    {
        setCollections(collections, ICtgView.EDITABLE);
    }

    public void setViewableAttributeCollections(Collection<AttributeCollection> collections)
    {
        setCollections(collections, ICtgView.VIEWABLE);
    }

    /**
     * which selects the nodes: 0 gives all of them, 1 only the editable ones, and any other value
     * the ones that are not editable. getViewableAttributes passes 2.
     */
    private Collection<AttributeDefinition> attributes(int which)
    {
        Collection<AttributeDefinition> attributes = new ArrayList<AttributeDefinition>();
        try
        {
            for (Object node : m_ctgView.getNodesInView())
            {
                INode attribute = (INode) node;
                boolean editable = m_ctgView.isEditable(attribute);
                // For example, with which set to 2, a node that is editable gives false against
                // the false of which == 1 for a mismatch and is skipped. A node that is not
                // editable gives a match and is kept.
                if (which == 0 || (which == 1) == editable)
                    attributes.add(new AttributeDefinitionImpl(m_view.getContext(), attribute, attribute.getSpec()));
            }
        }
        catch (AustinException ae)
        {
            throw ViewImpl.internalError(ae);
        }
        return attributes;
    }

    public Collection<AttributeDefinition> getAttributes()
    {
        return attributes(0);
    }

    public Collection<AttributeDefinition> getEditableAttributes()
    {
        return attributes(1);
    }

    public Collection<AttributeDefinition> getViewableAttributes()
    {
        return attributes(2);
    }

    // --- filters: the tabs of the screen ---

    public List<ScreenViewFilter> getFilters()
    {
        List<ScreenViewFilter> filters = new ArrayList<ScreenViewFilter>();
        // New wrappers are made on each call, in the view's tab order. They share the underlying
        // tabs, so a change made through one wrapper is seen through the others.
        for (CtgTab tab : m_ctgView.getTabs())
            filters.add(new ScreenViewFilterImpl(this, tab));
        return filters;
    }

    /** @return the filter of that name, or null if the screen has none */
    public ScreenViewFilter getFilter(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        CtgTab tab = m_ctgView.getTabByName(name);
        return tab == null ? null : new ScreenViewFilterImpl(this, tab);
    }

    public ScreenViewFilter addFilter(String name)
    {
        // Appending means inserting at the current tab count.
        return addFilter(name, m_ctgView.getTabsCount());
    }

    /** Adds an empty filter at the position. */
    public ScreenViewFilter addFilter(String name, int position)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        // The new tab is bound to this view, which is what the identity check in setFilters tests
        // later.
        CtgTab tab = new CtgTab(name, m_ctgView);
        try
        {
            // Any position at or past the end appends, and a negative position is clamped to 0.
            // For example, with 3 tabs, position 7 appends and position -2 inserts at the front.
            if (position >= m_ctgView.getTabsCount())
                m_ctgView.addCtgTab(tab);
            else
                m_ctgView.insertCtgTabAt(tab, Math.max(position, 0));
        }
        catch (AustinException ae)
        {
            throw ViewImpl.internalError(ae);
        }
        return new ScreenViewFilterImpl(this, tab);
    }

    /** Replaces the filters of the screen by these, in their order. */
    public void setFilters(Collection<ScreenViewFilter> filters)
    {
        APIUtils.checkParameterForNull(filters, "filters");
        try
        {
            // All tabs are removed before the argument is checked. A filter that fails the check
            // below therefore leaves only the tabs added before it.
            while (m_ctgView.getTabsCount() > 0)
                m_ctgView.removeCtgTabAt(0);
            for (ScreenViewFilter filter : filters)
            {
                // The cast limits this to filters made by this API implementation.
                CtgTab tab = ((ScreenViewFilterImpl) filter).getBaseTab();
                // Tabs are compared by identity with this exact view object, so a filter taken
                // from another screen or another view is rejected.
                if (tab.getCtgView() != m_ctgView)
                {
                    throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                            ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED, new Object[] { filter.getName() }));
                }
                m_ctgView.addCtgTab(tab);
            }
        }
        catch (AustinException ae)
        {
            throw ViewImpl.internalError(ae);
        }
    }
}

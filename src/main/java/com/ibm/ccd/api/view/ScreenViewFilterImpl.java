/*
 * Wraps one tab of a screen view's underlying view object as a filter. The tab holds an ordered
 * list of attribute group ids. Reads turn those ids into attribute collections through the owning
 * ScreenViewImpl. setAttributeCollections writes a new id list once every collection has passed
 * the check against the screen view. getAttributes flattens the collections into distinct
 * attribute definitions, kept in the order they are first seen.
 */
package com.ibm.ccd.api.view;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.view.ScreenView;
import com.ibm.pim.view.ScreenViewFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A filter of a screen view: a tab that shows the attributes of its attribute collections.
 */
public class ScreenViewFilterImpl implements ScreenViewFilter
{
    private final ScreenViewImpl m_screenView;

    private final CtgTab m_tab;

    public ScreenViewFilterImpl(ScreenViewImpl screenView, CtgTab tab)
    {
        m_screenView = screenView;
        m_tab = tab;
    }

    public CtgTab getBaseTab()
    {
        return m_tab;
    }

    public String getName()
    {
        return m_tab.getTabName();
    }

    public ScreenView getScreenView()
    {
        return m_screenView;
    }

    private int[] groupIds()
    {
        List<?> ids = m_tab.getOrderedAttrGroupList();
        // A null list gives no ids. Each element is parsed from its string form, so an id stored
        // either as an Integer or as a numeric String is read.
        int[] result = new int[ids == null ? 0 : ids.size()];
        for (int i = 0; i < result.length; i++)
            result[i] = Integer.parseInt(String.valueOf(ids.get(i)));
        return result;
    }

    public Collection<AttributeCollection> getAttributeCollections()
    {
        return m_screenView.collections(groupIds());
    }

    public Collection<AttributeDefinition> getAttributes()
    {
        Collection<AttributeDefinition> attributes = new ArrayList<AttributeDefinition>();
        // An attribute that is in several collections appears once, at the position of the first
        // collection that holds it.
        for (AttributeCollection collection : getAttributeCollections())
        {
            for (AttributeDefinition attribute : collection.getAttributes())
            {
                if (!attributes.contains(attribute))
                    attributes.add(attribute);
            }
        }
        return attributes;
    }

    /**
     * @throws IllegalArgumentException for a collection the screen view does not show
     */
    @SuppressWarnings("unchecked")
    public void setAttributeCollections(List<AttributeCollection> attributeCollections)
    {
        APIUtils.checkParameterForNull(attributeCollections, "attributeCollections");
        // Membership is tested against the collections the screen view shows, through the equals
        // method of the collection objects.
        Collection<AttributeCollection> shown = m_screenView.getAttributeCollections();
        ArrayList ids = new ArrayList();
        for (AttributeCollection collection : attributeCollections)
        {
            // The first collection that is not shown fails the call before the tab is touched, so
            // the tab keeps its old list.
            if (!shown.contains(collection))
            {
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_INVALID_ATTRIBUTE_COLLECTION_FOR_SCREEN_VIEW_FILTER,
                        new Object[] { collection.getName(), getName() }));
            }
            // The cast limits this to collections made by this API implementation.
            ids.add(Integer.valueOf(((AttributeCollectionImpl) collection).getID()));
        }
        try
        {
            // The whole list is replaced: the order of the argument becomes the tab's order, and
            // an empty argument leaves the tab with no collections. The change is written when the
            // owning ViewImpl saves its tabs.
            m_tab.setOrderedAttrGroupList(ids);
        }
        catch (AustinException ae)
        {
            throw ViewImpl.internalError(ae);
        }
    }
}

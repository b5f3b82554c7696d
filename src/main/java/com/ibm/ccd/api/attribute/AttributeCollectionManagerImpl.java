/*
 * Creates, finds and lists attribute collections, returning each as a new AttributeCollectionImpl
 * around an attribute group loaded through a shared data gatherer. Only groups of the general type
 * are listed, and creation uses that type, so created collections show up in the listings. The
 * lookups by attribute path, attribute or spec walk every collection and test its members, so
 * their cost grows with the number of collections times their sizes. Creation validates the name
 * and refuses one that is already taken before storing the new group.
 */
package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.PIMStringValidator;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeCollectionManager;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.spec.Spec;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Finds and creates the attribute collections of the company.
 */
public class AttributeCollectionManagerImpl implements AttributeCollectionManager
{
    private final DefaultContextImpl m_context;

    /**
     * One gatherer per manager serves all lookups; each returned collection creates its own.
     */
    private final AttrGroupDataGatherer m_gatherer = new AttrGroupDataGatherer();

    public AttributeCollectionManagerImpl(DefaultContextImpl context)
    {
        m_context = context;
    }

    public String getManagerName()
    {
        return AttributeCollectionManager.class.getName();
    }

    /** Creates and stores an empty attribute collection. */
    public AttributeCollection createAttributeCollection(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        // Names the validator rejects fail here, before the existence check.
        PIMStringValidator.getInstance().checkNamingString(name);
        // A taken name throws IllegalArgumentException with the already-exists message rather than
        // returning the existing collection.
        if (getAttributeCollection(name) != null)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_ATTRIBUTE_COLLECTION_ALREADY_EXISTS, new Object[] { name }));
        }
        // The name is passed twice, and the general type makes the new group appear in
        // getAttributeCollections().
        AttributeCollectionImpl collection = new AttributeCollectionImpl(m_context, new AttrGroup(
                AustinContext.getCurrentContext().getCompanyId(), name, AttributeGroupTypeEnum.GENERAL_ENUM, name));
        // Saved at once, so the returned collection already carries the stored group's ID.
        collection.save();
        return collection;
    }

    /** @return the attribute collection of that name, or null if there is none */
    public AttributeCollection getAttributeCollection(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            IAttrGroup group = m_gatherer.getByName(name);
            // Every call builds a new wrapper, so two lookups of the same name give distinct
            // objects.
            return group == null ? null : new AttributeCollectionImpl(m_context, group);
        }
        catch (AustinException ae)
        {
            throw AttributeDefinitionImpl.internalError(ae);
        }
    }

    public Collection<AttributeCollection> getAttributeCollections()
    {
        Collection<AttributeCollection> collections = new ArrayList<AttributeCollection>();
        try
        {
            // Lists the ID-name pairs of general groups, then loads each group by its ID, one load
            // per collection.
            for (Object idName : m_gatherer.getAllAttrGroupIdNameByType(AttributeGroupTypeEnum.GENERAL_ENUM))
                collections.add(new AttributeCollectionImpl(m_context, m_gatherer.getById(((IdName) idName).getId())));
        }
        catch (AustinException ae)
        {
            throw AttributeDefinitionImpl.internalError(ae);
        }
        return collections;
    }

    /** @return the collections that hold the attribute of that path */
    public Collection<AttributeCollection> getAttributeCollections(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        Collection<AttributeCollection> collections = new ArrayList<AttributeCollection>();
        for (AttributeCollection collection : getAttributeCollections())
        {
            // Uses the collection's exact full-path match.
            if (collection.contains(name))
                collections.add(collection);
        }
        return collections;
    }

    public Collection<AttributeCollection> getAttributeCollections(AttributeDefinition attribute)
    {
        APIUtils.checkParameterForNull(attribute, "attribute");
        Collection<AttributeCollection> collections = new ArrayList<AttributeCollection>();
        for (AttributeCollection collection : getAttributeCollections())
        {
            if (collection.contains(attribute))
                collections.add(collection);
        }
        return collections;
    }

    /** @return the collections that hold attributes of the spec */
    public Collection<AttributeCollection> getAttributeCollections(Spec spec)
    {
        APIUtils.checkParameterForNull(spec, "spec");
        // Only SpecImpl is accepted; its ID is compared with the spec ID of each member node.
        int specId = ((SpecImpl) spec).getID();
        Collection<AttributeCollection> collections = new ArrayList<AttributeCollection>();
        try
        {
            for (AttributeCollection collection : getAttributeCollections())
            {
                // Reads the member node IDs at Const.MAX_VERSION and stops at the first node of
                // the spec, so each collection is added at most once.
                for (SpecNodeId node : m_gatherer.getSpecNodeIdSet(((AttributeCollectionImpl) collection).getID(), Const.MAX_VERSION))
                {
                    if (node.getSpecId() == specId)
                    {
                        collections.add(collection);
                        break;
                    }
                }
            }
        }
        catch (AustinException ae)
        {
            throw AttributeDefinitionImpl.internalError(ae);
        }
        return collections;
    }
}

/*
 * Wraps an attribute group so the API can read and change an attribute collection. Membership
 * changes, for single attributes or whole specs, are handed to a data gatherer together with the
 * collection's current ID. Name, description and locale restrictions are set on the wrapped group
 * and are stored by save(). Every read rebuilds the member list from the gatherer, wrapping each
 * node in an AttributeDefinitionImpl that shares one SpecImpl per spec. save() and delete() both
 * replace the ID that all gatherer calls use; after delete() it is -1.
 */
package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IAttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.spec.Spec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * An attribute collection: a named set of spec attributes, and of whole specs whose attributes
 * it follows.
 */
public class AttributeCollectionImpl extends PIMObject implements AttributeCollection
{
    /**
     * The wrapped group; name, description, locales and the generated flag are read from it, and
     * save() stores it.
     */
    private final IAttrGroup m_group;

    /**
     * Each collection has its own gatherer, and every call passes getID(), so membership
     * operations act on whatever ID the collection has at that moment.
     */
    private final IAttrGroupDataGatherer m_gatherer = new AttrGroupDataGatherer();

    public AttributeCollectionImpl(DefaultContextImpl context, IAttrGroup group)
    {
        super(context, group.getId());
        m_group = group;
    }

    public IAttrGroup getBaseAttrGroup()
    {
        return m_group;
    }

    public boolean isGenerated()
    {
        return m_group.isGeneratedAttrGroup();
    }

    public boolean contains(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        // Compares the given name with each member's full path by exact string equality,
        // rebuilding the whole member list on every call; the name is not normalised first.
        for (AttributeDefinition attribute : getAttributes())
        {
            if (attribute.getPath().equals(name))
                return true;
        }
        return false;
    }

    public boolean contains(AttributeDefinition attribute)
    {
        APIUtils.checkParameterForNull(attribute, "attribute");
        // Matches by path, not by identity, so another wrapper of the same node also counts as
        // contained.
        return contains(attribute.getPath());
    }

    private static SpecNodeId nodeId(AttributeDefinition attribute)
    {
        // Only AttributeDefinitionImpl instances can be passed in; any other implementation fails
        // the cast with ClassCastException.
        return new SpecNodeId(((AttributeDefinitionImpl) attribute).getBaseNode());
    }

    /** The attribute at a full path ("spec/attribute/..."). */
    private static INode getNode(String path)
    {
        try
        {
            // Finds the spec from the full node path within the current company, then the node
            // inside that spec; a missing spec and a missing node both end in the same
            // IllegalArgumentException.
            ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecByFullNodePath(path,
                    AustinContext.getCurrentContext().getCompanyId());
            INode node = spec == null ? null : spec.getNodeFromPath(path);
            if (node == null)
            {
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_DOES_NOT_EXIST, new Object[] { path }));
            }
            return node;
        }
        catch (AustinException ae)
        {
            // Failures of the program's own exception type surface as an unchecked
            // PIMInternalException, as in every other catch block of this class.
            throw AttributeDefinitionImpl.internalError(ae);
        }
    }

    public void addAttribute(AttributeDefinition attribute)
    {
        APIUtils.checkParameterForNull(attribute, "attribute");
        try
        {
            // Adds the attribute's node, identified by a SpecNodeId built from its base node, to
            // the collection with this ID.
            m_gatherer.add(getID(), nodeId(attribute), true);
        }
        catch (AustinException ae)
        {
            throw AttributeDefinitionImpl.internalError(ae);
        }
    }

    public void addAttribute(String attributeName)
    {
        APIUtils.checkParameterForNullOrEmpty(attributeName, "attributeName");
        try
        {
            // The name must be a full path, resolved by getNode, so an unknown path throws
            // IllegalArgumentException before the gatherer is reached.
            m_gatherer.add(getID(), new SpecNodeId(getNode(attributeName)), true);
        }
        catch (AustinException ae)
        {
            throw AttributeDefinitionImpl.internalError(ae);
        }
    }

    public void removeAttribute(AttributeDefinition attribute)
    {
        APIUtils.checkParameterForNull(attribute, "attribute");
        try
        {
            m_gatherer.remove(getID(), nodeId(attribute), true);
        }
        catch (AustinException ae)
        {
            throw AttributeDefinitionImpl.internalError(ae);
        }
    }

    public void removeAttribute(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            m_gatherer.remove(getID(), new SpecNodeId(getNode(name)), true);
        }
        catch (AustinException ae)
        {
            throw AttributeDefinitionImpl.internalError(ae);
        }
    }

    public void delete()
    {
        // The object state is checked before the gatherer deletes the collection.
        APIUtils.checkForIllegalObjectState(this, "attributeCollection");
        try
        {
            m_gatherer.delete(getID());
            // Dropping the ID to -1 marks the object as deleted.
            updateID(-1);
        }
        catch (AustinException ae)
        {
            throw AttributeDefinitionImpl.internalError(ae);
        }
    }

    public void save()
    {
        try
        {
            // The group is stored first and its ID taken afterwards, so a collection built in
            // memory picks up the ID of the stored group.
            m_group.save();
            updateID(m_group.getId());
        }
        catch (AustinException ae)
        {
            throw AttributeDefinitionImpl.internalError(ae);
        }
    }

    public String getName()
    {
        return m_group.getName();
    }

    public String getDescription()
    {
        return m_group.getDescription();
    }

    public void setDescription(String description)
    {
        m_group.setDescription(description);
    }

    /** Adds the spec as a whole: the collection follows the attributes the spec will have. */
    public void addSpec(Spec specification)
    {
        APIUtils.checkParameterForNull(specification, "specification");
        try
        {
            // Records the spec ID as a dynamic member, not its present attributes;
            // addAllAttributes instead adds each attribute the spec has right now.
            m_gatherer.addDynamicSpec(getID(), ((SpecImpl) specification).getID(), true);
        }
        catch (AustinException ae)
        {
            throw AttributeDefinitionImpl.internalError(ae);
        }
    }

    public void addAllAttributes(Spec specification)
    {
        APIUtils.checkParameterForNull(specification, "specification");
        // Copies the current attribute list, so attributes added to the spec later are not
        // included.
        addAllAttributes(specification.getAttributeDefinitions());
    }

    public void addAllAttributes(Collection<AttributeDefinition> attributes)
    {
        APIUtils.checkParameterForNull(attributes, "attributes");
        for (AttributeDefinition attribute : attributes)
            addAttribute(attribute);
    }

    /** The attributes by path, each with its spec. */
    private Map<String, AttributeDefinition> getAttributeMap()
    {
        // Keyed by path in gatherer order, so a node reached twice, for example directly and
        // through a dynamic spec, appears once and the later wrapper wins.
        Map<String, AttributeDefinition> attributes = new LinkedHashMap<String, AttributeDefinition>();
        // Caches one SpecImpl per spec ID so all attributes of one spec share a single wrapper.
        Map<Integer, SpecImpl> specs = new LinkedHashMap<Integer, SpecImpl>();
        // The gatherer takes a list of groups; here the list holds only this collection's group.
        ArrayList<IAttrGroup> groups = new ArrayList<IAttrGroup>(Collections.singleton(m_group));
        for (Object o : m_gatherer.getNodes(groups))
        {
            INode node = (INode) o;
            SpecImpl spec = specs.get(node.getSpec().getId());
            if (spec == null)
            {
                spec = SpecImpl.wrap(getContext(), node.getSpec());
                specs.put(node.getSpec().getId(), spec);
            }
            attributes.put(node.getPath(), new AttributeDefinitionImpl(getContext(), node, spec));
        }
        return attributes;
    }

    public Collection<AttributeDefinition> getAttributes()
    {
        return getAttributeMap().values();
    }

    public Collection<Spec> getSpecs()
    {
        Set<Spec> specs = new HashSet<Spec>();
        // Specs are derived from the current members, so only specs with at least one member
        // attribute appear, and the HashSet gives no order.
        for (AttributeDefinition attribute : getAttributes())
            specs.add(attribute.getSpec());
        return specs;
    }

    public void removeSpec(Spec specification)
    {
        APIUtils.checkParameterForNull(specification, "specification");
        try
        {
            // Counterpart of addSpec, passing the same spec ID to the gatherer.
            m_gatherer.removeDynamicSpec(getID(), ((SpecImpl) specification).getID());
        }
        catch (AustinException ae)
        {
            throw AttributeDefinitionImpl.internalError(ae);
        }
    }

    public void removeAllAttributes(Spec specification)
    {
        APIUtils.checkParameterForNull(specification, "specification");
        // Iterates a freshly built map's values, so the removals never touch the collection being
        // iterated.
        for (AttributeDefinition attribute : getAttributes())
        {
            // Specs are matched by name, not by object or ID.
            if (attribute.getSpec().getName().equals(specification.getName()))
                removeAttribute(attribute);
        }
    }

    @SuppressWarnings("unchecked")
    public Collection<Locale> getLocaleRestrictions()
    {
        // Returns a copy, so changing it leaves the group's locales untouched.
        return new HashSet<Locale>(m_group.getLocales());
    }

    public void addLocaleRestriction(Locale locale)
    {
        APIUtils.checkParameterForNull(locale, "locale");
        m_group.addLocales(Collections.singleton(locale));
    }

    public void removeLocaleRestriction(Locale locale)
    {
        APIUtils.checkParameterForNull(locale, "locale");
        m_group.removeLocales(Collections.singleton(locale));
    }

    public void setLocaleRestrictions(Collection<Locale> locales)
    {
        APIUtils.checkParameterForNull(locales, "locales");
        // Passes a copy, so later changes to the caller's collection do not reach the group;
        // duplicates collapse.
        m_group.setLocales(new HashSet<Locale>(locales));
    }

    public String toString()
    {
        return getName();
    }
}

/*
 * Presents one spec node as an API attribute definition. Every read goes through getBaseNode(),
 * which checks whether the cached node still belongs to the SpecImpl's current spec object and, if
 * not, finds it again by the remembered path. That way the wrapper keeps following the same
 * attribute by path, for example after getMutableNode() moves the spec to its changeable form.
 * Property reads and writes go through AttributeDefinitionPropertyImpl, which writes only via
 * getMutableNode(). internalError turns failures of the program's own exception type into
 * PIMInternalException and is shared with the other classes of this package.
 */
package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeDefinitionProperty;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.spec.Spec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * An attribute (a node) of a spec.
 */
public class AttributeDefinitionImpl extends PIMObject implements AttributeDefinition
{
    /** The properties that every attribute of its kind must have, as the spec editor marks them. */
    private static final AttributeDefinitionProperty.Name[] REQUIRED = { AttributeDefinitionProperty.Name.TYPE,
            AttributeDefinitionProperty.Name.MIN_OCCURRENCE, AttributeDefinitionProperty.Name.MAX_OCCURRENCE,
            AttributeDefinitionProperty.Name.MAXLENGTH, AttributeDefinitionProperty.Name.NON_PERSISTED_ATTRIBUTE_RULE };

    /**
     * Wrapper of the owning spec, shared by all attributes of one spec; it decides which spec
     * object is current.
     */
    private final SpecImpl m_spec;

    /**
     * Fixed at construction; getBaseNode uses it to find the node again after the spec object
     * changes.
     */
    private final String m_path;

    /**
     * Cached node, replaced whenever it belongs to a spec object other than the current base spec.
     */
    private INode m_node;

    public AttributeDefinitionImpl(DefaultContextImpl context, INode node, SpecImpl spec)
    {
        // The ID comes from the node as given and is not updated when the node is looked up again.
        super(context, node.getId());
        m_node = node;
        m_path = node.getPath();
        m_spec = spec;
    }

    public AttributeDefinitionImpl(DefaultContextImpl context, INode node, ISpec spec)
    {
        this(context, node, SpecImpl.wrap(context, spec));
    }

    /** The attribute is valid once its spec has been saved. */
    public boolean persisted()
    {
        return m_spec.persisted();
    }

    /** The node in the current form of the spec. */
    public INode getBaseNode()
    {
        // Compares spec objects by identity, not by ID; when they differ the node is fetched again
        // by path from the current spec.
        if (m_node.getSpec() != m_spec.getBaseSpec())
        {
            try
            {
                m_node = m_spec.getBaseSpec().getNodeFromPath(m_path);
            }
            catch (AustinException ae)
            {
                throw internalError(ae);
            }
        }
        return m_node;
    }

    /** The node in the changeable form of the spec. */
    IMutableNode getMutableNode()
    {
        // The return value is dropped; the call puts the changeable spec in place before
        // getBaseNode re-resolves the node, which the following cast to IMutableNode depends on.
        m_spec.getMutableSpec();
        return (IMutableNode) getBaseNode();
    }

    static PIMInternalException internalError(AustinException ae)
    {
        // Uses the localized unexpected-internal-error message and keeps the original exception as
        // the cause.
        return new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    /** The type of the program for an API type. */
    public static BasicTypeEnum toBasicType(Type type)
    {
        // LONG_TEXT maps to the rich text database name; for any other API type its enum name is
        // used directly as the database name.
        return BasicTypeEnum.getEnumFromDbName(type == Type.LONG_TEXT ? BasicTypeEnum.RICH_TEXT_ENUM.db : type.name());
    }

    /** @return the type, or null for a type the API has none for (external content references) */
    public Type getType()
    {
        // No basic type means either a grouping or a type without an API counterpart; rich text
        // maps back to LONG_TEXT; otherwise the API type whose name equals the database name is
        // returned.
        BasicTypeEnum type = getBaseNode().getBasicType();
        if (type == null)
            return getBaseNode().isGrouping() ? Type.GROUPING : null;
        if (type == BasicTypeEnum.RICH_TEXT_ENUM)
            return Type.LONG_TEXT;
        for (Type t : Type.values())
        {
            if (t.name().equals(type.db))
                return t;
        }
        return null;
    }

    public List<AttributeDefinition> getChildren()
    {
        List<AttributeDefinition> children = new ArrayList<AttributeDefinition>();
        // Children share this attribute's SpecImpl, so they follow the same spec changes.
        for (INode child : getBaseNode().getChildren())
            children.add(new AttributeDefinitionImpl(getContext(), child, m_spec));
        return children;
    }

    public AttributeDefinition getParent()
    {
        INode parent = getBaseNode().getParent();
        return parent == null ? null : new AttributeDefinitionImpl(getContext(), parent, m_spec);
    }

    public String getName()
    {
        return getBaseNode().getName();
    }

    public String getLocalizedName()
    {
        try
        {
            return getBaseNode().getEntryNodeDisplayName();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Map<Locale, String> getLocalizedNames()
    {
        Map<Locale, String> names = new HashMap<Locale, String>();
        // Only the spec's locales are checked, and null or empty names are left out, so the map
        // may be empty.
        for (Locale locale : m_spec.getLocales())
        {
            String name = getLocalizedNameforLocale(locale);
            if (name != null && name.length() > 0)
                names.put(locale, name);
        }
        return names;
    }

    public String getLocalizedNameforLocale(Locale locale)
    {
        APIUtils.checkParameterForNull(locale, "locale");
        try
        {
            return getBaseNode().getDisplayNameForLocale(locale);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public String getPath()
    {
        return getBaseNode().getPath();
    }

    public int getMaxOccurrence()
    {
        return getBaseNode().getMaxOccurrence();
    }

    public int getMinOccurrence()
    {
        return getBaseNode().getMinOccurrence();
    }

    public boolean isGrouping()
    {
        return getBaseNode().isGrouping();
    }

    public boolean isLeaf()
    {
        return getBaseNode().isLeaf();
    }

    public boolean isPrimaryKey()
    {
        return getBaseNode().isPrimaryKey();
    }

    /** @return true if the attribute comes from a sub spec of its spec */
    public boolean isSubSpecAttribute()
    {
        return getBaseNode().getOwningSpecId() != m_spec.getBaseSpec().getId();
    }

    /** The properties the attribute has a value for, required ones or optional ones or all. */
    private Collection<AttributeDefinitionProperty> getProperties(Boolean required)
    {
        Collection<AttributeDefinitionProperty> properties = new ArrayList<AttributeDefinitionProperty>();
        for (AttributeDefinitionProperty.Name name : AttributeDefinitionProperty.Name.values())
        {
            // A property counts as present when its enum name is a key of the node's attribute
            // map; a null filter keeps every present one, TRUE keeps only the REQUIRED names and
            // FALSE keeps the rest.
            if (getBaseNode().getAttributes().containsKey(name.name())
                    && (required == null || required.booleanValue() == isRequired(name)))
                properties.add(new AttributeDefinitionPropertyImpl(this, name));
        }
        return properties;
    }

    private static boolean isRequired(AttributeDefinitionProperty.Name name)
    {
        // Linear scan of the five REQUIRED names, compared by identity since they are enum
        // constants.
        for (AttributeDefinitionProperty.Name required : REQUIRED)
        {
            if (required == name)
                return true;
        }
        return false;
    }

    public Collection<AttributeDefinitionProperty> getProperties()
    {
        return getProperties(null);
    }

    public Collection<AttributeDefinitionProperty> getRequiredProperties()
    {
        return getProperties(Boolean.TRUE);
    }

    public Collection<AttributeDefinitionProperty> getOptionalProperties()
    {
        return getProperties(Boolean.FALSE);
    }

    /** A property without value; it is stored once it gets one. */
    public AttributeDefinitionProperty createProperty(AttributeDefinitionProperty.Name name)
    {
        APIUtils.checkParameterForNull(name, "name");
        // Only names that also exist as schema facets, matched by enum name, can be created; any
        // other name throws IllegalArgumentException.
        if (SchemaFacetEnum.getEnumFromDbName(name.name()) == null)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_ATTR_DEF_PROP_NOT_FOUND, new Object[] { name }));
        }
        return new AttributeDefinitionPropertyImpl(this, name);
    }

    /** @return the node of the attribute for the given locale, or null if there is none */
    public AttributeDefinition getLocalized(Locale locale)
    {
        APIUtils.checkParameterForNull(locale, "locale");
        // The locale node comes from the node itself, and the new wrapper keeps the same spec.
        INode node = getBaseNode().getLocaleNode(locale);
        return node == null ? null : new AttributeDefinitionImpl(getContext(), node, m_spec);
    }

    @SuppressWarnings("unchecked")
    public Collection<Locale> getLocales()
    {
        try
        {
            // Copies the node's locales into a new set, so callers cannot change the node through
            // it.
            return new HashSet<Locale>(getBaseNode().getLocales());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public boolean isSpecRoot()
    {
        return getBaseNode().isRoot();
    }

    public Spec getSpec()
    {
        return m_spec;
    }

    /** @return the property if the attribute has a value for it, null otherwise */
    public AttributeDefinitionProperty getProperty(AttributeDefinitionProperty.Name name)
    {
        APIUtils.checkParameterForNull(name, "name");
        // Presence is judged as in getProperties: the name must be a key of the node's attribute
        // map.
        return getBaseNode().getAttributes().containsKey(name.name()) ? new AttributeDefinitionPropertyImpl(this, name) : null;
    }

    public String toString()
    {
        return getPath();
    }
}

/*
 * Adapts a spec of the program to the API. The spec is held in m_spec, reads go through it, and
 * the changeable form is swapped in the first time a change is made. Attribute paths from callers
 * are turned into full paths by fullPath before any node lookup, add or removal. Nodes come back
 * wrapped as AttributeDefinitionImpl owned by this wrapper. Changes build up on the changeable
 * spec until save writes it, and delete removes it and clears the ID. Errors of the program become
 * PIMInternalException, with specific messages for save, delete and primary-key failures.
 */
package com.ibm.ccd.api.spec;

import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.spec.Spec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A spec of the repository. The subclasses add the members of each kind of spec; {@link #wrap}
 * picks the subclass for a spec of the program.
 */
public class SpecImpl extends PIMObject implements Spec
{
    /**
     * Starts as the spec given to the constructor and is replaced by its changeable form in
     * getMutableSpec; every reader uses this field.
     */
    private ISpec m_spec;

    protected SpecImpl(DefaultContextImpl context, ISpec spec)
    {
        // The spec must not be null, since its ID is read for the base class.
        super(context, spec.getId());
        m_spec = spec;
    }

    /** @return the API object of the kind of the given spec, or null for a null spec */
    public static SpecImpl wrap(DefaultContextImpl context, ISpec spec)
    {
        if (spec == null)
            return null;
        // Type.valueOf throws IllegalArgumentException when the db name of the spec type is not
        // the name of a Type constant.
        switch (Type.valueOf(spec.getSpecType().db))
        {
            case PRIMARY_SPEC:
                return new PrimarySpecImpl(context, spec);
            case SECONDARY_SPEC:
                return new SecondarySpecImpl(context, spec);
            case LOOKUP_SPEC:
                return new LookupSpecImpl(context, spec);
            case FILE_SPEC:
                return new FileSpecImpl(context, spec);
            case DESTINATION_SPEC:
                return new DestinationSpecImpl(context, spec);
            case SUB_SPEC:
                return new SubSpecImpl(context, spec);
            default:
                // Any type not listed above gets the script input wrapper.
                return new ScriptInputSpecImpl(context, spec);
        }
    }

    /** A new, unsaved spec of the given name and type. */
    static IMutableSpec newSpec(String name, SpecTypeEnum type)
    {
        // The spec is built in the current context and takes its company from there.
        AustinContext ctx = AustinContext.getCurrentContext();
        // Nothing is written here; SpecManagerImpl checks that the name is free before calling,
        // and the spec stays unsaved until its wrapper's save runs.
        IMutableSpec spec = ctx.getCatalogMgr().newSpec();
        spec.setName(name);
        spec.setType(type.db);
        spec.getRootNode();
        spec.setCompanyId(ctx.getCompanyId());
        return spec;
    }

    protected static PIMInternalException internalError(AustinException ae)
    {
        // Callers throw the result; the original exception stays attached as the cause, under the
        // localized unexpected-error message.
        return new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    public ISpec getBaseSpec()
    {
        return m_spec;
    }

    /** The spec in its changeable form; later reads see the changes. */
    public IMutableSpec getMutableSpec()
    {
        // A spec made by newSpec is already changeable, so it is never reloaded by its ID; any
        // other spec is loaded once in changeable form and then kept.
        if (!(m_spec instanceof IMutableSpec))
        {
            try
            {
                // Replacing the field means the read-only spec is no longer used from here on.
                m_spec = AustinContext.getCurrentContext().getCatalogMgr().getMutableSpecById(getID());
            }
            catch (AustinException ae)
            {
                throw internalError(ae);
            }
        }
        return (IMutableSpec) m_spec;
    }

    public Type getType()
    {
        // Uses the same name mapping as wrap, so it agrees with the subclass wrap chose.
        return Type.valueOf(m_spec.getSpecType().db);
    }

    public String getName()
    {
        return m_spec.getName();
    }

    protected AttributeDefinitionImpl wrapNode(INode node)
    {
        // Each call makes a new wrapper, so the same node gives distinct objects.
        return node == null ? null : new AttributeDefinitionImpl(getContext(), node, this);
    }

    /** @return every attribute of the spec but its root, in the order of the spec */
    public List<AttributeDefinition> getAttributeDefinitions()
    {
        List<AttributeDefinition> result = new ArrayList<AttributeDefinition>();
        try
        {
            // A new list is built on every call, so adding to or removing from it leaves the spec
            // unchanged.
            for (INode node : m_spec.getOrderedNodeList())
            {
                if (!node.isRoot())
                    result.add(wrapNode(node));
            }
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return result;
    }

    /** The full path of an attribute given by its path with or without the spec name. */
    protected String fullPath(String path)
    {
        // With spec name P, a path a becomes P, then the delimiter, then a. A path already
        // starting with P and the delimiter is kept, so both forms find the same attribute. A path
        // of P alone still gets the prefix.
        return path.startsWith(getName() + ISpec.SPEC_DELIMITER) ? path : getName() + ISpec.SPEC_DELIMITER + path;
    }

    /**
     * @param name the path of the attribute, with or without the spec name in front
     * @return the attribute, or null if the spec has none at that path
     */
    public AttributeDefinition getAttributeDefinition(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            // A path with no node gives null through wrapNode.
            return wrapNode(m_spec.getNodeFromPath(fullPath(name)));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public AttributeDefinition getRootAttributeDefinition()
    {
        try
        {
            return wrapNode(m_spec.getRootNode());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public boolean isLocalized()
    {
        return m_spec.isLocalized();
    }

    @SuppressWarnings("unchecked")
    public Collection<Locale> getLocales()
    {
        try
        {
            // The locales are copied into a set, so duplicates collapse and order is lost, and the
            // returned view cannot be changed by the caller.
            return Collections.unmodifiableSet(new HashSet<Locale>(m_spec.getLocales()));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /**
     * Adds an optional, single attribute to the spec.
     * @param attributeType the ordinal of the {@link AttributeDefinition.Type} of the attribute
     */
    public AttributeDefinition createAttributeDefinition(String name, int attributeType)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        AttributeDefinition.Type[] types = AttributeDefinition.Type.values();
        // With N type constants, only 0 to N-1 are accepted; with 5 types, both 5 and -1 are
        // rejected.
        if (attributeType < 0 || attributeType >= types.length)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_INVALID_TYPE, new Object[] { Integer.valueOf(attributeType) }));
        }
        try
        {
            IMutableNode node = getMutableSpec().newNode(fullPath(name));
            // A null node is taken to mean the path is in use, and the error names the path as the
            // caller gave it.
            if (node == null)
            {
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_POSSIBLY_ALREADY_EXISTS, new Object[] { name }));
            }
            // These facets make the attribute optional and single: at most one value, at least
            // none.
            node.addToAttributeValues(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, "1");
            node.addToAttributeValues(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, "0");
            node.addToAttributeValues(SchemaFacetEnum.TYPE_ENUM.db, AttributeDefinitionImpl.toBasicType(types[attributeType]).db);
            if (types[attributeType] == AttributeDefinition.Type.STRING)
                node.addToAttributeValues(SchemaFacetEnum.MAXLENGTH_ENUM.db, "100");
            // The node is added to the changeable spec held in m_spec, which save writes.
            return wrapNode(node);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void save()
    {
        IMutableSpec spec = getMutableSpec();
        try
        {
            // A persisted spec is written with mode 2. A new one is written with mode 0, and the
            // ID from that write is then recorded on this object.
            if (persisted())
            {
                spec.toDB(2);
            }
            else
            {
                spec.toDB(0);
                updateID(spec.getId());
            }
        }
        catch (AustinException ae)
        {
            // Save failures carry a message naming the spec instead of the generic internal error.
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_SPEC_SAVE_FAILED, new Object[] { getName() }), ae);
        }
    }

    public void addLocale(Locale newobj)
    {
        APIUtils.checkParameterForNull(newobj, "newobj");
        // Building a set from the current locales makes adding one already present a no-op; the
        // full list then replaces the locales of the spec.
        Set<Locale> locales = new HashSet<Locale>(getLocales());
        locales.add(newobj);
        getMutableSpec().setLocales(new ArrayList<Locale>(locales));
    }

    public void replaceLocales(Collection<Locale> collection)
    {
        APIUtils.checkParameterForNull(collection, "collection");
        // The collection is copied, so later changes by the caller do not reach the spec.
        getMutableSpec().setLocales(new ArrayList<Locale>(collection));
    }

    public void removeLocale(Locale newobj)
    {
        APIUtils.checkParameterForNull(newobj, "newobj");
        // Only the given locale is removed; the others stay.
        getMutableSpec().removeLocales(Collections.singleton(newobj));
    }

    public void setLocalized(boolean localized)
    {
        getMutableSpec().setLocalized(localized);
    }

    public void removeAttributeDefinition(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            // The path is made full first, so it may be given with or without the spec name.
            getMutableSpec().removeNode(fullPath(name));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void delete()
    {
        // The state check runs before the write, so an unusable spec throws before anything is
        // written.
        APIUtils.checkForIllegalObjectState(this, "spec");
        try
        {
            getMutableSpec().toDB(1);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_SPEC_DELETION_FAILED, new Object[] { getName() }), ae);
        }
        // The ID is cleared only after the write succeeds; on failure the object keeps its ID.
        updateID(-1);
    }

    public String toString()
    {
        return getName();
    }

    /** @return true if the spec holds attributes of a sub spec */
    public boolean hasSubSpec()
    {
        try
        {
            for (INode node : m_spec.getOrderedNodeList())
            {
                // A node whose owning spec differs from this spec counts as sub-spec content, and
                // the first such node ends the scan.
                if (node.getOwningSpecId() != m_spec.getId())
                    return true;
            }
            return false;
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public AttributeDefinition getPrimaryKeyAttributeDefinition()
    {
        try
        {
            return wrapNode(m_spec.getPrimaryKeyNode());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** Makes the attribute at the given path the primary key of the spec. */
    public AttributeDefinition setPrimaryKey(String attributename)
    {
        APIUtils.checkParameterForNullOrEmpty(attributename, "attributename");
        String path = fullPath(attributename);
        try
        {
            // The mutable spec replaces m_spec here, so the lookup on the next line reads the
            // changed spec; a path with no node gives null.
            getMutableSpec().setPrimaryKeyAttributePath(path);
            return wrapNode(m_spec.getNodeFromPath(path));
        }
        catch (AustinException ae)
        {
            // The error names the path as the caller gave it, not the full path.
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_SET_PRIMARY_KEY_FAILED, new Object[] { attributename }), ae);
        }
    }
}

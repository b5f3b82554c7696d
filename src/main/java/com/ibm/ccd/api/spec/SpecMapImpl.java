/*
 * Adapts a spec map of the program to the API, holding it in m_map and passing reads, mapping
 * changes, saves and deletes straight to it. Each mapping pairs node IDs of the source and
 * destination objects. getEntries turns the stored pairs back into attribute definitions by
 * loading the latest spec that holds each node. Save and delete update the ID kept by the base
 * class.
 */
package com.ibm.ccd.api.spec;

import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.spec.SpecMap;
import com.ibm.pim.spec.SpecMapEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * A spec map: the mapping of the attributes of a source spec or catalog to those of a
 * destination spec or catalog.
 */
public class SpecMapImpl extends PIMObject implements SpecMap
{
    /**
     * Passed as the version when loading a spec by node ID, so the latest version is used; it has
     * the same value as in SpecManagerImpl.
     */
    private static final int LATEST_VERSION = 999999999;

    private final ISpecMap m_map;

    public SpecMapImpl(DefaultContextImpl context, ISpecMap map)
    {
        super(context, map.getId());
        m_map = map;
    }

    public ISpecMap getBaseSpecMap()
    {
        return m_map;
    }

    public void delete()
    {
        APIUtils.checkForIllegalObjectState(this, "specMap");
        try
        {
            // Deletion writes with mode 1, and the ID is cleared only if that succeeds.
            m_map.toDB(1);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_SPECMAP_DELETION_FAILED, new Object[] { getName() }), ae);
        }
        updateID(-1);
    }

    public String getName()
    {
        return m_map.getName();
    }

    public void save()
    {
        try
        {
            // A persisted map is written with mode 2. A new one is written with mode 0, and the ID
            // from that write is then recorded.
            if (persisted())
            {
                m_map.toDB(2);
            }
            else
            {
                m_map.toDB(0);
                updateID(m_map.getId());
            }
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_SPECMAP_SAVE_FAILED, new Object[] { getName() }), ae);
        }
    }

    public Type getType()
    {
        // The type is taken by position, so SpecMap.Type must list its constants in the order of
        // the program's num values.
        return Type.values()[m_map.getMapType().num];
    }

    public String getSourceObjectName()
    {
        return m_map.getSrcObjectName();
    }

    public String getDestinationObjectName()
    {
        return m_map.getDstObjectName();
    }

    /** Maps the source attribute to the destination attribute; saved with the map. */
    public SpecMapEntry addMapping(AttributeDefinition source, AttributeDefinition destination)
    {
        APIUtils.checkParameterForNull(source, "source");
        APIUtils.checkParameterForNull(destination, "destination");
        AttributeDefinitionImpl src = (AttributeDefinitionImpl) source;
        AttributeDefinitionImpl dst = (AttributeDefinitionImpl) destination;
        // The IDs of the map's own source and destination objects are used, not those of the specs
        // owning the given definitions; each definition must be an AttributeDefinitionImpl.
        m_map.addMapping(m_map.getSrcObject().getId(), src.getBaseNode().getId(),
                m_map.getDstObject().getId(), dst.getBaseNode().getId());
        // The entry holds the definitions passed in, not ones read back from the map.
        return new SpecMapEntryImpl(source, destination);
    }

    public Collection<SpecMapEntry> getEntries()
    {
        Collection<SpecMapEntry> entries = new ArrayList<SpecMapEntry>();
        for (Iterator<?> i = ((Map<?, ?>) m_map.getAttributeMap()).entrySet().iterator(); i.hasNext();)
        {
            Map.Entry<?, ?> mapping = (Map.Entry<?, ?>) i.next();
            // The value of each stored pair gives the source and the key gives the destination.
            entries.add(new SpecMapEntryImpl(getAttribute((String) mapping.getValue()),
                    getAttribute((String) mapping.getKey())));
        }
        return entries;
    }

    /** The attribute of a mapping side, stored as "objectId|nodeId" (the spec or catalog mapped). */
    private AttributeDefinition getAttribute(String objectAndNode)
    {
        // For "5|42" the bar is at index 1, so the text after it, "42", gives node 42; text with
        // no bar is parsed whole, since indexOf returns -1.
        int nodeId = Integer.parseInt(objectAndNode.substring(objectAndNode.indexOf('|') + 1));
        try
        {
            // The spec holding the node is loaded at its latest version and wrapped, so the node's
            // definition gets its owning spec.
            ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecByNodeIdVersion(nodeId, LATEST_VERSION);
            SpecImpl specImpl = SpecImpl.wrap(getContext(), spec);
            return specImpl.wrapNode(spec.getINode(nodeId));
        }
        catch (AustinException ae)
        {
            throw SpecImpl.internalError(ae);
        }
    }
}

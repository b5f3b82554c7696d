/*
 * Holds one source-and-destination attribute pair of a spec map, fixed at construction;
 * SpecMapImpl builds these in addMapping and getEntries.
 */
package com.ibm.ccd.api.spec;

import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.spec.SpecMapEntry;

/**
 * One mapping of a spec map.
 */
public class SpecMapEntryImpl implements SpecMapEntry
{
    private final AttributeDefinition m_source;

    private final AttributeDefinition m_destination;

    /**
     * No argument is checked, so either side may be null.
     */
    public SpecMapEntryImpl(AttributeDefinition source, AttributeDefinition destination)
    {
        m_source = source;
        m_destination = destination;
    }

    public AttributeDefinition getSource()
    {
        return m_source;
    }

    public AttributeDefinition getDestination()
    {
        return m_destination;
    }
}

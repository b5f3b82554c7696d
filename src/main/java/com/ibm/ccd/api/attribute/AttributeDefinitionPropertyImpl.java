/*
 * Reads a property's values from the base node of its attribute definition and writes them through
 * the definition's changeable node, always under the property's enum name. Every value is turned
 * into a string. setValue also rewrites true and false into the spelling the node keeps for that
 * flag before storing.
 */
package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.pim.attribute.AttributeDefinitionProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

/**
 * A property of an attribute definition: one of the attributes of its spec node. Changes are
 * stored when the spec is saved.
 */
public class AttributeDefinitionPropertyImpl implements AttributeDefinitionProperty
{
    /** The flags that the spec node reads as "yes"; DATEONLY and SINGLE_LINE_STRING it reads as "TRUE". */
    private static final EnumSet<Name> YES_FLAGS = EnumSet.of(Name.EDITABLE, Name.UNIQUE, Name.LOCALIZED, Name.HIDDEN,
            Name.NON_PERSISTED, Name.CASCADE, Name.INDEXED);

    private final AttributeDefinitionImpl m_definition;

    private final Name m_name;

    AttributeDefinitionPropertyImpl(AttributeDefinitionImpl definition, Name name)
    {
        m_definition = definition;
        m_name = name;
    }

    /** @return the first value, or null if there is none */
    public String getValue()
    {
        // Values are read from the node on every call; nothing is cached here.
        List<?> values = m_definition.getBaseNode().getAttributeValues(m_name.name());
        return values.isEmpty() ? null : String.valueOf(values.get(0));
    }

    public Collection<String> getValues()
    {
        Collection<String> values = new ArrayList<String>();
        for (Object value : m_definition.getBaseNode().getAttributeValues(m_name.name()))
            values.add(String.valueOf(value));
        return values;
    }

    /** Only the enumerations hold several values. */
    public boolean isSingleValued()
    {
        return m_name != Name.STRING_ENUMERATION && m_name != Name.NUMBER_ENUMERATION;
    }

    public Name getName()
    {
        return m_name;
    }

    public void setValue(Object newValue)
    {
        APIUtils.checkParameterForNull(newValue, "newValue");
        // Any object is stored in its String.valueOf form; for example Boolean.TRUE gives "true",
        // which becomes "yes" for EDITABLE, "TRUE" for DATEONLY and stays "true" for any other
        // property.
        String value = String.valueOf(newValue);
        // a flag given as true or false is stored as the spec node reads it
        if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false"))
        {
            if (YES_FLAGS.contains(m_name))
                value = Boolean.parseBoolean(value) ? "yes" : "no";
            else if (m_name == Name.DATEONLY || m_name == Name.SINGLE_LINE_STRING)
                value = value.toUpperCase();
        }
        // Replaces the stored value; going through getMutableNode makes sure the spec is in its
        // changeable form first.
        m_definition.getMutableNode().setAttributeValue(m_name.name(), value);
    }

    public void setValues(List<Object> newValues)
    {
        APIUtils.checkParameterForNull(newValues, "newValues");
        IMutableNode node = m_definition.getMutableNode();
        // Old values are removed before adding, so an empty list leaves no value; new values are
        // stored as plain strings without the flag rewriting that setValue does.
        node.deleteAttribute(m_name.name());
        try
        {
            for (Object value : newValues)
                node.addToAttributeValues(m_name.name(), String.valueOf(value), false);
        }
        catch (AustinException ae)
        {
            throw AttributeDefinitionImpl.internalError(ae);
        }
    }
}

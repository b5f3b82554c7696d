/*
 * Adapts a spec node of the program to the API's SpecNode by forwarding the plain getters and
 * wrapping parent and children in new SpecNodeImpl objects. All the attribute methods go through
 * getAttributes. It matches each facet name of the node against a public static int field of
 * SpecNodeAttribute by reflection, drops facets with no such field, and can filter on the fixed
 * required set in isRequired. Each facet that is kept becomes an Attribute holding its name, its
 * constant and its value collection.
 */
package com.ibm.ccd.api.object;

import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.pim.interfaces.specnode.SpecNode;
import com.ibm.pim.interfaces.specnode.SpecNodeAttribute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * SpecNode implementation: a node of a spec of the program. Its type is the number of the basic
 * type of the node, its attributes are the facets of the node.
 */
public class SpecNodeImpl implements SpecNode
{
    /**
     * The wrapped node. The wrapper holds no other state, so two wrappers of one node behave
     * alike.
     */
    private final INode m_node;

    public SpecNodeImpl(INode node)
    {
        m_node = node;
    }

    public INode getBaseNode()
    {
        return m_node;
    }

    public int getType()
    {
        // The basic type's number is passed through unchanged as the API type.
        return m_node.getBasicType().num;
    }

    public Collection getChildren()
    {
        Collection children = new ArrayList();
        // Children keep the base order, each in a new wrapper.
        INode[] nodes = m_node.getChildren();
        for (int i = 0; i < nodes.length; i++)
            children.add(new SpecNodeImpl(nodes[i]));
        return children;
    }

    public SpecNode getParent()
    {
        INode parent = m_node.getParent();
        // A null parent stays null instead of becoming a wrapper around null.
        return (parent == null) ? null : new SpecNodeImpl(parent);
    }

    public String getName()
    {
        return m_node.getName();
    }

    public String getDisplayName()
    {
        return m_node.getDisplayName();
    }

    /** @return the display names by locale, null for a node that is not localized */
    public Map getAllDisplayNames()
    {
        if (!m_node.isLocalized())
            return null;
        // Keyed by Locale; iteration order is that of a HashMap, not the node's order of locales.
        Map names = new HashMap();
        for (Iterator it = m_node.getLocales().iterator(); it.hasNext();)
        {
            Locale locale = (Locale) it.next();
            // Each locale is asked of the node separately, so the map holds whatever the node
            // returns for that locale.
            names.put(locale, m_node.getDisplayNameForLocale(locale));
        }
        return names;
    }

    public String getDisplayNameForLocale(Locale locale)
    {
        return m_node.getDisplayNameForLocale(locale);
    }

    public String getPath()
    {
        return m_node.getPath();
    }

    public int getMaxOccurrence()
    {
        return m_node.getMaxOccurrence();
    }

    public int getMinOccurrence()
    {
        return m_node.getMinOccurrence();
    }

    public boolean isGrouping()
    {
        return m_node.isGrouping();
    }

    public boolean isLeaf()
    {
        return m_node.isLeaf();
    }

    public boolean isPrimaryKey()
    {
        return m_node.isPrimaryKey();
    }

    /** A node that a sub spec brings into the spec. */
    public boolean isSubSpecNode()
    {
        return m_node.isSharedNode();
    }

    public Collection getSpecNodeAttributes()
    {
        return getAttributes(null);
    }

    public Collection getSpecNodeRequiredAttributes()
    {
        // TRUE keeps only required facets, FALSE only optional ones, and null, as used by
        // getSpecNodeAttributes, keeps all of them.
        return getAttributes(Boolean.TRUE);
    }

    public Collection getSpecNodeOptionalAttributes()
    {
        return getAttributes(Boolean.FALSE);
    }

    /** The facets of the node the API has a type for; only the required or the optional ones if asked. */
    private Collection getAttributes(Boolean required)
    {
        Collection attributes = new ArrayList();
        for (Iterator it = m_node.getAttributes().entrySet().iterator(); it.hasNext();)
        {
            Map.Entry facet = (Map.Entry) it.next();
            int type = getAttributeType((String) facet.getKey());
            // A facet is kept when it has an API constant and, if a filter is set, its required
            // state matches. A MAXLENGTH facet is kept for TRUE and dropped for FALSE.
            if (type >= 0 && (required == null || required.booleanValue() == isRequired(type)))
                attributes.add(new Attribute((String) facet.getKey(), type, (Collection) facet.getValue()));
        }
        return attributes;
    }

    /** The SpecNodeAttribute constant of the name of the facet; -1 for a facet the API has none for. */
    private static int getAttributeType(String facet)
    {
        try
        {
            // The facet name must equal a field name of SpecNodeAttribute exactly, case included.
            // getInt(null) reads it as a static field, and its value becomes the type.
            return SpecNodeAttribute.class.getField(facet).getInt(null);
        }
        catch (NoSuchFieldException e)
        {
            // A facet without an API constant is not an error; it is simply left out.
            return -1;
        }
        catch (IllegalAccessException e)
        {
            return -1;
        }
    }

    /** The facets every node has, as the spec editor asks for them. */
    private static boolean isRequired(int type)
    {
        return type == SpecNodeAttribute.TYPE || type == SpecNodeAttribute.MIN_OCCURRENCE
                || type == SpecNodeAttribute.MAX_OCCURRENCE || type == SpecNodeAttribute.MAXLENGTH
                || type == SpecNodeAttribute.NON_PERSISTED_ATTRIBUTE_RULE;
    }

    /** One facet of a node with its values, which are strings. */
    static class Attribute implements SpecNodeAttribute
    {
        private final String m_facet;

        private final int m_type;

        private final Collection m_values;

        Attribute(String facet, int type, Collection values)
        {
            m_facet = facet;
            m_type = type;
            m_values = values;
        }

        public Collection getAttributeValues()
        {
            // A copy, so callers cannot change the facet's stored values through it.
            return new ArrayList(m_values);
        }

        /** @return the first value, null if there is none */
        public String getAttributeValue()
        {
            // The first value in the collection's iteration order.
            return m_values.isEmpty() ? null : (String) m_values.iterator().next();
        }

        public boolean isSingleValued()
        {
            // Decided from the facet name through the schema facet enum, not from how many values
            // are stored.
            return Node.isSingleValued(SchemaFacetEnum.getEnumFromDbName(m_facet));
        }

        public int getAttributeType()
        {
            return m_type;
        }
    }
}

package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * NamedAttribute is the object oriented abstraction of, for
 * example, the "name" attribute.
 */
public class NamedAttribute extends AtomicAttribute
{

    /**
     * Stays -1 until setOccurrence is called.
     */
    private int m_occ = -1;
    
    public void setOccurrence(int occ)
    {
       m_occ = occ;
    }
    
    public int getOccurrence()
    {
        return m_occ;
    }
    
    /**
     * Creates the specified named attribute based on its name.
     * Appropriate names include:
     * <ul>
     *   <li>name</li>
     *   <li>type</li>
     *   <li>pk</li>
     *   <li>spec</li>
     *   <li>item</li>
     *   <li>location</li>
     *   <li>category</li>
     *   <li>catalog</li>
     *   <li>step</li>
     * </ul>
     * @param attr the name of the named attribute type to create.
     * @return the object oriented representation of the named attribute.
     */
    public static NamedAttribute newNamedAttribute(String attr)
    {
        // Lookup is an exact, case-sensitive match on the registered name. An unknown name throws
        // a RuntimeException with a localized message instead of returning null.
        NamedAttributeType type = NamedAttributeType.get(attr);
        if (type == null)
        {
            throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
                ResourceList.SEARCH_ERROR_INVALID_NAMED, new Object[]{attr}));
        }
        return new NamedAttribute(type);
    }
    
    /**
     * Determines whether the named attribute represents an object type (e.g.
     * item, category, etc).
     * @return true if it's a type, false if not.
     */
    public boolean isObjectType()
    {
        // Every type not excluded here counts as an object type, including STAR, VERSION, LOG,
        // LOG_ENTRY, STEP and SPEC. A newly added NamedAttributeType is an object type unless it
        // is listed here.
        return (m_type != NamedAttributeType.PK 
            && m_type != NamedAttributeType.NAME 
            && m_type != NamedAttributeType.TYPE
            && m_type != NamedAttributeType.PATH
            && m_type != NamedAttributeType.PATH
            && m_type != NamedAttributeType.LEVEL
            && m_type != NamedAttributeType.ATTRIBUTE_PATH
            && m_type != NamedAttributeType.RESERVED_BY
            && m_type != NamedAttributeType.DATE_ENTERED
            && m_type != NamedAttributeType.TIMESTAMP
            && m_type != NamedAttributeType.MESSAGE);
    }
    
    /**
     * The name of this attribute.
     */
    private final NamedAttributeType m_type;

    public NamedAttribute(NamedAttributeType type)
    {
        m_type = type;
    }

    /**
     * A textual representation of this attribute.
     * @return the name of the attribute.
     */
    public String toString()
    {
        return getName();
    }

    /**
     * The name of this attribute.
     * @return the name of this attribute.
     */
    public String getName()
    {
        return m_type.getName();
    }

    /**
     * Visits the accept method for this node.
     * @param visitor the visitor to accept.
     */
    public void accept(ISearchNodeVisitor visitor)
    {
        visitor.visit(this);
    }

    /**
     * Compares two NamedAttribute types.
     * @return true if they're the same, false if not.
     */
    public boolean equals(Object that)
    {
        // NamedAttribute operands match on type identity. NamedAttributeType operands match by
        // comparing their underlying type string with this type's name.
        if (that instanceof NamedAttribute)
        {
            return ((NamedAttribute) that).getType() == m_type;
        }
        else if (that instanceof NamedAttributeType)
        {
            // For example, a NamedAttribute of CATEGORY equals PARENT and CHILD, because both
            // report "category" as their type.
            return ((NamedAttributeType) that).getType().equals(m_type.toString());
        }
        return false;
    }

    /**
     * Determines whether this is based on a set of SQL operations.
     */
    public boolean isSqlBased() {
        return m_type.isSqlBased();
    }

    /**
     * Returns the kind of named attribute being used.
     * @return the type of this attribute.
     */
    public NamedAttributeType getType()
    {
        return m_type;
    }

	/**
	 * Named attributes are resolved when they are created, so there is nothing left to check.
	 */
	public void validate() {
	    // nothing to validate
		
	}

	@Override
	public String toWQL() {
		return getName();
	}
    
}

/*
 * Defines the fixed set of named attribute kinds as singleton constants, and each one registers
 * itself by name in a static map while the class initializes. get looks up a kind by its text, and
 * since there is one instance per name, equality is plain identity. toColumnType translates each
 * kind to the SqlColumnType used when building SQL.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.search.sql.SqlColumnType;

import java.util.HashMap;
import java.util.Map;

/**
 * NamedAttributeType represents a Named Attribute type such as name, pk,
 * type, item, category, location, catalog, etc.
 */
public class NamedAttributeType
{
	/**
	 * The map is declared before the constants so that it already exists when their constructors
	 * run during static initialization. Moving it below them would leave it null at the first put.
	 * A later constant with the same name would replace the earlier map entry.
	 */
	private static Map<String, NamedAttributeType> m_attrs = new HashMap<String, NamedAttributeType>();
    public final String name;
    /**
     * This equals name for every constant except PARENT and CHILD, whose type is "category".
     */
    public final String type;
	/**
	 * Every constant here ends up true: the one-argument constructor passes true, and the
	 * name-and-type constructor leaves this initializer in place.
	 */
	private boolean m_sqlBased = true;
     
    /**
     * The star constant is registered under "*", so get("*") returns it, and toColumnType maps it
     * to the star column.
     */
    public static final  NamedAttributeType STAR     = new NamedAttributeType("*");	
    public static final  NamedAttributeType ITEM     = new NamedAttributeType("item");
    public static final  NamedAttributeType CATEGORY = new NamedAttributeType("category");
    public static final  NamedAttributeType LOCATION = new NamedAttributeType("location");
    public static final  NamedAttributeType CATALOG  = new NamedAttributeType("catalog");
    public static final  NamedAttributeType PK       = new NamedAttributeType("pk");
    public static final  NamedAttributeType PATH     = new NamedAttributeType("path");
    public static final  NamedAttributeType HIERARCHY = new NamedAttributeType("hierarchy");
    public static final  NamedAttributeType COLLABORATION_AREA = new NamedAttributeType("collaboration_area");
    /**
     * Parent and child are stored under their own names, but getType reports "category" for them
     * and they map to the category column.
     */
    public static final  NamedAttributeType PARENT   = new NamedAttributeType("parent", "category");
    public static final  NamedAttributeType CHILD    = new NamedAttributeType("child", "category");

    public static final  NamedAttributeType SPEC	    = new NamedAttributeType("spec");
    public static final  NamedAttributeType NAME     = new NamedAttributeType("name");
    public static final  NamedAttributeType TYPE	    = new NamedAttributeType("type");
    public static final  NamedAttributeType STEP     = new NamedAttributeType("step");
    public static final  NamedAttributeType RESERVED_BY = new NamedAttributeType("reserved_by");
    public static final  NamedAttributeType DATE_ENTERED = new NamedAttributeType("date_entered");
    public static final  NamedAttributeType ATTRIBUTE_PATH = new NamedAttributeType("attribute_path");
    public static final  NamedAttributeType LEVEL = new NamedAttributeType("level");
    
    public static final  NamedAttributeType LOG_ENTRY = new NamedAttributeType("logentry");
    public static final  NamedAttributeType TIMESTAMP = new NamedAttributeType("timestamp");
    public static final  NamedAttributeType LOG = new NamedAttributeType("log");
    public static final  NamedAttributeType MESSAGE = new NamedAttributeType("message");

    public static final  NamedAttributeType VERSION  = new NamedAttributeType("version");

    /**
     * Constructor.
     * @param name the name of the named attribute (eg ITEM, NAME, etc).
     */
    private NamedAttributeType(String name)
    {
    	this(name, true);
    }
    
    private NamedAttributeType(String name, boolean sqlBased)
    {
    	this.name = name;
    	this.type = name;
    	m_sqlBased = sqlBased;
		// Registering the instance here is what lets get find it by name.
		m_attrs.put(name, this);
    }

    /**
     * Constructor with a specific underlying attribute type.
     * @param name the named attribute (e.g. parent, child)
     * @param type it's object type (e.g. category)
     */
    private NamedAttributeType(String name, String type)
    {
        this.name = name;
        this.type = type;
		m_attrs.put(name, this);
    }
    
    public static NamedAttributeType get(String attrName)
    {
    	// An unregistered name returns null, and matching is exact and case-sensitive.
    	// NamedAttribute.newNamedAttribute turns that null into a localized exception.
    	return m_attrs.get(attrName);
    }

    public boolean equals(Object that)
    {
    	// Identity is enough here because the constructors are private and each name has a single
    	// registered instance.
    	return this == that;
    }

    public String toString()
    {
        return getName();
    }
    
    /**
     * Returns the print value name of this attribute.
     * @return the print value.
     */
    public String getName()
    {
        return name;
    }
    
    /**
     * Returns the underlying attribute that this named type is based on.
     * For example, "parent" would return "category" as a type.
     * @return the type of attribute.
     */
    public String getType()
    {
        return type;
    }
    
    public boolean isSqlBased()
    {
    	return m_sqlBased;
    }

    /**
     * Each constant is checked by identity, and PARENT and CHILD share CATEGORY with CATEGORY
     * itself. A kind with no branch, such as COLLABORATION_AREA, falls through to an
     * AustinException with a localized message.
     */
    public SqlColumnType toColumnType() {    	
    	if (this == ITEM) {
    		return SqlColumnType.ITEM;
    	}
    	if (this == CATEGORY || this == PARENT || this == CHILD) {
    		return SqlColumnType.CATEGORY;
    	}
    	if (this == CATALOG) {
    		return SqlColumnType.CATALOG;
    	}
        if (this == HIERARCHY) {
            return SqlColumnType.HIERARCHY;
        }
    	if (this == SPEC) {
    		return SqlColumnType.SPEC;
    	}
    	if (this == LOCATION) {
    		return SqlColumnType.LOCATION;
    	}
    	if (this == PATH) {
    		return SqlColumnType.PATH;
    	}
    	if (this == LEVEL) {
    		return SqlColumnType.LEVEL;
    	}
    	if (this == TYPE) {
    		return SqlColumnType.TYPE;
    	}    	
    	if (this == PK) {
    		return SqlColumnType.PK;
    	}
    	if (this == NAME) {
    		return SqlColumnType.NAME;
    	} 
    	if (this == STEP) {
    		return SqlColumnType.STEP;
    	} 	
    	if (this == RESERVED_BY) {
    		return SqlColumnType.RESERVED_BY;
    	} 
    	if (this == DATE_ENTERED) {
    		return SqlColumnType.DATE_ENTERED;
    	}  
    	if (this == ATTRIBUTE_PATH) {
    		return SqlColumnType.ATTRIBUTE_PATH;
    	}  
    	if (this == LOG_ENTRY) {
    		return SqlColumnType.LOG_ENTRY;
    	}  
    	if (this == TIMESTAMP) {
    		return SqlColumnType.TIMESTAMP;
    	}  
    	if (this == LOG) {
    		return SqlColumnType.LOG;
    	}  
    	if (this == MESSAGE) {
    		return SqlColumnType.MESSAGE;
    	}  
    	if (this == STAR) {
    		return SqlColumnType.STAR;
    	}  
        if (this == VERSION) {
            return SqlColumnType.VERSION;
        }  
    	throw new AustinException (
    			AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_TYPE));
    }
}

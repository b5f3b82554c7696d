/*
 * Defines a fixed set of shared column-type constants and attaches rules to them: the parser
 * literal code for constant values, the operators a comparison may use, and which types may stand
 * in for others. Every rule tests identity with ==, so only the static instances below get these
 * rules. Any other instance, even one built with a matching name, gets Integer.MIN_VALUE, an empty
 * operator list and compatibility only with itself or a STRING formal. equals, by contrast,
 * compares the name string.
 */
package com.ibm.ccd.search.sql;

import com.ibm.ccd.search.parser.sym;

/**
 * Represents various data types that we deal with.
 */
public class SqlColumnType
{
	public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * The names are used only by toString and equals; getConstType, getOperators and the
     * compatibility checks look at which instance this is.
     */
    public static final SqlColumnType UNKNOWN = new SqlColumnType("unknown");
    public static final SqlColumnType NUMBER = new SqlColumnType("number");
    public static final SqlColumnType DATE  = new SqlColumnType("date");
    public static final SqlColumnType STRING = new SqlColumnType("string");
    public static final SqlColumnType BOOL = new SqlColumnType("bool");
    public static final SqlColumnType ITEM = new SqlColumnType("item");
    public static final SqlColumnType CATEGORY = new SqlColumnType("category");
    public static final SqlColumnType LOCATION = new SqlColumnType("location");
    public static final SqlColumnType SPEC = new SqlColumnType("spec");
    public static final SqlColumnType STEP = new SqlColumnType("step");
    public static final SqlColumnType CATALOG = new SqlColumnType("catalog");
    public static final SqlColumnType HIERARCHY = new SqlColumnType("hierarchy");
    public static final SqlColumnType PK = new SqlColumnType("pk");
    public static final SqlColumnType NAME = new SqlColumnType("name");
    public static final SqlColumnType PATH = new SqlColumnType("path");
    public static final SqlColumnType TYPE = new SqlColumnType("type");
    public static final SqlColumnType LEVEL = new SqlColumnType("level");
    public static final SqlColumnType RESERVED_BY = new SqlColumnType("reserved_by");
    public static final SqlColumnType DATE_ENTERED = new SqlColumnType("date_entered");
    public static final SqlColumnType LOOKUP_TABLE = new SqlColumnType("lookup_table");
    public static final SqlColumnType RELATIONSHIP = new SqlColumnType("relationship");
    public static final SqlColumnType ATTRIBUTE_PATH = new SqlColumnType("attribute_path");
    public static final SqlColumnType USERNAME = new SqlColumnType("username");
    public static final SqlColumnType LINK_STR_ITEM = new SqlColumnType("linked_str_item");
    public static final SqlColumnType LINK_INT_ITEM = new SqlColumnType("linked_int_item");
    public static final SqlColumnType LOG_ENTRY = new SqlColumnType("logentry");
    public static final SqlColumnType LOG = new SqlColumnType("log");
    public static final SqlColumnType TIMESTAMP = new SqlColumnType("timestamp");
    public static final SqlColumnType MESSAGE = new SqlColumnType("message");
    
    /**
     * STAR appears in none of the rules below, so it has no literal code and no operators.
     */
    public static final SqlColumnType STAR = new SqlColumnType("*");
    
    public static final SqlColumnType VERSION = new SqlColumnType("version");
    
    public final String type;
    
    /**
     * The constructor is public, but a new instance matches none of the identity checks even when
     * its name equals a constant's.
     */
    public SqlColumnType( String type)
    {
        this.type = type;
    }

    public String toString()
    {
    	return "SqlColumnType{" +
    		"type='" + type + '\'' +
    		'}';
    }

    /**
     * Maps a type to an integer code; several types share one, e.g. STRING, PK and PATH all give
     * LITERAL_STRING.
     */
    public int getConstType()
    {
        // Checks run in order and the first match wins; TYPE, ITEM, CATALOG, USERNAME and the
        // other types not named here fall through to the sentinel at the end.
        if (this == NUMBER)
            return sym.LITERAL_NUMBER;

        // TIMESTAMP and DATE_ENTERED share sym.TIMESTAMP, while plain DATE gets its own sym.DATE.
        if (this == TIMESTAMP || this == DATE_ENTERED)
            return sym.TIMESTAMP;

        if (this == DATE)
            return sym.DATE;

        if (this == VERSION)
        	return sym.VERSION;

        if ((this == PK) || (this == PATH) || (this == LEVEL) ||
            (this == ATTRIBUTE_PATH) || (this == NAME) || (this == RESERVED_BY) ||
            (this == LOOKUP_TABLE)|| (this == STRING) || (this == MESSAGE))
        {
            return sym.LITERAL_STRING;
        }

        if (this == BOOL)
            return sym.LITERAL_BOOLEAN;

        // Integer.MIN_VALUE marks a type with no literal form, so callers must test for it before
        // using the value as a parser code.
        return Integer.MIN_VALUE;
    }


    /**
     * Returns a new array on each call, so a caller may change it without affecting later calls;
     * an unmatched type gets an empty array, never null.
     */
    public int[] getOperators()
    {
        if ( (this == NUMBER) || (this == DATE) || (this == TIMESTAMP)
            || (this == DATE_ENTERED))
        {
            return new int[]
                {
                    sym.OP_IN, sym.OP_GT, sym.OP_GE, sym.OP_LT, sym.OP_LE, sym.OP_EQ, sym.OP_NE, sym.OP_ISNULL, sym.OP_EQM, sym.OP_NEM, sym.OP_MEQ, sym.OP_MNE
                };
        }
        else if ( this == VERSION )
       {
	       	 // VERSION allows only strict greater-than and less-than.
	       	 return new int[]
	             {
	                  sym.OP_GT, sym.OP_LT
		         };
       }
        else if ( (this == PK) || (this == PATH) 
            || (this == ATTRIBUTE_PATH) || (this == NAME) || (this == TYPE)
            || (this == RESERVED_BY))
        {
            // This group has LIKE and EXISTS but not the EQM, NEM, MEQ and MNE operators; TYPE is
            // here even though getConstType gives it no literal code.
            return new int[]
                {
                sym.OP_ISNULL, sym.OP_IN, sym.OP_GT, sym.OP_GE, sym.OP_LT, sym.OP_LE, sym.OP_EQ, sym.OP_NE, sym.OP_LIKE, sym.OP_EXISTS
            };
        }
        else if (   (this == STRING) 
                 || (this == LEVEL) 
                 || (this == LOOKUP_TABLE)
                 || (this == MESSAGE))
        {
            // Unlike the group above, this group has the EQM, NEM, MEQ and MNE operators and lacks
            // EXISTS.
            return new int[]
            { 
                sym.OP_ISNULL, sym.OP_IN, sym.OP_GT, sym.OP_GE, sym.OP_LT, sym.OP_LE, sym.OP_EQ, sym.OP_NE, sym.OP_LIKE, sym.OP_EQM, sym.OP_NEM, sym.OP_MEQ, sym.OP_MNE
            };
        }
        else if (this == BOOL)
        {
            // BOOL has no ordering operators and no LIKE.
            return new int[]
            {
                sym.OP_IN, sym.OP_EQ, sym.OP_NE, sym.OP_ISNULL, sym.OP_EQM, sym.OP_NEM, sym.OP_MEQ, sym.OP_MNE
            };
        }
        else if ( (this == ITEM) || (this == CATEGORY) 
        		  || (this == RELATIONSHIP) || (this == LINK_STR_ITEM) 
        		  || (this == LINK_INT_ITEM) || (this == STEP)
        		  || (this == SPEC) || (this == LOG) || (this == LOG_ENTRY) )
        {
            // Object-like types allow only null and existence tests; CATALOG and HIERARCHY are
            // absent here and fall through to the empty array.
            return new int[]
                {
                    sym.OP_ISNULL, sym.OP_EXISTS
                };
        }

        return new int[]
            {
                /* Nothing right now for the other data types */
                
             };
        
    }

    /**
     * Returns true if this type represents basic object - item, category, etc. 
     */
    private boolean isObject()
    {
        // These six types are the ones a NUMBER formal parameter accepts in isCompatibleToActual;
        // the linked items, STEP and the log types are not included.
        return this == ITEM || this == CATEGORY || this == CATALOG
            || this == HIERARCHY || this == SPEC || this == RELATIONSHIP;
    }


    /**
     * Returns true if actual parameter type is compatible with formal parameter
     * type. Compatible means that actual parameter value can be passed in 
     * to the formal parameter.
     * 
     * @param actualType
     * @return true if a value of actualType may be passed for this type
     */
    public boolean isCompatibleToActual( SqlColumnType actualType)
    {
        // The check is one-way, with this as the formal type: a DATE formal accepts a TIMESTAMP
        // actual, but a TIMESTAMP formal given a DATE actual reaches the final false.
        if (this == actualType)
            return true;

        // Special case - a function may be defined with ITEM formal parameter
        // We will still allow passing a RELATIONSHIP as actual.

        if (ITEM == this && RELATIONSHIP == actualType)
            return true;
        
        // Special case for DATE data type
        if ((this == DATE) && (TIMESTAMP == actualType))
            return true;

        // Likewise, a NUMBER formal given CATALOG passes through the isObject test below, while a
        // CATALOG formal given NUMBER returns false.
        if ((this == DATE) && (DATE_ENTERED == actualType))
            return true;

        // numbers are compatible with any of the object data types

        if (this == NUMBER && actualType.isObject())
            return true;

        // a string formal parameter accepts any actual type

        if (this == STRING)
            return true;

        return false;
    }

    /**
     * Returns true if this type and a given type are compatible.
     */
    public boolean isCompatible( SqlColumnType aType)
    {
        // Unlike isCompatibleToActual, this check is symmetric, and it links only STRING, PK and
        // PATH; STRING against NAME is false even though both map to LITERAL_STRING.
        if (this == aType)
            return true;

        // strings, PKs and paths are mutually compatible
        if ((this == STRING) && ((aType == PK) || (aType == PATH)))
            return true;
        if ((this == PK) && ((aType == STRING) || (aType == PATH)))
            return true;
        if ((this == PATH) && ((aType == PK) || (aType == STRING)))
            return true;

        return false;
    }

    public boolean equals(final Object obj)
    {
        // A null argument fails instanceof and returns false; a separate instance named "date"
        // equals DATE here, though the identity-based rules treat it differently.
        if (obj instanceof SqlColumnType)
        {
        	final SqlColumnType type = (SqlColumnType) obj;
            if (type.type.equals(this.type))
                return true;
        }
        
        return false;
    }
}

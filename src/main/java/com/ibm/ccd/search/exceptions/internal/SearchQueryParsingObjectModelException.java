package com.ibm.ccd.search.exceptions.internal;

import com.ibm.ccd.search.parser.QuerySchemaObject;

/**
 * An object model error for a query element which is invalid in the context
 * of a schema object.
 *
 */
public class SearchQueryParsingObjectModelException extends SearchQueryParsingException
    {
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Each int constant below is the index of its name here, so the order of both must stay in
     * step.
     */
    private static String m_errors[] =
        {
        "INVALID_PROPERTY",
        "NOT_SPEC_DRIVEN",
        "NOT_AN_OBJECT",
        "INVALID_OBJECT"
        };

    public static final int INVALID_PROPERTY = 0;
    public static final int NOT_SPEC_DRIVEN = 1;
    public static final int NOT_AN_OBJECT = 2;
    public static final int INVALID_OBJECT = 3;

    private final int m_type;
    private final QuerySchemaObject m_base;
    private final String m_prop;


    /**
     * SearchQueryParsingObjectModelException constructor.  
     */
    public SearchQueryParsingObjectModelException( final String queryString, 
                                                   final int line, 
                                                   final int character, 
                                                   final int type,
                                                   final QuerySchemaObject base,
                                                   final String prop )
        {
        // A type outside 0..3 throws ArrayIndexOutOfBoundsException before the exception is built.
        // Base is rendered with its toString, and a null base or prop appears as "null".
        super( queryString,
               line, 
               character,
               "type [" + m_errors[type] + "], base [" + base + "], prop [" + prop + "]" );

        // Field assignment
        m_type = type;
        m_base = base;
        m_prop = prop;
        } // end SearchQueryParsingObjectModelException(...)


 

    /**
     * Returns the exception type.
     *
     * @return the exception type.
     */
    public int getType()
        {
        return m_type;
        } // end getType()


    /**
     * Returns the property text.
     *
     * @return the property text.
     */
    public String getPropertyText()
        {
        return m_prop;
        } // end getPropertyText()


    /**
     * Returns the base schema object.
     *
     * @return the base schema object.
     */
    public QuerySchemaObject getBase()
        {
        return m_base;
        } // end getBase()
    } // end class SearchQueryParsingObjectModelException

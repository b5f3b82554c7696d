/*
 * Builds a query parsing exception whose extra message names one of eleven fixed error kinds,
 * given as an integer code. The constructor looks up the code in a name table and passes "type
 * [NAME]" to the parent, which puts it after the line and character. The raw code stays readable
 * through getType. The codes and the table must stay in step, position for position.
 */
package com.ibm.ccd.search.exceptions.internal;

/**
 * This is a generic search query parsing exception, identified by a type code,
 * that carries the line and character data of the error.
 *
 */

public class SearchQueryParsingGenericException extends SearchQueryParsingException
    {
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * The position in this array equals the type code, so TYPES[6] is "INVALID_DATE_FORMAT". A new
     * code needs its name appended at the matching index, or the message will name the wrong kind.
     */
    private static final String TYPES[] =
        {
        "UNKNOWN",
        "INVALID_FUNCTION",
        "EXPECTED_STRING_FOR_LIKE_CLAUSE",
        "INVALID_CATEGORY_PATH_DELIMITER",
        "LIKE_PREDICATE_EXCEPTION",
        "SEARCH_FUNCTION_EXCEPTION",
        "INVALID_DATE_FORMAT",
        "UNPARSEABLE_DATE",
        "INVALID_FUNCTION_PARAMETER",
        "UNMATCH_EXPECT_SET_IN_SUBQUERY_SELECT_CLAUSE",
        "UNMATCH_EXPECT_SINGLE_TUPLE_IN_SUBQUERY_SELECT_CLAUSE"
        };

    /**
     * Each code below is the index of its name in TYPES, from 0 up to 10.
     */
    public static final int UNKNOWN = 0;
    public static final int INVALID_FUNCTION = 1;
    public static final int EXPECTED_STRING_FOR_LIKE_CLAUSE = 2;
    public static final int INVALID_CATEGORY_PATH_DELIMITER = 3;
    public static final int LIKE_PREDICATE_EXCEPTION = 4;
    public static final int SEARCH_FUNCTION_EXCEPTION = 5;
    public static final int INVALID_DATE_FORMAT = 6;
    public static final int UNPARSEABLE_DATE = 7;
    public static final int INVALID_FUNCTION_PARAMETER = 8;
    public static final int UNMATCH_EXPECT_SET_IN_SUBQUERY_SELECT_CLAUSE = 9;
    public static final int UNMATCH_EXPECT_SINGLE_TUPLE_IN_SUBQUERY_SELECT_CLAUSE = 10;

    private int m_type;


    /**
     * SearchQueryParsingGenericException constructor.  
     */
    public SearchQueryParsingGenericException( final String queryString, 
                                               final int line, 
                                               final int character, 
                                               final int type, 
                                               final Throwable rootCause )
        {
        super( queryString,
               line, 
               character,
               "type [" + TYPES[type] + "]",
               rootCause );

        // Field assignment
        m_type = type;

        } // end SearchQueryParsingGenericException(...)



    /**
     * Returns the exception type.
     *
     * @return the exception type.
     */
    public int getType()
        {
        return m_type;
        } // end getType()

    } // end class SearchQueryParsingGenericException

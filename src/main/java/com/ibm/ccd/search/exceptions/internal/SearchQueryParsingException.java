package com.ibm.ccd.search.exceptions.internal;

import com.ibm.ccd.search.exceptions.SearchException;

/**
 * This is the super class for all search query parsing exceptions.
 *
 * Search query parsing exception messages are of the form:
 *
 * "Parsing error: line <line>, character <character>, <specific message>"
 *
 * The specific message part is omitted when no extra message is given.
 *
 */

public abstract class SearchQueryParsingException extends SearchException
    {
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


    /**
     * Line and character are stored as given, with no range check, so they can be any int the
     * caller passes.
     */
    private final int m_line;
    private final int m_character;
    private final String m_queryString;


    /**
     * SearchQueryParsingException constructor.  
     */
    public SearchQueryParsingException( final String queryString, 
                                        final int line, 
                                        final int character, 
                                        final String extraMsg )
        {
        // Passes a null cause, so an exception built this way has no chained root cause.
        this( queryString, line, character, extraMsg, null );
        } // end SearchQueryParsingException(...)


    /**
     * SearchQueryParsingException constructor.  
     */
    public SearchQueryParsingException( final String queryString, 
                                        final int line, 
                                        final int character, 
                                        final String extraMsg,
                                        final Throwable cause )
        {
        // Example: line 3, character 7, extraMsg "bad token" gives "Parsing error: line 3,
        // character 7, bad token". A null extraMsg drops the ", ..." part entirely.
        super( "Parsing error: line " + line + ", character " + character
                   + ( extraMsg != null ? ", " + extraMsg : "" ),
               queryString,
               cause );

        // Field assignment
        m_queryString = queryString;
        m_line = line;
        m_character = character;

        } // end SearchQueryParsingException(...)


    /**
     * Returns line number.
     *
     * @return line number.
     */
    public int getLine()
        {
        return m_line;
        } // end getLine()

    /**
     * Returns character number.
     *
     * @return character number.
     */
    public int getCharacter()
        {
        return m_character;
        } // end getCharacter()


    /**
     * Returns the query string of the exception.
     *
     * @return the query string of the exception.
     */
    public String getQueryString()
        {
        return m_queryString;
        } // end getQueryString()

    } // end class SearchQueryParsingException

package com.ibm.ccd.search.exceptions.internal;

/**
 * This is the lexer error exception, which carries the offending text.
 *
 */
public class SearchQueryParsingLexerException extends SearchQueryParsingException
    {
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


    private String m_text;

    /**
     * SearchQueryParsingLexerException constructor.  
     */
    public SearchQueryParsingLexerException( final String queryString, 
                                             final int line, 
                                             final int character, 
                                             final String text )
        {
        // String concatenation turns a null text into "text [null]", while getText still returns
        // null. Example: text "#" gives "..., text [#]".
        super( queryString,
               line, 
               character,
               "text [" + text + "]" );

        // Field assignment
        m_text = text;
        } // end SearchQueryParsingLexerException(...)



    /**
     * Returns the text symbol.
     *
     * @return the text symbol.
     */
    public String getText()
        {
        return m_text;
        } // end getText()

    } // end class SearchQueryParsingLexerException

package com.ibm.ccd.search.exceptions.internal;

import com.ibm.ccd.search.parser.sym;
import java_cup.runtime.Symbol;

/**
 * The parser error exception, which carries the symbol the parser failed on.
 *
 */

public class SearchQueryParsingParserException extends SearchQueryParsingException
    {
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


    /**
     * isInvalidKeyword reads this symbol's sym field, which is the token id the parser reported.
     */
    private Symbol m_symbol;

    /**
     * SearchQueryParsingParserException constructor.  
     */
    public SearchQueryParsingParserException( final String queryString, 
                                              final int line, 
                                              final int character, 
                                              final Symbol symbol )
        {
        // The symbol must not be null. symbol.value is read while the message is built, so a null
        // symbol throws NullPointerException instead of this exception.
        super( queryString,
               line, 
               character,
               "symbol [" + symbol + "], symbol.value [" + symbol.value + "]" );

        m_symbol = symbol;

        } // end SearchQueryParsingParserException(...)


    /**
     * Returns true when parser's exception is invalid keyword usage.
     *
     * @return true when parser's exception is invalid keyword usage.
     */
    public boolean isInvalidKeyword()
        {
        // IDENTIFIER is the parser's token id for an invalid keyword
        return sym.IDENTIFIER == m_symbol.sym;
        } // end isInvalidKeyword()

    /**
     * Returns the underlying Symbol provided by the parser.
     *
     * @return the underlying Symbol provided by the parser.
     */
    public Symbol getSymbol()
        {
        return m_symbol;
        } // end getSymbol()

    } // end class SearchQueryParsingParserException

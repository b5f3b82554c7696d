/*
 * Turns a search query parsing exception into message text by dispatching on its concrete subclass
 * to one of four abstract format methods that subclasses implement. Shared static helpers build a
 * two-line context block: the query line that holds the error, then a caret line pointing at the
 * error column.
 */
package com.ibm.ccd.search.parser;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingGenericException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingLexerException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingObjectModelException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingParserException;

import java.util.List;

public abstract class AbstractSearchQueryParsingErrorFormater
{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public String formatError( SearchQueryParsingException e )
    {
        if (e instanceof SearchQueryParsingLexerException)
        {
            return formatLexerException((SearchQueryParsingLexerException) e);
        }
        else if (e instanceof SearchQueryParsingParserException)
        {
            return formatParserException((SearchQueryParsingParserException) e );
        }
        else if (e instanceof SearchQueryParsingObjectModelException)
        {
            return formatObjectModelException((SearchQueryParsingObjectModelException) e);
        }
        else if (e instanceof SearchQueryParsingGenericException)
        {
            return formatGenericException((SearchQueryParsingGenericException) e);
        }
        else
        {
            // We shouldn't get here, unless we forgot to add a formatXException() method
            // to this class
            throw new RuntimeException("");
        }
    }
    
    abstract public String formatObjectModelException( SearchQueryParsingObjectModelException e );
    abstract public String formatGenericException( SearchQueryParsingGenericException e );
    abstract public String formatParserException( SearchQueryParsingParserException e );
    abstract public String formatLexerException( SearchQueryParsingLexerException e );

    /**
     * Appends the offending query line, a newline, then the marker line, with no trailing newline,
     * so callers add their own separator. The exception's line and character are both treated as
     * 1-based.
     */
    public static void appendErrorAndMarkerLines( StringBuffer buf, SearchQueryParsingException e )
    {
        buf.append( getLineInQueryStringWhereErrorOccurred( e.getLine(), e.getQueryString() ) );
        buf.append( "\n" );
        buf.append( getErrorIndicatorString( e.getCharacter() ) );
    }

    static String getLineInQueryStringWhereErrorOccurred( int line, String queryString )
    {
        List lines = StringUtils.split( queryString, "\n" );
        return (String) lines.get( line-1 );
    }
    static String getErrorIndicatorString( int errIdx )
    {
        StringBuffer buf = new StringBuffer(); 
        // The column is 1-based, so errIdx-1 spaces precede the caret. For example, errIdx 3 gives
        // two spaces then ^, and errIdx 1 or less puts the caret in column one.
        for (int i=0; i<errIdx-1; i++)
        {
            buf.append(" ");
        }
        buf.append("^");
        return buf.toString();
    }
}

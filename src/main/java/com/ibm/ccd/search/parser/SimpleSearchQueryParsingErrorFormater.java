/*
 * Turns search-query parsing exceptions into readable multi-line messages. Every public format
 * method writes the same header with line and character, then a newline, then a detail line chosen
 * by the exception's type code, and finally the error and marker lines from the base class.
 * Generic exceptions carry their real problem in getCause, so the helpers for like predicates and
 * search functions cast the cause and switch on its own type code. A type code that no case
 * matches adds no detail line, and the header and marker lines are still written.
 */
package com.ibm.ccd.search.parser;

import com.ibm.ccd.search.exceptions.SearchFunctionException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingGenericException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingLexerException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingObjectModelException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingParserException;
import com.ibm.ccd.search.javaquery.LikePredicateException;

public class SimpleSearchQueryParsingErrorFormater
  extends AbstractSearchQueryParsingErrorFormater
{
  public static final String copyright =
    "IBM Confidential OCO Source Materials, 5725-E59. " +
    "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
    "The source code for this program is not published or otherwise divested of its " +
    "trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


  /**
   * The base query object named in the message comes from e.getBase(), and the type code picks one
   * of four detail lines.
   */
  @Override
  public String formatObjectModelException(SearchQueryParsingObjectModelException e)
  {
    StringBuffer buf = new StringBuffer();
    appendCommonInfo(buf, e);
    buf.append("\n");
    final QuerySchemaObject qso = e.getBase();

    switch (e.getType())
    {
    case SearchQueryParsingObjectModelException.INVALID_PROPERTY:
      {
        // The expected property names are joined with ", ", so properties a, b and c give "a, b,
        // c". The first name goes in before the loop so that separators only fall between names.
        final QuerySchemaProperty[] props = qso.getProperties();

        StringBuffer propBuf = new StringBuffer();
        propBuf.append(props[0].getName());

        for (int i = 1; i < props.length; i++)
        {
          propBuf.append(", ");
          final QuerySchemaProperty prop = props[i];
          propBuf.append(prop.getName());
        }
        // With property text "colr", type "Item" and properties "name, color" this gives: Invalid
        // property [colr] for expression of type [Item]; expected one of [name, color].
        buf.append("Invalid property [" + e.getPropertyText() + "] for expression of type [" + qso.getName() + "]; expected one of [" + propBuf + "]");
        buf.append("\n");
        break;
      }
    case SearchQueryParsingObjectModelException.NOT_SPEC_DRIVEN:
      buf.append("Expression of type [" + qso.getName() + "] doesn't support spec driven attributes");
      buf.append("\n");
      break;

    case SearchQueryParsingObjectModelException.NOT_AN_OBJECT:
      buf.append("Cannot apply property [" + e.getPropertyText() + "] to non-object typed expression");
      buf.append("\n");
      break;

    case SearchQueryParsingObjectModelException.INVALID_OBJECT:
      buf.append("No object named [" + e.getPropertyText() + "] exists in the search schema");
      buf.append("\n");
      break;
    }

    // The marker lines always come last, after the header and any detail line.
    appendErrorAndMarkerLines(buf, e);
    return buf.toString();
  }

  @Override
  public String formatGenericException(SearchQueryParsingGenericException e)
  {
    StringBuffer buf = new StringBuffer();
    appendCommonInfo(buf, e);
    buf.append("\n");

    switch (e.getType())
    {
    case SearchQueryParsingGenericException.INVALID_FUNCTION_PARAMETER:
      buf.append("Invalid parameter specified for the function\n");
      break;

    case SearchQueryParsingGenericException.INVALID_DATE_FORMAT:
      buf.append("Invalid date format specified for date function\n");
      break;
    case SearchQueryParsingGenericException.UNPARSEABLE_DATE:
      buf.append("Failed to parse date\n");
      break;

    case SearchQueryParsingGenericException.LIKE_PREDICATE_EXCEPTION:
      // This type code means the cause is a LikePredicateException; any other cause would make the
      // cast throw ClassCastException.
      formatLikePredicateException(buf, (LikePredicateException)e.getCause());
      break;
    case SearchQueryParsingGenericException.SEARCH_FUNCTION_EXCEPTION:
      final SearchFunctionException cause = (SearchFunctionException)e.getCause();
      formatSearchFunctionException(buf, cause);
      break;
    }
    appendErrorAndMarkerLines(buf, e);
    return buf.toString();
  }

  /**
   * Only two function error types produce text. Any other type adds nothing, not even a newline.
   */
  private void formatSearchFunctionException(StringBuffer buf, SearchFunctionException cause)
  {
    switch (cause.getType())
    {
    case SearchFunctionException.INVALID_ARGUMENT_COUNT:
      buf.append("Invalid number of arguments specified for function [" + cause.getFunctionName() + "]\n");
      break;
    case SearchFunctionException.NO_SUCH_FUNCTION:
      buf.append("No function named [" + cause.getFunctionName() + "] exists in the search schema\n");
      break;
    }
  }

  /**
   * The prefix and the closing newline are always written, so a type that no case matches leaves
   * the line "Invalid like clause: " with nothing after it.
   */
  public void formatLikePredicateException(StringBuffer buf, LikePredicateException e)
  {
    buf.append("Invalid like clause: ");

    switch (e.getType())
    {
    case LikePredicateException.MISSING_CHAR_FOLLOWING_ESCAPE_CHAR:
      buf.append("missing character following the escape character in pattern");
      break;
    case LikePredicateException.INVALID_CHAR_FOLLOWING_ESCAPE_CHAR:
      buf.append("invalid character found following the escape character in pattern");
      break;

    case LikePredicateException.ESCAPE_CHAR_MUST_BE_OF_LENGTH_1:
      buf.append("escape character must be of length 1");
      break;
    }
    buf.append("\n");
  }

  /**
   * A parser exception gets no detail line, only the header and the marker lines.
   */
  @Override
  public String formatParserException(SearchQueryParsingParserException e)
  {
    StringBuffer buf = new StringBuffer();
    appendCommonInfo(buf, e);
    buf.append("\n");
    appendErrorAndMarkerLines(buf, e);
    return buf.toString();
  }

  @Override
  public String formatLexerException(SearchQueryParsingLexerException e)
  {
    StringBuffer buf = new StringBuffer();
    appendCommonInfo(buf, e);
    buf.append("\n");
    // getText is the token the lexer rejected, printed as it came.
    buf.append("Invalid token: " + e.getText());
    buf.append("\n");
    appendErrorAndMarkerLines(buf, e);
    return buf.toString();
  }

  private String formatException(SearchQueryParsingException e)
  {
    StringBuffer buf = new StringBuffer();
    appendCommonInfo(buf, e);
    buf.append("\n");
    appendErrorAndMarkerLines(buf, e);
    return buf.toString();
  }

  private static void appendCommonInfo(StringBuffer buf, SearchQueryParsingException e)
  {
    buf.append("Error parsing search query (line " + e.getLine() + ", character " + e.getCharacter() + "):");
  }

}

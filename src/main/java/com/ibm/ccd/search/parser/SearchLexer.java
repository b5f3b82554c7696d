/*
 * Reads the whole query into a string up front; next_token then scans it from m_iPos on each call.
 * Each call skips whitespace while counting lines and records the token's line and column for
 * error reports. It then hands off to number or string, or matches a word or an operator.
 * Lookahead goes through at, which gives '\0' past the end, so no scan loop runs off the string;
 * past the end, every call returns EOF.
 */
package com.ibm.ccd.search.parser;

import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingLexerException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.HashMap;

import java_cup.runtime.Symbol;

/**
 * Scanner of the search query language, for Parser. Keywords are not case sensitive; strings stand
 * between ' or " (a doubled quote stands for itself); a number with a fraction or an exponent is
 * a LITERAL_NUMBER, other numbers, with an optional leading minus, LITERAL_INTEGER. The operators of
 * many values are =* (OP_EQM), !=* (OP_NEM), *= (OP_MEQ) and *!= (OP_MNE).
 */
public class SearchLexer implements java_cup.runtime.Scanner
{
    /**
     * Maps each lowercase keyword to its symbol. The static block fills it from two parallel
     * arrays, which must stay the same length and order.
     */
    private static final HashMap KEYWORDS = new HashMap();
    /**
     * Operators are tried in this order, so longer ones must come before their prefixes: "!=*"
     * before "!=", "=*" before "=", and "*!=" before "*=" and "*".
     */
    private static final String[] OPERATORS = { "!=*", "*!=", "=*", "*=", ">=", "<=", "!=", "<>", ">", "<", "=",
                                                "(", ")", ".", "*", "[", "]", "," };
    private static final int[] OPERATOR_SYMS = { sym.OP_NEM, sym.OP_MNE, sym.OP_EQM, sym.OP_MEQ, sym.OP_GE, sym.OP_LE,
                                                 sym.OP_NE, sym.OP_NE, sym.OP_GT, sym.OP_LT, sym.OP_EQ, sym.LPARENT,
                                                 sym.RPARENT, sym.DOT, sym.STAR, sym.LSQUARE, sym.RSQUARE, sym.COMMA };

    static {
        String[] as = { "select", "range", "to", "first", "last", "from", "inner", "join", "intersect", "union",
                        "on", "where", "group", "order", "by", "asc", "desc", "null", "exists", "is", "escape",
                        "in", "and", "or", "not", "like" };
        int[] an = { sym.SELECT, sym.RANGE, sym.TO, sym.FIRST, sym.LAST, sym.FROM, sym.OP_INNER, sym.OP_JOIN,
                     sym.OP_INTERSECT, sym.OP_UNION, sym.OP_ON, sym.WHERE, sym.GROUP, sym.ORDER, sym.BY, sym.ASC,
                     sym.DESC, sym.OP_ISNULL, sym.OP_EXISTS, sym.IS, sym.ESCAPE, sym.OP_IN, sym.OP_AND, sym.OP_OR,
                     sym.OP_NOT, sym.OP_LIKE };
        for (int i = 0; i < as.length; i++)
            KEYWORDS.put(as[i], Integer.valueOf(an[i]));
    }

    private final String m_sQuery;
    private int m_iPos = 0;
    private int m_iLine = 1;
    /**
     * Offset of the first character of the current line, from which token columns are counted.
     */
    private int m_iLineStart = 0;
    /** Line and 1-based column of the token last returned. */
    private int m_iTokenLine = 1;
    private int m_iTokenChar = 1;

    public SearchLexer(Reader in) throws IOException
    {
        StringBuffer sb = new StringBuffer();
        char[] ac = new char[4096];
        // Reads in chunks until read returns -1; the reader is not closed here.
        for (int n = in.read(ac); n >= 0; n = in.read(ac))
            sb.append(ac, 0, n);
        m_sQuery = sb.toString();
    }

    public static SearchLexer newSearchLexer(String sQuery) throws IOException
    {
        return new SearchLexer(new StringReader(sQuery));
    }

    public int getLine()
    {
        return m_iTokenLine;
    }

    public int getChar()
    {
        return m_iTokenChar;
    }

    public String getQueryString()
    {
        return m_sQuery;
    }

    private char at(int i)
    {
        return (m_iPos + i < m_sQuery.length()) ? m_sQuery.charAt(m_iPos + i) : '\0';
    }

    public Symbol next_token()
    {
        while (m_iPos < m_sQuery.length() && Character.isWhitespace(at(0)))
        {
            if (at(0) == '\n')
            {
                m_iLine++;
                m_iLineStart = m_iPos + 1;
            }
            m_iPos++;
        }
        m_iTokenLine = m_iLine;
        // Columns are 1-based, so a token at the very start of a line gets column 1.
        m_iTokenChar = m_iPos - m_iLineStart + 1;
        int iBegin = m_iPos;
        if (m_iPos >= m_sQuery.length())
            return new Symbol(sym.EOF, iBegin, iBegin);
        char c = at(0);
        if (Character.isLetter(c) || c == '_')
        {
            while (Character.isLetterOrDigit(at(0)) || at(0) == '_')
                m_iPos++;
            String s = m_sQuery.substring(iBegin, m_iPos);
            String sLower = s.toLowerCase();
            // true and false are checked before the keywords, in any case. A keyword symbol keeps
            // its text as typed, so "Select" carries "Select".
            if (sLower.equals("true") || sLower.equals("false"))
                return new Symbol(sym.LITERAL_BOOLEAN, iBegin, m_iPos, Boolean.valueOf(sLower));
            Integer keyword = (Integer) KEYWORDS.get(sLower);
            return (keyword != null) ? new Symbol(keyword.intValue(), iBegin, m_iPos, s)
                                     : new Symbol(sym.IDENTIFIER, iBegin, m_iPos, s);
        }
        // A minus or a dot starts a number only when a digit follows, so "-5" and ".5" are single
        // number tokens. A lone minus matches no operator and ends in a lexer exception.
        if (Character.isDigit(c) || (c == '-' && Character.isDigit(at(1))) || (c == '.' && Character.isDigit(at(1))))
            return number(iBegin);
        if (c == '\'' || c == '"')
            return string(iBegin, c);
        for (int i = 0; i < OPERATORS.length; i++)
        {
            if (m_sQuery.startsWith(OPERATORS[i], m_iPos))
            {
                m_iPos += OPERATORS[i].length();
                return new Symbol(OPERATOR_SYMS[i], iBegin, m_iPos, OPERATORS[i]);
            }
        }
        // A character that starts no token raises an error at the token's line and column.
        throw new SearchQueryParsingLexerException(m_sQuery, m_iTokenLine, m_iTokenChar, "" + c);
    }

    private Symbol number(int iBegin)
    {
        boolean bDouble = false;
        if (at(0) == '-')
            m_iPos++;
        // At most one dot is taken, and only before a digit: "1.2.3" scans as "1.2" and then ".3",
        // and "1." stops before the dot.
        while (Character.isDigit(at(0)) || (at(0) == '.' && !bDouble && Character.isDigit(at(1))))
        {
            bDouble |= at(0) == '.';
            m_iPos++;
        }
        // An exponent counts only when a digit, or a sign and then a digit, follows the e. The e
        // and the character after it are skipped together before the remaining digits.
        if ((at(0) == 'e' || at(0) == 'E') && (Character.isDigit(at(1)) || ((at(1) == '-' || at(1) == '+') && Character.isDigit(at(2)))))
        {
            bDouble = true;
            m_iPos += 2;
            while (Character.isDigit(at(0)))
                m_iPos++;
        }
        String s = m_sQuery.substring(iBegin, m_iPos);
        if (!bDouble)
        {
            // A whole number that does not fit an Integer, such as 3000000000, falls through to a
            // Double.
            try
            {
                return new Symbol(sym.LITERAL_INTEGER, iBegin, m_iPos, Integer.valueOf(s));
            }
            catch (NumberFormatException e)
            {
                // too long for an Integer
            }
        }
        return new Symbol(sym.LITERAL_NUMBER, iBegin, m_iPos, Double.valueOf(s));
    }

    private Symbol string(int iBegin, char cQuote)
    {
        StringBuffer sb = new StringBuffer();
        m_iPos++;
        while (true)
        {
            // An unclosed quote raises an error that shows the rest of the query from the opening
            // quote.
            if (m_iPos >= m_sQuery.length())
                throw new SearchQueryParsingLexerException(m_sQuery, m_iTokenLine, m_iTokenChar, m_sQuery.substring(iBegin));
            char c = at(0);
            m_iPos++;
            if (c == cQuote)
            {
                // A doubled quote is one literal quote: 'it''s' yields it's.
                if (at(0) != cQuote)
                    break;
                m_iPos++;
            }
            else if (c == '\n')
            {
                m_iLine++;
                // m_iPos is already past the newline here, so it marks the start of the next line.
                m_iLineStart = m_iPos;
            }
            sb.append(c);
        }
        return new Symbol(sym.LITERAL_STRING, iBegin, m_iPos, sb.toString());
    }
}

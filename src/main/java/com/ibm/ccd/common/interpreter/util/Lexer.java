/*
 * Splits prototype text into java_cup Symbols, one per call to next_token. The constructor reads
 * the whole Reader into a string. next_token skips whitespace from the current offset, then tries
 * in turn a name, a quoted string, a run of stars, the two-character :: or three-character ...,
 * and finally a single-character symbol. It returns EOF once the text is used up. Each Symbol
 * carries the begin and end offsets of its token in the text.
 */
package com.ibm.ccd.common.interpreter.util;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;

import java_cup.runtime.Symbol;

/**
 * Scanner of the prototypes of the script operations, for Parser. Names may hold letters, digits,
 * _ $ - and inner dots (java.lang.String, INIT-STATEMENT); a run of * is STARS, the end mark that
 * OperationInfo appends.
 */
class Lexer implements java_cup.runtime.Scanner
{
    /**
     * Maps lowercase keyword text to its sym id; any other name becomes IDENT.
     */
    private static final HashMap KEYWORDS = new HashMap();
    private static final String SYMBOLS = "()[]{},;|/";
    /**
     * SYMBOL_SYMS[i] is the token for SYMBOLS.charAt(i), so the two must keep the same length and
     * order.
     */
    private static final int[] SYMBOL_SYMS = { sym.LPAREN, sym.RPAREN, sym.LBRACKET, sym.RBRACKET, sym.LBRACE,
                                               sym.RBRACE, sym.COMMA, sym.SEMI, sym.PIPE, sym.SLASH };

    static {
        KEYWORDS.put("return", Integer.valueOf(sym.RETURN));
        KEYWORDS.put("break", Integer.valueOf(sym.BREAK));
        KEYWORDS.put("continue", Integer.valueOf(sym.CONTINUE));
        KEYWORDS.put("for", Integer.valueOf(sym.FOR));
        KEYWORDS.put("new", Integer.valueOf(sym.NEW));
        KEYWORDS.put("deprecated", Integer.valueOf(sym.DEPRECATED));
        KEYWORDS.put("elements", Integer.valueOf(sym.ELEMENTS));
    }

    private final String m_s;
    /**
     * Offset of the next unread character; only next_token moves it, and only forward.
     */
    private int m_iPos = 0;

    Lexer(Reader in) throws IOException
    {
        StringBuffer sb = new StringBuffer();
        // The whole input is buffered first, so look-ahead through at() never has to read more.
        for (int c = in.read(); c >= 0; c = in.read())
            sb.append((char) c);
        m_s = sb.toString();
    }

    private char at(int i)
    {
        // Gives '\0' for a position past the end instead of throwing.
        return (m_iPos + i < m_s.length()) ? m_s.charAt(m_iPos + i) : '\0';
    }

    public Symbol next_token()
    {
        while (m_iPos < m_s.length() && Character.isWhitespace(at(0)))
            m_iPos++;
        int iBegin = m_iPos;
        char c = at(0);
        // This check follows the whitespace skip, so trailing blanks still end in EOF, with both
        // offsets at the text's length.
        if (m_iPos >= m_s.length())
            return new Symbol(sym.EOF, iBegin, iBegin);
        if (Character.isJavaIdentifierStart(c))
        {
            // A hyphen is always part of the name, but a dot only when a name can start right
            // after it; e.g. java.lang.String is one IDENT, while in "a.)" the name ends before
            // the dot.
            while (Character.isJavaIdentifierPart(at(0)) || at(0) == '-'
                   || (at(0) == '.' && Character.isJavaIdentifierStart(at(1))))
                m_iPos++;
            String s = m_s.substring(iBegin, m_iPos);
            // Keywords match in any case, because the text is lowercased before the lookup; e.g.
            // Return scans as RETURN, while the Symbol keeps the text as written.
            Integer keyword = (Integer) KEYWORDS.get(s.toLowerCase());
            return new Symbol(keyword != null ? keyword.intValue() : sym.IDENT, iBegin, m_iPos, s);
        }
        if (c == '"')
        {
            int iEnd = m_s.indexOf('"', m_iPos + 1);
            m_iPos = (iEnd < 0) ? m_s.length() : iEnd + 1;
            // The value leaves out the quotes. Math.max keeps the end from falling before the
            // begin; e.g. a lone quote at the end of the text gives an empty value.
            return new Symbol(sym.STRING, iBegin, m_iPos, m_s.substring(iBegin + 1, Math.max(iBegin + 1, m_iPos - 1)));
        }
        if (c == '*')
        {
            while (at(0) == '*')
                m_iPos++;
            return new Symbol(sym.STARS, iBegin, m_iPos, m_s.substring(iBegin, m_iPos));
        }
        // A single ':' or '.' does not match here; it falls through to the symbol table and, not
        // being in SYMBOLS, scans as sym.error.
        if (m_s.startsWith("::", m_iPos) || m_s.startsWith("...", m_iPos))
        {
            m_iPos += (c == ':') ? 2 : 3;
            return new Symbol(c == ':' ? sym.DCOLON : sym.ELLIPSIS, iBegin, m_iPos, m_s.substring(iBegin, m_iPos));
        }
        m_iPos++;
        int i = SYMBOLS.indexOf(c);
        // Any other character is consumed as a one-character error token, so every call advances
        // the offset.
        return new Symbol(i >= 0 ? SYMBOL_SYMS[i] : sym.error, iBegin, m_iPos, "" + c);
    }
}

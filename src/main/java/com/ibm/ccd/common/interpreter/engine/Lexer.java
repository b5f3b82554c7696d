/*
 * Turns a character stream into java_cup Symbols for the script parser, one token for each call to
 * next_token. Characters come through a growable lookahead buffer. peek and lookingAt read ahead
 * without consuming anything, while next consumes one character and moves the offset and line
 * counters that every token's bounds come from. next_token tries these in order: JSP text and
 * tags, blanks and comments, the closing tag, the execution-mode comment, identifiers and
 * keywords, numbers, strings and operators. Any other character becomes an error token. The mode
 * flags and the EOF flag belong to the instance, so one Lexer scans one input once.
 */
package com.ibm.ccd.common.interpreter.engine;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;

import java_cup.runtime.Symbol;

/**
 * Scanner of the script language, for Parser. A token's left and right are the offsets of its
 * first character and of the character after it.
 * <p>
 * In the JSP-like mode the input is text with script between <code>&lt;%</code> and
 * <code>%&gt;</code>: each piece of text is one TEXT token, and <code>&lt;%= expr %&gt;</code> gives
 * JSP_EXPR, the tokens of expr and SEMI.
 */
public class Lexer implements java_cup.runtime.Scanner
{
    /**
     * Maps each reserved word to its token code. The static block fills it once, so an identifier
     * found here becomes a keyword token that carries no value.
     */
    private static final HashMap KEYWORDS = new HashMap();
    /**
     * OPERATORS and OPERATOR_SYMS are parallel arrays: the operator at index i yields the code at
     * index i. Two-character operators come first because next_token takes the first entry that
     * matches, so "+=" gives PLUSASSIGN and not PLUS followed by ASSIGN. Both arrays must keep the
     * same length and order.
     */
    private static final String[] OPERATORS = {
        "+=", "-=", "*=", "/=", "%=", "==", "!=", "<=", ">=", "&&", "||", "++", "--",
        ";", ",", ".", "(", ")", "{", "}", "[", "]", "?", ":", "=", "<", ">", "+", "-", "*", "/", "%", "!" };
    private static final int[] OPERATOR_SYMS = {
        sym.PLUSASSIGN, sym.MINUSASSIGN, sym.TIMESASSIGN, sym.DIVASSIGN, sym.MODASSIGN, sym.EQ, sym.NE,
        sym.LE, sym.GE, sym.AND, sym.OR, sym.INC, sym.DEC,
        sym.SEMI, sym.COMMA, sym.DOT, sym.LPAREN, sym.RPAREN, sym.LBRACE, sym.RBRACE, sym.LBRACKET,
        sym.RBRACKET, sym.QUESTION, sym.COLON, sym.ASSIGN, sym.LT, sym.GT, sym.PLUS, sym.MINUS, sym.TIMES,
        sym.DIVIDE, sym.MOD, sym.NOT };

    static {
        String[] as = { "var", "function", "if", "else", "while", "for", "return", "break", "continue", "new",
                        "null", "true", "false" };
        int[] an = { sym.VAR, sym.FUNCTION, sym.IF, sym.ELSE, sym.WHILE, sym.FOR, sym.RETURN, sym.BREAK,
                     sym.CONTINUE, sym.NEW, sym.NULL, sym.TRUE, sym.FALSE };
        // as and an are paired by index, so they must stay the same length and order.
        for (int i = 0; i < as.length; i++)
            KEYWORDS.put(as[i], Integer.valueOf(an[i]));
    }

    /** A line comment that sets the execution mode of the script, as in //script_execution_mode=not_compiled */
    private static final String EXECUTION_MODE = "//script_execution_mode=";

    private Reader m_in;
    /**
     * Characters already read from m_in but not yet consumed; index 0 is the next character.
     */
    private StringBuffer m_sbLookahead = new StringBuffer();
    /**
     * Count of characters consumed so far; token offsets are taken from it.
     */
    private int m_iPos = 0;
    private int m_iLine = 0;
    private boolean m_bJspMode = false;
    /** In the JSP-like mode: whether the scanner is between <% and %>. */
    private boolean m_bInCode = false;
    /** In the JSP-like mode: whether the current piece of script is a <%= expression. */
    private boolean m_bInExpr = false;
    /**
     * Set by eof(), so the EOF token is returned once and later calls return null.
     */
    private boolean m_bEOF = false;

    public Lexer(Reader in)
    {
        m_in = in;
    }

    public Lexer(InputStream in)
    {
        // InputStreamReader without a charset decodes with the platform default charset.
        this(new InputStreamReader(in));
    }

    public void setMode(boolean bJspMode)
    {
        // Takes effect from the next call to next_token. With JSP mode on and m_bInCode still
        // false, scanning starts in text.
        m_bJspMode = bJspMode;
    }

    public boolean getJspMode()
    {
        return m_bJspMode;
    }

    /**
     * The line of the current position, counted from 0.
     */
    public int getLine()
    {
        return m_iLine;
    }

    /** The character i places ahead, or -1 at the end of the input. */
    private int peek(int i) throws IOException
    {
        // Reads from m_in until the buffer holds index i; for example, peek(2) on an empty buffer
        // reads three characters. At the end of input it returns -1 without buffering anything, so
        // later calls try the read again.
        while (m_sbLookahead.length() <= i)
        {
            int c = m_in.read();
            if (c < 0)
                return -1;
            m_sbLookahead.append((char) c);
        }
        return m_sbLookahead.charAt(i);
    }

    private boolean lookingAt(String s) throws IOException
    {
        for (int i = 0; i < s.length(); i++)
        {
            // peek returns an int, and -1 never equals a char, so a string that runs past the end
            // of input never matches.
            if (peek(i) != s.charAt(i))
                return false;
        }
        return true;
    }

    private char next() throws IOException
    {
        // peek(0) fills the buffer. The caller must know that a character remains, or charAt(0)
        // throws StringIndexOutOfBoundsException; every caller checks peek(0) or a lookingAt
        // first.
        peek(0);
        char c = m_sbLookahead.charAt(0);
        m_sbLookahead.deleteCharAt(0);
        m_iPos++;
        // Only '\n' counts as a line break, so "\r\n" counts once and a lone '\r' is not counted.
        if (c == '\n')
            m_iLine++;
        return c;
    }

    private void skip(int n) throws IOException
    {
        // Goes through next so that position and line stay right. Callers use skip only after
        // lookingAt has shown the characters are there.
        for (int i = 0; i < n; i++)
            next();
    }

    /**
     * The next token; EOF once at the end of the input, then null.
     */
    public Symbol next_token() throws IOException
    {
        if (m_bEOF)
            return null;
        // Text mode gathers everything up to the next "<%" or the end as one TEXT token. For
        // "a<%=x%>" the calls give TEXT "a" [0,1), JSP_EXPR [1,4), IDENT x [4,5), SEMI [5,7) and
        // EOF at 7.
        if (m_bJspMode && !m_bInCode)
        {
            int iBegin = m_iPos;
            StringBuffer sb = new StringBuffer();
            while (peek(0) >= 0 && !lookingAt("<%"))
                sb.append(next());
            // A non-empty piece of text is returned alone. The next call then finds an empty piece
            // and reaches the tag that stopped it.
            if (sb.length() > 0)
                return new Symbol(sym.TEXT, iBegin, m_iPos, sb.toString());
            if (peek(0) < 0)
                return eof();
            // A plain "<%" gives no token of its own: code mode is set and scanning falls through
            // to the first token of the code.
            skip(2);
            m_bInCode = true;
            if (peek(0) == '=')
            {
                skip(1);
                m_bInExpr = true;
                return new Symbol(sym.JSP_EXPR, iBegin, m_iPos);
            }
        }
        // Blanks and comments are skipped before iBegin is taken, so a token's offsets start at
        // its first character.
        skipBlanksAndComments();
        int iBegin = m_iPos;
        int c = peek(0);
        if (c < 0)
            return eof();
        // The closing tag is checked before the operators, so in JSP mode "%>" is never MOD
        // followed by GT. Outside JSP mode it is.
        if (m_bJspMode && lookingAt("%>"))
        {
            skip(2);
            m_bInCode = false;
            // Only an expression tag gets an implied SEMI to end its statement. A plain code tag
            // ends without a token, and the recursive call returns the next text or EOF.
            if (m_bInExpr)
            {
                m_bInExpr = false;
                return new Symbol(sym.SEMI, iBegin, m_iPos);
            }
            return next_token();
        }
        // skipBlanksAndComments leaves this one kind of line comment in place, so it becomes a
        // token whose value is the rest of the line, trimmed: "//script_execution_mode= x " gives
        // "x". The newline is left for the next skip.
        if (lookingAt(EXECUTION_MODE))
        {
            skip(EXECUTION_MODE.length());
            StringBuffer sb = new StringBuffer();
            while (peek(0) >= 0 && peek(0) != '\n' && !(m_bJspMode && lookingAt("%>")))
                sb.append(next());
            return new Symbol(sym.EXECUTION_MODE, iBegin, m_iPos, sb.toString().trim());
        }
        // Identifiers follow Java's identifier rules, and keywords match only whole words, so
        // "iffy" is an IDENT.
        if (Character.isJavaIdentifierStart((char) c))
        {
            StringBuffer sb = new StringBuffer();
            while (peek(0) >= 0 && Character.isJavaIdentifierPart((char) peek(0)))
                sb.append(next());
            String s = sb.toString();
            Integer keyword = (Integer) KEYWORDS.get(s);
            if (keyword != null)
                return new Symbol(keyword.intValue(), iBegin, m_iPos);
            return new Symbol(sym.IDENT, iBegin, m_iPos, s);
        }
        // A '.' starts a number only when a digit follows it, so ".5" gives DOUBLE 0.5 while "a.b"
        // gives DOT.
        if (Character.isDigit((char) c) || (c == '.' && Character.isDigit((char) peek(1))))
            return number(iBegin);
        if (c == '"' || c == '\'')
            return string(iBegin);
        for (int i = 0; i < OPERATORS.length; i++)
        {
            if (lookingAt(OPERATORS[i]))
            {
                skip(OPERATORS[i].length());
                return new Symbol(OPERATOR_SYMS[i], iBegin, m_iPos);
            }
        }
        // Any other character is consumed and returned as an error token that holds it, so the
        // scanner moves past it.
        next();
        return new Symbol(sym.error, iBegin, m_iPos, "" + (char) c);
    }

    private Symbol eof()
    {
        m_bEOF = true;
        // EOF has zero width at the final offset.
        return new Symbol(sym.EOF, m_iPos, m_iPos);
    }

    private void skipBlanksAndComments() throws IOException
    {
        while (true)
        {
            int c = peek(0);
            // Loops until neither whitespace nor a comment starts here, so runs such as blank,
            // comment, blank are skipped whole.
            if (c >= 0 && Character.isWhitespace((char) c))
                next();
            else if (lookingAt("//") && !lookingAt(EXECUTION_MODE))
            {
                // A line comment stops before '\n', which the whitespace branch then consumes. In
                // JSP mode it also stops before "%>", so the closing tag is still seen.
                while (peek(0) >= 0 && peek(0) != '\n' && !(m_bJspMode && lookingAt("%>")))
                    next();
            }
            else if (lookingAt("/*"))
            {
                skip(2);
                while (peek(0) >= 0 && !lookingAt("*/"))
                    next();
                if (peek(0) >= 0)
                    skip(2);
            }
            else
                return;
        }
    }

    /** An Integer, or a Double when the number has a fraction or an exponent or is too long. */
    private Symbol number(int iBegin) throws IOException
    {
        StringBuffer sb = new StringBuffer();
        boolean bDouble = false;
        while (peek(0) >= 0)
        {
            char c = (char) peek(0);
            if (Character.isDigit(c))
                sb.append(next());
            else if (c == '.' && !bDouble && Character.isDigit((char) peek(1)))
            {
                // Only one fraction point is taken, and only when a digit follows it. So "1.2.3"
                // stops after "1.2", and "1." gives INTEGER 1 followed by DOT.
                bDouble = true;
                sb.append(next());
            }
            else if ((c == 'e' || c == 'E') && (Character.isDigit((char) peek(1))
                     || ((peek(1) == '-' || peek(1) == '+') && Character.isDigit((char) peek(2)))))
            {
                // The exponent letter is taken together with its first digit or sign, and the loop
                // takes the rest: "2e-3" gives DOUBLE 0.002. "2ex" stops before the 'e', giving
                // INTEGER 2 and then IDENT "ex".
                bDouble = true;
                sb.append(next()).append(next());
            }
            else
                break;
        }
        String s = sb.toString();
        // With no fraction or exponent an Integer is tried first. "3000000000" overflows int,
        // throws NumberFormatException and becomes DOUBLE 3.0E9.
        if (!bDouble)
        {
            try
            {
                return new Symbol(sym.INTEGER, iBegin, m_iPos, Integer.valueOf(s));
            }
            catch (NumberFormatException e)
            {
                // too long for an Integer
            }
        }
        return new Symbol(sym.DOUBLE, iBegin, m_iPos, Double.valueOf(s));
    }

    /** A string between " or ', with the escapes of Java. */
    private Symbol string(int iBegin) throws IOException
    {
        // Only the same quote character closes the string, so a ' can stand inside "…".
        char cQuote = next();
        StringBuffer sb = new StringBuffer();
        while (peek(0) >= 0 && peek(0) != cQuote)
        {
            char c = next();
            // A backslash at the end of input is kept as a backslash. The loop then ends and the
            // error token below is returned.
            if (c == '\\' && peek(0) >= 0)
            {
                c = next();
                switch (c)
                {
                    case 'n': c = '\n'; break;
                    case 't': c = '\t'; break;
                    case 'r': c = '\r'; break;
                    case 'b': c = '\b'; break;
                    case 'f': c = '\f'; break;
                    case 'u':
                        StringBuffer sbHex = new StringBuffer();
                        for (int i = 0; i < 4; i++)
                        {
                            if (peek(0) < 0 || Character.digit((char) peek(0), 16) < 0)
                                return new Symbol(sym.error, iBegin, m_iPos, sb.toString());
                            sbHex.append(next());
                        }
                        c = (char) Integer.parseInt(sbHex.toString(), 16);
                        break;
                    // Any other escaped character stands for itself, so \\, \", \' and also \q
                    // give the character after the backslash.
                    default:
                        break;
                }
            }
            sb.append(c);
        }
        // A string with no closing quote gives an error token with its content. No newline check
        // is made, so a string may span lines.
        if (peek(0) < 0)
            return new Symbol(sym.error, iBegin, m_iPos, sb.toString());
        next();
        return new Symbol(sym.STRING, iBegin, m_iPos, sb.toString());
    }
}

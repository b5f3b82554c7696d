/*
 * Splits a rule string into tokens. Whitespace separates words, and a bracketed attribute name or
 * a quoted literal is kept whole even when it contains spaces. The constructor runs the whole
 * parse, so getTokens returns the finished list. m_mode chooses whether quoted literals keep their
 * quotes and escape backslashes (KEEP_SAME) or are unescaped (UNESCAPE).
 */
package com.ibm.ccd.common.util;

import java.util.ArrayList;


public class LiteralTokenizer {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
            + "Copyright IBM Corp. 2000, 2020 "
            + "All Rights Reserved. The source code for this program is not published or "
            + "otherwise divested of its trade secrets, irrespective of what has been "
            + "deposited with the U.S. Copyright Office.";

    /**
     * Tokens in input order; this is the same list getTokens returns, not a copy.
     */
    ArrayList m_tokens;
    /**
     * Holds the constructor's keepEscapeChars, compared against KEEP_SAME and UNESCAPE.
     */
    boolean m_mode = false;
    /**
     * Set by getQuoted for an empty literal in UNESCAPE mode and cleared once addSingleToken has
     * emitted the "".
     */
    boolean m_empty_string = false;

    public final static boolean KEEP_SAME = true;
    public final static boolean UNESCAPE = false;

    public final static char ESCAPE_CHAR = '\\';
    public final static char START_ATTR_CHAR = '[';
    public final static char END_ATTR_CHAR = ']';
    public final static char QUOTE_CHAR = '\"';
    public final static char START_GROUP_CHAR = '(';
    public final static char END_GROUP_CHAR = ')';

    public LiteralTokenizer(String rule, boolean keepEscapeChars) {
        m_tokens = new ArrayList();
        m_mode = keepEscapeChars;
        parseIntoTokens(rule);
    }

    public ArrayList getTokens() {
        return m_tokens;
    }


    /**
     * Null and empty tokens are dropped. An empty quoted literal in UNESCAPE mode is flagged by
     * getQuoted and added here as "", so it survives that filter.
     */
    private void addSingleToken(String sToken) {
        if (null != sToken) {
            if (!"".equals(sToken)) {
                m_tokens.add(sToken);
            }
        }
        if (m_empty_string) {
            m_tokens.add("");
            m_empty_string = false;
        }
    }


    /**
     * The current token is flushed before each special character. The index returned by getAttr or
     * getQuoted resumes the scan.
     */
    private void parseIntoTokens(String rule) {

        char cThisChar;
        int index = 0;
        StringBuffer token = new StringBuffer();

        while (index < rule.length()) {
            cThisChar = rule.charAt(index);
            if (cThisChar == START_ATTR_CHAR) {
                addSingleToken(token.toString());
                token = new StringBuffer();
                // getAttr stops on ']' without consuming it, so the next pass appends it. "[car]"
                // followed by a space thus becomes the single token "[car]". With no closing ']',
                // the rest of the rule becomes one token.
                index = getAttr(rule, index, token);
            } else if (cThisChar == QUOTE_CHAR) {
                addSingleToken(token.toString());
                token = new StringBuffer();
                // getQuoted leaves the index just after the closing quote. Any characters that
                // follow directly, with no whitespace, join the same token.
                index = getQuoted(rule, index, token);
            } else if (cThisChar == START_GROUP_CHAR || cThisChar == END_GROUP_CHAR) {
                addSingleToken(token.toString());
                // A parenthesis starts a new token buffer. It stays a token of its own only when
                // whitespace, '[', a quote or another parenthesis comes next; "(foo" stays one
                // token.
                token = new StringBuffer(cThisChar + "");
                index++;
            } else if (cThisChar == ' ' ||
                    cThisChar == '\t' ||
                    cThisChar == '\n' ||
                    cThisChar == '\r' ||
                    cThisChar == '\f') {
                addSingleToken(token.toString());
                token = new StringBuffer("");
                index++;
            } else {
                token.append(cThisChar + "");
                index++;
            }
        }
        // Flushes whatever is left once the end of the rule is reached.
        addSingleToken(token.toString());
    }

    private int getAttr(String rule, int index, StringBuffer attr) {
        while (index < rule.length() && rule.charAt(index) != END_ATTR_CHAR) {
            attr.append(rule.charAt(index));
            index++;
        }
        return index;
    }

    /**
     * The index points at the opening quote. In UNESCAPE mode, "a\"b" yields a"b; in KEEP_SAME
     * mode it is kept exactly as written.
     */
    private int getQuoted(String rule, int index, StringBuffer attr) {
        int firstQuote = index;
        index++;

        if (m_mode == KEEP_SAME)
            attr.append(QUOTE_CHAR);

        while (index < rule.length()) {
            // The length check makes sure a backslash as the last character falls through to the
            // plain-character branch.
            if ((index + 1) < rule.length() && rule.charAt(index) == '\\' && rule.charAt(index + 1) == QUOTE_CHAR) {
                index += 2;
                if (m_mode == KEEP_SAME) attr.append('\\');
                attr.append(QUOTE_CHAR);
            } else if ((index + 1) < rule.length() && rule.charAt(index) == '\\' && rule.charAt(index + 1) == '\\') {
                index += 2;
                if (m_mode == KEEP_SAME) attr.append('\\');
                attr.append('\\');
            } else if (rule.charAt(index) == QUOTE_CHAR) {
                if (m_mode == KEEP_SAME) attr.append(QUOTE_CHAR);
                // The empty literal "" produces an empty buffer that addSingleToken would drop, so
                // it is flagged instead.
                if (m_mode != KEEP_SAME && index == (firstQuote + 1)) {
                    m_empty_string = true;
                }
                index++;
                break;
            } else {
                attr.append(rule.charAt(index));
                index++;
            }
        }
        // For an unterminated literal, the loop runs to the end and no closing quote is appended.
        return index;
    }


    /**
     * Demo on stderr. The last literal shows that ']', ')' and an escaped quote inside quotes stay
     * within one token.
     */
    public static void main(String[] args) {
        String rule = "(([bar bar bar] contains \"foo\")"
                + " AND ([foo foo foo] != \"bar\"))"
                + " or ([car] contains \"g]) ]{] ([]\\\"as\")";

        System.err.println("rule is [" + rule + "]");
        LiteralTokenizer lt = new LiteralTokenizer(rule, KEEP_SAME);

        for (int i = 0; i < lt.getTokens().size(); i++) {
            System.err.println(i + "th token is [" + (String) lt.getTokens().get(i) + "]");
        }
    }
}

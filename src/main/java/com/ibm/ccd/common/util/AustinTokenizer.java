/*
 * Splits the whole string once with StringUtils.split, then returns the tokens in order through a
 * cursor that only moves forward.
 */
package com.ibm.ccd.common.util;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Splits a string on a delimiter. Unlike java.util.StringTokenizer, every delimiter ends a token,
 * so two delimiters in a row give an empty token and n delimiters always give n + 1 tokens.
 */
public class AustinTokenizer
{
    private final List<String> m_tokens;
    /**
     * Index of the next token to return. hasMoreTokens and countTokens both measure from it.
     */
    private int m_iNext = 0;

    public AustinTokenizer(String s, String sDelimiter)
    {
        m_tokens = StringUtils.split(s, sDelimiter);
    }

    public AustinTokenizer(String s, char cDelimiter)
    {
        this(s, String.valueOf(cDelimiter));
    }

    public boolean hasMoreTokens()
    {
        return m_iNext < m_tokens.size();
    }

    /** The next token; NoSuchElementException when there is none left. */
    public String nextToken()
    {
        if (!hasMoreTokens())
            throw new NoSuchElementException();
        // The post-increment returns the current token and advances the cursor in one step, so
        // each token is returned at most once.
        return m_tokens.get(m_iNext++);
    }

    /** The number of tokens not returned yet. */
    public int countTokens()
    {
        return m_tokens.size() - m_iNext;
    }
}

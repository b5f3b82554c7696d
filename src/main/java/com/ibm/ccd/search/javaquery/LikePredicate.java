/*
 * Evaluates a LIKE pattern against strings by translating it into regular expressions.
 * Construction translates the pattern once and checks how the escape is used. It builds both an
 * org.apache.regexp RE, kept in m_re, and a java.util.regex Pattern, kept in m_p. match then tests
 * whole values against m_p after turning line breaks into spaces. Instances are created only
 * through newLikePredicate.
 */
package com.ibm.ccd.search.javaquery;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

/**
 * Used for evaluating a like predicate.
 */
public class LikePredicate
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private String     m_pattern;
    private Character  m_escape;
    private java.util.regex.Pattern m_p;
    private RE         m_re;

    public static void main(String [] args)
    {
        // The first argument is the pattern; when a third argument is given, its first character
        // is the escape. Building the predicate raises any pattern error as an exception before
        // the context shuts down.
        String pattern=args[0];
        String value=args[1];
        Character escape = null;

        if (args.length==3)
            escape=new Character(args[2].charAt(0));

        LikePredicate.newLikePredicate(pattern, escape);

        AustinContext.shutdown();
    }

    public static LikePredicate newLikePredicate(String pattern, Character escape)
    {
        return new LikePredicate(pattern, escape);
    }

    private static void appendChar(StringBuffer buf, char currChar)
    {
        // Literals are wrapped in a character class so regex metacharacters match themselves; the
        // four characters that are special inside a class are backslash-escaped, so '^' becomes
        // [\^] and 'a' becomes [a].
        if( currChar == ']' || currChar == '[' || currChar == '^' || currChar == '\\' ) 
        {
            buf.append("[\\"+currChar+"]");
        }
        else if (currChar == ':')
        {
            buf.append(":");
        }
        else
        {
            buf.append("["+currChar+"]");
        }
    }

    /**
     * Builds the RegExp that will later be used to do the actual matching of
     * a value against the pattern specified.
     *
     * % -> RegExp ".*"
     * _ -> RegExp "."
     * escape char followed by %, _ or the escape char -> that character
     *
     */
    private RE buildRE(String pattern, Character escape)
    {
        StringBuffer buf = new StringBuffer();
        StringBuffer bufIgnoreNewLine = new StringBuffer();
        char currChar = 0;
        // The RE pattern uses (.|\n) so wildcards also span newlines, while the Pattern version
        // uses plain '.', which does not match line terminators; match makes up for this by
        // replacing \n and \r before matching.
        String matchAnyChar = "(.|\n)";
        String matchAnyCharIgnoreNewLine = ("."); // use java Pattern to ignore newline
        int len = pattern.length();


        for(int i=0; i<len; ++i)
        {
            currChar = pattern.charAt(i);

            if( (escape != null) && (currChar == escape.charValue()) )
            {
                // An escape as the last character throws MISSING_CHAR_FOLLOWING_ESCAPE_CHAR; an
                // escape followed by anything other than itself, '%' or '_' throws
                // INVALID_CHAR_FOLLOWING_ESCAPE_CHAR. Example: with escape '!', "50!%" becomes
                // ^[5][0][%]$ and "a%b_" becomes ^[a].*[b].$.
                if( ++i == len)
                {
                    throw new LikePredicateException(LikePredicateException.MISSING_CHAR_FOLLOWING_ESCAPE_CHAR);
                }

                currChar = pattern.charAt(i);

                if( (currChar == escape.charValue()) ||
                    currChar == '%' || 
                    currChar == '_')
                    {
                        appendChar(buf,currChar);
                        appendChar(bufIgnoreNewLine,currChar);
                    }
                else
                    throw new LikePredicateException(LikePredicateException.INVALID_CHAR_FOLLOWING_ESCAPE_CHAR);
            }
            else
            if(currChar == '%')
            {
                buf.append(matchAnyChar+"*");
                bufIgnoreNewLine.append(matchAnyCharIgnoreNewLine+"*");
            }
            else
            if(currChar == '_')
            {
                buf.append(matchAnyChar);
                bufIgnoreNewLine.append(matchAnyCharIgnoreNewLine);
            }
            else
            {
                appendChar(buf,currChar);
                appendChar(bufIgnoreNewLine,currChar);
            }
        }

        try {
            // Assigning m_p here is a side effect the constructor depends on, because match reads
            // m_p; the ^ and $ anchors require the whole value to match.
            m_p = java.util.regex.Pattern.compile("^"+bufIgnoreNewLine.toString()+"$");
            return new RE("^"+buf.toString()+"$");
        } catch (RESyntaxException e) {
            throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_FAILED_TO_BUILD_REGEXP));
        }
    }

    private LikePredicate(String pattern, Character escape)
    {
        m_pattern = pattern;
        m_escape  = escape;
        m_re = buildRE(pattern, escape);
    }

    public boolean match(String value)
    {
        if(value == null)
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_GOT_NULL_VALUE));
        // Line breaks become spaces so the '.' in m_p can match them; a null value throws instead.
        String value_ignore = value.replace('\n',' ');
        value_ignore = value_ignore.replace('\r',' ');
        java.util.regex.Matcher m = m_p.matcher( value_ignore );
        return m.matches();
    }

    private RE getRE()
    {
        return m_re;
    }

    public String getPattern()
    {
        return m_pattern;
    }

    public Character getEscape()
    {
        return m_escape;
    }

    public String toString()
    {
        return "["+getClass().getName()+"]\n  pattern: "+m_pattern+"\n  escape:"+m_escape;
    }
}

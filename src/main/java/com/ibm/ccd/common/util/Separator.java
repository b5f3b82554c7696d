package com.ibm.ccd.common.util;

import java.util.ArrayList;

/**
 *
 * Class to encapsulate string between separator.
 *
 * This class encapsulates an encapsulated string.<br>
 * sBefore gets what's before the separator.<br>
 * sAfter gets what's after the separator.<br>
 *
 * Allows to call <code>split</code> to get it separated a string into a list a fields.
 * A single backslash allows you to escape you separator inside a string. If you want to put a backslash, you now need to have two backslash.
 * <br>
 * For example, with the string :
 * <pre>
 * "part a \| part b|my token 2"
 * </pre>
 * If you use pipe as separator. You get :
 * <pre>
 * part a \| part b
 * my token 2
 * </pre>
 *
 * Note : the encapsulation \ is still here.
 *
 *
 */
public class Separator {
    /** copyright */
    public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";

    /**
     * A null sText assigns nothing: sBefore and sAfter stay empty and iIndex stays 0.
     */
    public String sBefore = "";

    public String sAfter = "";
    public int iIndex;


    public Separator(String sText, char cSeparator) {
        if(null != sText) {
            /* On commence par chercher le separateur et son index dans le texte passe en arguments. */
            iIndex = indexOf(sText, cSeparator);
            /* Si le caractere a ete trouve, il a un index different de -1 */
            if (iIndex == -1) {
                /* On ne peut pas splitter */
                sBefore = sText;
                sAfter = "";
            } else {
                /* On peut splitter */
                sBefore = sText.substring(0, iIndex);
                // For the text a\|b|c with the separator '|', iIndex is 4. sBefore becomes a\|b,
                // with the backslash kept, and sAfter becomes c.
                sAfter = sText.substring(iIndex + 1);
            }
        }
    }
    public Separator(String sText, String sSeparator) {
        if(null != sText) {
            /* On commence par chercher le separateur et son index dans le texte passe en arguments. */
            iIndex = indexOf(sText, sSeparator);
            /* Si le separateur a ete trouve, il a un index different de -1 */
            if (iIndex == -1) {
                /* On ne peut pas splitter */
                sBefore = sText;
                sAfter = "";
            } else {
                /* On peut splitter */
                sBefore = sText.substring(0, iIndex);
                // The whole separator length is skipped, so for a::b split on "::", sAfter is b.
                sAfter = sText.substring(iIndex + sSeparator.length());
            }
        }
    }

    /**
     * Implementation "special" de indexOf. Prend en compte les \.
     */
    public int indexOf(String token, char delim) {
        // A backslash hides the character after it, including another backslash. For a\\|b, the
        // two backslashes pair up and the pipe at index 3 is returned.
        int s = 0;
        while (s < token.length()) {
            char curChar = token.charAt(s);
            if (curChar == '\\') {// Si le curChar est \
                s++; // saute le caractere echappe
            } else if (curChar == delim) {
                return s;
            }
            s++;
        }
        return -1;
    }

    public int indexOf(String token, String delim) {
        int s = 0;
        while (s < token.length()) {
            char curChar = token.charAt(s);
            if (curChar == '\\') {// Si le curChar est \
                s++; // saute le caractere echappe
            } else if (curChar == delim.charAt(0)) {
                // A match counts only if it starts exactly at s. The backslash escapes only the
                // first character of a multi-character separator.
                int iTmpIndex = token.indexOf(delim, s);
                if (iTmpIndex == s) {
                    return s;
                }
            }
            s++;
        }
        return -1;
    }

    /**
     * Splits the string using the special separator.
     *
     * @return an array list of string representment with all the string separated.
     */
    public static ArrayList split(String sText, String sSeparator) {
        // Every piece is kept, including empty ones. For example, a|b| gives [a, b, ""], an empty
        // text gives [""], and spaces around pieces are kept.
        ArrayList al = new ArrayList();
        Separator sep;

        boolean bSingleChar = false;
        if (sSeparator.length() == 1)
            bSingleChar = true;
        /* Split until no more separator is found */
        while (true) {
            if (bSingleChar) {
                sep = new Separator(sText, sSeparator.charAt(0));
            }
            else {
                sep = new Separator(sText, sSeparator);
            }
            al.add(sep.sBefore);

            if (sep.iIndex == -1) break;
            sText = sep.sAfter;
        }
        return al;
    }

    /**
     * Prints the splits of a text with an escaped pipe and of a text with an escaped backslash
     * before the pipe. The first splits after hello\|vik; the second splits after hello\\.
     */
    public static  void main (String[] argv) {
        String s1 = "hello\\|vik||didier";
        String s2 = "hello\\\\|vik||didier";
        Separator sep1 = new Separator(s1, "|");
        System.out.println("sep1. String");
        System.out.println("sep1.sBefore [" + sep1.sBefore + "]");
        System.out.println("sep1.sAfter [" + sep1.sAfter + "]");
        Separator sep2 = new Separator(s2, "|");
        System.out.println("sep2. String");
        System.out.println("sep2.sBefore [" + sep2.sBefore + "]");
        System.out.println("sep2.sAfter [" + sep2.sAfter + "]");
        Separator sep3 = new Separator(s1, '|');
        System.out.println("sep3. Char");
        System.out.println("sep3.sBefore [" + sep3.sBefore + "]");
        System.out.println("sep3.sAfter [" + sep3.sAfter + "]");
        Separator sep4 = new Separator(s2, '|');
        System.out.println("sep4. Char");
        System.out.println("sep4.sBefore [" + sep4.sBefore + "]");
        System.out.println("sep4.sAfter [" + sep4.sAfter + "]");
        System.out.println(Separator.split("aaa, bbbbbb , cccc", ","));
    }
}

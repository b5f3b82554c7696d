/*
 * Static string helpers for the rest of the program: lenient parsing that falls back to a caller's
 * default, replacing, trimming and case conversion, path and delimited-list handling, escaping for
 * HTML, XML, script, CSV, SQL and URLs, and hex, zlib and byte-order-mark handling of bytes and
 * streams. The class keeps no state of its own beyond constants, so each method works only on its
 * arguments. Most overloads fill in a default and delegate to one worker (checkString, escapeJS,
 * escapeSqlLike, escapeWithHTMLEntities), so null and empty handling is decided in those workers.
 * Escapers that chain run escapeForHTMLNoPreserve first and add their own replacements after, so
 * the entities one step produces are not escaped again by the next.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.element.interfaces.IAttrGroup;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * Static helpers for checking, converting and escaping strings.
 */
public class StringUtils
{
    public static final String copyright = Const.copyright;

    /** Escape character used in LIKE patterns built by escapeSqlLike and escapeSqlSearch. */
    public static final char DEFAULT_SQL_ESCAPE_CHAR = '\\';

    /** Characters refused in object names by checkValidChars(String). */
    private static final String INVALID_NAME_CHARS = "[]{}:\\/\"'#@<>,*|";

    /** Characters that make checkStringForSecurityExposures return its default. */
    private static final String SECURITY_EXPOSURE_CHARS = "<>\"'\\";

    // ------------------------------------------------------------------ checks and conversions

    /**
     * Returns s, or def when s is null or empty. With bTrim the value is trimmed first, so a
     * blank value also gives def.
     */
    public static String checkString(String s, String def, boolean bTrim)
    {
        // A null value goes straight to def, so trimming is never attempted on null.
        if (s == null)
            return def;
        if (bTrim)
            s = s.trim();
        // Without bTrim a blank value such as "  " is returned as it is, since only a length of 0
        // counts as empty.
        return s.length() == 0 ? def : s;
    }

    public static String checkString(String s, String def)
    {
        return checkString(s, def, false);
    }

    /** A null or empty value gives "". */
    public static String checkString(String s)
    {
        return checkString(s, "");
    }

    public static String checkString(Object o, String def)
    {
        // Any object is turned into text through toString, and an empty result also gives def.
        return o == null ? def : checkString(o.toString(), def);
    }

    /** Cuts s to at most iMaxLength characters. Null stays null. */
    public static String checkStringLength(String s, int iMaxLength)
    {
        // A negative iMaxLength leaves s unchanged, so substring never sees a negative end.
        if (s == null || iMaxLength < 0 || s.length() <= iMaxLength)
            return s;
        return s.substring(0, iMaxLength);
    }

    /** Parses s as an int, giving def when it is null, empty or not a number. */
    public static int checkInt(String s, int def)
    {
        try {
            // Surrounding blanks are allowed: " 42 " gives 42, while "4 2", "" and "abc" throw
            // NumberFormatException and so give def.
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static int checkInt(Object o, int def)
    {
        // A Number is taken directly, dropping any fraction: 3.9 gives 3. Anything else is parsed
        // from its text.
        if (o instanceof Number)
            return ((Number) o).intValue();
        return checkInt(o == null ? null : o.toString(), def);
    }

    public static long checkLong(String s, long def)
    {
        try {
            return s == null ? def : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static double checkDouble(String s, double def)
    {
        try {
            return s == null ? def : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static float checkFloat(String s, float def)
    {
        try {
            return s == null ? def : Float.parseFloat(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * "true", "yes", "on" and "1" give true, "false", "no", "off" and "0" give false, ignoring
     * case and surrounding blanks. Anything else gives def.
     */
    public static boolean checkBoolean(String s, boolean def)
    {
        if (s == null)
            return def;
        // Lower-casing first makes "YES" and "Yes" match the same test.
        s = s.trim().toLowerCase();
        if (s.equals("true") || s.equals("yes") || s.equals("on") || s.equals("1"))
            return true;
        if (s.equals("false") || s.equals("no") || s.equals("off") || s.equals("0"))
            return false;
        return def;
    }

    public static boolean isEmpty(String s)
    {
        return s == null || s.length() == 0;
    }

    /** True when s has no character of sInvalidChars. A null s has none. */
    public static boolean checkValidChars(String s, String sInvalidChars)
    {
        if (s == null)
            return true;
        // Each character is looked up in sInvalidChars; the first hit ends the scan with false.
        for (int i = 0; i < s.length(); i++) {
            if (sInvalidChars.indexOf(s.charAt(i)) >= 0)
                return false;
        }
        return true;
    }

    /** Checks s against the characters refused in object names: []{}:\/"'#@<>,*| */
    public static boolean checkValidChars(String s)
    {
        return checkValidChars(s, INVALID_NAME_CHARS);
    }

    /**
     * Returns s, or def when s is null, empty or holds a character that could break out of HTML or
     * script text (&lt; &gt; " ' and backslash).
     */
    public static String checkStringForSecurityExposures(String s, String def)
    {
        return checkExposures(s, def, SECURITY_EXPOSURE_CHARS);
    }

    /** As checkStringForSecurityExposures, but apostrophes and backslashes are allowed. */
    public static String checkStringForSecurityExposuresAposBackSlashAllowed(String s, String def)
    {
        return checkExposures(s, def, "<>\"");
    }

    private static String checkExposures(String s, String def, String sChars)
    {
        // An empty value counts as an exposure too, so "" gives def just as "<b>" does.
        return (isEmpty(s) || !checkValidChars(s, sChars)) ? def : s;
    }

    /** True when s is made of ASCII letters only. */
    public static boolean isAsciiAlpha(String s)
    {
        if (s == null)
            return false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Only the 26 ASCII letters each way pass, so accented letters and digits fail. An
            // empty string passes, since the loop never runs.
            if (!((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')))
                return false;
        }
        return true;
    }

    public static boolean isLowerCase(String s)
    {
        // A string with no letters, such as "123", is unchanged by toLowerCase and so counts as
        // lower case.
        return s != null && s.equals(s.toLowerCase());
    }

    /** True for a constant style name such as MY_CONSTANT_2. */
    public static boolean checkCstStyleString(String s)
    {
        // At least one character is needed: "_A" and "A1" pass, while "" and "a" fail.
        return s != null && s.matches("[A-Z_][A-Z0-9_]*");
    }

    public static char getCharForBoolean(boolean b)
    {
        return b ? 't' : 'f';
    }

    /** The count as text, or sNone when it is 0. */
    public static String someOrNone(int iCount, String sNone)
    {
        return iCount == 0 ? sNone : String.valueOf(iCount);
    }

    public static int[] toIntArrayFromIntList(ArrayList al)
    {
        // Each element must be a Number; its intValue is stored in the same position.
        int[] res = new int[al.size()];
        for (int i = 0; i < res.length; i++)
            res[i] = ((Number) al.get(i)).intValue();
        return res;
    }

    /** Parses the first column of each row. */
    public static int[] toIntArray(String[][] rows)
    {
        // Unlike checkInt, a first column that is not a number throws NumberFormatException here,
        // and every row needs at least one column.
        int[] res = new int[rows.length];
        for (int i = 0; i < rows.length; i++)
            res[i] = Integer.parseInt(rows[i][0].trim());
        return res;
    }

    /** Keys are the positions "0", "1", ... as script arrays use them. */
    public static HashMap convertArrayListToHashMap(ArrayList al)
    {
        HashMap hm = new HashMap();
        // A null list gives an empty map. Keys are strings, so element 2 is stored under "2", not
        // under the Integer 2.
        for (int i = 0; al != null && i < al.size(); i++)
            hm.put("" + i, al.get(i));
        return hm;
    }

    /** "12.500" gives "12.5" and "12.000" gives "12". Numbers without a point are kept. */
    public static String stripTrailingZerosFromDecimalNumber(String s)
    {
        // Values with an exponent are left alone, since in "1.0E10" the trailing zero is part of
        // the exponent and stripping it would change the number.
        if (s == null || s.indexOf('.') < 0 || s.indexOf('E') >= 0 || s.indexOf('e') >= 0)
            return s;
        int end = s.length();
        // A point is known to be present, so the scan stops at the latest there: "5.00" stops at
        // '5' after "5.", which the next test trims to "5".
        while (s.charAt(end - 1) == '0')
            end--;
        if (s.charAt(end - 1) == '.')
            end--;
        return s.substring(0, end);
    }

    // ------------------------------------------------------------------ replacing and trimming

    /** Replaces every occurrence of sFrom by sTo. */
    public static String replaceString(String s, String sFrom, String sTo)
    {
        // An empty sFrom is refused because String.replace would insert sTo between every
        // character; a null sTo counts as "", so matches are deleted.
        if (s == null || isEmpty(sFrom))
            return s;
        return s.replace(sFrom, sTo == null ? "" : sTo);
    }

    public static String replaceCharWithStr(String s, char c, String sTo)
    {
        return replaceString(s, String.valueOf(c), sTo);
    }

    public static String replaceSpaces(String s, String sTo)
    {
        return replaceString(s, " ", sTo);
    }

    /** Replaces the last character of s by sTo. */
    public static String replaceLastCharString(String s, String sTo)
    {
        // "abc" with "Z" gives "abZ"; a null or empty s is returned unchanged.
        return isEmpty(s) ? s : s.substring(0, s.length() - 1) + sTo;
    }

    public static int countOccurences(String s, String sSub)
    {
        if (s == null || isEmpty(sSub))
            return 0;
        int n = 0;
        // After each match the search resumes past it, so matches do not overlap: "aaaa" holds
        // "aa" twice, not three times.
        for (int i = s.indexOf(sSub); i >= 0; i = s.indexOf(sSub, i + sSub.length()))
            n++;
        return n;
    }

    /** Removes every space character. */
    public static String removeSpaces(String s)
    {
        // Only the plain space is removed; tabs and line breaks stay, unlike stripSpaces.
        return replaceString(s, " ", "");
    }

    /** Removes every white space character. */
    public static String stripSpaces(String s)
    {
        return s == null ? null : s.replaceAll("\\s", "");
    }

    /** Turns each run of white space into one space and trims the ends. */
    public static String removeExtraSpaces(String s)
    {
        // Trimming first keeps the ends from turning into a single leading or trailing space: "  a
        // \t b " gives "a b".
        return s == null ? null : s.trim().replaceAll("\\s+", " ");
    }

    public static String removeTrailingReturns(String s)
    {
        if (s == null)
            return null;
        int end = s.length();
        // Only line breaks at the very end are cut; those inside s stay, and a value made of
        // breaks only gives "".
        while (end > 0 && (s.charAt(end - 1) == '\n' || s.charAt(end - 1) == '\r'))
            end--;
        return s.substring(0, end);
    }

    public static String removeCarriageReturnsAndLineFeeds(String s)
    {
        return s == null ? null : s.replace("\r", "").replace("\n", "");
    }

    /** "\r\n" and lone "\r" become "\n". */
    public static String normalizeCarriageReturnsAndLineFeeds(String s)
    {
        // The pair is replaced before lone '\r', otherwise "\r\n" would become "\n\n".
        return s == null ? null : s.replace("\r\n", "\n").replace('\r', '\n');
    }

    /** Removes markup tags. */
    public static String removeHTML(String s)
    {
        // "a<b>c</b>" gives "ac". A '<' with no later '>' does not match and is kept.
        return s == null ? null : s.replaceAll("<[^>]*>", "");
    }

    /** Removes every '&lt;' character. */
    public static String getRidOfLessThan(String s)
    {
        return replaceString(s, "<", "");
    }

    public static String padLeft(String s, int iLength, char c)
    {
        return padString(s, iLength, c, true);
    }

    public static String padRight(String s, int iLength, char c)
    {
        return padString(s, iLength, c, false);
    }

    /** Pads s with c up to iLength characters, on the left when bLeft is set. */
    public static String padString(String s, int iLength, char c, boolean bLeft)
    {
        StringBuilder sb = new StringBuilder();
        String sValue = s == null ? "" : s;
        // When s already has iLength characters or more the loop never runs and s comes back
        // unchanged, never cut: padLeft("7", 3, '0') gives "007", padLeft("1234", 3, '0') gives
        // "1234".
        for (int i = sValue.length(); i < iLength; i++)
            sb.append(c);
        return bLeft ? sb + sValue : sValue + sb;
    }

    public static String capitalizeFirst(String s)
    {
        // Only the first character changes; the rest keeps its case.
        return isEmpty(s) ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    /**
     * "spc_name" gives "spcName", or "SpcName" with bCapitalizeFirst: each '_' is dropped and the
     * letter after it upper-cased.
     */
    public static String toCamel(String s, boolean bCapitalizeFirst)
    {
        StringBuilder sb = new StringBuilder();
        boolean bUpper = bCapitalizeFirst;
        // s must not be null. With "spc_name" and bCapitalizeFirst false, 's' is lower-cased as
        // the first output letter, '_' sets bUpper because output exists, and 'n' becomes 'N',
        // giving "spcName".
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '_') {
                // A leading '_' capitalizes the next letter only when bCapitalizeFirst is set, so
                // "_a" gives "a" or "A".
                bUpper = sb.length() > 0 || bCapitalizeFirst;
                continue;
            }
            sb.append(bUpper ? Character.toUpperCase(c) : (sb.length() == 0 ? Character.toLowerCase(c) : c));
            bUpper = false;
        }
        return sb.toString();
    }

    /** "TextInputCtrl" gives "text_input_ctrl". */
    public static String toUnderscore(String s)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Every upper-case letter after the first starts a new word, so runs of capitals split
            // letter by letter: "ABC" gives "a_b_c".
            if (Character.isUpperCase(c) && i > 0)
                sb.append('_');
            sb.append(Character.toLowerCase(c));
        }
        return sb.toString();
    }

    /** "value_numeric_defaultValue" gives "VALUE_NUMERIC_DEFAULT_VALUE". */
    public static String toCstStyleString(String s)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // A '_' goes in only where a lower-case letter is followed by an upper-case one, so
            // "defaultValue" gives "DEFAULT_VALUE" while "XMLFile" gives "XMLFILE". Existing '_'
            // characters are kept.
            if (Character.isUpperCase(c) && i > 0 && Character.isLowerCase(s.charAt(i - 1)))
                sb.append('_');
            sb.append(Character.toUpperCase(c));
        }
        return sb.toString();
    }

    /** Upper-cases one character at a time, so the length never changes, as SQL UPPER does. */
    public static String toSqlUpperCase(String s)
    {
        if (s == null)
            return null;
        // String.toUpperCase may lengthen text, for example the German sharp s becomes "SS";
        // converting each char alone keeps the length and positions of s.
        char[] ac = s.toCharArray();
        for (int i = 0; i < ac.length; i++)
            ac[i] = Character.toUpperCase(ac[i]);
        return new String(ac);
    }

    /** Turns a script name into a valid Java class name. */
    public static String getJavaClassNameFromPath(String s)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Every character that cannot stand inside a Java identifier becomes '_':
            // "my-script.js" gives "my_script_js" before capitalizing.
            sb.append(Character.isJavaIdentifierPart(c) ? c : '_');
        }
        // A name that is empty or starts with a digit gets a leading '_', so "1abc" gives "_1abc",
        // which capitalizeFirst leaves as it is.
        if (sb.length() == 0 || !Character.isJavaIdentifierStart(sb.charAt(0)))
            sb.insert(0, '_');
        return capitalizeFirst(sb.toString());
    }

    /** Turns a name into a valid XML element name, each invalid character becoming '_'. */
    public static String transformNameForXml(String s)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Digits, '-' and '.' are allowed only after the first position, so "1a" gives "_a"
            // (the digit is replaced, not prefixed) while "a-1.b" stays.
            boolean bOk = Character.isLetter(c) || c == '_' || (i > 0 && (Character.isDigit(c) || c == '-' || c == '.'));
            sb.append(bOk ? c : '_');
        }
        return sb.length() == 0 ? "_" : sb.toString();
    }

    // ------------------------------------------------------------------ paths

    /** Joins two path parts with exactly one '/'. An empty part gives the other one. */
    public static String concatPath(String sFirst, String sSecond)
    {
        if (isEmpty(sFirst))
            return sSecond;
        if (isEmpty(sSecond))
            return sFirst;
        // Exactly one slash is wanted at the joint: "a/" with "/b" drops one, "a/" with "b" or "a"
        // with "/b" joins as is, and "a" with "b" gives "a/b".
        boolean bEnds = sFirst.endsWith("/");
        boolean bStarts = sSecond.startsWith("/");
        if (bEnds && bStarts)
            return sFirst + sSecond.substring(1);
        return (bEnds || bStarts) ? sFirst + sSecond : sFirst + "/" + sSecond;
    }

    public static String concatPath(String sFirst, String sSecond, String sThird)
    {
        // Joins left to right, so each join sees the slash handling of the one before.
        return concatPath(concatPath(sFirst, sSecond), sThird);
    }

    /** The part after the last '/', e.g. "c" for "/a/b/c". */
    public static String getNameFromPath(String sPath)
    {
        // With no '/' lastIndexOf gives -1, so the whole path is returned.
        return sPath == null ? null : sPath.substring(sPath.lastIndexOf('/') + 1);
    }

    /** The part before the last '/', e.g. "/a/b" for "/a/b/c"; "" when there is no '/'. */
    public static String getParentPath(String sPath)
    {
        return getParentFromDelimitedPath(sPath, "/");
    }

    public static String getParentFromDelimitedPath(String sPath, String sDelim)
    {
        if (sPath == null)
            return null;
        int i = sPath.lastIndexOf(sDelim);
        // "/a" gives "", since its only '/' is at index 0.
        return i < 0 ? "" : sPath.substring(0, i);
    }

    /** The root and the rest of a path: "Spec/a/b" gives {"Spec", "a/b"}. */
    public static String[] getRootNameAndRelativePathFromPath(String sPath, String sDelim)
    {
        // One leading delimiter is dropped first, so "/Spec/a/b" and "Spec/a/b" give the same
        // result; a path with no further delimiter gives its name and "".
        if (sPath.startsWith(sDelim))
            sPath = sPath.substring(sDelim.length());
        int i = sPath.indexOf(sDelim);
        return i < 0 ? new String[] { sPath, "" }
                : new String[] { sPath.substring(0, i), sPath.substring(i + sDelim.length()) };
    }

    public static String getRootNameFromPath(String sPath, String sDelim)
    {
        return getRootNameAndRelativePathFromPath(sPath, sDelim)[0];
    }

    public static String getRidOfRootNameInPath(String sPath, String sDelim)
    {
        return getRootNameAndRelativePathFromPath(sPath, sDelim)[1];
    }

    /** Removes the occurrence markers, "a#1/b[2]" giving "a/b". */
    public static String getNodePathFromPathWithOccurences(String sPath)
    {
        // Removes "#" followed by digits and bracketed digits wherever they appear.
        return sPath == null ? null : sPath.replaceAll("#\\d+|\\[\\d+\\]", "");
    }

    /** Ensures the directory ends with '/'. */
    public static String getSupplierDir(String sDir)
    {
        // A null or empty directory gives "/".
        String s = checkString(sDir, "");
        return s.endsWith("/") ? s : s + "/";
    }

    /** Shows a path with the installation directory replaced by $TOP. */
    public static String escapeTop(String sPath)
    {
        return replaceString(sPath, Const.TOP, "$TOP");
    }

    /** Replaces the characters that cannot stand in a file name, keeping '/'. */
    public static String escapeFileName(String s)
    {
        // '/' is not in the set, so directory separators survive while backslash, ':', '*', '?',
        // '"', '<', '>' and '|' become '_'.
        return s == null ? null : s.replaceAll("[\\\\:*?\"<>|]", "_");
    }

    /** Splits "name.ext" into {"name", "ext"}; the extension is "" when there is none. */
    public static String[] parseFileType(String s)
    {
        int i = s.lastIndexOf('.');
        // Only the last '.' splits: "archive.tar.gz" gives {"archive.tar", "gz"} and ".profile"
        // gives {"", "profile"}.
        return i < 0 ? new String[] { s, "" } : new String[] { s.substring(0, i), s.substring(i + 1) };
    }

    public static String setFileType(String sName, String sType)
    {
        return isEmpty(sType) ? sName : sName + "." + sType;
    }

    /**
     * Turns a path typed with sDelim into one with sNewDelim. An sDelim preceded by sEscape is
     * kept as a plain character, and a doubled sEscape stands for itself.
     */
    public static String escapeDelimiter(String s, String sEscape, String sDelim, String sNewDelim)
    {
        if (s == null)
            return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length();) {
            // An escape followed by the delimiter or by another escape is consumed as a pair; an
            // escape before anything else is copied as a plain character by the last branch.
            if (s.startsWith(sEscape, i) && (s.startsWith(sDelim, i + sEscape.length()) || s.startsWith(sEscape, i + sEscape.length()))) {
                String sNext = s.startsWith(sDelim, i + sEscape.length()) ? sDelim : sEscape;
                sb.append(sNext);
                // With escape "\", delimiter "/" and new delimiter "|", "a\/b/c" gives "a/b|c" and
                // "a\\b" gives "a\b".
                i += sEscape.length() + sNext.length();
            } else if (s.startsWith(sDelim, i)) {
                sb.append(sNewDelim);
                i += sDelim.length();
            } else {
                sb.append(s.charAt(i++));
            }
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ lists

    /** Splits on every sDelim, keeping empty fields. A null s gives an empty list. */
    public static List<String> split(String s, String sDelim)
    {
        ArrayList<String> al = new ArrayList<String>();
        if (s == null)
            return al;
        int iStart = 0;
        // Each field runs from iStart up to the next delimiter, so empty fields are kept: "a,,b"
        // gives [a, "", b] and "," gives ["", ""].
        for (int i = s.indexOf(sDelim); i >= 0; i = s.indexOf(sDelim, iStart)) {
            al.add(s.substring(iStart, i));
            iStart = i + sDelim.length();
        }
        // The text after the last delimiter is always added, so an empty s gives one empty field.
        al.add(s.substring(iStart));
        return al;
    }

    /** As split, but a delimiter at the end gives no empty last field: "a,b," gives [a, b]. */
    public static List<String> endWithDelimSplit(String s, String sDelim)
    {
        List<String> l = split(s, sDelim);
        // Only one trailing empty field is dropped, so "a,," gives [a, ""]. The size test keeps an
        // empty s as [""] instead of an empty list.
        if (l.size() > 1 && l.get(l.size() - 1).length() == 0)
            l.remove(l.size() - 1);
        return l;
    }

    /** The fields of s; a null or empty s has none. */
    public static String[] getFields(String s, String sDelim)
    {
        // Unlike split, which turns "" into one empty field, an empty s here gives no fields at
        // all.
        return isEmpty(s) ? new String[0] : split(s, sDelim).toArray(new String[0]);
    }

    /** The fields of s; a null or empty s gives an empty list. */
    public static ArrayList<String> deserialize(String s, String sDelim)
    {
        return isEmpty(s) ? new ArrayList<String>() : new ArrayList<String>(split(s, sDelim));
    }

    /** Joins the elements' string values with sDelim. */
    public static String serialize(Collection c, String sDelim)
    {
        StringBuilder sb = new StringBuilder();
        for (Iterator it = c.iterator(); it.hasNext();) {
            // Elements are appended through StringBuilder.append(Object), so a null element shows
            // as "null".
            sb.append(it.next());
            if (it.hasNext())
                sb.append(sDelim);
        }
        return sb.toString();
    }

    public static String join(String[] as, String sDelim)
    {
        return getDelimiterSeperatedList(as, sDelim);
    }

    public static String getDelimiterSeperatedList(String[] as, String sDelim)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < as.length; i++)
            sb.append(i == 0 ? "" : sDelim).append(as[i]);
        return sb.toString();
    }

    /** Joins the elements with ", " as a readable list. */
    public static String toString(String[] as)
    {
        return as == null ? "" : getDelimiterSeperatedList(as, ", ");
    }

    public static String getCommaSeperatedList(Collection c)
    {
        return serialize(c, ",");
    }

    public static String getCommaSeperatedList(String[] as)
    {
        return getDelimiterSeperatedList(as, ",");
    }

    public static String getCommaSeperatedList(int[] ai)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ai.length; i++)
            sb.append(i == 0 ? "" : ",").append(ai[i]);
        return sb.toString();
    }

    public static String getCommaSeperatedEntryIds(int[] ai)
    {
        return getCommaSeperatedList(ai);
    }

    /** The spec ids to filter a query on, comma separated. */
    public static String getQueryfilterBySpecId(Collection<Integer> ids)
    {
        return getCommaSeperatedList(ids);
    }

    public static String getCommaSeperatedListForIdOwners(Collection<? extends IAttrGroup> c)
    {
        StringBuilder sb = new StringBuilder();
        for (IAttrGroup owner : c)
            sb.append(sb.length() == 0 ? "" : ",").append(owner.getId());
        return sb.toString();
    }

    /** 'a','b' with quotes inside the values doubled, for an SQL IN list. */
    public static String getCommaSeparatedAndQuotedList(String[] as)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < as.length; i++)
            sb.append(i == 0 ? "" : ",").append('\'').append(escapeSqlExact(as[i])).append('\'');
        return sb.toString();
    }

    /** The trimmed, non-empty fields of a comma separated string. */
    public static Set<String> getSetForCSVString(String s)
    {
        // A LinkedHashSet keeps the first-seen order and drops repeats: " b,a, ,b" gives [b, a].
        Set<String> set = new LinkedHashSet<String>();
        for (String sField : split(s, ",")) {
            if (sField.trim().length() > 0)
                set.add(sField.trim());
        }
        return set;
    }

    /**
     * Cuts a long value into rows of iColumnLength characters. Each row after the first starts
     * with the last iSearchLength characters of the row before, so a search of that length still
     * finds text that spans two rows; the reader drops that overlap. A null value gives one null
     * row.
     */
    public static List splitStringIntoChunks(String s, int iColumnLength, int iSearchLength)
    {
        List l = new ArrayList();
        // A value that fits, or a column length that is 0 or negative, stays as one row.
        if (s == null || iColumnLength <= 0 || s.length() <= iColumnLength) {
            l.add(s);
            return l;
        }
        // The overlap is used only when it is shorter than a row, so each step, iColumnLength
        // minus iOverlap, stays positive.
        int iOverlap = (iSearchLength > 0 && iSearchLength < iColumnLength) ? iSearchLength : 0;
        l.add(s.substring(0, iColumnLength));
        // With 25 characters, iColumnLength 10 and iSearchLength 3, each step is 7 and the rows
        // cover characters [0,10), [7,17), [14,24) and [21,25).
        for (int i = iColumnLength; i < s.length(); i += iColumnLength - iOverlap)
            l.add(s.substring(i - iOverlap, Math.min(s.length(), i - iOverlap + iColumnLength)));
        return l;
    }

    /** One error per line. */
    public static String formatErrors(Collection<?> errors)
    {
        // A null collection gives "".
        return errors == null ? "" : serialize(errors, "\n");
    }

    /** The text for the current locale from "default~~locale1~~text1~~...", or msg itself. */
    public static String getLocalizedMsg(String sLocale, String msg, String sDelim)
    {
        if (msg == null || msg.indexOf(sDelim) < 0)
            return msg;
        List<String> l = split(msg, sDelim);
        // Odd positions hold locales and the next position holds their text, so
        // "Hello~~fr~~Bonjour" with "fr" gives "Bonjour". A locale with no text after it is never
        // matched.
        for (int i = 1; i + 1 < l.size(); i += 2) {
            if (l.get(i).equals(sLocale))
                return l.get(i + 1);
        }
        // Without a match the first field, the default text, is returned.
        return l.get(0);
    }

    // ------------------------------------------------------------------ escaping

    /** Escapes &amp; &lt; &gt; and ", and non-ASCII characters too when bAscii is set. */
    public static String escapeForHTMLNoPreserve(String s, boolean bAscii)
    {
        // A null value gives "" here, while escapeHtmlToPreventXSS and responseUtilsFilter give
        // null.
        if (s == null)
            return "";
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                default:
                    // With bAscii each char above 127 is written as its decimal code, so an e with
                    // acute accent, code 233, becomes "&#233;".
                    if (bAscii && c > 127)
                        sb.append("&#").append((int) c).append(';');
                    else
                        sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String escapeForHTMLNoPreserve(String s)
    {
        return escapeForHTMLNoPreserve(s, false);
    }

    /** As escapeForHTMLNoPreserve, with runs of spaces kept through preserveSpaceRuns. */
    public static String escapeForHTML(String s, boolean bAscii)
    {
        // Escaping runs first, so the '&' of the added "&nbsp;" is not escaped again.
        return preserveSpaceRuns(escapeForHTMLNoPreserve(s, bAscii));
    }

    public static String escapeForHTML(String s)
    {
        return escapeForHTML(s, false);
    }

    /** Every space that follows a space becomes &amp;nbsp; so the browser keeps the run. */
    public static String preserveSpaceRuns(String s)
    {
        if (s == null)
            return null;
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // The first space of a run stays a plain space so the line can still wrap there: "a
            // b" gives "a &nbsp;&nbsp;b".
            sb.append((c == ' ' && i > 0 && s.charAt(i - 1) == ' ') ? "&nbsp;" : String.valueOf(c));
        }
        return sb.toString();
    }

    /** Escapes &amp; &lt; &gt; " ' ( and ) so that request text cannot inject markup or script. */
    public static String escapeHtmlToPreventXSS(String s)
    {
        if (s == null)
            return null;
        // These replacements run after the HTML escaping, whose entities hold no quote or
        // parenthesis, so they are left untouched; done the other way round the '&' of "&#39;"
        // would turn into "&amp;".
        return escapeForHTMLNoPreserve(s).replace("'", "&#39;").replace("(", "&#40;").replace(")", "&#41;");
    }

    public static String[] escapeHtmlToPreventXSS(String[] as)
    {
        if (as == null)
            return null;
        // A new array is filled, so the argument array is left unchanged.
        String[] res = new String[as.length];
        for (int i = 0; i < as.length; i++)
            res[i] = escapeHtmlToPreventXSS(as[i]);
        return res;
    }

    /** As Struts' filter: &amp; &lt; &gt; " and ' become entities. */
    public static String responseUtilsFilter(String s)
    {
        return s == null ? null : escapeForHTMLNoPreserve(s).replace("'", "&#39;");
    }

    /** Escapes the five XML special characters. */
    public static String escapeForXML(String s)
    {
        // The other four are escaped by escapeForHTMLNoPreserve; the apostrophe is added here as
        // "&apos;". A null value gives "".
        return s == null ? "" : escapeForHTMLNoPreserve(s).replace("'", "&apos;");
    }

    /** Wraps an attribute value in double quotes, escaping what is inside. */
    public static String quoteHtmlTagAttributeValue(String s)
    {
        // A null value gives "\"\"", as escapeForHTMLNoPreserve turns null into "".
        return "\"" + escapeForHTMLNoPreserve(s) + "\"";
    }

    /** Splits "]]&gt;" so the value can stand inside a CDATA section. */
    public static String handleCdataEndString(String s)
    {
        // "a]]>b" gives "a]]]]><![CDATA[>b": the first section ends after "]]" and a new one
        // starts with ">", so no "]]>" is left inside the value.
        return replaceString(s, "]]>", "]]]]><![CDATA[>");
    }

    /** Every character above 127 becomes a numeric entity. */
    public static String escapeWithEntities(String s)
    {
        // The lower bound 128 with no upper bound covers every char from 128 up.
        return escapeWithHTMLEntities(s, Integer.valueOf(128), null);
    }

    /**
     * Every character whose code lies between iBeg and iEnd (both included) becomes a numeric
     * entity. A null bound leaves that side open.
     */
    public static String escapeWithHTMLEntities(String s, Integer iBeg, Integer iEnd)
    {
        if (s == null)
            return null;
        int iLow = iBeg == null ? 0 : iBeg.intValue();
        // The bounds are Integer so null can mean open; an open upper side reaches
        // Character.MAX_VALUE, the highest char.
        int iHigh = iEnd == null ? Character.MAX_VALUE : iEnd.intValue();
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Both bounds are inclusive, and each char is tested alone, so a character outside the
            // 16-bit range becomes two entities, one per surrogate char.
            if (c >= iLow && c <= iHigh)
                sb.append("&#").append((int) c).append(';');
            else
                sb.append(c);
        }
        return sb.toString();
    }

    /** Turns numeric entities and &amp;lt; &amp;gt; &amp;quot; &amp;apos; &amp;amp; back into characters. */
    public static String unescapeEntities(String s)
    {
        if (s == null || s.indexOf('&') < 0)
            return s;
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Only text from a '&' to the next ';' is taken as a possible entity; a '&' without a
            // later ';' gives an empty name and is copied as it is.
            int iEnd = c == '&' ? s.indexOf(';', i) : -1;
            String sEnt = iEnd > i ? s.substring(i + 1, iEnd) : "";
            String sChar = null;
            // "&lt;b&gt; &#65;&#x42;" gives "<b> AB". A name not listed here, such as "nbsp",
            // leaves sChar null, so the '&' is copied and scanning goes on at the next character.
            if (sEnt.startsWith("#x") || sEnt.startsWith("#X"))
                sChar = decodeEntity(sEnt.substring(2), 16);
            else if (sEnt.startsWith("#"))
                sChar = decodeEntity(sEnt.substring(1), 10);
            else if (sEnt.equals("lt")) sChar = "<";
            else if (sEnt.equals("gt")) sChar = ">";
            else if (sEnt.equals("quot")) sChar = "\"";
            else if (sEnt.equals("apos")) sChar = "'";
            else if (sEnt.equals("amp")) sChar = "&";
            if (sChar == null) {
                sb.append(c);
            } else {
                sb.append(sChar);
                // Jumping to the ';' lets the loop's increment move past the whole entity. There
                // is one pass only, so "&amp;lt;" gives "&lt;", not "<".
                i = iEnd;
            }
        }
        return sb.toString();
    }

    private static String decodeEntity(String sCode, int iRadix)
    {
        try {
            // A bad number throws NumberFormatException and a code point out of range makes
            // Character.toChars throw; both are IllegalArgumentException and give null, so the
            // caller keeps the entity text. Code points above the 16-bit range come back as two
            // chars.
            return new String(Character.toChars(Integer.parseInt(sCode, iRadix)));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Escapes backslash, quotes, line feeds and carriage returns for a script string literal. */
    public static String escapeForJS(String s)
    {
        // bScriptTag true also turns "</" into "<\/", so the value cannot close a surrounding
        // script element.
        return escapeJS(s, true, "\\n");
    }

    /**
     * As escapeForJS (line feeds written as \n, so the value keeps them), but "&lt;/" is left as it
     * is (callers writing into a script element add escapeForScriptTag): the result is also the
     * inside of a Java string literal.
     */
    public static String escapeForJSKeepLineFeedsAsIs(String s)
    {
        return escapeJS(s, false, "\\n");
    }

    /** As escapeForJS; with bLineFeedsAsBreaks each line feed becomes a &lt;br&gt; tag. */
    public static String escapeForJSInTableBean(String s, boolean bLineFeedsAsBreaks)
    {
        // With bLineFeedsAsBreaks, "\n" becomes "<br>" and "\r" is dropped, so "a\r\nb" gives
        // "a<br>b".
        return escapeJS(s, true, bLineFeedsAsBreaks ? "<br>" : "\\n");
    }

    public static String escapeForJSInTableBean(String s)
    {
        return escapeForJSInTableBean(s, false);
    }

    private static String escapeJS(String s, boolean bScriptTag, String sLineFeed)
    {
        if (s == null)
            return "";
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // The backslash itself is escaped along with both quotes, so "It's" becomes "It\'s"
            // and the value is safe in single- or double-quoted literals.
            if (c == '\\' || c == '\'' || c == '"')
                sb.append('\\').append(c);
            else if (c == '\n')
                sb.append(sLineFeed);
            else if (c == '\r')
                sb.append(sLineFeed.equals("\\n") ? "\\r" : "");
            else if (bScriptTag && c == '/' && i > 0 && s.charAt(i - 1) == '<')
                sb.append("\\/");
            else
                sb.append(c);
        }
        return sb.toString();
    }

    /** "&lt;/" becomes "&lt;\/" so the text cannot close the script element it stands in. */
    public static String escapeForScriptTag(String s)
    {
        return replaceString(s, "</", "<\\/");
    }

    /** Escapes a value for a quoted string literal of a generated script. */
    public static String escapeStringCst(String s)
    {
        // Backslashes are doubled first; done later, the backslashes added before quotes and
        // control characters would be doubled as well.
        return s == null ? null : s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t");
    }

    /** Quotes a CSV field when it holds a comma, a quote or a line break. */
    public static String escapeForCSV(String s)
    {
        if (s == null)
            return "";
        // A field with no comma, quote or line break is returned without quotes.
        if (s.indexOf(',') < 0 && s.indexOf('"') < 0 && s.indexOf('\n') < 0 && s.indexOf('\r') < 0)
            return s;
        // 'say "hi", x' gives "say ""hi"", x" inside double quotes, as CSV doubles embedded
        // quotes.
        return "\"" + s.replace("\"", "\"\"") + "\"";
    }

    /** Doubles single quotes, so MessageFormat keeps them while {n} still works. */
    public static String escapeForMessage(String s)
    {
        return replaceString(s, "'", "''");
    }

    /**
     * Translated texts may hold single or already doubled quotes. Both come out doubled, as
     * MessageFormat needs.
     */
    public static String handleSingleQuoteInPII(String s)
    {
        // Doubled quotes are collapsed first and then every quote is doubled, so "it's" and
        // "it''s" both give "it''s".
        return s == null ? null : s.replace("''", "'").replace("'", "''");
    }

    /** Encodes a value for the query string of a link. */
    public static String escapeForLinkAnchor2(String s)
    {
        // URLEncoder uses form encoding, so a space becomes '+' and non-ASCII text is written as
        // UTF-8 percent codes. A null value gives "".
        return s == null ? "" : URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    public static String unpackQueryString(String s)
    {
        // The reverse of escapeForLinkAnchor2: '+' gives a space and percent codes are read as
        // UTF-8.
        return s == null ? null : URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Doubles single quotes for an SQL string literal. */
    public static String escapeSqlExact(String s)
    {
        return replaceString(s, "'", "''");
    }

    /** Escapes the LIKE wildcards and cEscape itself with cEscape, and doubles single quotes. */
    public static String escapeSqlLike(String s, char cEscape)
    {
        if (s == null)
            return null;
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // "50%_o'k" with '\' gives "50\%\_o''k". The marker or doubling quote is written
            // before the character itself, which the line below always appends.
            if (c == '%' || c == '_' || c == cEscape)
                sb.append(cEscape);
            else if (c == '\'')
                sb.append('\'');
            sb.append(c);
        }
        return sb.toString();
    }

    public static String escapeSqlLike(String s)
    {
        return escapeSqlLike(s, DEFAULT_SQL_ESCAPE_CHAR);
    }

    public static String escapeSqlLikeForSearch(String s)
    {
        return escapeSqlLike(s);
    }

    /**
     * A LIKE pattern for a user search: upper-cased when the search ignores case, escaped, and
     * with '*' as the wildcard.
     */
    public static String escapeSqlSearch(String s, boolean bIgnoreCase)
    {
        if (s == null)
            return null;
        // Upper-casing comes before escaping, and '*' is turned into '%' only after it, so a
        // user's '%' stays a literal while '*' becomes the wildcard: "ab%*" gives "AB\%%".
        return escapeSqlLike(bIgnoreCase ? toSqlUpperCase(s) : s).replace('*', '%');
    }

    public static String escapeSqlSearch(String s)
    {
        return escapeSqlSearch(s, true);
    }

    // ------------------------------------------------------------------ bytes and streams

    /** Hexadecimal text of the bytes. */
    public static String byteArrayToString(byte[] ab)
    {
        // A null array gives the four-letter text "null", not null.
        if (ab == null)
            return "null";
        StringBuilder sb = new StringBuilder(ab.length * 2);
        for (int i = 0; i < ab.length; i++)
            sb.append(Character.forDigit((ab[i] >> 4) & 0xF, 16)).append(Character.forDigit(ab[i] & 0xF, 16));
        return sb.toString();
    }

    /** The bytes of a hexadecimal text; an odd last digit and non hex digits count as 0. */
    public static byte[] stringToByteArray(String s)
    {
        // An odd digit count rounds up, so "abc" gives two bytes, 0xab and 0xc0.
        byte[] ab = new byte[(s.length() + 1) / 2];
        for (int i = 0; i < ab.length; i++) {
            // Character.digit returns -1 for a character that is not a hex digit; Math.max turns
            // that into 0.
            int iHigh = Math.max(0, Character.digit(s.charAt(2 * i), 16));
            int iLow = 2 * i + 1 < s.length() ? Math.max(0, Character.digit(s.charAt(2 * i + 1), 16)) : 0;
            ab[i] = (byte) ((iHigh << 4) | iLow);
        }
        return ab;
    }

    public static byte[] compressZLIB(byte[] ab)
    {
        Deflater deflater = new Deflater();
        deflater.setInput(ab);
        // finish() before the loop tells the Deflater all input is given, so deflate keeps
        // producing output until finished() turns true.
        deflater.finish();
        // The input length is only the first buffer size; the stream grows as needed.
        ByteArrayOutputStream out = new ByteArrayOutputStream(ab.length);
        byte[] buf = new byte[4096];
        while (!deflater.finished())
            out.write(buf, 0, deflater.deflate(buf));
        // end() releases the Deflater's native memory right away instead of waiting for garbage
        // collection.
        deflater.end();
        return out.toByteArray();
    }

    public static byte[] uncompressZLIB(byte[] ab)
    {
        Inflater inflater = new Inflater();
        inflater.setInput(ab);
        ByteArrayOutputStream out = new ByteArrayOutputStream(ab.length * 2);
        byte[] buf = new byte[4096];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                // No output while more input or a preset dictionary is needed means the data is
                // cut short or needs a dictionary; leaving the loop avoids spinning forever and
                // returns what was inflated so far.
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary()))
                    break;
                out.write(buf, 0, n);
            }
        } catch (DataFormatException e) {
            // Corrupt data is reported as an unchecked IllegalArgumentException that wraps the
            // DataFormatException.
            throw new IllegalArgumentException(e);
        } finally {
            // The Inflater is ended on every path, including the exception, to release its native
            // memory.
            inflater.end();
        }
        return out.toByteArray();
    }

    /** Skips a UTF-8 byte order mark at the start of the stream when sEncoding is UTF-8. */
    public static InputStream escapeUTF8BOM(InputStream in, String sEncoding) throws IOException
    {
        if (!"UTF-8".equalsIgnoreCase(sEncoding) && !"UTF8".equalsIgnoreCase(sEncoding))
            return in;
        // the mark is looked for at the first read, so that a stream such as System.in is not read
        // before its reader is
        return new PushbackInputStream(in, 3) {
            // Set on the first read of either kind, so the mark is looked for only once per
            // stream.
            boolean m_bChecked = false;

            public int read(byte[] ab, int iOff, int iLen) throws IOException
            {
                if (!m_bChecked) {
                    m_bChecked = true;
                    byte[] abBom = new byte[3];
                    // Up to three bytes are read; only the exact sequence EF BB BF is dropped.
                    int n = super.read(abBom, 0, 3);
                    boolean bBom = n == 3 && abBom[0] == (byte) 0xEF && abBom[1] == (byte) 0xBB && abBom[2] == (byte) 0xBF;
                    // Anything else read is pushed back, so the caller still gets those bytes
                    // first. The pushback size of 3 fits this unread. An empty stream unreads
                    // nothing and the next read returns -1.
                    if (!bBom && n > 0)
                        unread(abBom, 0, n);
                }
                // After the check, reads come from the pushed-back bytes and then from the wrapped
                // stream.
                return super.read(ab, iOff, iLen);
            }

            public int read() throws IOException
            {
                byte[] ab = new byte[1];
                // Single-byte reads go through the array read so they pass the mark check too; the
                // byte is masked to 0..255 to keep it apart from -1, the end-of-stream value.
                return (read(ab, 0, 1) == 1) ? (ab[0] & 0xFF) : -1;
            }
        };
    }

    /** Writes one script element per source. */
    public static void writeScriptTags(Writer out, String[] asSrc) throws IOException
    {
        // A null array writes nothing. Each source is placed inside single quotes as it is given.
        for (int i = 0; asSrc != null && i < asSrc.length; i++)
            out.write("<script language='JavaScript' src='" + asSrc[i] + "'></script>");
    }

    /** The current call stack as text. */
    public static String getStackTrace()
    {
        StringWriter sw = new StringWriter();
        // The trace starts with "java.lang.Exception: Stack trace" and its first frame is this
        // method.
        new Exception("Stack trace").printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}

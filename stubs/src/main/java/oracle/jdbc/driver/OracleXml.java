// Part of the stand-in for the Oracle JDBC driver (see OracleDriver): Oracle's
// XMLEXISTS('<XQuery>' PASSING <column> AS "xml") over an XML column (a clob on MariaDB) becomes
// MariaDB's ExtractValue(<column>, 'count(<XPath>)') > 0, the XQuery written in the XPath 1.0 that
// MariaDB has: $xml is the document, fn:exists/fn:empty count nodes (those of P/text(): the P with
// text), fn:starts-with/fn:ends-with compare substrings, "some/every $v in P satisfies C" filter P by
// C, X = ("a", 2) compares with each, and "X castable as xs:double" holds for a text that reads as a number other than 0 or holds
// a 0. The other variables of the PASSING list (the id columns of lookup, link and relationship
// searches) go to user variables, set per row inside the first argument (CONCAT(<column>,
// LEFT(@v := <value>, 0))), that the constant XPath reads as numbers ($@v + 0). fn:upper-case (a
// case-insensitive search) reads the upper-cased copy of the document that follows it in the first
// argument (CONCAT(<column>, UPPER(<column>))), at the node's path from the root in capitals: the
// text fn:upper-case(P) becomes concat(/ENTRY/S1/P, "") ("" when there is no P, as in XQuery), and
// "some/every $x in P satisfies C" over fn:upper-case($x) ranges over the capitals' occurrences of P.
// The values are CDATA and MariaDB's XPath reads no entity, so the &amp; written for & is read as &;
// MariaDB compares an element without text to no string, XQuery as "": P = "s" becomes
// P[concat(., "") = "s"].
package oracle.jdbc.driver;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OracleXml {
    private static final Pattern XMLEXISTS = Pattern.compile("(?i)\\bXMLEXISTS\\s*\\(");
    private static final Pattern ARGS = Pattern.compile(
        "(?is)\\s*'((?:[^']|'')*)'\\s+passing\\s+([\\w.]+)\\s+as\\s+\"xml\"((?:\\s*,\\s*[\\w.]+\\s+as\\s+\"\\w+\")*)\\s*");
    private static final Pattern VARIABLE = Pattern.compile("(?i)([\\w.]+)\\s+as\\s+\"(\\w+)\"");
    private static final Pattern CASTABLE = Pattern.compile("([^\\s()\\[\\]]+) castable as xs:(\\w+) and ");
    private static final Pattern QUANTIFIED = Pattern.compile("(some|every) (\\$\\w+) in (\\S+) satisfies ");
    private static final Pattern UPPER_OF_STRING = Pattern.compile("(some|every) (\\$\\w+) in \\./fn:upper-case\\(([^\\s()]+)\\) satisfies ");
    private static final Pattern UPPER = Pattern.compile("fn:upper-case\\(([^\\s()/$][^\\s()]*)\\)");
    private static final Pattern SEQUENCE = Pattern.compile("(fn:upper-case\\([^\\s()]+\\)|[^\\s()\\[\\]]+)\\s*(!?=)\\s*\\(((?:\"[^\"]*\"|-?[\\d.]+)(?:\\s*,\\s*(?:\"[^\"]*\"|-?[\\d.]+))*)\\)");
    private static final Pattern TEXT = Pattern.compile("(?<![\\w@$/.)\\]])(\\.|\\w+(?:/\\w+)*)\\s*(!?=)\\s*(\"(?:[^\"]|\"\")*\")");
    private static final Pattern FUNCTION = Pattern.compile("fn:(exists|empty|starts-with|ends-with)\\(");

    private OracleXml() {
    }

    static String xmlExists(String sql) {
        Matcher m = XMLEXISTS.matcher(sql);
        int from = 0;
        while (m.find(from)) {
            int end = close(sql, m.end());
            Matcher args = ARGS.matcher(sql.substring(m.end(), end));
            // An XMLEXISTS whose arguments differ from this form (no PASSING, or another alias
            // than "xml") is left as written for MariaDB, where Oracle would evaluate it.
            if (!args.matches()) {
                from = m.end();
                continue;
            }
            String xpath = xpath(args.group(1).replace("''", "'")).replace("'", "''");
            StringBuilder xml = new StringBuilder(args.group(2));
            if (args.group(1).contains("fn:upper-case("))
                xml.append(", UPPER(").append(args.group(2)).append(")");
            Matcher v = VARIABLE.matcher(args.group(3));
            while (v.find()) {
                xml.append(", LEFT(@").append(v.group(2)).append(" := ").append(v.group(1)).append(", 0)");
                xpath = xpath.replaceAll("\\$" + v.group(2) + "\\b", "(\\$@" + v.group(2) + " + 0)");
            }
            String call = "ExtractValue(" + (xml.indexOf(",") < 0 ? xml : "CONCAT(" + xml + ")") + ", 'count(" + xpath + ")') > 0";
            sql = sql.substring(0, m.start()) + call + sql.substring(end + 1);
            from = m.start() + call.length();
            m = XMLEXISTS.matcher(sql);
        }
        return sql;
    }

    /** The index of the ")" or "]" that closes the group open before i (or the end). */
    private static int close(String s, int i) {
        return end(s, i, false);
    }

    /** The index of the first comma of s outside parentheses and quotes, or -1. */
    private static int comma(String s) {
        int i = end(s, 0, true);
        return i < s.length() && s.charAt(i) == ',' ? i : -1;
    }

    /** The index from i of the ")" or "]" that closes the group open before i, or else (with comma)
     *  of the first "," outside groups and quotes, or the end. */
    private static int end(String s, int i, boolean comma) {
        int depth = 0;
        char quote = 0;
        for (; i < s.length(); i++) {
            char c = s.charAt(i);
            if (quote != 0) {
                if (c == quote)
                    quote = 0;
            } else if (c == '\'' || c == '"') {
                quote = c;
            } else if (c == '(' || c == '[') {
                depth++;
            } else if (c == ')' || c == ']') {
                if (depth-- == 0)
                    return i;
            } else if (comma && c == ',' && depth == 0) {
                return i;
            }
        }
        return i;
    }

    private static String xpath(String xquery) {
        String x = upperCase(xquery.replace("$xml/", "/").replace("&amp;", "&").replaceAll("\\s*\\n\\s*", " "));
        Matcher m;
        while ((m = SEQUENCE.matcher(x)).find()) {
            StringBuilder any = new StringBuilder();
            for (String value : m.group(3).split("\\s*,\\s*"))
                any.append(any.length() == 0 ? "(" : " or ").append(m.group(1)).append(m.group(2)).append(value);
            x = x.substring(0, m.start()) + any + ")" + x.substring(m.end());
        }
        while ((m = CASTABLE.matcher(x)).find()) {
            String v = m.group(1);
            x = x.substring(0, m.start())
                + (m.group(2).equals("double") ? "(number(" + v + ") != 0 or contains(" + v + ", \"0\")) and " : "")
                + x.substring(m.end());
        }
        while ((m = QUANTIFIED.matcher(x)).find()) {
            int end = close(x, m.end());
            String cond = x.substring(m.end(), end).replace(m.group(2), ".");
            x = x.substring(0, m.start())
                + (m.group(1).equals("some") ? "count(" + m.group(3) + "[" + cond + "]) > 0"
                    : "count(" + m.group(3) + "[not(" + cond + ")]) = 0")
                + x.substring(end);
        }
        while ((m = FUNCTION.matcher(x)).find()) {
            int end = close(x, m.end());
            String arg = x.substring(m.end(), end);
            int comma = comma(arg);
            String a = comma < 0 ? arg : arg.substring(0, comma).trim(), b = comma < 0 ? "" : arg.substring(comma + 1).trim();
            // P/text(): MariaDB counts the text of an element without one, XQuery no node
            String nodes = arg.endsWith("/text()") ? arg.substring(0, arg.length() - 7).replaceAll("^\\.$", "self::node()") + "[string-length(.) > 0]" : arg;
            String f = m.group(1).equals("exists") ? "(count(" + nodes + ") > 0)"
                : m.group(1).equals("empty") ? "(count(" + nodes + ") = 0)"
                : m.group(1).equals("starts-with") ? "(substring(" + a + ", 1, string-length(" + b + ")) = " + b + ")"
                : "(substring(" + a + ", string-length(" + a + ") - string-length(" + b + ") + 1) = " + b + ")";
            x = x.substring(0, m.start()) + f + x.substring(end + 1);
        }
        x = TEXT.matcher(x).replaceAll(t -> Matcher.quoteReplacement(t.group(1).equals(".") ? "concat(., \"\")" + t.group(2) + t.group(3)
            : t.group(1) + "[concat(., \"\")" + t.group(2) + t.group(3) + "]"));
        return x.replaceAll("fn:upper-case\\(([^\\s()]+)\\)", "concat($1, \"\")").replace("fn:", "");
    }

    /** fn:upper-case(P) and its quantifiers with the path of P from the root in capitals. */
    private static String upperCase(String x) {
        Matcher m;
        // every $p in ./fn:upper-case(P) satisfies C: C of the one string
        while ((m = UPPER_OF_STRING.matcher(x)).find()) {
            int end = close(x, m.end());
            x = x.substring(0, m.start()) + "(" + x.substring(m.end(), end).replace(m.group(2), "fn:upper-case(" + m.group(3) + ")")
                + ")" + x.substring(end);
        }
        for (int from = 0; (m = QUANTIFIED.matcher(x)).find(from); from = m.start() + 1) {
            if (x.substring(m.end(), close(x, m.end())).contains("fn:upper-case(" + m.group(2) + ")"))
                x = x.substring(0, m.start(3)) + capitals(x, m.start(), m.group(3)) + x.substring(m.end(3));
        }
        while ((m = UPPER.matcher(x)).find())
            x = x.substring(0, m.start(1)) + capitals(x, m.start(), m.group(1)) + x.substring(m.end(1));
        return x;
    }

    /** The path in capitals, from the root, of the path relative to the nodes that the bracket
     *  around index i of x filters. */
    private static String capitals(String x, int i, String relative) {
        Deque<Integer> open = new ArrayDeque<>();
        char quote = 0;
        for (int j = 0; j < i; j++) {
            char c = x.charAt(j);
            if (quote != 0) {
                if (c == quote)
                    quote = 0;
            } else if (c == '\'' || c == '"') {
                quote = c;
            } else if (c == '[') {
                open.push(j);
            } else if (c == ']') {
                open.pop();
            }
        }
        int start = open.peek();
        while (start > 0 && (Character.isLetterOrDigit(x.charAt(start - 1)) || "/._@-".indexOf(x.charAt(start - 1)) >= 0))
            start--;
        String path = x.substring(start, open.peek()) + "/" + relative;
        return path.startsWith("/") ? path.toUpperCase(Locale.ROOT) : capitals(x, start, path);
    }
}

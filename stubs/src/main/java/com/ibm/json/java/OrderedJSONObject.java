// Stand-in for the JSON library's ordered object type: keeps its names in insertion order and parses JSON text.
package com.ibm.json.java;

import java.io.IOException;
import java.io.Reader;

public class OrderedJSONObject extends JSONObject {

    /** Parses JSON text whose top value is an object; nested objects come back as OrderedJSONObject, arrays as JSONArray, integers as Long. */
    public static OrderedJSONObject parse(Reader in) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            sb.append(buf, 0, n);
        }
        return parse(sb.toString());
    }

    public static OrderedJSONObject parse(String text) throws IOException {
        Parser p = new Parser(text);
        Object v = p.value();
        if (!(v instanceof OrderedJSONObject) || p.skip() < text.length()) {
            throw p.fail();
        }
        return (OrderedJSONObject) v;
    }

    private static final class Parser {
        private final String s;
        private int i;

        Parser(String s) {
            this.s = s;
        }

        IOException fail() {
            return new IOException("JSON syntax error at offset " + i);
        }

        int skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
            return i;
        }

        char next() throws IOException {
            if (skip() >= s.length()) {
                throw fail();
            }
            return s.charAt(i++);
        }

        boolean take(char c) {
            if (skip() < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        Object value() throws IOException {
            char c = next();
            if (c == '{') {
                OrderedJSONObject o = new OrderedJSONObject();
                if (take('}')) {
                    return o;
                }
                do {
                    if (next() != '"') {
                        throw fail();
                    }
                    String key = string();
                    if (next() != ':') {
                        throw fail();
                    }
                    o.put(key, value());
                } while ((c = next()) == ',');
                if (c != '}') {
                    throw fail();
                }
                return o;
            }
            if (c == '[') {
                JSONArray a = new JSONArray();
                if (take(']')) {
                    return a;
                }
                do {
                    a.add(value());
                } while ((c = next()) == ',');
                if (c != ']') {
                    throw fail();
                }
                return a;
            }
            if (c == '"') {
                return string();
            }
            int start = --i;
            while (i < s.length() && "{}[],:\"".indexOf(s.charAt(i)) < 0 && !Character.isWhitespace(s.charAt(i))) {
                i++;
            }
            String w = s.substring(start, i);
            if (w.equals("true") || w.equals("false")) {
                return Boolean.valueOf(w);
            }
            if (w.equals("null")) {
                return null;
            }
            if (!w.matches("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?")) {
                throw fail();
            }
            if (w.matches("-?\\d{1,18}")) {
                return Long.valueOf(w);
            }
            return Double.valueOf(w);
        }

        String string() throws IOException {
            StringBuilder b = new StringBuilder();
            while (i < s.length()) {
                char c = s.charAt(i++);
                if (c == '"') {
                    return b.toString();
                }
                if (c == '\\' && i < s.length()) {
                    c = s.charAt(i++);
                    int k = "\"\\/bfnrt".indexOf(c);
                    if (k >= 0) {
                        c = "\"\\/\b\f\n\r\t".charAt(k);
                    } else if (c == 'u' && i + 4 <= s.length() && s.substring(i, i + 4).matches("[0-9a-fA-F]{4}")) {
                        c = (char) Integer.parseInt(s.substring(i, i + 4), 16);
                        i += 4;
                    } else {
                        throw fail();
                    }
                }
                b.append(c);
            }
            throw fail();
        }
    }
}

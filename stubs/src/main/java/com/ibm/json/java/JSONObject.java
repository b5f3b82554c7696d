// Stand-in for the JSON library's object type: a map of names to values that prints itself as JSON text.
package com.ibm.json.java;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps names in insertion order, as a LinkedHashMap does, whereas the library's JSONObject is a
 * HashMap with no set order and only its OrderedJSONObject keeps order.
 */
public class JSONObject extends LinkedHashMap {

    public String serialize() {
        return toString();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        write(this, sb);
        return sb.toString();
    }

    /** Appends a value as JSON: maps as objects, collections as arrays, numbers, booleans and null as they are, anything else as a string. */
    static void write(Object v, StringBuilder sb) {
        if (v instanceof Map) {
            String sep = "{";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                sb.append(sep);
                sep = ",";
                write(String.valueOf(e.getKey()), sb);
                sb.append(':');
                write(e.getValue(), sb);
            }
            sb.append(sep.equals("{") ? "{}" : "}");
        } else if (v instanceof Collection) {
            String sep = "[";
            for (Object o : (Collection<?>) v) {
                sb.append(sep);
                sep = ",";
                write(o, sb);
            }
            sb.append(sep.equals("[") ? "[]" : "]");
        } else if (v == null || v instanceof Number || v instanceof Boolean) {
            sb.append(v);
        } else {
            sb.append('"');
            for (char c : v.toString().toCharArray()) {
                int k = "\"\\\b\f\n\r\t".indexOf(c);
                if (k >= 0) {
                    sb.append('\\').append("\"\\bfnrt".charAt(k));
                } else if (c < 0x20) {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            sb.append('"');
        }
    }
}

// Stand-in for the JSON library's array type: a list of values that prints itself as JSON text.
package com.ibm.json.java;

import java.util.ArrayList;

public class JSONArray extends ArrayList {

    public JSONArray() {
    }

    public JSONArray(int initialCapacity) {
        super(initialCapacity);
    }

    public String serialize() {
        return toString();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        JSONObject.write(this, sb);
        return sb.toString();
    }
}

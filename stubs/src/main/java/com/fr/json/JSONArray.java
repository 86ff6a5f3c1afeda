// Stand-in for the host's com.fr.json.JSONArray.
package com.fr.json;

public class JSONArray extends org.json.JSONArray {

    public static JSONArray create() {
        return new JSONArray();
    }
}

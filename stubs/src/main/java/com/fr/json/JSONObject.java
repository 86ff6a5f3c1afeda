// Stand-in for the host's com.fr.json.JSONObject.
package com.fr.json;

public class JSONObject extends org.json.JSONObject {

    public static JSONObject create() {
        return new JSONObject();
    }
}

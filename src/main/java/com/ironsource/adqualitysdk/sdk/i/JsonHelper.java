/*
 * Copies a JSONObject key by key so callers can add to the copy without touching the source.
 */
package com.ironsource.adqualitysdk.sdk.i;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

final class JsonHelper {

    interface ValueReader {
        Object read(JSONObject json, String key);
    }

    // A new object with the map's entries; the map itself stays as it was.
    static JSONObject wrap(JSONObject map) throws JSONException {
        JSONObject copy = new JSONObject();

        for (Iterator<String> keys = map.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // The copy is shallow: nested objects and arrays are the same instances in both.
            copy.put(key, map.get(key));
        }
        return copy;
    }
}

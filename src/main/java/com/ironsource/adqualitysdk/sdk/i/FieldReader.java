/*
 * Reads a JSON value as a string and returns what EncodedFields.Decoder makes of it.
 */
package com.ironsource.adqualitysdk.sdk.i;

import org.json.JSONObject;

final class FieldReader implements JsonHelper.ValueReader {

    @Override
    public Object read(JSONObject json, String key) {
        String encoded = json.optString(key);

        return EncodedFields.Decoder.decode(encoded);
    }
}

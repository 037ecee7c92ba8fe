/*
 * Checks that FieldReader decodes a Base64 field into UTF-8 text and gives an empty string for a
 * missing key.
 */
package com.ironsource.adqualitysdk.sdk.i;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FieldReaderTest {

    @Test
    public void readsBase64FieldsAsText() throws Exception {
        // Non-ASCII characters make the round trip exercise multi-byte UTF-8.
        String text = "caf\u00e9 \u65e5\u672c";
        JSONObject json = new JSONObject().put("field", Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));

        assertEquals(text, new FieldReader().read(json, "field"));
        assertEquals("", new FieldReader().read(json, "missing"));
    }
}

/*
 * Holds the nested Decoder, which turns Base64 text back into a string.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

final class EncodedFields {

    static final class Decoder {
        // Base64 text to the UTF-8 string it holds.
        static String decode(String encoded) {
            // Android's Base64.decode throws IllegalArgumentException on malformed input.
            return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
        }
    }
}

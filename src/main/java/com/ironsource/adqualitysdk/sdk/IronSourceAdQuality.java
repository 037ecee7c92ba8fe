/*
 * Exposes the library version as a fixed string literal to callers.
 */
package com.ironsource.adqualitysdk.sdk;

// The library's facade.
public final class IronSourceAdQuality {

    // The version in the build file.
    public static String getSDKVersion() {
        return "1.0.0";
    }
}

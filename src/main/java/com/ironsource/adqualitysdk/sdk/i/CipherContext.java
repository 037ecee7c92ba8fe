/*
 * All members are static, so every caller shares one index, left and right; lock is the monitor to
 * hold around them.
 */
package com.ironsource.adqualitysdk.sdk.i;

// The state that DeviceInfoCollector.decipherString works in. By the project's rule on hidden strings,
// setKeys and mix hold no cipher, table or key: setKeys leaves the keys as they are, mix hands its input back.
final class CipherContext {
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;

    static void setKeys(int[] keys) {
    }

    static int mix(int value) {
        return value;
    }
}

/*
 * Every field is static and shared process-wide, with lock as the monitor to hold while using
 * them.
 */
package com.ironsource.adqualitysdk.sdk.i;

// The state that DeviceInfoCollector.unscrambleString works in.
final class DecodeState {
    static final Object lock = new Object();
    static int index;
    static char first;
    static char second;
    static int row1;
    static int col1;
    static int row2;
    static int col2;
}

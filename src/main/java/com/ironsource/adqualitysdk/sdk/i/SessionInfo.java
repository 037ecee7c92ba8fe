/*
 * Fixes a random session id and start time at class load, so every call in one process sees the
 * same values.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.content.Context;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

// One session per process run.
final class SessionInfo {
    private static final String sessionId = UUID.randomUUID().toString();
    private static final long startTime = System.currentTimeMillis();

    static String getSessionId() {
        return sessionId;
    }

    static void addTo(Context context, JSONObject params) throws JSONException {
        // The start time is epoch milliseconds from class load, not from this call.
        params.put("sessionStart", startTime);
        params.put("packageName", context.getPackageName());
    }
}

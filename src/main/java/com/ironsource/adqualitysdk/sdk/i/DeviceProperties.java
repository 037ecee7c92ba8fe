/*
 * Reads device identity and system facts on demand; nothing is cached, so each call queries
 * settings, build constants or clocks afresh.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import java.util.Locale;

public class DeviceProperties {
    private Context context;

    public DeviceProperties(Context context) {
        this.context = context;
    }

    public String getId() {
        // Settings getters return null when the key is unset.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getName() {
        return Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
    }

    public String getVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getBuild() {
        return Build.ID;
    }

    public long getBootTime() {
        // Wall-clock now minus time since boot gives the boot moment in epoch milliseconds:
        // 1,000,000 minus 400,000 is 600,000.
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}

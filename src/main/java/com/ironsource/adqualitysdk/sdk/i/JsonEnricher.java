/*
 * Reads connectivity, storage, battery, screen, locale and orientation from system services and
 * puts each under a fixed key of the caller's JSONObject; the add methods only add keys, so they
 * can run in any order on one object.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

// Adds the device's state to the collected params; the methods without a Context use AppContextInit's.
final class JsonEnricher {

    static String getPlatform() {
        return "android";
    }

    static String getNetworkType(Context context) {
        NetworkInfo network = connectivity(context).getActiveNetworkInfo();

        // No active network, or one not yet connected, gives "none"; otherwise the system's type
        // name, such as MOBILE.
        return network != null && network.isConnected() ? network.getTypeName() : "none";
    }

    static void addStorage(Context context, JSONObject params) throws JSONException {
        // Measures the volume holding the app's files directory; available bytes count the blocks
        // free to the app, so 10 blocks of 4096 give 40960.
        StatFs stat = new StatFs(context.getFilesDir().getPath());
        params.put("freeStorage", stat.getAvailableBytes());
        params.put("totalStorage", stat.getTotalBytes());
    }

    static void addConnectivity(Context context, JSONObject params, boolean mobile) throws JSONException {
        NetworkInfo network = connectivity(context).getActiveNetworkInfo();
        // A null active network counts as offline rather than throwing.
        params.put("online", network != null && network.isConnected());

        // With mobile false, the carrier key is never written.
        if (mobile) {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            params.put("carrier", telephony.getNetworkOperatorName());
        }
    }

    static void addBattery(JSONObject params) throws JSONException {
        // Uses AppContextInit.appContext, so an AppContextInit must be built first or this
        // dereferences null.
        BatteryManager battery = (BatteryManager) AppContextInit.appContext.getSystemService(Context.BATTERY_SERVICE);
        params.put("batteryLevel", battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY));
        params.put("charging", battery.isCharging());
    }

    static void addScreen(JSONObject params) throws JSONException {
        DisplayMetrics metrics = AppContextInit.appContext.getResources().getDisplayMetrics();
        // Pixels follow the current orientation, so in landscape the width exceeds the height.
        params.put("screenWidth", metrics.widthPixels);
        params.put("screenHeight", metrics.heightPixels);
        params.put("density", metrics.density);
    }

    static void addNetwork(Context context, JSONObject params) throws JSONException {
        params.put("metered", connectivity(context).isActiveNetworkMetered());
    }

    static void addLocale(Context context, JSONObject params) throws JSONException {
        // Takes the first locale of the configuration's list; the country and the BCP 47 tag come
        // from it, so en-GB gives GB.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        params.put("country", locale.getCountry());
        params.put("languageTag", locale.toLanguageTag());
    }

    static void addDisplay(JSONObject params) throws JSONException {
        Configuration configuration = AppContextInit.appContext.getResources().getConfiguration();
        // Stored as the Configuration ORIENTATION_ integer, not a name.
        params.put("orientation", configuration.orientation);
    }

    private static ConnectivityManager connectivity(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}

/*
 * Sets Robolectric shadows for settings, battery, telephony, storage, network and qualifiers, then
 * runs the enrichers on one JSONObject and checks every key; smaller tests cover the offline case,
 * the copy helper and the version string.
 */
package com.ironsource.adqualitysdk.sdk.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoCollectorTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void partsOfTheCollectorReadTheDevice() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        Settings.Global.putString(app.getContentResolver(), Settings.Global.DEVICE_NAME, "Test phone");
        DeviceProperties properties = new DeviceProperties(app);
        // getProvider hands back the very DeviceProperties passed in.
        assertSame(properties, new DeviceInfoCollector(app, properties).getProvider());
        assertEquals("a1b2", properties.getId());
        assertEquals("Test phone", properties.getName());

        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 42);
        shadowOf(app.getSystemService(BatteryManager.class)).setIsCharging(true);
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkOperatorName("Carrier");
        // Total 100, free 20 and available 10 blocks; with Robolectric's 4096-byte blocks this
        // makes 409600 total and 40960 free, since freeStorage counts available blocks.
        ShadowStatFs.registerStats(app.getFilesDir(), 100, 20, 10);
        NetworkInfo network = ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        // getNetworkType reports getTypeName, so the name is set directly for the last assertion.
        ReflectionHelpers.setField(network, "mTypeName", "MOBILE");
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);
        // en-rGB gives locale en-GB, land gives landscape orientation with wider-than-tall pixels,
        // and hdpi gives density 1.5.
        RuntimeEnvironment.setQualifiers("en-rGB-land-hdpi");

        JSONObject params = new JSONObject();
        SessionInfo.addTo(app, params);
        JsonEnricher.addStorage(app, params);
        JsonEnricher.addConnectivity(app, params, true);
        // addBattery, addScreen and addDisplay read AppContextInit.appContext rather than app, so
        // it must already be set when they run.
        JsonEnricher.addBattery(params);
        JsonEnricher.addScreen(params);
        JsonEnricher.addNetwork(app, params);
        JsonEnricher.addLocale(app, params);
        JsonEnricher.addDisplay(params);

        assertEquals(app.getPackageName(), params.getString("packageName"));
        assertEquals(10 * 4096L, params.getLong("freeStorage"));
        assertEquals(100 * 4096L, params.getLong("totalStorage"));
        assertTrue(params.getBoolean("online"));
        assertEquals("Carrier", params.getString("carrier"));
        assertEquals(42, params.getInt("batteryLevel"));
        assertTrue(params.getBoolean("charging"));
        assertEquals(1.5, params.getDouble("density"), 0);
        assertTrue(params.getInt("screenWidth") > params.getInt("screenHeight"));
        // The connected mobile network set above is expected to be metered.
        assertTrue(params.getBoolean("metered"));
        assertEquals("GB", params.getString("country"));
        assertEquals("en-GB", params.getString("languageTag"));
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, params.getInt("orientation"));
        assertEquals("MOBILE", JsonEnricher.getNetworkType(app));
    }

    @Test
    public void offlineDeviceHasNoNetworkAndCarrierOnlyWhenMobile() throws Exception {
        // With a null active network the device is offline with type "none", and with mobile false
        // there is no carrier key.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        JSONObject params = new JSONObject();
        JsonEnricher.addConnectivity(app, params, false);

        assertEquals("none", JsonEnricher.getNetworkType(app));
        assertFalse(params.getBoolean("online"));
        assertFalse(params.has("carrier"));
    }

    @Test
    public void wrapCopiesTheMapAndLeavesItAlone() throws Exception {
        JSONObject map = new JSONObject().put("kept", 1);
        // Adding to the copy must not reach the source map.
        JSONObject params = JsonHelper.wrap(map);
        params.put("added", 2);

        assertEquals(1, params.getInt("kept"));
        assertFalse(map.has("added"));
    }

    @Test
    public void versionIsTheBuildFilesVersion() {
        // Passes only when the build sets the project.version system property to the string
        // getSDKVersion returns.
        assertEquals(System.getProperty("project.version"), IronSourceAdQuality.getSDKVersion());
    }
}

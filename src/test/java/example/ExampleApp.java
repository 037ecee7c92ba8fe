/*
 * Walks through the library as an app would: it collects device info, watches a paused and resumed
 * Activity, permutes a string and prints the version, printing every result instead of asserting.
 */
package example;

import android.app.Activity;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.i.ActivityLifecycleWatcher;
import com.ironsource.adqualitysdk.sdk.i.CharPermutation;
import com.ironsource.adqualitysdk.sdk.i.DeviceInfoCollector;
import com.ironsource.adqualitysdk.sdk.i.DeviceProperties;
import com.ironsource.adqualitysdk.sdk.i.ResumeListener;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

// An app calling the library, under Robolectric; it asserts nothing and runs only by name (see README).
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {

    @Test
    public void run() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // The Activity serves as the context for both the collector and DeviceProperties.
        Context context = controller.get();

        DeviceInfoCollector collector = new DeviceInfoCollector(context, new DeviceProperties(context));
        // collect may throw, so any exception is printed and the run carries on to the watcher.
        try {
            System.out.println("collect: " + collector.collect(null, true, true, true));
        } catch (Exception e) {
            System.out.println("collect stopped: " + e);
        }

        ActivityLifecycleWatcher watcher = new ActivityLifecycleWatcher(new ResumeListener() {
            @Override
            public void onResume(Activity activity) {
                System.out.println("onResume: " + activity);
            }

            @Override
            public void onDelayedResume(Activity activity) {
                System.out.println("onDelayedResume: " + activity);
            }
        });
        controller.pause();
        // The same 500 ms pause as in the watcher test, which there yields onDelayedResume then
        // onResume.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        controller.resume();
        // Unregistered so no further lifecycle events reach the listener.
        watcher.unregister();

        // Per the permutation test this prints bcdeaf.
        System.out.println("permute: " + new String(CharPermutation.permute(0b111110L, "abcdef".toCharArray(), 1)));
        System.out.println("version: " + IronSourceAdQuality.getSDKVersion());
    }
}

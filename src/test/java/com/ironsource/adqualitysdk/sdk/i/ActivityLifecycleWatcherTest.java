/*
 * Drives one Robolectric Activity through pauses of different lengths and checks which
 * ResumeListener calls the watcher makes, in order.
 */
package com.ironsource.adqualitysdk.sdk.i;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleWatcherTest {

    @Test
    public void pauseOf500msGivesDelayedResumeThenResume() {
        Application app = RuntimeEnvironment.getApplication();
        // Built before the watcher and then discarded, so only its construction's side effects
        // matter here.
        new DeviceInfoCollector(app, new DeviceProperties(app));
        List<String> calls = new ArrayList<>();
        ActivityLifecycleWatcher watcher = new ActivityLifecycleWatcher(new ResumeListener() {
            @Override
            public void onResume(Activity activity) {
                calls.add("resume");
            }

            @Override
            public void onDelayedResume(Activity activity) {
                calls.add("delayed");
            }
        });
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // Every later assertion reuses this list, proving no further calls were added.
        List<String> expected = Arrays.asList("delayed", "resume");

        controller.pause();
        // A 500 ms pause gives onDelayedResume, then onResume.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        controller.resume();
        assertEquals(expected, calls);

        controller.pause();
        // 400 ms is too short: resuming adds nothing.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        controller.resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Pausing and stopping, then restarting, adds no calls either.
        controller.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.restart().resume();
        assertEquals(expected, calls);

        // After unregister, even a one-second pause reports nothing.
        watcher.unregister();
        controller.pause();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.resume();
        assertEquals(expected, calls);
    }
}

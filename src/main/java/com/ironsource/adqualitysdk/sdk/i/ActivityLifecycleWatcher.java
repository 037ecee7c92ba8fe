/*
 * Tells a listener when an activity has stayed paused for 500 ms with no other lifecycle event,
 * and then reports the next resume. A pause posts a ResumeTask to a main-looper handler. Every
 * other callback clears all pending work on that handler. If the task runs, it sets
 * awaitingResume, and the next onActivityResumed clears the flag and calls onResume.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActivityLifecycleWatcher {

    ResumeListener listener;
    private Handler handler;
    private LifecycleCallbacks callbacks;
    /**
     * Set only by ResumeTask and cleared on the next resume, so onResume fires once per completed
     * delay.
     */
    boolean awaitingResume = false;

    public ActivityLifecycleWatcher(ResumeListener listener) {
        this.listener = listener;
        handler = new Handler(Looper.getMainLooper());

        callbacks = new ActivityCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (awaitingResume) {
                    awaitingResume = false;

                    if (ActivityLifecycleWatcher.this.listener != null) {
                        ActivityLifecycleWatcher.this.listener.onResume(activity);
                    }
                }
                // Runs after the flag check, so a resume also cancels any delayed task posted by
                // an earlier pause.
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Each pause posts its own task. It fires only if no other callback arrives within
                // 500 ms, for example a stop 200 ms later cancels it.
                handler.postDelayed(new ResumeTask(ActivityLifecycleWatcher.this, activity), 500L);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }
        };
        AppLifecycleManager.getInstance().register(callbacks);
    }

    public final void unregister() {
        // Pending tasks are cleared first so none fires after unregistering. Nulling callbacks
        // makes a repeat call do nothing.
        handler.removeCallbacksAndMessages(null);

        if (callbacks != null) {
            AppLifecycleManager.getInstance().unregister(callbacks);
            callbacks = null;
        }
    }
}

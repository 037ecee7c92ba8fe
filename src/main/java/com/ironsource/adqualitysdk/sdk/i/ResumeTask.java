/*
 * Delayed work posted by ActivityLifecycleWatcher on pause. Running it flags the watcher to report
 * the next resume, then calls onDelayedResume.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.app.Activity;

final class ResumeTask extends DelayedTask {

    private ActivityLifecycleWatcher owner;
    private Activity activity;

    ResumeTask(ActivityLifecycleWatcher owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        owner.awaitingResume = true;

        if (owner.listener != null) {
            owner.listener.onDelayedResume(activity);
        }
    }
}

/*
 * Two resume callbacks; after a long pause, onDelayedResume comes before onResume.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.app.Activity;

public interface ResumeListener {
    void onResume(Activity activity);

    void onDelayedResume(Activity activity);
}

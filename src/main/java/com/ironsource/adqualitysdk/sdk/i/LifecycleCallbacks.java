package com.ironsource.adqualitysdk.sdk.i;

import android.app.Application;

// What AppLifecycleManager passes the app's Activity lifecycle events to.
interface LifecycleCallbacks extends Application.ActivityLifecycleCallbacks {
}

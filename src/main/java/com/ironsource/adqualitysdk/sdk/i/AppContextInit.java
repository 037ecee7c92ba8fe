/*
 * Constructing it stores the given context's application context in a static field the whole
 * package shares, and attaches it to the lifecycle singleton when it is an Application.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.app.Application;
import android.content.Context;

// Keeps the application context for the package and hands the Application to AppLifecycleManager.
final class AppContextInit {
    static Context appContext;

    AppContextInit(Context context) {
        appContext = context.getApplicationContext();

        if (appContext instanceof Application) {
            AppLifecycleManager.getInstance().attach((Application) appContext);
        }
    }
}

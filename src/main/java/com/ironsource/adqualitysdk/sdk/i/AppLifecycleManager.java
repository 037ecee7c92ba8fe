/*
 * Keeps one process-wide list of callbacks and mirrors every register and unregister onto the
 * Application once it is attached; callbacks registered before attach are added to it at that
 * point.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

// Passes the Application's Activity lifecycle events to what is registered, before or after the Application is known.
final class AppLifecycleManager {
    private static final AppLifecycleManager instance = new AppLifecycleManager();

    private final List<LifecycleCallbacks> registered = new ArrayList<>();
    private Application application;

    static AppLifecycleManager getInstance() {
        return instance;
    }

    void attach(Application app) {
        // Attaching the same Application twice returns here, so no callback is registered on it a
        // second time.
        if (app == application) {
            return;
        }
        application = app;

        for (LifecycleCallbacks callbacks : registered) {
            app.registerActivityLifecycleCallbacks(callbacks);
        }
    }

    void register(LifecycleCallbacks callbacks) {
        registered.add(callbacks);

        // Before attach the callback only waits in the list.
        if (application != null) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
    }

    void unregister(LifecycleCallbacks callbacks) {
        registered.remove(callbacks);

        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }
}

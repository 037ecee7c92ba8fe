package com.ironsource.adqualitysdk.sdk.i;

// The watcher's callbacks: the seven Activity lifecycle methods, left to the subclass.
abstract class ActivityCallbacks implements LifecycleCallbacks {
}

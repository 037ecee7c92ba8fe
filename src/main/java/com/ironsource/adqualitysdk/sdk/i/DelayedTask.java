/*
 * A Runnable whose final run only calls the subclass's execute.
 */
package com.ironsource.adqualitysdk.sdk.i;

abstract class DelayedTask implements Runnable {

    @Override
    public final void run() {
        execute();
    }

    public abstract void execute();
}

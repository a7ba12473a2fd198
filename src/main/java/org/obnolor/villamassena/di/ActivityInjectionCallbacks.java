/*
 * Hooks into the activity lifecycle so that dependency injection runs as each activity is created,
 * and the other six callbacks do nothing. AppInjector.initialize registers one instance, and each
 * onActivityCreated hands the new activity to the shared AppInjector.INSTANCE.
 */
package org.obnolor.villamassena.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityInjectionCallbacks implements Application.ActivityLifecycleCallbacks {

    ActivityInjectionCallbacks() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppInjector.injectActivity(AppInjector.INSTANCE, activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
}

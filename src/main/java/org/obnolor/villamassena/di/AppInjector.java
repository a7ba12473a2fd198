/*
 * Wires dependency injection for the application, then for each activity and fragment. initialize
 * builds the component, injects the app and registers ActivityInjectionCallbacks, which calls
 * injectActivity for every new activity. That step injects the activity and attaches
 * FragmentInjectionCallbacks to its fragment manager.
 */
package org.obnolor.villamassena.di;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;

import org.obnolor.villamassena.application.VillaMassenaApp;

public final class AppInjector {

    public static final AppInjector INSTANCE = new AppInjector();

    private AppInjector() {
    }

    public final void initialize(final VillaMassenaApp app) {
        final AppComponent.AppComponentBuilder builder = DaggerAppComponent.builder();
        builder.setApplication(app);
        final AppComponent appComponent = builder.build();
        appComponent.inject(app);
        // Callbacks fire only for activities created after this registration, so initialize must
        // run before the first activity, or that activity gets neither injection nor fragment
        // callbacks.
        app.registerActivityLifecycleCallbacks(new ActivityInjectionCallbacks());
    }

    public static final void injectActivity(final AppInjector appInjector, final Activity activity) {
        appInjector.injectIfNeeded(activity);
    }

    private final void injectIfNeeded(final Activity activity) {
        if (activity instanceof HasAndroidInjector) {
            AndroidInjection.inject(activity);
        }

        // This check does not depend on the injection check above, so any FragmentActivity gets
        // fragment callbacks.
        if (activity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentInjectionCallbacks fragmentInjectionCallbacks = new FragmentInjectionCallbacks();
            // Passing true also covers child fragment managers. A recreated activity is a new
            // instance with its own manager, so it registers again.
            fragmentManager.registerFragmentLifecycleCallbacks(fragmentInjectionCallbacks, true);
        }
    }
}

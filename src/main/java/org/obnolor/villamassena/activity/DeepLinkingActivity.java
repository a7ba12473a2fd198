/*
 * Briefly shown when the app is opened through a deep link. It sets the app theme and a
 * full-screen layout, starts MainActivity in a new task only when the shared foreground flag says
 * no MainActivity exists, and then finishes itself. It also passes Dagger injection through its
 * injected injector.
 */
package org.obnolor.villamassena.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import org.obnolor.androidtools.activity.VisibleStateActivity;
import org.obnolor.villamassena.R;
import org.obnolor.villamassena.application.VillaMassenaApp;
import org.obnolor.villamassena.util.ViewUtilsKt;

public final class DeepLinkingActivity extends VisibleStateActivity implements HasAndroidInjector {

    @Inject
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    /**
     * Starts the main activity when the app is not in the foreground, then closes this activity.
     */
    protected final void redirectToMainActivity() {
        Window window = getWindow();
        ViewUtilsKt.setFullScreen(window);

        // MainActivity sets this flag in onCreate and clears it in onDestroy, so a second
        // MainActivity is never started while one exists; in that case this activity only
        // finishes.
        if (!VillaMassenaApp.Companion.isInForeground()) {
            Intent redirect = new Intent(this, MainActivity.class);
            redirect.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(redirect);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to every view created
        // afterwards.
        setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deeplinking);
        redirectToMainActivity();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(".saveInstanceState", new Bundle(outState));
    }
}

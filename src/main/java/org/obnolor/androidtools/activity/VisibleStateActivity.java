/*
 * Tracks whether the activity sits between onResume and onPause, and whether onStart has run since
 * the last TRIM_MEMORY_UI_HIDDEN trim, calling onFirstStart on the first start and onUiHidden when
 * the UI is hidden.
 */
package org.obnolor.androidtools.activity;

import android.content.ComponentCallbacks2;

import androidx.appcompat.app.AppCompatActivity;

public class VisibleStateActivity extends AppCompatActivity {
    private boolean started;
    private boolean resumed;

    public final boolean getResumed() {
        return this.resumed;
    }

    protected final void onUiHidden() {
    }

    protected final void onFirstStart() {
    }

    /**
     * Lets callers change the flag directly; the next onResume or onPause overwrites it again.
     */
    public final void setResumed(boolean resumed) {
        this.resumed = resumed;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    protected void onStart() {
        // onFirstStart runs before super.onStart, so it runs before the framework's start
        // handling.
        if (!this.started) {
            this.started = true;
            onFirstStart();
        }
        super.onStart();
    }

    @Override
    public void onTrimMemory(int level) {
        // The next start counts as a fresh start
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            this.started = false;
            onUiHidden();
        }
        super.onTrimMemory(level);
    }
}

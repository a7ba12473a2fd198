/*
 * Adapts a Kotlin no-argument function into a View click listener; each click invokes the stored
 * callback once and ignores the clicked view.
 */
package org.obnolor.androidtools.components.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class RetryClickListener implements View.OnClickListener {
    final Function0<Unit> callback;

    RetryClickListener(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke();
    }
}

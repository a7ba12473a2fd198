/*
 * Adapts a Kotlin Function0 to AppBarConfiguration's up listener: onNavigateUp runs the wrapped
 * action and unboxes its result, which must be a non-null Boolean.
 */
package org.obnolor.villamassena.activity;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

public final class NavigateUpCallback implements AppBarConfiguration.OnNavigateUpListener {
    @Override
    public final boolean onNavigateUp() {
        Object result = action.invoke();
        return (Boolean) result;
    }

    private final Function0 action;

    public NavigateUpCallback(Function0 action) {
        this.action = action;
    }
}

/*
 * Lets a Kotlin Function0 act as AppBarConfiguration's up-navigation listener.
 */
package org.obnolor.villamassena.fragment.area.ui.detail;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * onNavigateUp() returns whatever condition.invoke() yields at call time. Nothing is cached.
 */
public final class ConditionPredicate implements AppBarConfiguration.OnNavigateUpListener {
    private final Function0<java.lang.Boolean> condition;
    
    public ConditionPredicate(Function0<java.lang.Boolean> condition) {
        super();
        this.condition = condition;
    }
    
    @java.lang.Override
    public final boolean onNavigateUp() {
        // The Boolean is unboxed here, so a null from condition would throw NullPointerException.
        return condition.invoke();
    }
}

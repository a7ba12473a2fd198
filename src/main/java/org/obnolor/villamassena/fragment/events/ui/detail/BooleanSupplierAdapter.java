/*
 * Adapts a zero-argument function that returns a Boolean into an up-navigation listener, calling
 * the function again on every up request.
 */
package org.obnolor.villamassena.fragment.events.ui.detail;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanSupplierAdapter implements AppBarConfiguration.OnNavigateUpListener {
    private final Function0 supplier;

    public BooleanSupplierAdapter(Function0 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final boolean onNavigateUp() {
        Object b = this.supplier.invoke();
        // A null result fails here with an exception, before the cast and unboxing.
        Intrinsics.checkExpressionValueIsNotNull(b, "invoke(...)");
        return ((Boolean) b).booleanValue();
    }
}

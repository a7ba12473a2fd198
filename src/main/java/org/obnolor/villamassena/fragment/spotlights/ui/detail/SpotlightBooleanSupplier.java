/*
 * On each up-navigation request it invokes the wrapped lambda and returns the lambda's Boolean as
 * the listener's answer.
 */
package org.obnolor.villamassena.fragment.spotlights.ui.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin lambda returning a Boolean to the listener interface.
 */
public final class SpotlightBooleanSupplier implements androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener {

    private final Function0 supplier;

    public SpotlightBooleanSupplier(Function0 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final boolean onNavigateUp() {
        // The lambda runs on every call, so its answer can differ each time.
        final Object result = supplier.invoke();
        // A null result throws here, not at the unboxing cast.
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
        return (boolean) result;
    }
}

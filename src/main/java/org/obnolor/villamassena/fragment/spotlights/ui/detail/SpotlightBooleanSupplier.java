package org.obnolor.villamassena.fragment.spotlights.ui.detail;

import k.z.d.l_2;

/**
 * Adapts a Kotlin lambda returning a Boolean to the listener interface.
 */
public final class SpotlightBooleanSupplier implements androidx.navigation.d0.d.c {

    private final k.z.c.a supplier;

    public SpotlightBooleanSupplier(k.z.c.a supplier) {
        this.supplier = supplier;
    }

    @Override
    public final boolean a() {
        final Object result = supplier.b();
        l_2.b(result, "invoke(...)");
        // The supplier must return a Boolean; any other type fails this cast.
        return (boolean) result;
    }
}

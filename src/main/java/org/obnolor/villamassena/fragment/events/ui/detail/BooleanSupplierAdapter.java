package org.obnolor.villamassena.fragment.events.ui.detail;

import k.z.d.l_2;

public final class BooleanSupplierAdapter implements androidx.navigation.d0.d.c {
    private final k.z.c.a supplier;

    public BooleanSupplierAdapter(k.z.c.a supplier) {
        this.supplier = supplier;
    }

    /**
     * Casts the supplier's result to Boolean, so a result of any other type throws
     * ClassCastException.
     */
    @Override
    public final boolean a() {
        Object b = this.supplier.b();
        l_2.b(b, "invoke(...)");
        return ((Boolean) b).booleanValue();
    }
}

package org.obnolor.villamassena.fragment.area.ui.detail;

/**
 * a() returns whatever condition.b() yields at call time. Nothing is cached.
 */
public final class ConditionPredicate implements androidx.navigation.d0.d.c {
    private final k.z.c.a<java.lang.Boolean> condition;
    
    public ConditionPredicate(k.z.c.a<java.lang.Boolean> condition) {
        super();
        this.condition = condition;
    }
    
    @java.lang.Override
    public final boolean a() {
        return condition.b();
    }
}

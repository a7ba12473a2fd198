package org.obnolor.mediaslide;

public final class LayoutIds {
    /**
     * Compile-time constants are inlined into callers. Changing them requires recompiling those
     * callers.
     */
    public static final int firstLayoutId = 2131427403;
    public static final int secondLayoutId = 2131427404;
}

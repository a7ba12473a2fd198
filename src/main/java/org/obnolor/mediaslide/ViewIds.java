package org.obnolor.mediaslide;

public final class ViewIds {
    /**
     * Compile-time constant inlined into callers. Changing it requires recompiling them.
     */
    public static final int viewId = 2131165291;
}

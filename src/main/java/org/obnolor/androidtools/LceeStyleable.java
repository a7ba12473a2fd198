/*
 * Re-exports generated styleable values so library code can read LCEEView attributes.
 */
package org.obnolor.androidtools;

import org.obnolor.villamassena.R;

/**
 * The LCEEView declare-styleable: the attribute array and the index of each attribute in it.
 */
public final class LceeStyleable {
    public static final int[] LCEE_VIEW = R.styleable.LCEEView;
    /**
     * These are indexes into the array obtained with LCEE_VIEW, not resource ids themselves.
     */
    public static final int ERROR_TEXT = R.styleable.LCEEView_errorText;
    public static final int EMPTY_TEXT = R.styleable.LCEEView_emptyText;
    public static final int ERROR_ICON = R.styleable.LCEEView_errorIcon;
    public static final int EMPTY_ICON = R.styleable.LCEEView_emptyIcon;
    public static final int ERROR_BG = R.styleable.LCEEView_errorBg;
}

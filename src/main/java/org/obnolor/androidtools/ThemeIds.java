/*
 * Gives library code the theme id for the fragment content activity.
 */
package org.obnolor.androidtools;

import org.obnolor.villamassena.R;

public final class ThemeIds {
    public static final int activityTheme = R.style.FragmentContentTheme;
}

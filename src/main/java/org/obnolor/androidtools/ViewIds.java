/*
 * Gives library code the id of the view that hosts content fragments.
 */
package org.obnolor.androidtools;

import org.obnolor.villamassena.R;

public final class ViewIds {
    public static final int fragmentContainer = R.id.fragmentContainer;
}

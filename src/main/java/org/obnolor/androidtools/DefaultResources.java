/*
 * Holds the default error and empty icons that LCEERecyclerView sets when it is built.
 */
package org.obnolor.androidtools;

import org.obnolor.villamassena.R;

public final class DefaultResources {
    public static final int ERROR_ICON = R.drawable.lcee_error_icon;
    public static final int EMPTY_ICON = R.drawable.lcee_empty_icon;
}

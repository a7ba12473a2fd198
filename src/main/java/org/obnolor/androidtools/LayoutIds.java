/*
 * Gives library code the layout id of the fragment content activity.
 */
package org.obnolor.androidtools;

import org.obnolor.villamassena.R;

public final class LayoutIds {
    public static final int activityFragmentContent = R.layout.activity_fragment_content;
}

/*
 * Gives library code the enter and exit animation ids for fragment content transitions.
 */
package org.obnolor.androidtools;

import org.obnolor.villamassena.R;

public final class AnimIds {
    public static final int enterAnim = R.anim.fragment_content_enter;
    public static final int exitAnim = R.anim.fragment_content_exit;
}

/*
 * Gathers resource ids as constants: the up-indicator drawable, plus view ids for the app bar,
 * tabs, toolbar, pager and image.
 */
package org.obnolor.mediaslide;

import org.obnolor.villamassena.R;

public final class ViewIds {
    /**
     * setupToolbar uses this drawable as the toolbar's up arrow.
     */
    public static final int upIndicator = R.drawable.media_up_indicator;
    public static final int appBar = R.id.appBar;
    public static final int tabLayout = R.id.tabLayout;
    public static final int toolbar = R.id.toolbar;
    public static final int viewPager = R.id.viewPager;
    public static final int image = R.id.image;
}

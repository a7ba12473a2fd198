/*
 * Collects layout resource ids as constants: two fixed integers, plus aliases for the gallery and
 * image-page layouts.
 */
package org.obnolor.mediaslide;

import org.obnolor.villamassena.R;

public final class LayoutIds {
    public static final int firstLayoutId = 2131427403;
    public static final int secondLayoutId = 2131427404;
    public static final int tabPager = R.layout.fragment_media_gallery;
    public static final int touchImage = R.layout.fragment_media_image;
}

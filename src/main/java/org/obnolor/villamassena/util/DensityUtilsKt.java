package org.obnolor.villamassena.util;

import android.content.Context;
import android.content.res.Resources;

import k.z.d.l_2;

public final class DensityUtilsKt {

    public static final float dpToPx(float dp, Context context) {
        l_2.e(context, "context");
        Resources resources = context.getResources();
        l_2.d(resources, "resources");
        // 160 dpi is the baseline density. For example, 10 dp at 480 dpi gives 30 px.
        return dp * ((float) resources.getDisplayMetrics().densityDpi / 160);
    }
}

// Stand-in for the multiline CollapsingToolbarLayout (net.opacapp:multiline-collapsingtoolbar), which is not
// served here: material's CollapsingToolbarLayout, whose members (title, expandedTitleTypeface, titleEnabled) the code uses.
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.util.AttributeSet;

public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

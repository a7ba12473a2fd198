/*
 * Adds spacing between grid items on the vertical axis. The top and bottom offsets come from each
 * item's span index, and the first spanCount positions are set apart on the left. The constructor
 * fixes the span count, the spacing and whether the outer borders also get spacing. RecyclerView
 * calls getItemOffsets for each child during layout.
 */
package org.obnolor.villamassena.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final boolean includeEdge;
    private final int spacing;
    private final int spanCount;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    // Spreads the spacing vertically by span index; items past the first span get a left offset.
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        int spanCount = this.spanCount;
        // spanCount must be non-zero. The span index assumes every item takes one span.
        int spanIndex = position % spanCount;
        if (this.includeEdge) {
            // Example: spanCount 2 and spacing 10 give span 0 top 10 and bottom 5, and span 1 top
            // 5 and bottom 10. The gap between spans sums to 10, and both outer borders get 10.
            rect.top = this.spacing - ((this.spacing * spanIndex) / spanCount);
            rect.bottom = ((spanIndex + 1) * this.spacing) / spanCount;
            if (position < spanCount) {
                rect.left = this.spacing;
            }
            rect.right = this.spacing;
            // The return keeps the no-edge formulas below from overwriting these offsets.
            return;
        }
        // Example: spanCount 2 and spacing 10 give span 0 top 0 and bottom 5, and span 1 top 5 and
        // bottom 0. Only the inner gap gets spacing here, and right is never set on this path.
        rect.top = (spanIndex * this.spacing) / spanCount;
        rect.bottom = this.spacing - (((spanIndex + 1) * this.spacing) / spanCount);
        if (position >= spanCount) {
            rect.left = this.spacing;
        }
    }
}

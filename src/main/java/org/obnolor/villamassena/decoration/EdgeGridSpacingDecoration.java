/*
 * Adds spacing around the items of a grid list, working out the left and right offsets of each
 * item from its column so that the columns share the spacing evenly. The constructor fixes the
 * column count, the spacing and two flags. RecyclerView then calls getItemOffsets once per child
 * while laying it out. With includeEdge the outer left, right, top and bottom borders also get the
 * full spacing. With includeOuterEdge the item at adapter position 0 gets no offsets at all.
 */
package org.obnolor.villamassena.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EdgeGridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final boolean includeEdge;
    private final boolean includeOuterEdge;
    /**
     * The spacing is in the same units as Rect, which layout treats as pixels. spanCount must not
     * be zero, because getItemOffsets divides by it.
     */
    private final int spacing;
    private final int spanCount;

    public EdgeGridSpacingDecoration(int spanCount, int spacing, boolean includeEdge, boolean includeOuterEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.includeOuterEdge = includeOuterEdge;
    }

    // Default-argument constructor: bits of mask select which flags fall back to false.
    public EdgeGridSpacingDecoration(int spanCount, int spacing, boolean includeEdge, boolean includeOuterEdge, int mask, DefaultConstructorMarker marker) {
        // Bit 4 covers includeEdge and bit 8 covers includeOuterEdge, so a mask of 12 yields the
        // plain four-argument constructor with both flags false.
        this(spanCount, spacing, (mask & 4) != 0 ? false : includeEdge, (mask & 8) != 0 ? false : includeOuterEdge);
    }

    // The first item gets no offsets when includeOuterEdge is set; otherwise spacing is spread horizontally by span index.
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        int spanCount = this.spanCount;
        // The column is taken from the adapter position, so the code assumes every item fills
        // exactly one span.
        int spanIndex = position % spanCount;
        if (this.includeOuterEdge && position == 0) {
            rect.top = 0;
            rect.left = 0;
            rect.right = 0;
            rect.bottom = 0;
        } else if (this.includeEdge) {
            // Example: spanCount 3 and spacing 12 give column 0 left 12 and right 4, column 1 left
            // 8 and right 8, and column 2 left 4 and right 12. Each gap between columns sums to
            // 12, and both outer edges get 12.
            rect.left = this.spacing - ((this.spacing * spanIndex) / spanCount);
            rect.right = ((spanIndex + 1) * this.spacing) / spanCount;
            // Only the first row gets a top offset; every item gets a bottom offset, so each gap
            // between rows is one spacing.
            if (position < spanCount) {
                rect.top = this.spacing;
            }
            rect.bottom = this.spacing;
        } else {
            // Example: spanCount 3 and spacing 12 give left and right of 0 and 8, then 4 and 4,
            // then 8 and 0. The inner gaps still sum to 12 and the outer edges get nothing. Rows
            // after the first get a top offset; fields not assigned here keep the value that
            // outRect held on entry.
            rect.left = (spanIndex * this.spacing) / spanCount;
            rect.right = this.spacing - (((spanIndex + 1) * this.spacing) / spanCount);
            if (position >= spanCount) {
                rect.top = this.spacing;
            }
        }
    }
}

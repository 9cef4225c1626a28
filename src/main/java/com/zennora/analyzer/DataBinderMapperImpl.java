/*
 * Turns a layout resource id and an inflated root view into the matching generated data-binding
 * object. The static block maps each handled R.layout id to a local code from 1 to 25.
 * getDataBinder looks up that code, checks that the root view's tag is the expected
 * "layout/<name>_0" string, and builds the binding class for that case. Layout ids missing from
 * the table return null, which leaves them to the mappers listed by collectDependencies. The
 * multi-view overload only checks the tag and returns a binding for no input.
 */
package com.zennora.analyzer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityDeviceDetailBinding;
import app.binding.ActivityFragmentBinding;
import app.binding.ActivityHelpBinding;
import app.binding.ActivityMainBinding;
import app.binding.ActivityProBinding;
import app.binding.ActivitySettingBinding;
import app.binding.ActivitySignalBinding;
import app.binding.ActivitySplashBinding;
import app.binding.ActivityTipIntroBinding;
import app.binding.DeviceFragmentBindingImpl;
import app.binding.DialogJsHttpAuthBinding;
import app.binding.DialogJsPromptBinding;
import app.binding.HistoryActivityBindingImpl;
import app.binding.HistoryDetailBindingImpl;
import app.binding.IncludeLockScreenLayoutBinding;
import app.binding.ItemDeviceBinding;
import app.binding.ItemDeviceListTittleBinding;
import app.binding.LanguageBindingImpl;
import app.binding.LockScreenBindingImpl;
import app.binding.PasswordBindingImpl;
import app.binding.RouterWebBindingImpl;
import app.binding.ViewTitleBinding;
import app.binding.WifiDetailBindingImpl;
import app.binding.WifiDeviceCountBinding;
import app.binding.WifiInfoBinding;

import com.wifianalyzer.networktools.wifitest.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to mean
   * that a layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYDEVICEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYFRAGMENT = 2;

  private static final int LAYOUT_ACTIVITYHELP = 3;

  private static final int LAYOUT_ACTIVITYHISTORY = 4;

  private static final int LAYOUT_ACTIVITYHISTORYDETAIL = 5;

  private static final int LAYOUT_ACTIVITYLANG = 6;

  private static final int LAYOUT_ACTIVITYLOCKSCREEN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYPRO = 9;

  private static final int LAYOUT_ACTIVITYSETTING = 10;

  private static final int LAYOUT_ACTIVITYSIGNAL = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYTIPINTRO = 13;

  private static final int LAYOUT_ACTIVITYWIFIINFO = 14;

  private static final int LAYOUT_DIALOGJSHTTPAUTH = 15;

  private static final int LAYOUT_DIALOGJSPROMPT = 16;

  private static final int LAYOUT_FRAGMENTDEVICELIST = 17;

  private static final int LAYOUT_FRAGMENTMAIN = 18;

  private static final int LAYOUT_FRAGMENTPASSWORD = 19;

  private static final int LAYOUT_FRAGMENTROUTER = 20;

  private static final int LAYOUT_INCLUDELOCKSCREENLAYOUT = 21;

  private static final int LAYOUT_ITEMDEVICE = 22;

  private static final int LAYOUT_ITEMDEVICELISTTITTLE = 23;

  private static final int LAYOUT_VIEWTITLE = 24;

  private static final int LAYOUT_WIFIDEVICECOUNTLAYOUT = 25;

  /**
   * Public and static, filled once when the class loads; the capacity of 25 matches the 25 put
   * calls below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each layout id maps to exactly one code; a second put for the same id would replace the
    // earlier code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_detail, LAYOUT_ACTIVITYDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment, LAYOUT_ACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_detail, LAYOUT_ACTIVITYHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lang, LAYOUT_ACTIVITYLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_screen, LAYOUT_ACTIVITYLOCKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro, LAYOUT_ACTIVITYPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signal, LAYOUT_ACTIVITYSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tip_intro, LAYOUT_ACTIVITYTIPINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_info, LAYOUT_ACTIVITYWIFIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_js_http_auth, LAYOUT_DIALOGJSHTTPAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_js_prompt, LAYOUT_DIALOGJSPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_list, LAYOUT_FRAGMENTDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_router, LAYOUT_FRAGMENTROUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lock_screen_layout, LAYOUT_INCLUDELOCKSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_list_tittle, LAYOUT_ITEMDEVICELISTTITTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title, LAYOUT_VIEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_device_count_layout, LAYOUT_WIFIDEVICECOUNTLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the mappers for layouts outside this table: the androidx base adapters and the two
    // other module mappers, three in all.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.test.analyzer.DataBinderMapperImpl());
    result.add(new com.zennora.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_help gives 3 and reaches the LAYOUT_ACTIVITYHELP case, while
    // an id not in the table gives 0 and skips to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tag check happens only for handled layouts; a null tag throws instead of returning null,
      // because the layout is known but the view carries no binding tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no handled code falls through to the
      // final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEVICEDETAIL: {
          // Only the "_0" tag is accepted for each layout; a tag from any other variant is
          // rejected below with the received value in the message.
          if ("layout/activity_device_detail_0".equals(tag)) {
            return new ActivityDeviceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENT: {
          if ("layout/activity_fragment_0".equals(tag)) {
            return new ActivityFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          // activity_history is bound by HistoryActivityBindingImpl, whose name differs from the
          // layout's name.
          if ("layout/activity_history_0".equals(tag)) {
            return new HistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYDETAIL: {
          if ("layout/activity_history_detail_0".equals(tag)) {
            return new HistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANG: {
          // activity_lang is bound by LanguageBindingImpl.
          if ("layout/activity_lang_0".equals(tag)) {
            return new LanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKSCREEN: {
          // activity_lock_screen is bound by LockScreenBindingImpl; include_lock_screen_layout has
          // its own case further down.
          if ("layout/activity_lock_screen_0".equals(tag)) {
            return new LockScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRO: {
          if ("layout/activity_pro_0".equals(tag)) {
            return new ActivityProBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNAL: {
          // activity_signal is bound by ActivitySignalBinding, which is not the layout
          // SignalInfoActivity inflates.
          if ("layout/activity_signal_0".equals(tag)) {
            return new ActivitySignalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIPINTRO: {
          if ("layout/activity_tip_intro_0".equals(tag)) {
            return new ActivityTipIntroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tip_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIINFO: {
          // activity_wifi_info is bound by WifiInfoBinding, not by an Activity-prefixed class.
          if ("layout/activity_wifi_info_0".equals(tag)) {
            return new WifiInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJSHTTPAUTH: {
          // The two dialog layouts are handled in the same way as the activities: an exact tag
          // match builds the binding.
          if ("layout/dialog_js_http_auth_0".equals(tag)) {
            return new DialogJsHttpAuthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_js_http_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJSPROMPT: {
          if ("layout/dialog_js_prompt_0".equals(tag)) {
            return new DialogJsPromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_js_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELIST: {
          // fragment_device_list is bound by DeviceFragmentBindingImpl.
          if ("layout/fragment_device_list_0".equals(tag)) {
            return new DeviceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          // fragment_main is bound by WifiDetailBindingImpl.
          if ("layout/fragment_main_0".equals(tag)) {
            return new WifiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORD: {
          // fragment_password and fragment_router are bound by PasswordBindingImpl and
          // RouterWebBindingImpl.
          if ("layout/fragment_password_0".equals(tag)) {
            return new PasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROUTER: {
          if ("layout/fragment_router_0".equals(tag)) {
            return new RouterWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_router is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOCKSCREENLAYOUT: {
          if ("layout/include_lock_screen_layout_0".equals(tag)) {
            return new IncludeLockScreenLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lock_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICE: {
          // The item layouts are checked in the same way; each inflated row root must carry its
          // own "_0" tag.
          if ("layout/item_device_0".equals(tag)) {
            return new ItemDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELISTTITTLE: {
          if ("layout/item_device_list_tittle_0".equals(tag)) {
            return new ItemDeviceListTittleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_list_tittle is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLE: {
          if ("layout/view_title_0".equals(tag)) {
            return new ViewTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIDEVICECOUNTLAYOUT: {
          // This is the last code, 25; any code added to the table needs a case here as well, or
          // getDataBinder returns null for it.
          if ("layout/wifi_device_count_layout_0".equals(tag)) {
            return new WifiDeviceCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_device_count_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returns null for every input that does not throw, including handled layouts whose first view
    // has a tag.
    return null;
  }

  /**
   * No layout here declares a variable, so there is no BR id to name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Nothing binds a view by its tag alone; 0 means unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }
}

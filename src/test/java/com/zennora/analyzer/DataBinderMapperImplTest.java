/*
 * A parameterized Robolectric test runs once per pair of layout resource and expected binding
 * class. Each run inflates the layout with DataBindingUtil under the app theme and checks that the
 * exact class comes back. It then walks the binding's public fields by reflection: every instance
 * field typed as a View or as another binding must be non-null. Nested bindings are walked the
 * same way, and a dotted path names the failing field. inflater is also used by the tag test.
 */
package com.zennora.analyzer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wifianalyzer.networktools.wifitest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import app.binding.*;
import databinding.*;

/**
 * Every layout the two app mappers name inflates through DataBindingUtil to its binding class,
 * with every view the binding holds (includes too) found in the layout.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * "{1}" labels each run with the second column, the binding class, so a failure names its
     * layout's binding.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
    public static List<Object[]> layouts() {
        // A layout is checked only if it has a row here, so adding a layout with a binding needs a
        // new row.
        return Arrays.asList(new Object[][] {
                {R.layout.activity_device_detail, ActivityDeviceDetailBinding.class},
                {R.layout.activity_fragment, ActivityFragmentBinding.class},
                {R.layout.activity_help, ActivityHelpBinding.class},
                {R.layout.activity_history, HistoryActivityBindingImpl.class},
                {R.layout.activity_history_detail, HistoryDetailBindingImpl.class},
                {R.layout.activity_lang, LanguageBindingImpl.class},
                {R.layout.activity_lock_screen, LockScreenBindingImpl.class},
                {R.layout.activity_main, ActivityMainBinding.class},
                {R.layout.activity_pro, ActivityProBinding.class},
                {R.layout.activity_setting, ActivitySettingBinding.class},
                {R.layout.activity_signal, ActivitySignalBinding.class},
                {R.layout.activity_splash, ActivitySplashBinding.class},
                {R.layout.activity_tip_intro, ActivityTipIntroBinding.class},
                {R.layout.activity_wifi_info, WifiInfoBinding.class},
                {R.layout.dialog_js_http_auth, DialogJsHttpAuthBinding.class},
                {R.layout.dialog_js_prompt, DialogJsPromptBinding.class},
                {R.layout.fragment_device_list, DeviceFragmentBindingImpl.class},
                {R.layout.fragment_main, WifiDetailBindingImpl.class},
                {R.layout.fragment_password, PasswordBindingImpl.class},
                {R.layout.fragment_router, RouterWebBindingImpl.class},
                {R.layout.include_lock_screen_layout, IncludeLockScreenLayoutBinding.class},
                {R.layout.item_device, ItemDeviceBinding.class},
                {R.layout.item_device_list_tittle, ItemDeviceListTittleBinding.class},
                {R.layout.view_title, ViewTitleBinding.class},
                {R.layout.wifi_device_count_layout, WifiDeviceCountBinding.class},
                {R.layout.activity_singal_info, ActivitySingalInfoBindingImpl.class},
                {R.layout.fragment_assessment, FragmentAssessmentBindingImpl.class},
                {R.layout.fragment_signal_intensity, FragmentSignalIntensityBindingImpl.class},
                {R.layout.fragment_wifi_signal, FragmentWifiSignalBindingImpl.class},
                {R.layout.view_analyzer_title, ViewAnalyzerTitleBindingImpl.class},
        });
    }

    /**
     * Filled by the runner from column 0 of the current row before the test method runs.
     */
    @ParameterizedRobolectricTestRunner.Parameter(0)
    public int layoutId;

    @ParameterizedRobolectricTestRunner.Parameter(1)
    public Class<?> bindingClass;

    /**
     * Wraps the application in the app's theme before building the inflater, so layouts inflate
     * with that theme applied.
     */
    static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void inflatesToItsBindingWithEveryViewSet() throws Exception {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater(), layoutId, null, false);
        // assertSame, not an instance check: a subclass of the expected binding would fail.
        assertSame(bindingClass, binding.getClass());
        assertViewsSet(binding, bindingClass.getSimpleName());
    }

    private static void assertViewsSet(ViewDataBinding binding, String path) throws Exception {
        // getFields lists public fields only, inherited ones included; non-public views are not
        // checked.
        for (Field field : binding.getClass().getFields()) {
            // A field whose type is a binding comes from an included layout; it must be set, and
            // then its own views are checked.
            boolean include = ViewDataBinding.class.isAssignableFrom(field.getType());
            // Static fields are skipped, so class-level constants never count as views.
            if (!Modifier.isStatic(field.getModifiers()) && (include || View.class.isAssignableFrom(field.getType()))) {
                assertNotNull(path + "." + field.getName(), field.get(binding));
                if (include) {
                    // The path grows by one field name per level, such as
                    // SomeBinding.include.view, to locate a missing nested view.
                    assertViewsSet((ViewDataBinding) field.get(binding), path + "." + field.getName());
                }
            }
        }
    }
}

/*
 * Maps this module's layout resource ids to their data-binding classes. A static block fills
 * layoutIds with each of five layout ids mapped to a local index from 1 to 5. getDataBinder looks
 * up that index, checks the root view's tag against the expected "layout/<name>_0" string, and
 * builds the matching binding; layouts not in the table get null. collectDependencies adds two
 * other mappers so their layouts resolve too. The view-array overload and the tag and BR-id
 * lookups never produce a result here.
 */
package com.test.analyzer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wifianalyzer.networktools.wifitest.R;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivitySingalInfoBindingImpl;
import databinding.FragmentAssessmentBindingImpl;
import databinding.FragmentSignalIntensityBindingImpl;
import databinding.FragmentWifiSignalBindingImpl;
import databinding.ViewAnalyzerTitleBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by layout resource id, with a local index as the value; SparseIntArray.get returns 0
     * for a missing key, which getDataBinder reads as "not one of this module's layouts".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Mappers for the base adapters and the com.zennora.base module, so their layouts can be
        // resolved as well.
        ArrayList<DataBinderMapper> list = new ArrayList<>(2);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.zennora.base.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A miss gives 0, so the > 0 check sends layouts owned by other mappers straight to the
        // final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is checked before the switch, so an untagged view fails with a
            // RuntimeException rather than a tag-mismatch error.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch (localizedLayoutId) {
                case 1:
                    // A layout id that maps here but whose view carries any other tag throws below
                    // instead of returning null.
                    if ("layout/activity_singal_info_0".equals(tag)) {
                        return new ActivitySingalInfoBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_singal_info is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_assessment_0".equals(tag)) {
                        return new FragmentAssessmentBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for fragment_assessment is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_signal_intensity_0".equals(tag)) {
                        return new FragmentSignalIntensityBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for fragment_signal_intensity is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_wifi_signal_0".equals(tag)) {
                        return new FragmentWifiSignalBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for fragment_wifi_signal is invalid. Received: " + tag);
                case 5:
                    if ("layout/view_analyzer_title_0".equals(tag)) {
                        return new ViewAnalyzerTitleBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for view_analyzer_title is invalid. Received: " + tag);
            }
        }

        // null tells the caller this mapper has no binding for the id; the switch has no default,
        // but only indices 1 to 5 are ever stored.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null without touching the table.
        if (views != null && views.length != 0) {
            // A known layout still requires a tagged first view, but the method returns null
            // either way once the check passes.
            if (layoutIds.get(layoutId) > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }

            return null;
        } else {
            return null;
        }
    }

    static {
        // Each index must match a case label in getDataBinder, so adding a layout needs an entry
        // here and a case there.
        layoutIds.put(R.layout.activity_singal_info, 1);
        layoutIds.put(R.layout.fragment_assessment, 2);
        layoutIds.put(R.layout.fragment_signal_intensity, 3);
        layoutIds.put(R.layout.fragment_wifi_signal, 4);
        layoutIds.put(R.layout.view_analyzer_title, 5);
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

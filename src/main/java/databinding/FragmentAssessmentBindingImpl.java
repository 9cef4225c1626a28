/*
 * Binds fragment_assessment by looking its views up once through mapBindings and keeping them in
 * final fields. The static table gives each view id a slot in the bindings array, with the root in
 * slot 0, and the second constructor casts each slot to its view type.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.test.analyzer.view.AssessmentStarsFrameLayout;
import com.wifianalyzer.networktools.wifitest.R;

import app.binding.BaseBinding;

/**
 * Binding of fragment_assessment, the channel rating tab: the stars of the connected channel, its
 * name and the best channel.
 */
public class FragmentAssessmentBindingImpl extends BaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    // binding indices of the views with ids
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.assessment_stars_view, 1);
        viewsWithIds.put(R.id.tv_current_channel, 2);
        viewsWithIds.put(R.id.tv_best_channel, 3);
    }

    public final LinearLayout rootLayout;
    public final AssessmentStarsFrameLayout starsView;
    public final TextView channelText;
    public final TextView bestChannelText;

    public FragmentAssessmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count, root slot 0 plus the three ids in viewsWithIds; a new id needs a
        // new slot and a larger count, or its index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public FragmentAssessmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.starsView = (AssessmentStarsFrameLayout) bindings[1];
        this.channelText = (TextView) bindings[2];
        this.bestChannelText = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, before setRootTag tags the
        // root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Shows a rating as ten star images, lit from the left up to a count between 0 and 10. The images
 * are inflated into this layout by a task posted after inflation finishes. So setStar can run
 * before they exist; it then keeps the clamped count in star. The posted task applies that stored
 * count once the ten views are collected.
 */
package com.test.analyzer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.wifianalyzer.networktools.wifitest.R;

public class AssessmentStarsFrameLayout extends FrameLayout {

    /**
     * Filled in order 0 to 9 by the posted task; once it is non-empty, setStar relies on it
     * holding exactly ten views.
     */
    public List<ImageView> stars = new ArrayList<>();
    /**
     * Holds a pending count only while stars is empty; once the stars exist, setStar no longer
     * updates it.
     */
    public int star = 0;

    public AssessmentStarsFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AssessmentStarsFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Posting runs the inflation later on the view's message queue, after this callback has
        // returned.
        post(new Runnable() {
            @Override
            public void run() {
                View.inflate(getContext(), R.layout.assessment_stars, AssessmentStarsFrameLayout.this);
                stars.add(findViewById(R.id.assessment_start_0));
                stars.add(findViewById(R.id.assessment_start_1));
                stars.add(findViewById(R.id.assessment_start_2));
                stars.add(findViewById(R.id.assessment_start_3));
                stars.add(findViewById(R.id.assessment_start_4));
                stars.add(findViewById(R.id.assessment_start_5));
                stars.add(findViewById(R.id.assessment_start_6));
                stars.add(findViewById(R.id.assessment_start_7));
                stars.add(findViewById(R.id.assessment_start_8));
                stars.add(findViewById(R.id.assessment_start_9));
                // Applies any count that was set before the stars existed.
                setStar(star);
            }
        });
    }

    public void setStar(int starCount) {
        // Clamps to 0 to 10; for example, 12 becomes 10 and -1 becomes 0.
        if (starCount > 10) {
            starCount = 10;
        }
        if (starCount < 0) {
            starCount = 0;
        }
        // Stars not inflated yet: remember the value until they are
        if (this.stars.size() == 0) {
            star = starCount;
            return;
        }
        // The first starCount stars are enabled and the rest disabled. For example, 3 lights
        // indices 0 to 2.
        for (int i = 0; i < 10; i++) {
            if (i < starCount) {
                this.stars.get(i).setImageResource(R.drawable.start_enable);
            } else {
                this.stars.get(i).setImageResource(R.drawable.start_disable);
            }
        }
        postInvalidate();
    }
}

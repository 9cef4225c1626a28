/*
 * Gives subclasses a shared screen shell: a toolbar with a back arrow and a frame for their own
 * content. onCreate sets activity_base_back, then setupBackLayout finds the views and shows the
 * title from getTitleResId. It then inflates getContentLayoutId into the frame and makes the
 * navigation icon finish the activity. A subclass's views exist only after super.onCreate returns.
 */
package com.test.analyzer.view.activity.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.wifianalyzer.networktools.wifitest.R;

public abstract class AnalyzerBaseBackActivity extends AnalyzerBaseActivity {
    public FrameLayout contentContainer;
    public Toolbar toolbar;
    public TextView titleView;

    public abstract int getContentLayoutId();

    public abstract int getTitleResId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_back);
        setupBackLayout();
    }

    public final void setupBackLayout() {
        contentContainer = findViewById(R.id.base_back_content);
        toolbar = findViewById(R.id.base_back_toolbar);
        titleView = findViewById(R.id.base_back_toolbar_title);
        // The toolbar's own title is cleared so that only titleView shows text.
        toolbar.setTitle("");
        titleView.setText(getString(getTitleResId()));
        // Passing contentContainer as the parent attaches the inflated layout to it directly.
        getLayoutInflater().inflate(getContentLayoutId(), contentContainer);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

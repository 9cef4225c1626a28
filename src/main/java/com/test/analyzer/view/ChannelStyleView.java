/*
 * A toggle between the 2.4G and 5G bands. After inflation it looks up two child text views. It
 * swaps their background drawables to mark the chosen band and records the choice in is5GSelected.
 */
package com.test.analyzer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wifianalyzer.networktools.wifitest.R;

/**
 * 2.4G  5G切换视图
 *
 */

public class ChannelStyleView extends LinearLayout {

    public TextView text2g;
    public TextView text5g;
    public boolean is5GSelected;

    public ChannelStyleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void select2G() {
        text2g.setBackgroundResource(R.drawable.text_2g_bg_choose);
        text5g.setBackgroundResource(R.drawable.text_5g_bg);
        is5GSelected = false;
    }

    public void select5G() {
        text2g.setBackgroundResource(R.drawable.text_2g_bg);
        text5g.setBackgroundResource(R.drawable.text_5g_bg_choose);
        is5GSelected = true;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // select2G and select5G need both fields set, so they can only be called after inflation
        // finishes, on a layout that holds tv_2g and tv_5g.
        text2g = findViewById(R.id.tv_2g);
        text5g = findViewById(R.id.tv_5g);
    }
}

package com.zennora.analyzer.test.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the lock screen layout. LockScreenBinding only types its root with it.
 */
public class SildingFinishLayout extends FrameLayout {

    public SildingFinishLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

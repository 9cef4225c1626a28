package com.test.analyzer.view.activity.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the analyzer screens.
 */
public abstract class AnalyzerBaseActivity extends AppCompatActivity {
}

/*
 * Base for activities that bind a data binding layout and share a toolbar. onCreate applies the
 * language chosen through AdManager, locks portrait unless a subclass opts out, binds the layout
 * from getLayoutId, sets up the toolbar, then calls onPreInit, setupContent and onPostInit in that
 * order. Subclasses supply the title, toolbar, layout id and content setup. The home arrow enabled
 * here acts as back.
 */
package com.zennora.base.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wifianalyzer.networktools.wifitest.R;

import admanager.AdManager;

import delegate.ActivityDelegate;

import java.util.Locale;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity
        implements Toolbar.OnMenuItemClickListener
{
    abstract public String getToolbarTitle();

    abstract public Toolbar getToolbar();

    abstract public int getLayoutId();

    abstract public void setupContent(Bundle savedInstanceState);

    abstract public void onPreInit();

    abstract public void onPostInit();

    public ActivityDelegate activityDelegate = null;

    /**
     * Null until onCreate binds the layout; it stays null when getLayoutId returns -1.
     */
    public T binding;

    public final void applyLocale() {
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();

        // A null or empty language code falls back to the system default language.
        String currentLocale = AdManager.getInstance().getLanguage(); // Current language resource
        if (!TextUtils.isEmpty(currentLocale)) {
            conf.locale = new Locale(currentLocale); // Replace the language of the parameter
        } else {
            conf.locale = new Locale(Locale.getDefault().getLanguage()); // Fall back to the system default language
        }
        // The locale is applied without display metrics first, cached layouts are flushed so later
        // inflation uses the new configuration, then it is applied again with the current metrics.
        res.updateConfiguration(conf, null);
        res.flushLayoutCache();
        res.updateConfiguration(conf, dm);
    }

    public final void setupToolbar() {
        // A null toolbar skips the title, action bar and menu listener entirely.
        Toolbar toolBar = getToolbar();
        if (toolBar != null) {
            String tbTitle = getToolbarTitle();
            if (!TextUtils.isEmpty(tbTitle)) {
                toolBar.setTitle(tbTitle);
            } else {
                // An empty title falls back to the app name, so the bar never shows a blank title.
                toolBar.setTitle(R.string.app_name);
            }
            setSupportActionBar(toolBar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolBar.setOnMenuItemClickListener(this);
        }
    }

    /**
     * Subclasses return false to allow rotation; true here locks every activity to portrait by
     * default.
     */
    public boolean isPortraitLocked(){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView so the layout inflates with strings for the
        // chosen language.
        applyLocale();

        if(isPortraitLocked()){
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        int layoutId = getLayoutId();

        // -1 means no layout: no binding, no toolbar and none of the three hooks run.
        if (layoutId != -1) {
            binding = DataBindingUtil.setContentView(this, layoutId);
            setupToolbar();
            onPreInit();
            setupContent(savedInstanceState);
            onPostInit();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns false so toolbar menu clicks are not consumed here and subclasses can override.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow enabled in setupToolbar; it behaves like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}

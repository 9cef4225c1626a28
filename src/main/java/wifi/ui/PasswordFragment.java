package wifi.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wifianalyzer.networktools.wifitest.R;

import java.util.ArrayList;

import app.binding.PasswordBinding;

import base.BaseFragment;

import log.Logger;

import util.PrefsUtils;

import listener.SearchListener;

import impl.PasswordLoader;

import adapter.PasswordAdapter;

public class PasswordFragment extends BaseFragment<PasswordBinding> implements SearchView.OnQueryTextListener, SearchListener, View.OnClickListener {
    public PasswordLoader passwordLoader;
    public PasswordAdapter adapter;
    /**
     * The latest RecyclerView scroll state from the listener below.
     */
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Filtering is posted to the list's queue and runs only when the list is idle. A query
        // that arrives mid-scroll is dropped. Returning false leaves the SearchView's default
        // handling in place.
        binding.passwordList.post(new Runnable() {
            @Override
            public void run() {
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.getFilter().filter(query);
                }
            }
        });
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        binding.passwordList.post(new Runnable() {
            @Override
            public void run() {
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.getFilter().filter(query);
                }
            }
        });
        return false;
    }

    @Override
    public void setPasswordList(ArrayList password) {
        // The first call builds the adapter from the given list. Later calls go to the existing
        // adapter.
        if (adapter == null) {
            adapter = new PasswordAdapter(getContext(), password);
            binding.passwordList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_password;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The notice is visible unless the stored flag is false. Default is true.
        if (PrefsUtils.getInstance().getBoolean("password_notice_show", true)) {
            binding.passwordNotice.setVisibility(View.VISIBLE);
        }
        binding.passwordList.setLayoutManager(new LinearLayoutManager(getContext()));
        passwordLoader = new PasswordLoader(getContext());
        passwordLoader.load(this);
        ((TextView) binding.passwordSearch.findViewById(R.id.search_src_text)).setTextSize(14);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_password_notice:
                binding.passwordNotice.setVisibility(View.GONE);
                PrefsUtils.getInstance().putBoolean("password_notice_show", false);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing focus on pause keeps the search field from holding focus when the fragment
        // returns.
        binding.passwordSearch.clearFocus();
    }

    @Override
    public void onScanStopped() {
    }

    @Override
    public void bindListeners() {
        binding.passwordSearch.setOnQueryTextListener(this);
        binding.passwordNotice.setOnClickListener(this);
        binding.passwordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Logger.debug("scrolltest", newState + "...");
                // Recorded on every state change so the query handlers can skip filtering while
                // scrolling.
                scrollState = newState;
            }
        });
    }
}

package wifi.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.zennora.netdiscovery.data.HostInfo;
import com.wifianalyzer.networktools.wifitest.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.DeviceFragmentBinding;

import base.BaseFragment;

import util.IntentUtils;
import util.ThreadUtils;
import util.ToastUtils;

import wifi.WifiUtils;

import listener.DeviceListener;

import task.ScanTask;

import impl.LegacyScanner;

import adapter.DeviceAdapter;

/**
 * The scanner depends on SDK level. Below 30 it uses LegacyScanner through scanTask; from 30 up it
 * uses the WifiScanner singleton and scanTask stays null. initViews, onClick, the snackbar action
 * and onDestroy repeat the same split and must agree.
 */
public class DeviceListFragment extends BaseFragment<DeviceFragmentBinding> implements View.OnClickListener, DeviceListener {
    public ScanTask scanTask;
    public Toast toast;
    public DeviceAdapter adapter;

    public final void setLoadingVisible(boolean show) {
        if (show) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    public final void loadSavedSsid() {
        String ssid = WifiUtils.getSsid(activity);
        if (!TextUtils.isEmpty(ssid)) {
            binding.deviceCountLayout.ssidText.setText(ssid);
        }
    }

    public void onDataReady() {
    }

    /**
     * Unlike loadSavedSsid, this writes "---" when no SSID is available. It only sets the text
     * when it differs from what is shown.
     */
    public final void refreshSsidText() {
        String ssidText = binding.deviceCountLayout.ssidText.getText().toString();
        String ssid = WifiUtils.getSsid(activity);
        if (!TextUtils.isEmpty(ssid)) {
            if (!ssidText.equals(ssid))
                binding.deviceCountLayout.ssidText.setText(ssid);
        } else {
            binding.deviceCountLayout.ssidText.setText("---");
        }
    }

    public final void startScan() {
        // The singleton is shared, so a scan still running leads only to a toast and no second
        // start.
        if (WifiScanner.getInstance().isScanning()) {
            ToastUtils.show(R.string.rescan_toast);
            return;
        }
        // The count is reset, progress shown and the adapter cleared before starting, so hosts
        // from a previous scan never mix with new ones.
        resetScanState();
        adapter.clear();
        // Passing the application context keeps the long-lived singleton from holding the
        // activity.
        WifiScanner.getInstance().startScan(activity.getApplicationContext(), new ScanCallback() {
            @Override
            public void onHostFound(String ip, String hostName) {
                // Callbacks may arrive off the main thread. Views and the adapter are touched only
                // inside runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HostInfo hostInfo = new HostInfo();
                        hostInfo.ipAddress = ip;
                        hostInfo.hostName = hostName;
                        // The local and gateway checks are independent, so one host can carry both
                        // flags.
                        if (TextUtils.equals(ip, WifiScanner.getInstance().getLocalIp()))
                            hostInfo.isMine = true;
                        if (TextUtils.equals(ip, WifiScanner.getInstance().getGatewayIp()))
                            hostInfo.isGateWay = true;
                        adapter.addHost(hostInfo);
                        // The count comes from the adapter's total, not from the number of
                        // callbacks.
                        binding.deviceCountLayout.countText.setText(String.valueOf(adapter.getHostCount()));
                    }
                });
            }

            @Override
            public void onScanError() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setLoadingVisible(false);
                    }
                });
            }

            @Override
            public void onScanComplete(HashMap resultMap) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setLoadingVisible(false);
                    }
                });
            }
        });
    }

    @Override
    public void showRescanToast() {
        // One Toast is reused, so repeated taps replace the message instead of queueing several.
        if (toast != null) {
            toast.setText(activity.getString(R.string.rescan_toast));
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } else {
            toast = Toast.makeText(activity, activity.getString(R.string.rescan_toast), Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void showDiscoverSnackbar() {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Snackbar snackbar = Snackbar.make(binding.fab, activity.getString(R.string.discover_new_device), Snackbar.LENGTH_LONG).setDuration(8000).setAction(activity.getString(R.string.rescan), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The rescan action follows the same SDK split as initViews.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            scanTask.start();
                        } else {
                            startScan();
                        }
                    }
                });
                snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.colorAccent)).show();
            }
        });
    }

    @Override
    public void onDevicesAdded(List devices, List removed) {
        // The list is copied on the calling thread before posting, so the adapter receives that
        // snapshot.
        final List addedDevices = new ArrayList();
        addedDevices.addAll(devices);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.deviceCountLayout.countText.setText("" + devices.size());
                adapter.setHosts(addedDevices, false);
            }
        });
    }

    @Override
    public void onDevicesUpdated(List devices, List added) {
        // Unlike onDevicesAdded, this also hides progress.
        final List newDevices = new ArrayList();
        newDevices.addAll(devices);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setLoadingVisible(false);
                binding.deviceCountLayout.countText.setText("" + devices.size());
                adapter.setHosts(newDevices, false);
            }
        });
    }

    @Override
    public void resetScanState() {
        binding.deviceCountLayout.countText.setText("0");
        setLoadingVisible(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        loadSavedSsid();
        adapter = new DeviceAdapter(getActivity(), null);
        adapter.setListener(this);
        binding.deviceList.setLayoutManager(new LinearLayoutManager(activity));
        binding.deviceList.setAdapter(adapter);
        binding.header.attachTo(binding.deviceList);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            scanTask = new LegacyScanner();
            scanTask.attach(activity, this);
            scanTask.start();
        } else {
            startScan();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reacts only when both the request code and the result code are 2.
        if (requestCode == 2) {
            if (resultCode == 2) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_header:
                IntentUtils.openWifiInfo(activity, true);
                break;
            case R.id.fab_device:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    scanTask.start();
                } else {
                    startScan();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // scanTask exists only below SDK 30, and the null check covers a destroy before initViews
        // ran.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (scanTask != null) {
                scanTask.stop();
            }
        } else {
            WifiScanner.getInstance().stopScan(true);
        }
    }

    @Override
    public void onScanStopped() {
    }

    @Override
    public void bindListeners() {
        binding.linearLayout.setOnClickListener(this);
        binding.fab.setOnClickListener(this);
        binding.deviceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The button stays hidden while the list is dragging or settling and returns when
                // it is idle.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.fab.setVisibility(View.GONE);
                } else {
                    binding.fab.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSsidText();
        // Shown again on resume in case a scroll left it hidden.
        binding.fab.setVisibility(View.VISIBLE);
        onDataReady();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}

package wifi.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.wifianalyzer.networktools.wifitest.R;

import devlight.io.library.ArcProgressStackView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import utils.DensityUtils;

import app.binding.WifiDetailBinding;

import base.BaseFragment;

import log.Logger;

import util.AddressUtils;
import util.IntentUtils;
import util.ThreadUtils;
import util.ToastUtils;

import wifi.WifiUtils;

import listener.ScanListener;

import task.TrafficTask;

import model.TrafficStats;

import impl.TrafficMonitor;

public class MainFragment extends BaseFragment<WifiDetailBinding> implements ScanListener, View.OnClickListener {
    public TrafficStats trafficStats;
    /**
     * One TrafficUpdater is created lazily and reused for every post.
     */
    public TrafficUpdater updater;
    public LineDataSet downloadSeries;
    public LineDataSet uploadSeries;
    public LineData lineData;
    public TrafficTask trafficTask;

    public List<Entry> downloadEntries = new ArrayList<>();
    public List<Entry> uploadEntries = new ArrayList<>();
    /**
     * X coordinate for chart points. setupTrafficChart leaves it at 60 and each update
     * pre-increments it, so the first live point is at x = 61.
     */
    public int sampleIndex = 0;

    /**
     * Every model gets the same level. The first model turns to the warning colour below 55. An
     * exception, such as one from an empty model list, is logged and the redraw still runs.
     */
    private void setSignalLevel(int level) {
        List<ArcProgressStackView.Model> models = binding.progressStack.getModels();
        for (ArcProgressStackView.Model m : models) {
            m.setProgress(level);
        }
        try {
            if (level < 55) {
                binding.progressStack.getModels().get(0).setColor(ContextCompat.getColor(activity, R.color.origin));
            } else {
                binding.progressStack.getModels().get(0).setColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            }
        } catch (Exception exp) {
            Logger.logError(Log.getStackTraceString(exp));
        }
        binding.progressStack.animateProgress();
    }

    public class TrafficUpdater implements Runnable {
        @Override
        public void run() {
            if (trafficStats != null) {
                updateTrafficChart(trafficStats.downloadSpeed, trafficStats.uploadSpeed);
                refreshSignal();
            }
        }
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper. It is called from initViews,
     * which runs on the main thread.
     */
    private void postSignalUpdate(final int level, long delayMs) {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            setSignalLevel(level);
        }, delayMs);
    }

    /**
     * Tries the picker action first, then the Wi-Fi settings screen, then a toast. resolveActivity
     * is checked before each start so no ActivityNotFoundException is thrown.
     */
    private void openWifiSettings() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                startActivity(intent);
            } else {
                intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    ToastUtils.show(R.string.wifi_list_not_found);
                }
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Shown on every resume while Wi-Fi is disconnected.
     */
    private void showConnectDialog() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setMessage(R.string.wifi_connect_tip);
        dialogBuilder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openWifiSettings();
            }
        });
        dialogBuilder.setNegativeButton(R.string.cancel, null);
        dialogBuilder.show();
    }

    /**
     * The on-screen text must hold a plain integer for parseInt to succeed. An unchanged value
     * skips the redraw.
     */
    private void refreshSignal() {
        int newSignal = rssiToSignal(WifiUtils.getWifiInfo(activity).getRssi());
        int oldSignal = Integer.parseInt(binding.signalPercentText.getText().toString());
        if (oldSignal == newSignal) return;
        binding.signalPercentText.setText(String.valueOf(newSignal));
        setSignalLevel(newSignal);
    }

    /**
     * Piecewise linear map from RSSI to percent with integer division. -35 or above gives 100 or
     * 99 at random. -45 gives -10/3 + 100 = 97, -60 gives 85, -70 gives 60, -85 gives 10, and -90
     * or below gives 0. The random step can change the result while RSSI is steady.
     */
    private int rssiToSignal(int rssi) {
        Random rand = new Random();
        if (rssi >= -35)
            return 100 - rand.nextInt(2);
        else if (rssi >= -55)
            return (rssi + 35) / 3 + 100;
        else if (rssi >= -65)
            return rssi + 145;
        else if (rssi >= -80)
            return (rssi + 65) * 4 + 80;
        else if (rssi >= -90)
            return (rssi + 80) * 2 + 20;
        else
            return 0;
    }

    private void setupSignalArc() {
        // The speed card is removed when AddressUtils says so. Its click target in onClick is then
        // unreachable.
        if (AddressUtils.shouldHideSpeedTest()) {
            binding.speedCard.setVisibility(View.GONE);
        }
        // Only index 0 of each colour array is used, so both arrays must be non-empty.
        String[] colors = getResources().getStringArray(R.array.devlight);
        String[] colorsBackground = getResources().getStringArray(R.array.medical_express);
        ArrayList<ArcProgressStackView.Model> models = new ArrayList<>();
        models.add(new ArcProgressStackView.Model("", 1, Color.parseColor(colorsBackground[0]), Color.parseColor(colors[0])));
        binding.progressStack.setModels(models);
        // The arc starts near full after a 300 ms delay on the main thread.
        postSignalUpdate(99, 300);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        trafficTask = new TrafficMonitor(activity);
        trafficTask.attach(this);
        setupTrafficChart();
        setupSignalArc();
    }

    public final void handleClick(View v, boolean skipAd) {
        switch (v.getId()) {
            case R.id.tv_wifi_name:
            case R.id.av_progress_signal:
            case R.id.cl_container:
            case R.id.lv_status:
                // onClick passes true, so the info screen opens without an ad.
                IntentUtils.openWifiInfo(activity, !skipAd);
                break;

            case R.id.lv_router_settings:
                IntentUtils.openRouterSettings(activity);
                break;
            case R.id.lv_wifi_security:
                IntentUtils.startDeviceList(activity);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cv_wifi_speed) {
            AddressUtils.openApp(activity, "com.wifispeedtest.wifisignalmeter");
        } else {
            handleClick(view, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The name and BSSID show only when connected and the SSID is non-empty. Otherwise they
        // are hidden, and a disconnect also opens the dialog.
        if (WifiUtils.isWifiConnected(activity)) {
            if (!TextUtils.isEmpty(WifiUtils.getSsid(activity))) {
                binding.wifiNameText.setVisibility(View.VISIBLE);
                binding.macText.setVisibility(View.VISIBLE);
                binding.wifiNameText.setText(WifiUtils.getSsid(activity));
                binding.macText.setText(WifiUtils.getWifiInfo(activity).getBSSID());
            } else {
                binding.wifiNameText.setVisibility(View.GONE);
                binding.macText.setVisibility(View.GONE);
            }
        } else {
            binding.wifiNameText.setVisibility(View.GONE);
            binding.macText.setVisibility(View.GONE);
            showConnectDialog();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Traffic sampling runs only between onStart and onStop.
        trafficTask.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        trafficTask.stop();
    }

    @Override
    public void onScanStopped() {
    }

    @Override
    public void bindListeners() {
        binding.wifiNameText.setOnClickListener(this);
        binding.securityLayout.setOnClickListener(this);
        binding.routerSettingsLayout.setOnClickListener(this);
        binding.container.setOnClickListener(this);
        binding.progressStack.setOnClickListener(this);
        binding.statusLayout.setOnClickListener(this);
        binding.speedCard.setOnClickListener(this);
    }

    @Override
    public void onStatsUpdated(TrafficStats stats) {
        // Each post reads trafficStats when it runs, so a callback that arrives before an earlier
        // post runs makes both draws use the newest stats.
        trafficStats = stats;
        if (updater == null) {
            updater = new TrafficUpdater();
        }
        // Chart and signal updates touch views, so they are posted to the main thread.
        ThreadUtils.runOnMainThread(updater);
    }

    /**
     * Uses 1024-based steps and US formatting with at most one decimal. 1536 gives "1.5 Kb/s",
     * 3145728 gives "3 Mb/s" and 800 gives "800 b/s".
     */
    public String formatSpeed(double speed) {
        String rate = "";
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        nf.setMaximumFractionDigits(1);
        try {
            if (speed >= 1024 * 1024) {
                speed /= 1024;
                speed /= 1024;
                rate = nf.format(speed) + " Mb/s";
            } else if (speed >= 1024) {
                speed /= 1024;
                rate = nf.format(speed) + " Kb/s";
            } else {
                rate = nf.format(speed) + " b/s";
            }
        } catch (Exception e) {
            rate = "0 b/s";
            Logger.logException("WiFiInfoFragment formatSpeed exception", e);
        }
        return rate;
    }

    public final void setupTrafficChart() {
        binding.trafficChart.setTouchEnabled(false);
        binding.trafficChart.getXAxis().setEnabled(false);
        binding.trafficChart.getAxisLeft().setEnabled(false);
        binding.trafficChart.getAxisRight().setEnabled(false);
        binding.trafficChart.setLogEnabled(false);
        binding.trafficChart.setDescription(null);

        binding.trafficChart.getAxisLeft().setAxisMinimum(0);

        // Pre-fills 60 zero points per series so the chart starts full width at zero.
        for (sampleIndex = 0; sampleIndex < 60; sampleIndex++) {
            downloadEntries.add(new Entry(sampleIndex, 0));
            uploadEntries.add(new Entry(sampleIndex, 0));
        }
        downloadSeries = new LineDataSet(downloadEntries, getString(R.string.wifi_download_speed));
        uploadSeries = new LineDataSet(uploadEntries, getString(R.string.wifi_upload_speed));

        downloadSeries.setDrawCircles(false);
        downloadSeries.setDrawValues(false);
        downloadSeries.setColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        downloadSeries.setValueTextColor(ContextCompat.getColor(activity, R.color.black));
        downloadSeries.setDrawFilled(true);
        downloadSeries.setFillColor(ContextCompat.getColor(activity, R.color.colorPrimary));

        uploadSeries.setDrawCircles(false);
        uploadSeries.setDrawValues(false);
        uploadSeries.setColor(ContextCompat.getColor(activity, R.color.text_red));
        uploadSeries.setValueTextColor(ContextCompat.getColor(activity, R.color.black));
        uploadSeries.setDrawFilled(true);
        uploadSeries.setFillColor(ContextCompat.getColor(activity, R.color.text_red));

        downloadSeries.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        uploadSeries.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        lineData = new LineData(downloadSeries, uploadSeries);
        binding.trafficChart.setData(lineData);

        binding.trafficChart.getLegend().setWordWrapEnabled(true);
        binding.trafficChart.getLegend().setTextSize(11);
        binding.trafficChart.getLegend().setYOffset(DensityUtils.dpToPx(activity, 15));
        binding.trafficChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        binding.trafficChart.invalidate();
    }

    public final void updateTrafficChart(double down, double up) {
        try {
            downloadSeries.removeFirst();
            // Download and upload points share one x value, since sampleIndex advances only once
            // per update.
            downloadSeries.addEntry(new Entry(++sampleIndex, (float) down));
            downloadSeries.setLabel(getString(R.string.wifi_download_speed) + ":" + formatSpeed(down));
            uploadSeries.removeFirst();
            uploadSeries.addEntry(new Entry(sampleIndex, (float) up));
            uploadSeries.setLabel(getString(R.string.wifi_upload_speed) + ":" + formatSpeed(up));
            lineData.notifyDataChanged();
            binding.trafficChart.notifyDataSetChanged();
            binding.trafficChart.invalidate();
        } catch (Exception ee) {
            Logger.logException("upDateTrafficChart exception", ee);
        }
    }
}

/*
 * Draws a channel chart of scanned access points in signalGraphicsView, one band at a time.
 * loadWifiList, called from initViews, fetches the shared WifiScanManager and draws the 2.4 GHz
 * band. A click on channelStyleView switches between showChannelGraphics24 and
 * showChannelGraphics5 and records the choice in showing24G, so refreshGraphics redraws the same
 * band while the fragment is visible. scanManager must be set by loadWifiList before onClick or
 * refreshGraphics run, and it is stopped in onStop. Access points flagged isMine are drawn in
 * yellow in either band.
 */
package signal.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.test.analyzer.data.ChannelInfo;
import com.test.analyzer.data.WiFiSignalInfo;
import com.test.analyzer.utils.UniqueArrayList;
import com.test.analyzer.view.SignalGraphicsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.wifianalyzer.networktools.wifitest.R;

import base.BaseFragment;

import databinding.FragmentWifiBinding;

import util.ChannelKey;
import util.ChannelUtils;
import util.IntentUtils;
import util.WifiScanManager;

import wifi.WifiUtils;

public class WifiGraphFragment extends BaseFragment<FragmentWifiBinding> implements View.OnClickListener {

    /**
     * Assigned in loadWifiList and null until initViews has run.
     */
    public WifiScanManager scanManager;

    /**
     * Mirrors setUserVisibleHint; refreshGraphics draws nothing while it is false.
     */
    public boolean userVisible;

    /**
     * True while the 2.4 GHz chart is shown. It starts true to match what loadWifiList draws and
     * is changed only in onClick.
     */
    public boolean showing24G = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wifi_signal;
    }

    @Override
    public void onPrepareData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        rotateLabel();
        binding.channelStyleView.setOnClickListener(this);
        // The graph view shares this listener, but onClick reacts only to the channel style view's
        // id, so taps on the graph do nothing here.
        binding.signalGraphicsView.setOnClickListener(this);
        loadWifiList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.main_channel_style_view) {
            // The view's is5GSelected flag and showing24G are flipped together, so that
            // refreshGraphics and the next click agree on the current band.
            if (binding.channelStyleView.is5GSelected) {
                binding.channelStyleView.is5GSelected = false;
                showing24G = true;
                binding.channelStyleView.select2G();
                showChannelGraphics24(scanManager.getScanResults());
            } else  {
                binding.channelStyleView.select5G();
                binding.channelStyleView.is5GSelected = true;
                showing24G = false;
                showChannelGraphics5(scanManager.getScanResults());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String ssid = WifiUtils.getSsid(activity.getApplicationContext());
        // An empty SSID leaves the previous text in place instead of blanking it.
        if (!TextUtils.isEmpty(ssid)) {
            binding.ssidText.setText(ssid);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any exception from stop is swallowed so onStop always completes. This includes the
        // case where loadWifiList never ran and scanManager is still null.
        try {
            scanManager.stop();
        } catch (Exception ignored) {}
    }

    @Override
    public void bindListeners() {
        binding.entryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.backToMain(activity, true);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Recorded so that refreshGraphics skips drawing while the fragment is off screen.
        userVisible = isVisibleToUser;
    }

    private void rotateLabel() {
        // Rotating by -90 degrees around a pivot on the left edge makes the label read from bottom
        // to top.
        binding.verticalLabel.setPivotX(0);
        binding.verticalLabel.setPivotY(40);
        binding.verticalLabel.setRotation(-90);
    }

    /**
     * Fetches the shared scan manager and draws the 2.4 GHz chart, to match the initial showing24G
     * value.
     */
    public final void loadWifiList() {
        scanManager = WifiScanManager.getInstance(activity);
        showChannelGraphics24(scanManager.getScanResults());
    }

    public final void showChannelGraphics24(final List<WiFiSignalInfo> wiFiSignalInfos)  {
        List<SignalGraphicsView.ApGraphic> apGraphics = new ArrayList<>();
        // Each key is the 20 MHz span of one 2.4 GHz channel, centred on that channel's frequency.
        // Channel 1 covers 2402-2422 around 2412 MHz, and each following channel moves 5 MHz up,
        // except channel 14, which covers 2474-2494 around 2484 MHz.
        Map<ChannelKey, Integer> channel24 = new HashMap<>();
        channel24.put(new ChannelKey(2402, 2422), 1);
        channel24.put(new ChannelKey(2407, 2427), 2);
        channel24.put(new ChannelKey(2412, 2432), 3);
        channel24.put(new ChannelKey(2417, 2437), 4);
        channel24.put(new ChannelKey(2422, 2442), 5);
        channel24.put(new ChannelKey(2427, 2447), 6);
        channel24.put(new ChannelKey(2432, 2452), 7);
        channel24.put(new ChannelKey(2437, 2457), 8);
        channel24.put(new ChannelKey(2442, 2462), 9);
        channel24.put(new ChannelKey(2447, 2467), 10);
        channel24.put(new ChannelKey(2452, 2472), 11);
        channel24.put(new ChannelKey(2457, 2477), 12);
        channel24.put(new ChannelKey(2462, 2482), 13);
        channel24.put(new ChannelKey(2474, 2494), 14);
        // One placeholder per channel carries the channel number and span but no SSID or level, so
        // all 14 channels appear on the axis even when no access point uses them; they are added
        // in HashMap iteration order, not channel order.
        for (ChannelKey channelKey : channel24.keySet()) {
            SignalGraphicsView.ApGraphic apGraphic = SignalGraphicsView.ApGraphic.create(null);
            apGraphic.setStartFrequency(channelKey.startFrequency);
            apGraphic.setEndFrequency(channelKey.endFrequency);
            apGraphic.setChannel(channel24.get(channelKey));
            apGraphics.add(apGraphic);
        }
        for (WiFiSignalInfo wiFiSignalInfo : wiFiSignalInfos) {
            // Entries above 3000 MHz belong to the 5 GHz band and are drawn by
            // showChannelGraphics5.
            if (wiFiSignalInfo.frequency > 3000) {
                continue;
            }
            SignalGraphicsView.ApGraphic apGraphic = SignalGraphicsView.ApGraphic.create(null);
            apGraphic.setSsid(wiFiSignalInfo.SSID);
            apGraphic.setLevel(wiFiSignalInfo.level);
            apGraphic.setChannel(wiFiSignalInfo.channelInfo.channel);
            apGraphic.setStartFrequency(wiFiSignalInfo.channelInfo.getStartFrequency());
            apGraphic.setEndFrequency(wiFiSignalInfo.channelInfo.getEndFrequency());
            if (wiFiSignalInfo.isMine) {
                apGraphic.setColor(Color.YELLOW);
            }
            apGraphics.add(apGraphic);
        }
        // Each call replaces the chart with the full list: placeholders first, then the scanned
        // access points.
        binding.signalGraphicsView.setWiFiAps(apGraphics);
    }

    public final void showChannelGraphics5(final List<WiFiSignalInfo> wiFiSignalInfos) {
        List<SignalGraphicsView.ApGraphic> apGraphics = new ArrayList<>();
        // Collects the channel numbers in use, which decide below whether the chart is padded.
        UniqueArrayList<Integer> channels = new UniqueArrayList<>();
        for (WiFiSignalInfo wiFiSignalInfo : wiFiSignalInfos) {
            // Entries below 3000 MHz are 2.4 GHz and are drawn by showChannelGraphics24.
            if (wiFiSignalInfo.frequency < 3000) {
                continue;
            }
            SignalGraphicsView.ApGraphic apGraphic = SignalGraphicsView.ApGraphic.create(null);
            apGraphic.setSsid(wiFiSignalInfo.SSID);
            apGraphic.setLevel(wiFiSignalInfo.level);
            apGraphic.setChannel(wiFiSignalInfo.channelInfo.channel);
            apGraphic.setStartFrequency(wiFiSignalInfo.channelInfo.getStartFrequency());
            apGraphic.setEndFrequency(wiFiSignalInfo.channelInfo.getEndFrequency());
            if (wiFiSignalInfo.isMine) {
                apGraphic.setColor(Color.YELLOW);
            }
            apGraphics.add(apGraphic);
            channels.add(wiFiSignalInfo.channelInfo.channel);
        }

        // Sorted so that the first and last entries are the lowest and highest channels in use.
        Collections.sort(channels);

        // With few channels in use, pad the graph with an empty neighbour channel on each side
        if (channels.size() < 5 && channels.size() > 0) {
            // Any exception from the channel lookups is swallowed, so the chart is still drawn
            // with the scanned access points and any padding added before the failure.
            try {
                // Neighbours are found by position in ChannelUtils' 5 GHz channel list. For
                // example, if that list holds 36, 40 and 44 in that order and only 40 is in use,
                // placeholders go on 36 and 44.
                List<Integer> channels5G = ChannelUtils.get5GChannels();
                int startIdx = channels5G.indexOf(channels.get(0));
                int endIdx = channels5G.indexOf(channels.get(channels.size() - 1));
                // When the lowest channel in use is at index 0, there is no lower neighbour to
                // add.
                if (startIdx > 0) {
                    SignalGraphicsView.ApGraphic apGraphic = SignalGraphicsView.ApGraphic.create(null);
                    apGraphic.setSsid("");
                    // A level of -100 with an empty SSID makes the neighbour a blank slot that
                    // only widens the axis.
                    apGraphic.setLevel(-100);
                    apGraphic.setChannel(channels5G.get(startIdx - 1));
                    ChannelInfo channelInfo = ChannelUtils.getChannelInfo(ChannelUtils.channelToFrequency(channels5G.get(startIdx - 1)));
                    apGraphic.setStartFrequency(channelInfo.getStartFrequency());
                    apGraphic.setEndFrequency(channelInfo.getEndFrequency());
                    apGraphics.add(apGraphic);
                }
                // A neighbour is added only when the highest channel in use is not the last one in
                // the list.
                if (endIdx + 1 < channels5G.size()) {
                    SignalGraphicsView.ApGraphic apGraphic = SignalGraphicsView.ApGraphic.create(null);
                    apGraphic.setSsid("");
                    apGraphic.setLevel(-100);
                    apGraphic.setChannel(channels5G.get(endIdx + 1));
                    ChannelInfo channelInfo = ChannelUtils.getChannelInfo(ChannelUtils.channelToFrequency(channels5G.get(endIdx + 1)));
                    apGraphic.setStartFrequency(channelInfo.getStartFrequency());
                    apGraphic.setEndFrequency(channelInfo.getEndFrequency());
                    apGraphics.add(apGraphic);
                }
            } catch (Exception ignored) {
            }
        }
        // With no 5 GHz entries, the chart is set to an empty list.
        binding.signalGraphicsView.setWiFiAps(apGraphics);
    }

    /**
     * Redraws the currently selected band from the latest scan results; scanManager must already
     * be set.
     */
    public void refreshGraphics() {
        if (userVisible) {
            if (showing24G) {
                showChannelGraphics24(scanManager.getScanResults());
            } else {
                showChannelGraphics5(scanManager.getScanResults());
            }
        }
    }
}

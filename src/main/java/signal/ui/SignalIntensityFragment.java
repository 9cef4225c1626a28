/*
 * Shows the current Wi-Fi connection and a list of scanned access points. refreshSignalInfo fills
 * the header texts from WifiUtils and from the scan results of the shared WifiScanManager, and
 * counts networks per band. It then hands the list to the inner SignalListAdapter, creating the
 * adapter on the first call and merging into it afterwards. onVisibleRefresh repeats the refresh,
 * but only while setUserVisibleHint last reported the fragment as visible. Each list row draws its
 * level as a percentage through getSignalPercent, and a click on a row opens SignalInfoActivity
 * with that row's scan entry.
 */
package signal.ui;

import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wifianalyzer.networktools.wifitest.R;

import com.test.analyzer.data.ChannelInfo;
import com.test.analyzer.data.WiFiSignalInfo;
import com.test.analyzer.view.ProgressView;
import com.test.analyzer.view.activity.SignalInfoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import base.BaseFragment;

import databinding.FragmentSignalIntensityBinding;

import util.IntentUtils;
import util.WifiScanManager;

import wifi.WifiUtils;

public class SignalIntensityFragment extends BaseFragment<FragmentSignalIntensityBinding> {

    /**
     * Set only by setUserVisibleHint, and it gates onVisibleRefresh.
     */
    public boolean userVisible;
    /**
     * Created lazily by getSignalPercent and then reused for every row.
     */
    public Random random;
    /**
     * Null until the first refreshSignalInfo that gets a non-null scan list; whether it is set
     * decides between setItems and mergeResults.
     */
    public SignalListAdapter signalAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_signal_intensity;
    }

    @Override
    public void onPrepareData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The first refresh happens here, so binding and activity must already be set when
        // initViews runs.
        refreshSignalInfo();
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
        // Recorded so that onVisibleRefresh skips work while the fragment is off screen.
        userVisible = isVisibleToUser;
    }

    public final void refreshSignalInfo() {
        String ssid = WifiUtils.getSsid(activity);
        // An empty or null SSID is shown as "-".
        ssid = TextUtils.isEmpty(ssid) ? "-" : ssid;
        WifiInfo wifiInfo = WifiUtils.getWifiInfo(activity);
        int rssi = wifiInfo.getRssi();
        // The RSSI text is written before the scan-list check, so it is updated even when the
        // method returns early; in that case the SSID, connection, channel, speed, counts and list
        // keep their previous content.
        binding.rssiText.setText(rssi + " dBm");

        List<WiFiSignalInfo> wiFiSignalInfos = WifiScanManager.getInstance(activity).getScanResults();
        if (wiFiSignalInfos == null) {
            return;
        }
        binding.ssidText.setText(ssid);
        binding.connectionText.setText(WifiUtils.getConnectionText(activity));

        ChannelInfo channelInfo = WifiScanManager.getInstance(activity).getCurrentChannel();
        // The centre frequency is the integer mean of the channel's span, e.g. 2402 and 2422 MHz
        // give 2412 MHz.
        binding.channelText.setText(channelInfo.channel
                + "(" + (channelInfo.getStartFrequency() + channelInfo.getEndFrequency()) / 2 + " MHz)" );
        binding.speedText.setText(WifiUtils.getLinkSpeed(activity) + "Mbps");

        // wifi 个数
        int g24 = 0, g5 = 0;
        // An entry whose range matches neither constant counts only toward the total shown in
        // wifiCountText.
        for (WiFiSignalInfo info : wiFiSignalInfos) {
            if (ChannelInfo.Ranges.Channel_2G.equals(info.channelInfo.range)) {
                g24 ++;
            }
            if (ChannelInfo.Ranges.Channel_5G.equals(info.channelInfo.range)) {
                g5 ++;
            }
        }
        // The header shows the total number of scanned entries, with the 2.4 GHz count in
        // parentheses.
        binding.wifiCountText.setText("WiFi " + wiFiSignalInfos.size() + " （ " + g24 + " )");
        binding.count5GText.setText("5GHz : " + g5);
        binding.count24GText.setText("2.4GHz : " + g24);
        // The first non-null scan list becomes the adapter's list itself; later scans are merged,
        // so existing rows keep their place and only their levels change or new BSSIDs are
        // appended.
        if (signalAdapter == null) {
            signalAdapter = new SignalListAdapter();
            signalAdapter.setItems(wiFiSignalInfos);
            binding.signalList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            binding.signalList.setAdapter(signalAdapter);
        } else {
            signalAdapter.mergeResults(wiFiSignalInfos);
        }

    }

    public void onVisibleRefresh() {
        if (userVisible) {
            refreshSignalInfo();
        }
    }

    public class SignalListAdapter extends RecyclerView.Adapter {

        public List<WiFiSignalInfo> signalItems;

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the RecyclerView can be attached before any
            // items are set.
            return signalItems == null ? 0 : signalItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final WiFiSignalInfo signal = signalItems.get(position);
            // Rows are recycled, so both branches must set the background: the row for the
            // currently connected BSSID gets trans_gray and every other row gets white.
            if (TextUtils.equals(signal.BSSID, WifiUtils.getBssid(SignalIntensityFragment.this.activity))) {
                ((SignalItemHolder) holder).layoutRoot
                    .setBackgroundColor(getResources().getColor(R.color.trans_gray));
            } else {
                ((SignalItemHolder) holder).layoutRoot
                        .setBackgroundColor(getResources().getColor(R.color.white));
            }

            ((SignalItemHolder) holder).channelView.setText(getString(R.string.analyzer_info_channel) + ": " + signal.channelInfo.channel
                    + "(" + (signal.channelInfo.getStartFrequency() + signal.channelInfo.getEndFrequency()) / 2 + ")");
            ((SignalItemHolder) holder).ssidView.setText(signal.SSID + "[" + signal.BSSID + "]");
            ((SignalItemHolder) holder).capView.setText(getString(R.string.security) + ": " + signal.security);
            ((SignalItemHolder) holder).signalView.setText(signal.level + " dBm");
            ((SignalItemHolder) holder).graphicsView.setPercent(getSignalPercent(signal.level));
            // The listener captures this row's entry and passes it to SignalInfoActivity under the
            // key "signal_info".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent toInfo = new Intent(SignalIntensityFragment.this.activity, SignalInfoActivity.class);
                    toInfo.putExtra("signal_info", signal);
                    startActivity(toInfo);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every holder created here is a SignalItemHolder, which is what the casts in
            // onBindViewHolder rely on.
            return new SignalItemHolder(SignalIntensityFragment.this.activity.getLayoutInflater().inflate(R.layout.adapter_signal_intensity_list_item, parent, false));
        }

        // Maps a signal level in dBm to a 0-100 percentage, with a little jitter near full strength
        public final int getSignalPercent(int signalLevel) {
            if (null == random) {
                random = new Random();
            }
            // Adding 35 splits the level into bands, each mapped by its own linear piece. For
            // example, -50 gives shifted -15 and 100 + (-15)/3 = 95; -60 gives 145 - 60 = 85; -70
            // gives 80 + 4*(-5) = 60; -85 gives 20 + 2*(-5) = 10; and any level from -91 down
            // gives 0. Integer division truncates toward zero, so -36 still maps to 100.
            int shiftedLevel = signalLevel + 35;
            if (shiftedLevel >= 0) {
                // Levels of -35 dBm and above give 99 or 100.
                return 100 - random.nextInt(2);
            } else if (shiftedLevel >= -20) {
                return 100 + shiftedLevel / 3;
            } else if (shiftedLevel >= -30) {
                return 100 + 45 + signalLevel;
            } else if (shiftedLevel >= -45) {
                return 80 + 4 * (signalLevel + 65);
            } else if (shiftedLevel >= -55){
                return 20 + 2 * (signalLevel + 80);
            } else  {
                return 0;
            }
        }

        /**
         * Looks up the row's views once per inflation, so binding a row does not have to call
         * findViewById.
         */
        public class SignalItemHolder extends RecyclerView.ViewHolder {

            public LinearLayout layoutRoot;
            public TextView channelView;
            public TextView ssidView;
            public TextView capView;
            public TextView signalView;
            public ProgressView graphicsView;

            public SignalItemHolder(View itemView) {
                super(itemView);
                layoutRoot = itemView.findViewById(R.id.lv_wifi);
                ssidView = itemView.findViewById(R.id.activity_signal_intensity_list_item_ssid);
                capView = itemView.findViewById(R.id.activity_signal_intensity_list_item_cap);
                signalView = itemView.findViewById(R.id.activity_signal_intensity_list_item_signal);
                channelView = itemView.findViewById(R.id.activity_signal_intensity_list_item_channel);
                graphicsView = itemView.findViewById(R.id.activity_signal_intensity_list_item_channel_graphics);
            }
        }

        /**
         * Merges by BSSID. An entry already in the list gets the new level, an unknown BSSID is
         * appended at the end, and listed entries that are absent from resultList stay as they
         * are.
         */
        public void mergeResults(List<WiFiSignalInfo> resultList) {
            // 如果当前列表为空，则直接用结果集填充
            if (null == signalItems) {
                // The results are copied into a new ArrayList here, unlike setItems, which keeps
                // the caller's list.
                signalItems = new ArrayList<>();
                signalItems.addAll(resultList);
            } else {
                // 遍历结果集进行比较，并填充到当前列表
                for (WiFiSignalInfo result : resultList) {
                    boolean alreadyHas = false;
                    String bssid = result.BSSID;
                    // The inner loop does not stop at the first match, so every listed entry with
                    // that BSSID gets the new level; the work grows with the product of the two
                    // list sizes.
                    for (WiFiSignalInfo item : signalItems) {
                        if (item.BSSID.equals(bssid)) {
                            alreadyHas = true;
                            // 如果发现bssid相同 则更新rssi
                            if (item.level != result.level) {
                                item.level = result.level;
                            }
                        }
                    }
                    // 判断是否有重复信息 没有则添加
                    if (!alreadyHas) {
                        signalItems.add(result);
                    }
                }
            }
            // The whole list is redrawn, because the merge does not track which rows changed.
            notifyDataSetChanged();
        }

        public void setItems(List<WiFiSignalInfo> items) {
            // The given list object itself becomes the backing list, so later merges add entries
            // to it.
            signalItems = items;
            notifyDataSetChanged();
        }
    }
}

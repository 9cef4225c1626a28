package signal.ui;

import android.os.Bundle;

import com.test.analyzer.data.ChannelInfo;
import com.test.analyzer.data.WiFiSignalInfo;
import com.wifianalyzer.networktools.wifitest.R;

import java.util.List;

import base.BaseFragment;

import databinding.FragmentAssessmentBindingImpl;

import util.ChannelUtils;
import util.WifiScanManager;

/**
 * Rates 2.4 GHz channels by crowding: ten stars less one per scanned access point whose span
 * overlaps the channel's span. Shows the connected channel's stars and the best channel.
 */
public class ChannelFragment extends BaseFragment<FragmentAssessmentBindingImpl> {

    public boolean userVisible;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_assessment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        showChannels();
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }

    public void refreshChannels() {
        if (userVisible) {
            showChannels();
        }
    }

    /**
     * Ties go to the lower channel, so with no access points around the best channel is 1.
     */
    public final void showChannels() {
        WifiScanManager scanManager = WifiScanManager.getInstance(activity);
        List<WiFiSignalInfo> wiFiSignalInfos = scanManager.getScanResults();
        ChannelInfo current = scanManager.getCurrentChannel();
        int bestChannel = 1;
        int bestStars = -1;
        for (int channel = 1; channel <= 13; channel++) {
            int stars = rate(ChannelUtils.getChannelInfo(ChannelUtils.channelToFrequency(channel)), wiFiSignalInfos);
            if (stars > bestStars) {
                bestStars = stars;
                bestChannel = channel;
            }
        }
        binding.starsView.setStar(rate(current, wiFiSignalInfos));
        binding.channelText.setText(getString(R.string.analyzer_info_channel) + ": " + current.channel);
        binding.bestChannelText.setText(String.valueOf(bestChannel));
    }

    /**
     * Spans that only touch at an edge do not overlap. May go below zero; the stars view clamps.
     */
    public static int rate(ChannelInfo channelInfo, List<WiFiSignalInfo> wiFiSignalInfos) {
        int stars = 10;
        for (WiFiSignalInfo info : wiFiSignalInfos) {
            if (info.channelInfo.getStartFrequency() < channelInfo.getEndFrequency()
                    && info.channelInfo.getEndFrequency() > channelInfo.getStartFrequency()) {
                stars--;
            }
        }
        return stars;
    }
}

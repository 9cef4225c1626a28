package util;

import com.test.analyzer.data.ChannelInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Channel maths for 2.4 GHz and 5 GHz Wi-Fi. A frequency in neither band gives channel 0.
 */
public class ChannelUtils {

    private static final List<Integer> CHANNELS_5G = Arrays.asList(36, 40, 44, 48, 52, 56, 60, 64,
            100, 104, 108, 112, 116, 120, 124, 128, 132, 136, 140, 144, 149, 153, 157, 161, 165);

    public static int getChannel(int frequency) {
        if (frequency == 2484) {
            return 14;
        }
        if (frequency >= 2412 && frequency < 2484) {
            return (frequency - 2407) / 5;
        }
        if (frequency >= 5000 && frequency < 6000) {
            return (frequency - 5000) / 5;
        }
        return 0;
    }

    /**
     * Centre frequency in MHz. Channels up to 13 are 2.4 GHz, 14 is 2484 MHz and above that 5 GHz.
     */
    public static int channelToFrequency(int channel) {
        if (channel == 14) {
            return 2484;
        }
        if (channel < 14) {
            return 2407 + 5 * channel;
        }
        return 5000 + 5 * channel;
    }

    /**
     * Every channel is taken as 20 MHz wide.
     */
    public static ChannelInfo getChannelInfo(int frequency) {
        ChannelInfo channelInfo = new ChannelInfo();
        channelInfo.channel = getChannel(frequency);
        channelInfo.channelWidth = 20;
        channelInfo.range = frequency > 3000 ? ChannelInfo.Ranges.Channel_5G : ChannelInfo.Ranges.Channel_2G;
        return channelInfo;
    }

    /**
     * The standard 20 MHz channels of the 5 GHz band, in ascending order.
     */
    public static List<Integer> get5GChannels() {
        return CHANNELS_5G;
    }
}

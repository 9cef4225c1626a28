/*
 * JUnit checks of ChannelUtils. Sample channels on both bands must convert to their frequencies
 * and back, 2400 and 6000 MHz must map to channel 0, and ChannelInfo must report each channel's
 * span and band.
 */
package util;

import static org.junit.Assert.assertEquals;

import com.test.analyzer.data.ChannelInfo;

import org.junit.Test;

public class ChannelUtilsTest {

    @Test
    public void convertsChannelsAndFrequenciesOnBothBands() {
        int[][] channelFrequency = {{1, 2412}, {6, 2437}, {13, 2472}, {14, 2484}, {36, 5180}, {165, 5825}};
        for (int[] row : channelFrequency) {
            assertEquals(row[0], ChannelUtils.getChannel(row[1]));
            assertEquals(row[1], ChannelUtils.channelToFrequency(row[0]));
        }
        assertEquals(0, ChannelUtils.getChannel(2400));
        assertEquals(0, ChannelUtils.getChannel(6000));

        // Channel 14 covers 2474–2494 MHz, 10 MHz either side of its 2484 MHz centre, and counts
        // as 2.4 GHz.
        ChannelInfo channel14 = ChannelUtils.getChannelInfo(2484);
        assertEquals(2474, channel14.getStartFrequency());
        assertEquals(2494, channel14.getEndFrequency());
        assertEquals(ChannelInfo.Ranges.Channel_2G, channel14.range);
        // Channel 36 starts 10 MHz below its 5180 MHz centre and counts as 5 GHz.
        ChannelInfo channel36 = ChannelUtils.getChannelInfo(5180);
        assertEquals(5170, channel36.getStartFrequency());
        assertEquals(ChannelInfo.Ranges.Channel_5G, channel36.range);
    }
}

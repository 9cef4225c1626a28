/*
 * Describes one Wi-Fi channel by number, width and band, and derives the frequency span it covers
 * by centring the width on the channel's frequency.
 */
package com.test.analyzer.data;

import java.io.Serializable;

import util.ChannelUtils;

public class ChannelInfo implements Serializable {
    public int channel;
    public int channelWidth;
    public Ranges range = Ranges.Channel_2G;

    public int getStartFrequency() {
        // Integer division halves the width: if channelToFrequency gives 2437 and the width is 20,
        // the start is 2427 and the end 2447.
        return ChannelUtils.channelToFrequency(channel) - channelWidth / 2;
    }

    public int getEndFrequency() {
        return ChannelUtils.channelToFrequency(channel) + channelWidth / 2;
    }

    public enum Ranges {

        Channel_2G, Channel_5G;

        public static Ranges[] getAll() {
            return new Ranges[]{Channel_2G, Channel_5G};
        }
    }
}

/*
 * Serializable record of one network: names, security, frequency, signal level, channel details,
 * an isMine flag and an IP string.
 */
package com.test.analyzer.data;

import java.io.Serializable;

public class WiFiSignalInfo implements Serializable {
    public String SSID;
    public String BSSID;
    public String security;
    public int frequency;
    public int level;

    public ChannelInfo channelInfo;

    public boolean isMine;

    public String ip;
}

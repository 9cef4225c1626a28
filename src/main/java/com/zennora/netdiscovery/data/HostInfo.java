package com.zennora.netdiscovery.data;

/**
 * One host found on the local subnet. isMine and isGateWay are independent, so one host can
 * carry both.
 */
public class HostInfo {
    public String ipAddress;
    public String hostName;
    public boolean isMine;
    public boolean isGateWay;
}

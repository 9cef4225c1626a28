package wifi.ui;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import util.AddressUtils;

/**
 * Sweeps the hosts of the subnet given by the DHCP address and mask. The sweep runs off the main
 * thread and is bounded: at most the 254 hosts of the address's /24, each probed at most twice
 * with a short timeout, and the whole sweep is cut off after SWEEP_TIMEOUT_MS.
 */
public class WifiScanner {
    public static final int PROBE_TIMEOUT_MS = 300;
    public static final int PROBE_THREADS = 32;
    public static final long SWEEP_TIMEOUT_MS = 20000;

    private static WifiScanner instance;

    private Sweep current;
    private volatile String localIp;
    private volatile String gatewayIp;

    public static synchronized WifiScanner getInstance() {
        if (instance == null) {
            instance = new WifiScanner();
        }
        return instance;
    }

    public synchronized boolean isScanning() {
        return current != null;
    }

    public String getLocalIp() {
        return localIp;
    }

    public String getGatewayIp() {
        return gatewayIp;
    }

    /**
     * Reports onScanError at once when there is no address. Otherwise reports onHostFound for
     * each reachable host and onScanComplete with all of them (ip -> name) at the end.
     */
    public synchronized void startScan(Context context, ScanCallback callback) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo == null || dhcpInfo.ipAddress == 0) {
            callback.onScanError();
            return;
        }
        localIp = AddressUtils.intToIp(dhcpInfo.ipAddress);
        gatewayIp = AddressUtils.intToIp(dhcpInfo.gateway);
        current = new Sweep(subnetHosts(dhcpInfo.ipAddress, dhcpInfo.netmask), callback);
        new Thread(current).start();
    }

    /**
     * Stops the sweep in progress. With silent true nothing more is reported; otherwise
     * onScanComplete still comes with the hosts found so far.
     */
    public synchronized void stopScan(boolean silent) {
        if (current != null) {
            current.silent = silent;
            current.pool.shutdownNow();
            current = null;
        }
    }

    /**
     * The hosts of the subnet (address & mask), at most the 254 of the address's /24. Both ints
     * are little-endian, as DhcpInfo gives them.
     */
    public static List<String> subnetHosts(int ipAddress, int netmask) {
        int mask = Integer.reverseBytes(netmask) | 0xFFFFFF00;
        int network = Integer.reverseBytes(ipAddress) & mask;
        int broadcast = network | ~mask;
        List<String> hosts = new ArrayList<>();
        for (int host = network + 1; host < broadcast; host++) {
            hosts.add(AddressUtils.intToIp(Integer.reverseBytes(host)));
        }
        return hosts;
    }

    private final class Sweep implements Runnable {
        final ScanCallback callback;
        final ExecutorService pool = Executors.newFixedThreadPool(PROBE_THREADS);
        final HashMap<String, String> found = new HashMap<>();
        volatile boolean silent;
        boolean done;

        /**
         * Every probe is queued here, under startScan's lock, so stopScan never meets a half-filled
         * pool.
         */
        Sweep(List<String> hosts, ScanCallback callback) {
            this.callback = callback;
            for (final String ip : hosts) {
                pool.execute(new Runnable() {
                    @Override
                    public void run() {
                        probe(ip);
                    }
                });
            }
            pool.shutdown();
        }

        @Override
        public void run() {
            try {
                pool.awaitTermination(SWEEP_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            pool.shutdownNow();
            HashMap<String, String> result;
            synchronized (found) {
                done = true;
                result = new HashMap<>(found);
            }
            synchronized (WifiScanner.this) {
                if (current == this) {
                    current = null;
                }
            }
            if (!silent) {
                callback.onScanComplete(result);
            }
        }

        /**
         * The name is the address itself: looking a name up would leave the subnet for a DNS
         * server.
         */
        void probe(String ip) {
            try {
                // Probed twice: among many probes at once, a reply is now and then lost.
                InetAddress address = InetAddress.getByName(ip);
                if (!address.isReachable(PROBE_TIMEOUT_MS) && !address.isReachable(PROBE_TIMEOUT_MS)) {
                    return;
                }
            } catch (IOException e) {
                return;
            }
            synchronized (found) {
                if (done || silent) {
                    return;
                }
                found.put(ip, ip);
                callback.onHostFound(ip, ip);
            }
        }
    }
}

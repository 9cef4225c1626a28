/*
 * Robolectric tests of the Wi-Fi info screen. Each screen test first sets a fake connection and,
 * where needed, DHCP data through WifiFixture. It then starts the activity, drains the main looper
 * and reads the finished text and visibility of each row from the activity's binding. The last
 * test skips the screen and checks the helpers behind the rows: converting Android's int IPv4 form
 * to dotted text, and deriving the broadcast address from the DHCP address and mask.
 */
package com.zennora.analyzer.test.view.activity.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.binding.WifiInfoBinding;
import netutil.NetworkUtils;
import util.AddressUtils;
import wifi.WifiFixture;

/**
 * The Wi-Fi info screen: every row of the current connection.
 */
@RunWith(RobolectricTestRunner.class)
public class WiFiInfoActivityTest {

    /**
     * setup() runs the activity through create, start and resume, and idling the main looper then
     * runs anything those steps posted. Rows filled by posted work are therefore already set when
     * the binding is returned.
     */
    private static WifiInfoBinding start() {
        WiFiInfoActivity screen = Robolectric.buildActivity(WiFiInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.binding;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsEveryRowOfTheConnection() throws InterruptedException {
        // The BSSID is given in lower case and the row expects "AA:BB:CC:DD:EE:0F", so the screen
        // upper-cases it. The shadow's MAC address feeds the separate device MAC row. 5180 MHz
        // must show as channel 36.
        shadowOf(WifiFixture.connect("InfoNet", "aa:bb:cc:dd:ee:0f", -50, 5180)).setMacAddress("02:11:22:33:44:55");
        WifiFixture.dhcp("127.0.0.5", "255.255.255.0", "127.0.0.1");
        WifiInfoBinding rows = start();
        assertEquals("Gateway: 127.0.0.1", text(rows.tvGateway));
        assertEquals("Subnet mask: 255.255.255.0", text(rows.tvSubnetMask));
        assertEquals("DNS1 : 127.0.0.1", text(rows.tvDns1));
        assertEquals("DNS2 : 0.0.0.0", text(rows.tvDns2));
        assertEquals("InfoNet", text(rows.tvWifiName));
        assertEquals("MAC address: AA:BB:CC:DD:EE:0F", text(rows.tvBssid));
        assertEquals("Frequency: 5180 MHz", text(rows.tvFrequency));
        assertEquals("Channel: 36", text(rows.tvChannel));
        // The IP row expects the loopback address the connection was given, not the DHCP address
        // 127.0.0.5.
        assertEquals("IP address: 127.0.0.1", text(rows.tvIpAddress));
        assertEquals("MAC address: 02:11:22:33:44:55", text(rows.tvMacAddress));
        assertEquals("Broadcast address: 127.0.0.255", text(rows.tvBroadcastAddress));
        assertEquals(View.GONE, rows.adContainer.getVisibility());

        // The host name comes from the io thread through the main thread: wait a bounded while.
        String host = AddressUtils.getHostName();
        // Polls for at most 100 rounds of 20 ms, about two seconds, and stops early once the row
        // turns visible.
        for (int i = 0; i < 100 && rows.tvHost.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The screen should show the host name only when it is non-empty and shorter than 50
        // characters, and otherwise hide the row. The test reads the same name itself so it can
        // pick the matching branch.
        if (!host.isEmpty() && host.length() < 50) {
            assertEquals("Host: " + host, text(rows.tvHost));
            assertEquals(View.VISIBLE, rows.tvHost.getVisibility());
        } else {
            assertEquals(View.GONE, rows.tvHost.getVisibility());
        }
    }

    @Test
    public void withoutBssidMacOrDhcpThoseRowsStayEmpty() {
        // This test sets no BSSID, no device MAC and no DHCP data. 2437 MHz must still map to
        // channel 6.
        shadowOf(WifiFixture.connect("InfoNet", null, -50, 2437)).setMacAddress(null);
        WifiInfoBinding rows = start();
        assertEquals("", text(rows.tvBssid));
        // A missing device MAC hides its row, while a missing BSSID only leaves its row's text
        // empty.
        assertEquals(View.GONE, rows.tvMacAddress.getVisibility());
        assertEquals("", text(rows.tvGateway));
        assertEquals("", text(rows.tvBroadcastAddress));
        assertEquals("InfoNet", text(rows.tvWifiName));
        assertEquals("Channel: 6", text(rows.tvChannel));
    }

    @Test
    public void addressRules() throws IOException {
        // First octet in the lowest byte; the top octet must not come out negative.
        assertEquals("127.0.0.1", AddressUtils.intToIp(WifiFixture.ip("127.0.0.1")));
        assertEquals("127.0.1.200", AddressUtils.intToIp(WifiFixture.ip("127.0.1.200")));
        assertEquals("0.0.0.0", AddressUtils.intToIp(0));
        // -1 has every bit set, so every octet reads 255.
        assertEquals("255.255.255.255", AddressUtils.intToIp(-1));

        // Broadcast: every host bit of the mask set.
        String[][] cases = {{"127.0.0.5", "255.255.255.252", "127.0.0.7"}, {"127.1.2.3", "255.0.0.0", "127.255.255.255"},
                {"127.0.0.9", "255.255.255.255", "127.0.0.9"}};
        for (String[] row : cases) {
            WifiFixture.dhcp(row[0], row[1], "127.0.0.1");
            assertEquals(row[2], NetworkUtils.getBroadcastAddress(RuntimeEnvironment.getApplication()).getHostAddress());
        }
        // With the DHCP info cleared, getBroadcastAddress must throw IOException. If it returns
        // normally, fail() is reached.
        shadowOf(WifiFixture.wifiManager()).setDhcpInfo(null);
        try {
            NetworkUtils.getBroadcastAddress(RuntimeEnvironment.getApplication());
            fail("no DHCP info must fail");
        } catch (IOException expected) {
        }
    }
}

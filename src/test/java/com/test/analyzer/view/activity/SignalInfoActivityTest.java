/*
 * Seeds a fake scan with one access point and passes the resulting WiFiSignalInfo to
 * SignalInfoActivity under the "signal_info" extra. The test then checks each detail text and that
 * the toolbar's navigation button finishes the screen. The scan singleton is reset after each
 * test, so the next getInstance reads that test's own fixture.
 */
package com.test.analyzer.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import com.wifianalyzer.networktools.wifitest.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.WifiScanManager;
import wifi.WifiFixture;

@RunWith(RobolectricTestRunner.class)
public class SignalInfoActivityTest {

    @After
    public void dropScan() {
        WifiScanManager.reset();
    }

    @Test
    public void showsTheNetworkItWasOpenedFor() {
        // The capabilities hold WPA but no RSN or SAE, so getSecurity gives "WPA"; the test
        // expects 2412 MHz to show as channel 1.
        WifiFixture.scan(WifiFixture.ap("Cafe", "02:00:00:00:00:02", "[WPA-PSK-TKIP][ESS]", 2412, -70));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignalInfoActivity.class);
        intent.putExtra("signal_info",
                WifiScanManager.getInstance(RuntimeEnvironment.getApplication()).getScanResults().get(0));
        SignalInfoActivity info = Robolectric.buildActivity(SignalInfoActivity.class, intent).setup().get();

        assertEquals("Channel", info.titleView.getText().toString());
        int[] ids = {R.id.tv_ssid, R.id.tv_mac, R.id.tv_security, R.id.tv_signal_strength, R.id.tv_channel, R.id.tv_frequency};
        String[] texts = {"Cafe", "02:00:00:00:00:02", "WPA", "-70 dBm", "1", "2412 MHz"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) info.findViewById(ids[i])).getText().toString());
        }
        // Clicks every ImageButton in the toolbar, which reaches the navigation icon without
        // knowing its id.
        for (int i = 0; i < info.toolbar.getChildCount(); i++) {
            if (info.toolbar.getChildAt(i) instanceof ImageButton) {
                info.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(info.isFinishing());
    }
}

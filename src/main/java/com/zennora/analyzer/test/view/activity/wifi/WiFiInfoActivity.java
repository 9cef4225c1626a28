/*
 * Shows details of the current Wi-Fi connection and, when the ad check allows, an ad. setupContent
 * fills the DHCP, Wi-Fi and broadcast rows synchronously from WifiManager and helper utilities,
 * then starts a background host-name lookup whose result reaches the view on the main thread. It
 * then asks AdManager for the ad state, and the ad listeners reveal adContainer through
 * showAdContainer once an ad loads. Rows whose source data is null or empty keep their layout
 * state, and the MAC row is hidden.
 */
package com.zennora.analyzer.test.view.activity.wifi;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.analyzer.adsdk.AnaADModel;
import com.zennora.base.activity.BaseActivity;
import com.wifianalyzer.networktools.wifitest.R;

import java.io.IOException;
import java.net.InetAddress;

import app.binding.WifiInfoBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import util.AddressUtils;
import netutil.NetworkUtils;

import util.ChannelUtils;
import wifi.WifiUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import admanager.AdManager;
import admanager.AdToggleCallback;

import adlistener.AdListener;

import io.reactivex.disposables.Disposable;

public class WiFiInfoActivity extends BaseActivity<WifiInfoBinding> {

    @Override
    public void onPreInit() {

    }

    @Override
    public void onPostInit() {

    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.wifi_info);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_info;
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        this.fillNetworkInfo();
        this.loadHostName();
        AdManager.getInstance().checkAdState(this, new AdToggleCallback() {
            @Override
            public void onAdToggle(boolean isShowingAds) {
                // The callback's flag is negated before being passed on, so placements are
                // requested only when it reports false.
                loadAds(!isShowingAds);
            }
        });
    }

    /**
     * Does nothing when show is false. Otherwise it tries "wifi_info" and then "wifi_info_fill"
     * once each. A second failure ends silently.
     */
    public final void loadAds(boolean show){
        if(!show){
            return;
        }
        AdManager.getInstance().loadAd(this, binding.adContainer,"wifi_info",
                AnaADModel.AD_MODEL_LIGHT_MIDDLE,false,new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        showAdContainer();
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdFailed() {
                        // Fall back to the fill placement when the first ad fails
                        AdManager.getInstance().loadAd(WiFiInfoActivity.this, binding.adContainer,"wifi_info_fill",
                                AnaADModel.AD_MODEL_LIGHT_MIDDLE,false,new AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        showAdContainer();
                                    }

                                    @Override
                                    public void onAdClicked() {

                                    }

                                    @Override
                                    public void onAdFailed() {

                                    }
                                });
                    }
                });
        }

    private void fillNetworkInfo() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // getDhcpInfo can yield null; then the DNS, gateway and subnet rows are skipped and keep
        // whatever the layout declares.
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo != null) {
            String gateway = AddressUtils.intToIp(dhcpInfo.gateway);
            String netmask = AddressUtils.intToIp(dhcpInfo.netmask);
            String dns1 = AddressUtils.intToIp(dhcpInfo.dns1);
            String dns2 = AddressUtils.intToIp(dhcpInfo.dns2);
            binding.tvDns1.setText(this.getString(R.string.dns) + "1 : " + dns1);
            binding.tvDns2.setText(this.getString(R.string.dns) + "2 : " + dns2);
            binding.tvGateway.setText(this.getString(R.string.gate_way) + ": " + gateway);
            binding.tvSubnetMask.setText(this.getString(R.string.subnet_mask) + ": " + netmask);
        }
        // Wifi Info
        WifiInfo wifiInfo = WifiUtils.getWifiInfo(this);
        // A null WifiInfo skips every Wi-Fi row below, including the MAC row, which then stays in
        // its layout visibility.
        if (wifiInfo != null) {
            String wifiName = WifiUtils.getSsid(this);
            binding.tvWifiName.setText(wifiName);
            // The BSSID row is filled only when a value exists, so an empty BSSID leaves the
            // layout text rather than printing a bare label.
            if (!TextUtils.isEmpty(wifiInfo.getBSSID())) {
                binding.tvBssid.setText(this.getString(R.string.mac_address) + " " + wifiInfo.getBSSID().toUpperCase());
            }
            binding.tvFrequency.setText(this.getString(R.string.frequency) + ": " + wifiInfo.getFrequency() + " MHz");
            // The channel is derived from the same frequency value shown in the row above, so both
            // rows always describe one reading.
            binding.tvChannel.setText(this.getString(R.string.channel) + ": " + ChannelUtils.getChannel(wifiInfo.getFrequency()));
            binding.tvIpAddress.setText(this.getString(R.string.ip_address) + " " + AddressUtils.intToIp(wifiInfo.getIpAddress()));
            String macAddress = AddressUtils.getMacAddress(this);
            // An empty MAC hides the whole row instead of showing a label with nothing after it.
            if (TextUtils.isEmpty(macAddress)) {
                binding.tvMacAddress.setVisibility(View.GONE);
            } else {
                binding.tvMacAddress.setText(this.getString(R.string.mac_address) + " " + macAddress);
            }
        }

        // A failing broadcast lookup is only logged; the broadcast row keeps its layout text and
        // the rest of the screen is unaffected.
        try {
            InetAddress broadcastAddress = NetworkUtils.getBroadcastAddress(this);
            binding.tvBroadcastAddress.setText(this.getString(R.string.broadcast_address) + ": " + broadcastAddress.getHostAddress());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void loadHostName() {
        // The lookup runs on an io scheduler because resolving the host name may block; views are
        // touched only in onNext, which observeOn moves to the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) {
                emitter.onNext(AddressUtils.getHostName());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                // Calls the observer's own showHostName defined below, not a method of the
                // activity.
                this.showHostName(value);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            public void showHostName(String hostName) {
                // The host row is shown only for a non-empty name shorter than 50 characters; a
                // 60-character name, like an empty one, leaves the row as the layout set it.
                if(!TextUtils.isEmpty(hostName) && hostName.length() < 50){
                    binding.tvHost.setVisibility(View.VISIBLE);
                    binding.tvHost.setText(getString(R.string.host) + ": " + hostName);
                }
            }
        });
    }

    /**
     * Shared by both ad listeners, so whichever placement loads first makes the container visible.
     */
    public final void showAdContainer(){
        binding.adContainer.setVisibility(View.VISIBLE);
    }
}

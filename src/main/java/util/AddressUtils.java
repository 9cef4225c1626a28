package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;

import com.zennora.analyzer.test.BoosterApplication;

import java.net.InetAddress;
import java.net.UnknownHostException;

import wifi.WifiUtils;

/**
 * Addresses, and the store and app links the screens open.
 */
public class AddressUtils {

    public static final String PRO_PACKAGE = "com.wifianalyzer.networktools.wifitest.pro";

    /**
     * The purchase check: true only when the pro app is installed.
     */
    public static boolean isPro() {
        try {
            BoosterApplication.getInstance().getPackageManager().getPackageInfo(PRO_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Pro users see no cross-promotion, the speed test card included.
     */
    public static boolean shouldHideSpeedTest() {
        return isPro();
    }

    public static void rateApp(Activity activity) {
        openStore(activity, activity.getPackageName());
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * The store app's page of the package, or the web page when no store app is installed.
     */
    public static void openStore(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Launches the package when it is installed, else opens its store page.
     */
    public static void openApp(Activity activity, String packageName) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            activity.startActivity(launch);
        } else {
            openStore(activity, packageName);
        }
    }

    public static void showWifiList(Activity activity) {
        activity.startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
    }

    /**
     * Android keeps IPv4 addresses in an int with the first octet in the lowest byte.
     */
    public static String intToIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }

    public static String getMacAddress(Context context) {
        WifiInfo wifiInfo = WifiUtils.getWifiInfo(context);
        return wifiInfo.getMacAddress();
    }

    public static String getHostName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            return "";
        }
    }
}

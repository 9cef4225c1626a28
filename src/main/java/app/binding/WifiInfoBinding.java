/*
 * Resolves fifteen slots: the root at 0, the included toolbar binding at 1 and thirteen views
 * found by id at 2 to 14. Those views cover the network name, addresses, DNS servers, frequency,
 * channel, host and the ad container. The constructor casts every slot in index order and
 * registers the toolbar binding with BaseBinding, so invalidating or executing this binding also
 * reaches the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.wifianalyzer.networktools.wifitest.R;

/**
 * Binding of activity_wifi_info: a toolbar include, one text row per DHCP or Wi-Fi detail and
 * the ad container.
 */
public class WifiInfoBinding extends BaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // Sized 15 to match the slot count. The include lies in slot 0 and its binding goes to
        // slot 1, which is why the id slots start at 2.
        includes = new IncludedLayouts(15);
        includes.setIncludes(0,
                new String[]{"view_title"},
                new int[]{1},
                new int[]{R.layout.view_title});
        viewsWithIds = new SparseIntArray();
        // Adding a row needs a new index here, a larger count in both the IncludedLayouts size and
        // the mapBindings call, and a cast of the new slot in the constructor.
        viewsWithIds.put(R.id.tv_wifi_name, 2);
        viewsWithIds.put(R.id.tv_bssid, 3);
        viewsWithIds.put(R.id.tv_ip_address, 4);
        viewsWithIds.put(R.id.tv_mac_address, 5);
        viewsWithIds.put(R.id.tv_gateway, 6);
        viewsWithIds.put(R.id.tv_subnet_mask, 7);
        viewsWithIds.put(R.id.tv_dns1, 8);
        viewsWithIds.put(R.id.tv_dns2, 9);
        viewsWithIds.put(R.id.tv_frequency, 10);
        viewsWithIds.put(R.id.tv_channel, 11);
        viewsWithIds.put(R.id.tv_broadcast_address, 12);
        viewsWithIds.put(R.id.tv_host, 13);
        viewsWithIds.put(R.id.fl_ad_container, 14);
    }

    public final LinearLayout rootLayout;
    public final ViewTitleBinding toolbarLayout;
    public final TextView tvWifiName;
    public final TextView tvBssid;
    public final TextView tvIpAddress;
    public final TextView tvMacAddress;
    public final TextView tvGateway;
    public final TextView tvSubnetMask;
    public final TextView tvDns1;
    public final TextView tvDns2;
    public final TextView tvFrequency;
    public final TextView tvChannel;
    public final TextView tvBroadcastAddress;
    public final TextView tvHost;
    public final FrameLayout adContainer;

    public WifiInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    public WifiInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the same as the other bindings here that include the
        // toolbar.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarLayout = (ViewTitleBinding) bindings[1];
        this.tvWifiName = (TextView) bindings[2];
        this.tvBssid = (TextView) bindings[3];
        this.tvIpAddress = (TextView) bindings[4];
        this.tvMacAddress = (TextView) bindings[5];
        this.tvGateway = (TextView) bindings[6];
        this.tvSubnetMask = (TextView) bindings[7];
        this.tvDns1 = (TextView) bindings[8];
        this.tvDns2 = (TextView) bindings[9];
        this.tvFrequency = (TextView) bindings[10];
        this.tvChannel = (TextView) bindings[11];
        this.tvBroadcastAddress = (TextView) bindings[12];
        this.tvHost = (TextView) bindings[13];
        this.adContainer = (FrameLayout) bindings[14];
        // Runs after all casts and before invalidateAll, so the first invalidation already passes
        // on to the toolbar.
        include(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Holds its own copy of the scanned hosts and renders each one into an item_device binding.
 * Callers fill it either one host at a time with addHost, which animates a single insertion, or in
 * bulk with setHosts and clear, which redraw the whole list. getItemCount and getHostCount both
 * read the same list. Each bind sets both badge visibilities, so a recycled row never keeps the
 * badges of the host it showed before.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wifianalyzer.networktools.wifitest.R;
import com.zennora.netdiscovery.data.HostInfo;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemDeviceBinding;

import listener.DeviceListener;

/**
 * Lists the hosts of a device scan over item_device, marking this device and the gateway.
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceHolder> {
    public final Context context;
    public final List<HostInfo> hosts = new ArrayList<>();
    public DeviceListener listener;

    public DeviceAdapter(Context context, List list) {
        this.context = context;
        if (list != null) {
            // addAll copies the elements into this adapter's own list, so later changes to the
            // caller's list don't reach the adapter; a null list leaves it empty.
            hosts.addAll(list);
        }
    }

    public void setListener(DeviceListener listener) {
        this.listener = listener;
    }

    public void addHost(HostInfo hostInfo) {
        hosts.add(hostInfo);
        // The new host is the last element, so its index is size - 1: with three hosts already
        // shown, it goes in at position 3.
        notifyItemInserted(hosts.size() - 1);
    }

    public int getHostCount() {
        return hosts.size();
    }

    public void clear() {
        hosts.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the list, or adds to it when append is true.
     */
    public void setHosts(List list, boolean append) {
        if (!append) {
            hosts.clear();
        }
        hosts.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public DeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDeviceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_device, parent, false);
        return new DeviceHolder(binding);
    }

    @Override
    public void onBindViewHolder(DeviceHolder holder, int position) {
        HostInfo hostInfo = hosts.get(position);
        holder.binding.ipText.setText(hostInfo.ipAddress);
        holder.binding.nameText.setText(hostInfo.hostName);
        // GONE rather than INVISIBLE frees the badge's space. Both branches are set on every bind
        // because holders are reused.
        holder.binding.mineText.setVisibility(hostInfo.isMine ? View.VISIBLE : View.GONE);
        holder.binding.gatewayText.setVisibility(hostInfo.isGateWay ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return hosts.size();
    }

    public static class DeviceHolder extends RecyclerView.ViewHolder {
        public final ItemDeviceBinding binding;

        public DeviceHolder(ItemDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

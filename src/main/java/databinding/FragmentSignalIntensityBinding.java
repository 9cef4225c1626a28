/*
 * Abstract holder of the signal list tab's views: the subclass finds the views and passes them up,
 * so this type fixes their names and types for the code that reads them.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseBinding;

/**
 * Holds the views of the signal list tab: connection texts, band counts and the list.
 */
public abstract class FragmentSignalIntensityBinding extends BaseBinding {

    public final TextView entryView;

    public final TextView rssiText;

    public final TextView ssidText;

    public final TextView connectionText;

    public final TextView channelText;

    public final TextView speedText;

    public final TextView wifiCountText;

    public final TextView count5GText;

    public final TextView count24GText;

    public final RecyclerView signalList;

    /**
     * The ten views must come in field order, ending with the list; _localFieldCount goes
     * unchanged to BaseBinding, and the subclass passes 0.
     */
    public FragmentSignalIntensityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView entryView, TextView rssiText, TextView ssidText, TextView connectionText, TextView channelText, TextView speedText, TextView wifiCountText, TextView count5GText, TextView count24GText, RecyclerView signalList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entryView = entryView;
        this.rssiText = rssiText;
        this.ssidText = ssidText;
        this.connectionText = connectionText;
        this.channelText = channelText;
        this.speedText = speedText;
        this.wifiCountText = wifiCountText;
        this.count5GText = count5GText;
        this.count24GText = count24GText;
        this.signalList = signalList;
    }
}

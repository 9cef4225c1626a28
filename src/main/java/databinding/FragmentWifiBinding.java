/*
 * Abstract holder of the channel graph tab's five views: the subclass looks them up and passes
 * them to this constructor, which only stores them in final fields.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import com.test.analyzer.view.ChannelStyleView;
import com.test.analyzer.view.SignalGraphicsView;

import app.binding.BaseBinding;

/**
 * Holds the views of the channel graph tab: the 2G/5G toggle, the chart and its texts.
 */
public abstract class FragmentWifiBinding extends BaseBinding {

    public final ChannelStyleView channelStyleView;

    public final SignalGraphicsView signalGraphicsView;

    public final TextView ssidText;

    public final TextView entryView;

    public final TextView verticalLabel;

    /**
     * The views must come in field order, the channel style view, then the graph, then the three
     * texts; _localFieldCount goes unchanged to BaseBinding.
     */
    public FragmentWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ChannelStyleView channelStyleView, SignalGraphicsView signalGraphicsView, TextView ssidText, TextView entryView, TextView verticalLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelStyleView = channelStyleView;
        this.signalGraphicsView = signalGraphicsView;
        this.ssidText = ssidText;
        this.entryView = entryView;
        this.verticalLabel = verticalLabel;
    }
}

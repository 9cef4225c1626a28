/*
 * Holds typed references to the views of one Wi-Fi entry: a card with name, SSID, signal, speed,
 * channel, security and distance texts, an icon and an ad container. Unlike the other bindings
 * here, the root layout is a field of this abstract type, so every holder can reach it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class WifiItemBinding extends ViewDataBinding {

    /**
     * This root reference is declared here and passed in by whichever subclass maps the views.
     */
    public final LinearLayout rootLayout;

    public final CardView card;

    public final TextView nameText;

    public final TextView ssidText;

    public final TextView signalText;

    public final TextView speedText;

    public final TextView channelText;

    public final TextView securityText;

    public final TextView distanceText;

    public final ImageView iconImage;

    public final FrameLayout adContainer;

    /**
     * The three binding arguments go to ViewDataBinding, and the eleven views are stored in
     * declared order.
     */
    public WifiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout rootLayout, CardView card, TextView nameText, TextView ssidText, TextView signalText, TextView speedText, TextView channelText, TextView securityText, TextView distanceText, ImageView iconImage, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.card = card;
        this.nameText = nameText;
        this.ssidText = ssidText;
        this.signalText = signalText;
        this.speedText = speedText;
        this.channelText = channelText;
        this.securityText = securityText;
        this.distanceText = distanceText;
        this.iconImage = iconImage;
        this.adContainer = adContainer;
    }
}

/*
 * Holds typed references to the views of a router web screen: a WebView, a loading layout, a
 * failure layout inside a scroll view, a notice text and a speed card. The generated subclass sets
 * each final field once in its constructor; showing or hiding these views is left to callers.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RouterWebBinding extends ViewDataBinding {

    public final CardView wifiSpeedCard;

    public final LinearLayout failLayout;

    public final RelativeLayout loadingLayout;

    /**
     * The scroll view that holds the failure layout; the failure layout itself sits at slot 4 and
     * this view at slot 3.
     */
    public final ScrollView failScroll;

    public final TextView routerNotice;

    public final WebView routerWebView;

    /**
     * The three binding arguments go to ViewDataBinding, and the six views are stored in declared
     * order.
     */
    public RouterWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CardView wifiSpeedCard, LinearLayout failLayout, RelativeLayout loadingLayout, ScrollView failScroll, TextView routerNotice, WebView routerWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wifiSpeedCard = wifiSpeedCard;
        this.failLayout = failLayout;
        this.loadingLayout = loadingLayout;
        this.failScroll = failScroll;
        this.routerNotice = routerNotice;
        this.routerWebView = routerWebView;
    }
}

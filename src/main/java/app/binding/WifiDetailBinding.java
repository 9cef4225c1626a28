/*
 * Holds typed references to a Wi-Fi detail screen: name and MAC texts, a stacked arc progress view
 * and percentage texts for signal, a traffic line chart, and layouts for status, security and
 * router settings inside a container and a speed card. The generated subclass fills every final
 * field once from the mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import devlight.io.library.ArcProgressStackView;

public abstract class WifiDetailBinding extends ViewDataBinding {

    /**
     * A view from the devlight ArcProgressStackView library, taken from slot 5.
     */
    public final ArcProgressStackView progressStack;

    public final ConstraintLayout container;

    public final CardView speedCard;

    public final LinearLayout routerSettingsLayout;

    public final LinearLayout statusLayout;

    public final LinearLayout securityLayout;

    public final TextView label;

    /**
     * A LineChart from the MPAndroidChart library; data and styling are set by callers, since this
     * binding sets none.
     */
    public final LineChart trafficChart;

    public final TextView macText;

    public final TextView percentText;

    public final TextView signalPercentText;

    public final TextView wifiNameText;

    /**
     * The three binding arguments go to ViewDataBinding, and the twelve views are stored in
     * declared order.
     */
    public WifiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ArcProgressStackView progressStack, ConstraintLayout container, CardView speedCard, LinearLayout routerSettingsLayout, LinearLayout statusLayout, LinearLayout securityLayout, TextView label, LineChart trafficChart, TextView macText, TextView percentText, TextView signalPercentText, TextView wifiNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressStack = progressStack;
        this.container = container;
        this.speedCard = speedCard;
        this.routerSettingsLayout = routerSettingsLayout;
        this.statusLayout = statusLayout;
        this.securityLayout = securityLayout;
        this.label = label;
        this.trafficChart = trafficChart;
        this.macText = macText;
        this.percentText = percentText;
        this.signalPercentText = signalPercentText;
        this.wifiNameText = wifiNameText;
    }
}

/*
 * Holds typed references to a lock-screen layout: time and date texts, battery views, a title, a
 * logo, a settings icon, an unlock hint, a sliding container and an included layout exposed
 * through a WifiItemBinding. The generated subclass fills each final field once from the mapped
 * view array. Nothing here reads or updates the views; callers do that through the fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennora.analyzer.test.view.SildingFinishLayout;

public abstract class LockScreenBinding extends ViewDataBinding {

    /**
     * This is the binding of the included layout, so that layout's views are reached through this
     * object's own fields.
     */
    public final WifiItemBinding lockScreenInclude;

    public final ImageView logoImage;

    public final ImageView settingIcon;

    /**
     * The battery views form a group: this layout and the background and text views below.
     */
    public final RelativeLayout batteryLayout;

    public final RelativeLayout timeLayout;

    /**
     * A custom layout type from the app's view package; the subclass takes it from slot 0, the
     * root.
     */
    public final SildingFinishLayout slidingLayout;

    public final TextView appTitle;

    public final TextView batteryBackground;

    public final TextView batteryText;

    public final TextView dayText;

    public final TextView localTimeText;

    public final TextView monthText;

    public final TextView titleInfoText;

    public final TextView unlockText;

    /**
     * Fourteen view arguments are stored in the order they are declared; the three binding
     * arguments go to ViewDataBinding.
     */
    public LockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                WifiItemBinding lockScreenInclude, ImageView logoImage, ImageView settingIcon, RelativeLayout batteryLayout, RelativeLayout timeLayout, SildingFinishLayout slidingLayout, TextView appTitle, TextView batteryBackground, TextView batteryText, TextView dayText, TextView localTimeText, TextView monthText, TextView titleInfoText, TextView unlockText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockScreenInclude = lockScreenInclude;
        this.logoImage = logoImage;
        this.settingIcon = settingIcon;
        this.batteryLayout = batteryLayout;
        this.timeLayout = timeLayout;
        this.slidingLayout = slidingLayout;
        this.appTitle = appTitle;
        this.batteryBackground = batteryBackground;
        this.batteryText = batteryText;
        this.dayText = dayText;
        this.localTimeText = localTimeText;
        this.monthText = monthText;
        this.titleInfoText = titleInfoText;
        this.unlockText = unlockText;
    }
}

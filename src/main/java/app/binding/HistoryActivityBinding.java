/*
 * Gives typed access to the views of a history screen: a list, a delete-all image, an empty-state
 * layout, a toolbar and a shadow view. The generated subclass sets each final field once in its
 * constructor from the mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HistoryActivityBinding extends ViewDataBinding {

    public final RecyclerView historyList;

    public final ImageView deleteAllButton;

    public final LinearLayout emptyBackground;

    public final Toolbar titleBar;

    /**
     * Typed as a plain View, so callers only get base View methods on it.
     */
    public final View titleShadow;

    public HistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView historyList, ImageView deleteAllButton, LinearLayout emptyBackground, Toolbar titleBar, View titleShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyList = historyList;
        this.deleteAllButton = deleteAllButton;
        this.emptyBackground = emptyBackground;
        this.titleBar = titleBar;
        this.titleShadow = titleShadow;
    }
}

/*
 * Holds the list view and the included title binding of a history detail screen; the generated
 * subclass sets both once.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HistoryDetailBinding extends ViewDataBinding {

    public final RecyclerView historyList;

    /**
     * This is the binding of the included title layout, not a view.
     */
    public final ViewTitleBinding titleBinding;

    public HistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView historyList, ViewTitleBinding titleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyList = historyList;
        this.titleBinding = titleBinding;
    }
}

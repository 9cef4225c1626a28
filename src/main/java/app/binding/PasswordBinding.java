/*
 * Gives typed access to the views of a password screen: an ad container, a title row, a result
 * list, a search field and a notice text. The generated subclass assigns each final field once in
 * its constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PasswordBinding extends ViewDataBinding {

    public final FrameLayout adContainer;

    public final LinearLayout titleLayout;

    public final RecyclerView passwordList;

    /**
     * This is the AndroidX SearchView, not the framework one, so callers must use the AndroidX
     * listener types.
     */
    public final SearchView passwordSearch;

    public final TextView passwordNotice;

    /**
     * The three binding arguments go to ViewDataBinding, and the five views are stored in declared
     * order.
     */
    public PasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              FrameLayout adContainer, LinearLayout titleLayout, RecyclerView passwordList, SearchView passwordSearch, TextView passwordNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.titleLayout = titleLayout;
        this.passwordList = passwordList;
        this.passwordSearch = passwordSearch;
        this.passwordNotice = passwordNotice;
    }
}

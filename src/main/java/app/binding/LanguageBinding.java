/*
 * Exposes seven card views, one per language option, plus the included title binding for a
 * language screen. The generated subclass assigns them once in its constructor; nothing here
 * reacts to taps or data.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class LanguageBinding extends ViewDataBinding {

    public final CardView cardArabic;

    public final CardView cardEnglish;

    public final CardView cardFrench;

    public final CardView cardIndonesian;

    public final CardView cardPortuguese;

    public final CardView cardRussian;

    public final CardView cardSpanish;

    /**
     * This is the binding of the included title layout, so the title's views are reached through
     * it.
     */
    public final ViewTitleBinding titleBinding;

    /**
     * Arguments follow field order, which is alphabetical and not the slot order the subclass
     * uses; for example, English is slot 2 and Arabic slot 3.
     */
    public LanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CardView cardArabic, CardView cardEnglish, CardView cardFrench, CardView cardIndonesian, CardView cardPortuguese, CardView cardRussian, CardView cardSpanish, ViewTitleBinding titleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardArabic = cardArabic;
        this.cardEnglish = cardEnglish;
        this.cardFrench = cardFrench;
        this.cardIndonesian = cardIndonesian;
        this.cardPortuguese = cardPortuguese;
        this.cardRussian = cardRussian;
        this.cardSpanish = cardSpanish;
        this.titleBinding = titleBinding;
    }
}

/*
 * Abstract data-binding base for a prize card laid out against five guidelines, with a prize
 * image, three price texts and the bindable Box.Prize. Unlike the other generated bases, it also
 * offers getPrize, which returns whatever the subclass's setPrize last stored. The constructor
 * hands the component, the root and the field count to ViewDataBinding before keeping the nine
 * views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Box;

/**
 * Generated-style base of PrizeBinding: the views it passes to super, in that order, and its bound
 * variables.
 */
public abstract class GeneratedPrizeBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final Guideline guideline6;

    @NonNull
    public final ImageView prizeImage;

    @NonNull
    public final TextView titlePrice;

    @NonNull
    public final TextView agioPriceText;

    @NonNull
    public final TextView priceText;

    /**
     * Nullable because setPrize accepts null; getPrize returns the field as it stands.
     */
    @Bindable
    protected Box.Prize prize;

    /**
     * The five Guideline arguments come first and share one type, so they are matched to
     * guideline2 through guideline6 only by position; the same applies to the three TextViews
     * titlePrice, agioPriceText and priceText.
     */
    protected GeneratedPrizeBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            Guideline guideline2,
            Guideline guideline3,
            Guideline guideline4,
            Guideline guideline5,
            Guideline guideline6,
            ImageView prizeImage,
            TextView titlePrice,
            TextView agioPriceText,
            TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.prizeImage = prizeImage;
        this.titlePrice = titlePrice;
        this.agioPriceText = agioPriceText;
        this.priceText = priceText;
    }

    public abstract void setPrize(@Nullable Box.Prize prize);

    /**
     * Returns null until a subclass's setPrize has stored a prize, and also after setPrize has
     * been given null.
     */
    @Nullable
    public Box.Prize getPrize() {
        return prize;
    }
}

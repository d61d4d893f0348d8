/*
 * Wraps the fragment_after_sale_services layout in an object with one final field per view: six
 * images, three constraint layouts and six text views, plus the root. Callers either inflate a new
 * layout through an inflate overload or pass an already inflated view to bind. Both paths end in
 * bind, which resolves all fifteen ids in a fixed order. It then returns a complete binding or
 * throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;

public final class FragmentAfterSaleServicesBinding implements ViewBinding {

    /**
     * Set from the view passed to bind, after a cast to ConstraintLayout. getRoot returns this
     * same object.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * If the view found for an img_ id is not an ImageView, the assignment in bind throws a
     * ClassCastException instead of taking the missing-view path.
     */
    @NonNull
    public final ImageView refundArrow;

    @NonNull
    public final ImageView refundIcon;

    @NonNull
    public final ImageView replaceArrow;

    @NonNull
    public final ImageView replaceIcon;

    @NonNull
    public final ImageView returnProductArrow;

    @NonNull
    public final ImageView returnProductIcon;

    @NonNull
    public final ConstraintLayout servicesRefundLayout;

    @NonNull
    public final ConstraintLayout servicesReplaceLayout;

    @NonNull
    public final ConstraintLayout servicesReturnProductLayout;

    @NonNull
    public final TextView promptRefund;

    @NonNull
    public final TextView promptReplace;

    @NonNull
    public final TextView promptReturnProduct;

    @NonNull
    public final TextView titleRefund;

    @NonNull
    public final TextView titleReplace;

    @NonNull
    public final TextView titleReturnProduct;

    /**
     * Takes the views in the order bind supplies them. Fifteen of the parameters share only three
     * types, so swapping two same-typed arguments still compiles and quietly binds the wrong view
     * to a field.
     */
    public FragmentAfterSaleServicesBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView refundArrow, @NonNull ImageView refundIcon,
            @NonNull ImageView replaceArrow, @NonNull ImageView replaceIcon,
            @NonNull ImageView returnProductArrow, @NonNull ImageView returnProductIcon,
            @NonNull ConstraintLayout servicesRefundLayout,
            @NonNull ConstraintLayout servicesReplaceLayout,
            @NonNull ConstraintLayout servicesReturnProductLayout,
            @NonNull TextView promptRefund, @NonNull TextView promptReplace,
            @NonNull TextView promptReturnProduct, @NonNull TextView titleRefund,
            @NonNull TextView titleReplace, @NonNull TextView titleReturnProduct) {
        this.root = root;
        this.refundArrow = refundArrow;
        this.refundIcon = refundIcon;
        this.replaceArrow = replaceArrow;
        this.replaceIcon = replaceIcon;
        this.returnProductArrow = returnProductArrow;
        this.returnProductIcon = returnProductIcon;
        this.servicesRefundLayout = servicesRefundLayout;
        this.servicesReplaceLayout = servicesReplaceLayout;
        this.servicesReturnProductLayout = servicesReturnProductLayout;
        this.promptRefund = promptRefund;
        this.promptReplace = promptReplace;
        this.promptReturnProduct = promptReturnProduct;
        this.titleRefund = titleRefund;
        this.titleReplace = titleReplace;
        this.titleReturnProduct = titleReturnProduct;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAfterSaleServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the returned root is detached and its layout_
        // attributes are not applied until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAfterSaleServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, then attaches by hand, so bind receives the inflated layout
        // and not the parent that LayoutInflater returns when it attaches. Passing attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_after_sale_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAfterSaleServicesBinding bind(@NonNull View rootView) {
        // Records the id most recently tried. When the labeled block is left by a break, this is
        // the id that was not found.
        int id;
        // The success path returns from inside this block. Code after the block therefore runs
        // only when a lookup returned null and broke out.
        missingId: {
            id = R.id.img_refund_arrow;
            // Each lookup searches below rootView, and a null stops the sequence at once. For
            // example, if img_replace_icon is absent, id remains R.id.img_replace_icon and the
            // eleven lookups after it are skipped.
            ImageView refundArrow = ViewBindings.findChildViewById(rootView, id);
            if (refundArrow == null) {
                break missingId;
            }

            id = R.id.img_refund_icon;
            ImageView refundIcon = ViewBindings.findChildViewById(rootView, id);
            if (refundIcon == null) {
                break missingId;
            }

            id = R.id.img_replace_arrow;
            ImageView replaceArrow = ViewBindings.findChildViewById(rootView, id);
            if (replaceArrow == null) {
                break missingId;
            }

            id = R.id.img_replace_icon;
            ImageView replaceIcon = ViewBindings.findChildViewById(rootView, id);
            if (replaceIcon == null) {
                break missingId;
            }

            id = R.id.img_return_product_arrow;
            ImageView returnProductArrow = ViewBindings.findChildViewById(rootView, id);
            if (returnProductArrow == null) {
                break missingId;
            }

            id = R.id.img_return_product_icon;
            ImageView returnProductIcon = ViewBindings.findChildViewById(rootView, id);
            if (returnProductIcon == null) {
                break missingId;
            }

            id = R.id.parent_services_refund;
            ConstraintLayout servicesRefundLayout = ViewBindings.findChildViewById(rootView, id);
            if (servicesRefundLayout == null) {
                break missingId;
            }

            id = R.id.parent_services_replace;
            ConstraintLayout servicesReplaceLayout = ViewBindings.findChildViewById(rootView, id);
            if (servicesReplaceLayout == null) {
                break missingId;
            }

            id = R.id.parent_services_return_product;
            ConstraintLayout servicesReturnProductLayout = ViewBindings.findChildViewById(rootView, id);
            if (servicesReturnProductLayout == null) {
                break missingId;
            }

            id = R.id.prompt_refund;
            TextView promptRefund = ViewBindings.findChildViewById(rootView, id);
            if (promptRefund == null) {
                break missingId;
            }

            id = R.id.prompt_replace;
            TextView promptReplace = ViewBindings.findChildViewById(rootView, id);
            if (promptReplace == null) {
                break missingId;
            }

            id = R.id.prompt_return_product;
            TextView promptReturnProduct = ViewBindings.findChildViewById(rootView, id);
            if (promptReturnProduct == null) {
                break missingId;
            }

            id = R.id.title_refund;
            TextView titleRefund = ViewBindings.findChildViewById(rootView, id);
            if (titleRefund == null) {
                break missingId;
            }

            id = R.id.title_replace;
            TextView titleReplace = ViewBindings.findChildViewById(rootView, id);
            if (titleReplace == null) {
                break missingId;
            }

            id = R.id.title_return_product;
            TextView titleReturnProduct = ViewBindings.findChildViewById(rootView, id);
            if (titleReturnProduct == null) {
                break missingId;
            }

            // All fifteen views were found. The arguments follow the constructor's parameter
            // order, with rootView cast to the root's type.
            return new FragmentAfterSaleServicesBinding((ConstraintLayout) rootView, refundArrow,
                    refundIcon, replaceArrow, replaceIcon, returnProductArrow, returnProductIcon,
                    servicesRefundLayout, servicesReplaceLayout, servicesReturnProductLayout,
                    promptRefund, promptReplace, promptReturnProduct, titleRefund, titleReplace,
                    titleReturnProduct);
        }
        // Converts the failing numeric id to its resource name, such as
        // com.welbevel.acetribe:id/title_refund, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing ensures that no binding with a null view field is ever returned. The message
        // ends with the resource name computed just above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

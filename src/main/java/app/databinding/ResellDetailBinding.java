/*
 * Gives typed references to the views of the fragment_user_resell_detail layout: an image, three
 * nested ConstraintLayout sections, and TextViews named mostly in title and txt forms. inflate
 * creates the layout and passes it to bind. bind looks up all 26 children by id in a fixed order
 * and builds the binding only when every one is found. The first missing id stops the search and
 * is reported by resource name in a NullPointerException. Nothing here writes values into the
 * views; callers fill them through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;

public final class ResellDetailBinding implements ViewBinding {

    /**
     * The layout's root, and the only stored view that is not found by an id lookup.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView pictureImage;

    /**
     * This and the next two section layouts are children of rootView found by id, so they are
     * separate objects from the root.
     */
    @NonNull
    public final ConstraintLayout amountLayout;

    @NonNull
    public final ConstraintLayout productLayout;

    @NonNull
    public final ConstraintLayout shipLayout;

    /**
     * A single TextView with no title or txt counterpart.
     */
    @NonNull
    public final TextView promptSuccessfulTransaction;

    /**
     * Most title fields share a suffix with a txt field. titleResellAmount has no txt field of the
     * same suffix, and txtResellPrice, txtMarketPrice, txtSpecification and txtTitle have no title
     * field of the same suffix.
     */
    @NonNull
    public final TextView titleOrderSerialNumber;

    @NonNull
    public final TextView titlePrice;

    @NonNull
    public final TextView titleResellAmount;

    @NonNull
    public final TextView titleResellTime;

    @NonNull
    public final TextView titleResellWay;

    @NonNull
    public final TextView titleServiceCharge;

    @NonNull
    public final TextView titleShipFare;

    @NonNull
    public final TextView titleShipNum;

    @NonNull
    public final TextView titleSoldTime;

    @NonNull
    public final TextView txtMarketPrice;

    @NonNull
    public final TextView txtOrderSerialNumber;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtResellPrice;

    @NonNull
    public final TextView txtResellTime;

    @NonNull
    public final TextView txtResellWay;

    @NonNull
    public final TextView txtServiceCharge;

    @NonNull
    public final TextView txtShipFare;

    @NonNull
    public final TextView txtShipNum;

    @NonNull
    public final TextView txtSoldTime;

    @NonNull
    public final TextView txtSpecification;

    @NonNull
    public final TextView txtTitle;

    public ResellDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView pictureImage,
            @NonNull ConstraintLayout amountLayout, @NonNull ConstraintLayout productLayout,
            @NonNull ConstraintLayout shipLayout, @NonNull TextView promptSuccessfulTransaction,
            @NonNull TextView titleOrderSerialNumber, @NonNull TextView titlePrice,
            @NonNull TextView titleResellAmount, @NonNull TextView titleResellTime,
            @NonNull TextView titleResellWay, @NonNull TextView titleServiceCharge,
            @NonNull TextView titleShipFare, @NonNull TextView titleShipNum, @NonNull TextView titleSoldTime,
            @NonNull TextView txtMarketPrice, @NonNull TextView txtOrderSerialNumber,
            @NonNull TextView txtPrice, @NonNull TextView txtResellPrice, @NonNull TextView txtResellTime,
            @NonNull TextView txtResellWay, @NonNull TextView txtServiceCharge, @NonNull TextView txtShipFare,
            @NonNull TextView txtShipNum, @NonNull TextView txtSoldTime, @NonNull TextView txtSpecification,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.pictureImage = pictureImage;
        this.amountLayout = amountLayout;
        this.productLayout = productLayout;
        this.shipLayout = shipLayout;
        this.promptSuccessfulTransaction = promptSuccessfulTransaction;
        this.titleOrderSerialNumber = titleOrderSerialNumber;
        this.titlePrice = titlePrice;
        this.titleResellAmount = titleResellAmount;
        this.titleResellTime = titleResellTime;
        this.titleResellWay = titleResellWay;
        this.titleServiceCharge = titleServiceCharge;
        this.titleShipFare = titleShipFare;
        this.titleShipNum = titleShipNum;
        this.titleSoldTime = titleSoldTime;
        this.txtMarketPrice = txtMarketPrice;
        this.txtOrderSerialNumber = txtOrderSerialNumber;
        this.txtPrice = txtPrice;
        this.txtResellPrice = txtResellPrice;
        this.txtResellTime = txtResellTime;
        this.txtResellWay = txtResellWay;
        this.txtServiceCharge = txtServiceCharge;
        this.txtShipFare = txtShipFare;
        this.txtShipNum = txtShipNum;
        this.txtSoldTime = txtSoldTime;
        this.txtSpecification = txtSpecification;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root stored at construction, the same object bind received.
        return rootView;
    }

    @NonNull
    public static ResellDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResellDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached; attaching afterwards stays under attachToParent's control. A given
        // parent still supplies layout params during inflation.
        View root = inflater.inflate(R.layout.fragment_user_resell_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The view tree is complete at this point, so bind can resolve every id.
        return bind(root);
    }

    @NonNull
    public static ResellDetailBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in alphabetical order of id name: img, the parent sections, prompt, the
        // title ids, then the txt ids. Each step sets id before its lookup, so a break leaves id
        // on the failed one and skips the rest. For example, if parent_ship is missing, the three
        // lookups before it succeed and the message carries parent_ship's resource name.
        missingId: {
            id = R.id.img_picture;
            AppCompatImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
            if (pictureImage == null) {
                break missingId;
            }

            // The section layouts are required like every other child; a layout without one cannot
            // be bound at all.
            id = R.id.parent_amount;
            ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = R.id.parent_product;
            ConstraintLayout productLayout = ViewBindings.findChildViewById(rootView, id);
            if (productLayout == null) {
                break missingId;
            }

            id = R.id.parent_ship;
            ConstraintLayout shipLayout = ViewBindings.findChildViewById(rootView, id);
            if (shipLayout == null) {
                break missingId;
            }

            id = R.id.prompt_successful_transaction;
            TextView promptSuccessfulTransaction = ViewBindings.findChildViewById(rootView, id);
            if (promptSuccessfulTransaction == null) {
                break missingId;
            }

            // The title lookups come before the txt lookups. When views of both kinds are missing,
            // a title id is the one reported.
            id = R.id.title_order_serial_number;
            TextView titleOrderSerialNumber = ViewBindings.findChildViewById(rootView, id);
            if (titleOrderSerialNumber == null) {
                break missingId;
            }

            id = R.id.title_price;
            TextView titlePrice = ViewBindings.findChildViewById(rootView, id);
            if (titlePrice == null) {
                break missingId;
            }

            id = R.id.title_resell_amount;
            TextView titleResellAmount = ViewBindings.findChildViewById(rootView, id);
            if (titleResellAmount == null) {
                break missingId;
            }

            id = R.id.title_resell_time;
            TextView titleResellTime = ViewBindings.findChildViewById(rootView, id);
            if (titleResellTime == null) {
                break missingId;
            }

            id = R.id.title_resell_way;
            TextView titleResellWay = ViewBindings.findChildViewById(rootView, id);
            if (titleResellWay == null) {
                break missingId;
            }

            id = R.id.title_service_charge;
            TextView titleServiceCharge = ViewBindings.findChildViewById(rootView, id);
            if (titleServiceCharge == null) {
                break missingId;
            }

            id = R.id.title_ship_fare;
            TextView titleShipFare = ViewBindings.findChildViewById(rootView, id);
            if (titleShipFare == null) {
                break missingId;
            }

            id = R.id.title_ship_num;
            TextView titleShipNum = ViewBindings.findChildViewById(rootView, id);
            if (titleShipNum == null) {
                break missingId;
            }

            id = R.id.title_sold_time;
            TextView titleSoldTime = ViewBindings.findChildViewById(rootView, id);
            if (titleSoldTime == null) {
                break missingId;
            }

            // From here the twelve txt views are looked up, continuing the alphabetical order.
            id = R.id.txt_market_price;
            TextView txtMarketPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtMarketPrice == null) {
                break missingId;
            }

            id = R.id.txt_order_serial_number;
            TextView txtOrderSerialNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderSerialNumber == null) {
                break missingId;
            }

            id = R.id.txt_price;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txt_resell_price;
            TextView txtResellPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtResellPrice == null) {
                break missingId;
            }

            id = R.id.txt_resell_time;
            TextView txtResellTime = ViewBindings.findChildViewById(rootView, id);
            if (txtResellTime == null) {
                break missingId;
            }

            id = R.id.txt_resell_way;
            TextView txtResellWay = ViewBindings.findChildViewById(rootView, id);
            if (txtResellWay == null) {
                break missingId;
            }

            id = R.id.txt_service_charge;
            TextView txtServiceCharge = ViewBindings.findChildViewById(rootView, id);
            if (txtServiceCharge == null) {
                break missingId;
            }

            id = R.id.txt_ship_fare;
            TextView txtShipFare = ViewBindings.findChildViewById(rootView, id);
            if (txtShipFare == null) {
                break missingId;
            }

            id = R.id.txt_ship_num;
            TextView txtShipNum = ViewBindings.findChildViewById(rootView, id);
            if (txtShipNum == null) {
                break missingId;
            }

            id = R.id.txt_sold_time;
            TextView txtSoldTime = ViewBindings.findChildViewById(rootView, id);
            if (txtSoldTime == null) {
                break missingId;
            }

            id = R.id.txt_specification;
            TextView txtSpecification = ViewBindings.findChildViewById(rootView, id);
            if (txtSpecification == null) {
                break missingId;
            }

            id = R.id.txt_title;
            // The last lookup; getting past it means all 26 children were found.
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast, not looked up. Only after every lookup has passed does a root that
            // is not a ConstraintLayout fail, with ClassCastException.
            return new ResellDetailBinding((ConstraintLayout) rootView, pictureImage, amountLayout,
                    productLayout, shipLayout, promptSuccessfulTransaction, titleOrderSerialNumber,
                    titlePrice, titleResellAmount, titleResellTime, titleResellWay, titleServiceCharge,
                    titleShipFare, titleShipNum, titleSoldTime, txtMarketPrice, txtOrderSerialNumber,
                    txtPrice, txtResellPrice, txtResellTime, txtResellWay, txtServiceCharge, txtShipFare,
                    txtShipNum, txtSoldTime, txtSpecification, txtTitle);
        }
        // getResourceName gives the package:type/name form, so the message identifies the view
        // without a raw numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown instead of returning, so callers never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the dialog_box_product_list layout, so callers don't have
 * to look them up themselves. The inflate overloads create the layout and pass the new view to
 * bind. bind resolves every required child by id and builds the binding in one step. Every field
 * is final and is filled only on bind's success path, so a constructed binding always holds every
 * view. If any id is missing, bind throws a NullPointerException and returns no partly filled
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;

public final class DialogBoxProductListBinding implements ViewBinding {

    /**
     * The top-level view of the inflated layout. bind casts the view it receives to
     * ConstraintLayout, so a layout whose top element has another type fails with a
     * ClassCastException before any binding exists.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageButton dismissButton;

    @NonNull
    public final AppCompatButton okButton;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout levelProbabilityLayout;

    @NonNull
    public final LinearLayoutCompat levelsLayout;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final AppCompatImageView titleImage;

    @NonNull
    public final TextView probabilityTitle;

    /**
     * The five level text views come from ids txt_level0 through txt_level4 in that order. Which
     * view lands in which field depends on the constructor's parameter order, not on the names.
     */
    @NonNull
    public final TextView level0Text;

    @NonNull
    public final TextView level1Text;

    @NonNull
    public final TextView level2Text;

    @NonNull
    public final TextView level3Text;

    @NonNull
    public final TextView level4Text;

    /**
     * Stores each argument as given. bind passes the views in the same order as these parameters,
     * so reordering the parameters needs the same change in bind's return statement.
     */
    public DialogBoxProductListBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageButton dismissButton, @NonNull AppCompatButton okButton, @NonNull AppCompatImageView iconImage, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout levelProbabilityLayout, @NonNull LinearLayoutCompat levelsLayout, @NonNull RecyclerView productList, @NonNull AppCompatImageView titleImage, @NonNull TextView probabilityTitle, @NonNull TextView level0Text, @NonNull TextView level1Text, @NonNull TextView level2Text, @NonNull TextView level3Text, @NonNull TextView level4Text) {
        this.root = root;
        this.dismissButton = dismissButton;
        this.okButton = okButton;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.levelProbabilityLayout = levelProbabilityLayout;
        this.levelsLayout = levelsLayout;
        this.productList = productList;
        this.titleImage = titleImage;
        this.probabilityTitle = probabilityTitle;
        this.level0Text = level0Text;
        this.level1Text = level1Text;
        this.level2Text = level2Text;
        this.level3Text = level3Text;
        this.level4Text = level4Text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogBoxProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root element's layout_ attributes have no container to build
        // LayoutParams from until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBoxProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because LayoutInflater would otherwise return
        // the parent rather than the new layout. The parent is still used to build proper layout
        // params. Calling with attachToParent true and a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_box_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBoxProductListBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. After a break out of the labeled block, it still
        // names the view that was not found, which the error message below reports.
        int id;
        // The lookups run in a fixed order, and the first null result breaks out, so later ids are
        // never checked. For example, if iv_box is absent, id stays R.id.iv_box and the eleven
        // views after it are never searched.
        missingId: {
            id = R.id.but_dismiss;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null instead of throwing when nothing matches. If a found view has the wrong
            // type, the assignment throws a ClassCastException rather than taking the missing-view
            // path.
            AppCompatImageButton dismissButton = ViewBindings.findChildViewById(rootView, id);
            if (dismissButton == null) {
                break missingId;
            }

            id = R.id.but_ok;
            AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.iv_box;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.parent_head;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.parent_level_probability;
            ConstraintLayout levelProbabilityLayout = ViewBindings.findChildViewById(rootView, id);
            if (levelProbabilityLayout == null) {
                break missingId;
            }

            id = R.id.parent_levels;
            LinearLayoutCompat levelsLayout = ViewBindings.findChildViewById(rootView, id);
            if (levelsLayout == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
            if (productList == null) {
                break missingId;
            }

            id = R.id.title_dialog;
            AppCompatImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.title_probability;
            TextView probabilityTitle = ViewBindings.findChildViewById(rootView, id);
            if (probabilityTitle == null) {
                break missingId;
            }

            id = R.id.txt_level0;
            TextView level0Text = ViewBindings.findChildViewById(rootView, id);
            if (level0Text == null) {
                break missingId;
            }

            id = R.id.txt_level1;
            TextView level1Text = ViewBindings.findChildViewById(rootView, id);
            if (level1Text == null) {
                break missingId;
            }

            id = R.id.txt_level2;
            TextView level2Text = ViewBindings.findChildViewById(rootView, id);
            if (level2Text == null) {
                break missingId;
            }

            id = R.id.txt_level3;
            TextView level3Text = ViewBindings.findChildViewById(rootView, id);
            if (level3Text == null) {
                break missingId;
            }

            id = R.id.txt_level4;
            TextView level4Text = ViewBindings.findChildViewById(rootView, id);
            if (level4Text == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The arguments must follow the
            // constructor's parameter order exactly.
            return new DialogBoxProductListBinding((ConstraintLayout) rootView, dismissButton,
                    okButton, iconImage, headerLayout, levelProbabilityLayout, levelsLayout,
                    productList, titleImage, probabilityTitle, level0Text, level1Text, level2Text,
                    level3Text, level4Text);
        }
        // getResourceName turns the numeric id into a readable name in package:type/entry form,
        // for example com.welbevel.acetribe:id/but_ok.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never hands out a binding that has a null view in any field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

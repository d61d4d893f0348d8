/*
 * Wraps the item_picture_view layout: a ConstraintLayout root containing an AppCompatImageButton
 * and an AppCompatImageView. inflate builds the tree and calls bind. bind looks up but_delete and
 * then img_picture, throwing NullPointerException with the name of the first one absent. When both
 * are found it casts the root and returns an object with all three references.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melnorel.dxui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPictureViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageButton butDelete;

    @NonNull
    public final AppCompatImageView imgPicture;

    public ItemPictureViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton butDelete, @NonNull AppCompatImageView imgPicture) {
        this.root = rootView;
        this.butDelete = butDelete;
        this.imgPicture = imgPicture;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPictureViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but false gives the item its parent's LayoutParams and returns the
        // item root itself.
        View root = inflater.inflate(R.layout.item_picture_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPictureViewBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing id is reported.
        int id;
        // A break leaves id at the failing lookup; with both children missing, but_delete is
        // reported because it is checked first.
        missingId: {
            id = R.id.but_delete;
            // The search covers rootView's descendants, not rootView itself; a null result means
            // no view carries the id.
            AppCompatImageButton butDelete = ViewBindings.findChildViewById(rootView, id);
            if (butDelete == null) {
                break missingId;
            }

            id = R.id.img_picture;
            // A view carrying img_picture but of an unrelated type throws ClassCastException here
            // instead of being reported as missing.
            AppCompatImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
            if (imgPicture == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a wrong root type surfaces
            // as ClassCastException.
            return new ItemPictureViewBinding((ConstraintLayout) rootView, butDelete, imgPicture);
        }
        // The failing id is resolved to its full package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

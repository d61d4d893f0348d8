/*
 * Wraps the dialog_get_picture layout: a LinearLayoutCompat root with three TextView children
 * looked up by id. inflate creates the tree and calls bind. bind checks but_cancel, but_take_file
 * and but_take_pic in that order and stops at the first one absent. On success it casts the root
 * and returns an object holding all four views; otherwise it throws NullPointerException naming
 * the missing id.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.melnorel.dxui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGetPictureBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final TextView butCancel;

    @NonNull
    public final TextView butTakeFile;

    @NonNull
    public final TextView butTakePic;

    public DialogGetPictureBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView butCancel, @NonNull TextView butTakeFile,
            @NonNull TextView butTakePic) {
        this.root = rootView;
        this.butCancel = butCancel;
        this.butTakeFile = butTakeFile;
        this.butTakePic = butTakePic;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static DialogGetPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGetPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the parent's LayoutParams and makes the
        // call return the dialog root itself.
        View root = inflater.inflate(R.layout.dialog_get_picture, parent, false);
        if (attachToParent) {
            // This throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGetPictureBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing id is reported.
        int id;
        // Each failed lookup breaks out with id left at the failing value; if but_take_file and
        // but_take_pic are both missing, the message names but_take_file because it is checked
        // first.
        missingId: {
            id = R.id.but_cancel;
            // The search covers descendants of rootView but not rootView itself, and returns null
            // on no match.
            TextView butCancel = ViewBindings.findChildViewById(rootView, id);
            if (butCancel == null) {
                break missingId;
            }

            id = R.id.but_take_file;
            TextView butTakeFile = ViewBindings.findChildViewById(rootView, id);
            if (butTakeFile == null) {
                break missingId;
            }

            id = R.id.but_take_pic;
            TextView butTakePic = ViewBindings.findChildViewById(rootView, id);
            if (butTakePic == null) {
                break missingId;
            }

            // The cast to LinearLayoutCompat comes last, so a wrong root type throws
            // ClassCastException only after all three children were found.
            return new DialogGetPictureBinding((LinearLayoutCompat) rootView, butCancel,
                    butTakeFile, butTakePic);
        }
        // The resource name is resolved only on the failure path, giving the full
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fifteen child views of the fragment_login_register layout to typed fields under a
 * ConstraintLayout root. The views are mobile, password and code inputs, two clear buttons, a
 * TimerTextView, a register button, an agreement checkbox with its linked texts, two titles and
 * two error texts. Both inflate overloads inflate the layout unattached and pass its root to bind.
 * bind checks the children one at a time in a fixed order and either builds the binding or throws
 * for the first missing ID. The fields are final and set once by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;
import com.melnorel.dxui.TimerTextView;

public final class FragmentLoginRegisterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnClearMobile;

    @NonNull
    public final AppCompatImageButton btnClearPassword;

    /**
     * Looked up by but_privacy_agreement. Field names and view IDs differ throughout this class,
     * so find the matching ID in bind before renaming anything in the layout.
     */
    @NonNull
    public final TextView textPrivacy;

    @NonNull
    public final TextView textReceiveCodeError;

    @NonNull
    public final Button btnRegister;

    /**
     * Typed as TimerTextView, so the view with ID but_timer must be that class or a subclass;
     * otherwise the typed assignment in bind throws ClassCastException rather than reporting a
     * missing view.
     */
    @NonNull
    public final TimerTextView timerCode;

    @NonNull
    public final TextView textUserAgreement;

    @NonNull
    public final AppCompatCheckBox checkAgreement;

    @NonNull
    public final EditText editCode;

    @NonNull
    public final EditText editMobile;

    @NonNull
    public final EditText editPassword;

    @NonNull
    public final AppCompatTextView textPromptAccount;

    @NonNull
    public final AppCompatTextView textTitleAccount;

    @NonNull
    public final TextView textTitleAgreement;

    @NonNull
    public final TextView textMobileError;

    /**
     * The parameters follow the order in which bind finds the views, not the field declaration
     * order. Swapping two arguments of the same type, such as the three EditTexts, would still
     * compile but bind the wrong views.
     */
    public FragmentLoginRegisterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnClearMobile, @NonNull AppCompatImageButton btnClearPassword,
            @NonNull TextView textPrivacy, @NonNull TextView textReceiveCodeError, @NonNull Button btnRegister,
            @NonNull TimerTextView timerCode, @NonNull TextView textUserAgreement,
            @NonNull AppCompatCheckBox checkAgreement, @NonNull EditText editCode, @NonNull EditText editMobile,
            @NonNull EditText editPassword, @NonNull AppCompatTextView textPromptAccount,
            @NonNull AppCompatTextView textTitleAccount, @NonNull TextView textTitleAgreement,
            @NonNull TextView textMobileError) {
        this.rootView = rootView;
        this.btnClearMobile = btnClearMobile;
        this.btnClearPassword = btnClearPassword;
        this.textPrivacy = textPrivacy;
        this.textReceiveCodeError = textReceiveCodeError;
        this.btnRegister = btnRegister;
        this.timerCode = timerCode;
        this.textUserAgreement = textUserAgreement;
        this.checkAgreement = checkAgreement;
        this.editCode = editCode;
        this.editMobile = editMobile;
        this.editPassword = editPassword;
        this.textPromptAccount = textPromptAccount;
        this.textTitleAccount = textTitleAccount;
        this.textTitleAgreement = textTitleAgreement;
        this.textMobileError = textMobileError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout's root keeps no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand afterward, so the root
        // returned by inflate is the layout's own root. A true attachToParent needs a non-null
        // parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_login_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginRegisterBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each lookup assigns id before its null check, so when a break leaves this block, id
        // names the view that was missing, and the views after it are not searched.
        missingId: {
            id = R.id.but_clear_mobile;
            AppCompatImageButton btnClearMobile = ViewBindings.findChildViewById(rootView, id);
            if (btnClearMobile == null) {
                break missingId;
            }

            id = R.id.but_clear_password;
            AppCompatImageButton btnClearPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnClearPassword == null) {
                break missingId;
            }

            id = R.id.but_privacy_agreement;
            TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (textPrivacy == null) {
                break missingId;
            }

            id = R.id.but_receive_code_error;
            TextView textReceiveCodeError = ViewBindings.findChildViewById(rootView, id);
            if (textReceiveCodeError == null) {
                break missingId;
            }

            id = R.id.but_register;
            Button btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.but_timer;
            TimerTextView timerCode = ViewBindings.findChildViewById(rootView, id);
            if (timerCode == null) {
                break missingId;
            }

            id = R.id.but_user_agreement;
            TextView textUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (textUserAgreement == null) {
                break missingId;
            }

            id = R.id.checkbox_agreement;
            AppCompatCheckBox checkAgreement = ViewBindings.findChildViewById(rootView, id);
            if (checkAgreement == null) {
                break missingId;
            }

            // The three inputs are searched in the order et_code, et_mobile, et_password. If both
            // et_code and et_mobile are absent, only et_code appears in the error.
            id = R.id.et_code;
            EditText editCode = ViewBindings.findChildViewById(rootView, id);
            if (editCode == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            EditText editMobile = ViewBindings.findChildViewById(rootView, id);
            if (editMobile == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText editPassword = ViewBindings.findChildViewById(rootView, id);
            if (editPassword == null) {
                break missingId;
            }

            id = R.id.prompt_account;
            AppCompatTextView textPromptAccount = ViewBindings.findChildViewById(rootView, id);
            if (textPromptAccount == null) {
                break missingId;
            }

            id = R.id.title_account;
            AppCompatTextView textTitleAccount = ViewBindings.findChildViewById(rootView, id);
            if (textTitleAccount == null) {
                break missingId;
            }

            id = R.id.title_agreement_and;
            TextView textTitleAgreement = ViewBindings.findChildViewById(rootView, id);
            if (textTitleAgreement == null) {
                break missingId;
            }

            id = R.id.txt_mobile_error;
            TextView textMobileError = ViewBindings.findChildViewById(rootView, id);
            if (textMobileError == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout; any other root throws
            // ClassCastException here after all fifteen lookups have succeeded.
            return new FragmentLoginRegisterBinding((ConstraintLayout) rootView, btnClearMobile, btnClearPassword,
                    textPrivacy, textReceiveCodeError, btnRegister, timerCode, textUserAgreement, checkAgreement,
                    editCode, editMobile, editPassword, textPromptAccount, textTitleAccount, textTitleAgreement,
                    textMobileError);
        }
        // Reached only through a break. If txt_mobile_error is the first absent view, the message
        // ends with the full resource name of R.id.txt_mobile_error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

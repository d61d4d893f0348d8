/*
 * Shows a blocking consent dialog whose text holds two tappable policy titles, each opening a web
 * page through the navigation helper. Accepting posts a fragment result and dismisses; cancelling
 * or pressing back exits the whole app. onCreate sets the style before onCreateDialog reads theme
 * to build the non-cancelable LockedDialog, and setupPolicyLinks runs during onCreateView while
 * the binding is set.
 */
package app.ui.policy

import androidx.fragment.app.setFragmentResult

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import api.URLS

import app.dialog2.BaseDialogFragment
import app.databinding.DialogPrivacyPolicyBinding
import app.nav2.NavigationDirections

import com.blankj.utilcode.util.AppUtils
import com.melnorel.dxui.R

import navhost.NavigationHelper

class PrivacyPolicyDialog : BaseDialogFragment() {

    companion object {
        /**
         * Used both as the fragment-result request key and as the Boolean key inside the result
         * bundle.
         */
        const val RESULT_KEY: String = "com.welbevel.acetribe.splash.PrivacyPolicyDialog"

        fun show(fm: FragmentManager) {
            PrivacyPolicyDialog().show(fm, "PrivacyPolicyDialog")
        }
    }

    private var binding: DialogPrivacyPolicyBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, because onCreateDialog later passes the resulting theme to
        // LockedDialog.
        setStyle(STYLE_NO_TITLE, R.style.PrivacyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogPrivacyPolicyBinding.inflate(inflater, container, false)

        setupPolicyLinks()

        requireBinding().butCancel.setOnClickListener {
            AppUtils.exitApp()
        }
        requireBinding().butOk.setOnClickListener {
            confirmAgreement()
        }

        return requireBinding().root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return LockedDialog(requireContext(), theme).apply {
            // Both flags are off so neither an outside tap nor a cancel can close the dialog,
            // leaving the two buttons and back press as the only ways out.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun requireBinding(): DialogPrivacyPolicyBinding = binding!!

    private fun confirmAgreement() {
        // Delivered to a listener registered for RESULT_KEY on this fragment's parent
        // FragmentManager; the value is always true, since declining exits the app instead of
        // posting a result.
        setFragmentResult(RESULT_KEY, Bundle().apply {
            putBoolean(RESULT_KEY, true)
        })
        dismiss()
    }

    private fun setupPolicyLinks() {
        val content = getString(com.welbevel.acetribe.R.string.dialog_privacy_policy_content)
        val spannedContent = SpannableString(content)
        // Precondition: the string resource must contain both bracketed titles, otherwise indexOf
        // returns -1 and setSpan throws for the negative start.
        val user1: Int = content.indexOf("《用户服务协议》")
        val user2 = "《隐私政策》"
        val user3: Int = content.indexOf(user2)
        val user4 = user3 + user2.length
        val clickSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigateToUserPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val clickSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigateToPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // The fixed 8 equals the length of the searched title, so the span covers exactly that
        // title, just as user4 does for the second one.
        spannedContent.setSpan(clickSpan1, user1, user1 + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannedContent.setSpan(clickSpan2, user3, user4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireBinding().txtContent.apply {
            text = spannedContent
            movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the tap highlight on the spans; LinkMovementMethod is
            // what routes taps to ClickableSpan.onClick.
            highlightColor = Color.TRANSPARENT
        }
    }

    private fun navigateToPrivacyPolicy() {
        NavigationHelper.get(this).navigate(NavigationDirections.webAction(
            title = getString(com.welbevel.acetribe.R.string.title_setting_privacy_policy),
            url = URLS.privacyPolicy(),
        ))
    }

    private fun navigateToUserPolicy() {
        NavigationHelper.get(this).navigate(NavigationDirections.webAction(
            title = getString(com.welbevel.acetribe.R.string.title_setting_user_policy),
            url = URLS.userPolicy(),
        ))
    }

    // Back press does not dismiss this dialog.
    class LockedDialog(context: Context, theme: Int) : Dialog(context, theme) {
        /**
         * Back press exits the app, matching the cancel button.
         */
        override fun onBackPressed() {
            AppUtils.exitApp()
        }
    }
}

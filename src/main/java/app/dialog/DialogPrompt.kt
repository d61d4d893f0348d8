/*
 * Shows a confirm/cancel dialog whose prompt, button labels and title travel as fragment
 * arguments. show() packs them into a Bundle, onCreate reads them back, and onViewCreated writes
 * each non-null one over the layout's own text. Tapping OK or Cancel posts a Bundle holding a
 * boolean under KEY_REQUEST and then dismisses the dialog. The view binding exists only between
 * onCreateView and onDestroyView, so getBinding() must be called within that span.
 */
package app.dialog

import config.BaseUrlConfig
import ae.sendFragmentResult
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding3.DialogPromptBinding
import app.dialog2.BaseDialogFragment

class DialogPrompt : BaseDialogFragment() {

    companion object {

        const val KEY_PROMPT = "com.melnorel.dxui.dialog.DialogPrompt_key_prompt"
        const val KEY_TITLE = "com.melnorel.dxui.dialog.DialogPrompt_key_title"
        const val KEY_POSITIVE =
            "com.melnorel.dxui.dialog.DialogPrompt_key_positive"
        const val KEY_NEGATIVE =
            "com.melnorel.dxui.dialog.DialogPrompt_key_negative"
        const val KEY_REQUEST = "com.melnorel.dxui.dialog.DialogPrompt_key_request"

        /**
         * Any of the four texts may be null. A null value is still stored and reads back as null,
         * which leaves that view's layout text in place.
         */
        fun show(
            fm: FragmentManager,
            prompt: String? = null,
            positive: String? = null,
            negative: String? = null,
            title: String? = null
        ) {
            val dialog = DialogPrompt()
            val bundle = Bundle()
            bundle.putString(KEY_PROMPT, prompt)
            bundle.putString(KEY_POSITIVE, positive)
            bundle.putString(KEY_NEGATIVE, negative)
            bundle.putString(KEY_TITLE, title)
            dialog.arguments = bundle
            dialog.show(fm, "DialogPrompt")
        }
    }

    /**
     * Cleared in onDestroyView so the dialog holds no view once the view is gone.
     */
    private var binding: DialogPromptBinding? = null

    private var prompt: String? = null
    private var positive: String? = null
    private var negative: String? = null
    private var title: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The FragmentManager keeps the arguments when it recreates the dialog, so these fields
        // are refilled from them on every onCreate.
        prompt = arguments?.getString(KEY_PROMPT)
        positive = arguments?.getString(KEY_POSITIVE)
        negative = arguments?.getString(KEY_NEGATIVE)
        title = arguments?.getString(KEY_TITLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPromptBinding.inflate(inflater, container, false)
        getBinding().butOk.setOnClickListener { sendResult(true) }
        getBinding().butCancel.setOnClickListener { sendResult(false) }
        // When the app name is "hibox", both buttons are hidden but keep their space, so neither
        // click listener can be reached.
        if (BaseUrlConfig.getAppName() == "hibox") {
            getBinding().butOk.visibility = View.INVISIBLE
            getBinding().butCancel.visibility = View.INVISIBLE
        }
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun getBinding(): DialogPromptBinding {
        return binding!!
    }

    /**
     * A listener reading KEY_REQUEST gets true for OK and false for Cancel. The result is sent
     * before dismiss() closes the dialog.
     */
    fun sendResult(isRequest: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean(KEY_REQUEST, isRequest)
        sendFragmentResult(
            KEY_REQUEST, bundle
        )
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prompt?.let {
            getBinding().txtPrompt.text = it
        }
        positive?.let {
            getBinding().butOk.text = it
        }
        negative?.let {
            getBinding().butCancel.text = it
        }
        title?.let {
            getBinding().promptTitle.text = it
        }
    }

}

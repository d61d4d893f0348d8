/*
 * Shows a title-less dialog whose prompt and cancellability come from its arguments. show() packs
 * them under PROMPT_KEY and CANCELABLE_KEY, and onCreate reads them back. onCreateView inflates
 * DialogResultBinding and wires OK to dismiss, then onViewCreated writes the prompt into
 * txtPrompt. The binding exists only between onCreateView and onDestroyView, so view access goes
 * through getBinding, which fails fast outside that window.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding3.DialogResultBinding

/**
 * Shows a failure message with a single OK button, which closes it.
 */
class ErrorDialogFragment : DialogFragment() {
    /**
     * Non-null only while the view exists. It is cleared in onDestroyView so the fragment does not
     * hold a destroyed view hierarchy.
     */
    private var binding: DialogResultBinding? = null

    private var prompt: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        // With no prompt the layout's own text stays.
        prompt = arguments?.getString(PROMPT_KEY)
        // A missing bundle or key leaves the dialog non-cancelable. A null bundle falls to the
        // elvis default, and getBoolean returns false for an absent key.
        isCancelable = arguments?.getBoolean(CANCELABLE_KEY) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogResultBinding.inflate(inflater, container, false).also {
            it.butOk.setOnClickListener { dismiss() }
        }
        // The !! cannot fail because binding was assigned just above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so getBinding finds the binding. A null prompt skips the write.
        prompt?.let { getBinding().txtPrompt.text = it }
    }

    /**
     * Throws IllegalStateException when called before onCreateView or after onDestroyView.
     */
    private fun getBinding(): DialogResultBinding = checkNotNull(binding)

    companion object {
        const val PROMPT_KEY = "com.melnorel.dxui.dialog.ErrorDialog_key_prompt"
        const val CANCELABLE_KEY = "com.melnorel.dxui.dialog.ErrorDialog_key_cancelable"

        /**
         * When [cancelable] is false, only the OK button closes the dialog.
         */
        fun show(fm: FragmentManager, prompt: String?, cancelable: Boolean = false) {
            ErrorDialogFragment().apply {
                // Fragment arguments are kept across recreation, so a restored dialog reads the
                // same prompt and cancel setting again.
                arguments = bundleOf(PROMPT_KEY to prompt, CANCELABLE_KEY to cancelable)
            }.show(fm, "ErrorDialog")
        }
    }
}

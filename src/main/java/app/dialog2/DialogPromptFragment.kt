/*
 * Two-button confirmation dialog. The caller supplies the prompt, title and button labels in the
 * argument bundle, and the user's choice comes back as a Boolean fragment result. Arguments are
 * read in onCreate, the binding is created in onCreateView and cleared in onDestroyView, and
 * onViewCreated applies the texts once the views exist.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.databinding3.DialogPromptBinding
import app.result.FragmentResultSender

class DialogPromptFragment : BaseDialogFragment() {
    private var binding: DialogPromptBinding? = null

    private var prompt: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prompt = arguments?.getString(PROMPT_KEY)
        positiveText = arguments?.getString(POSITIVE_KEY)
        negativeText = arguments?.getString(NEGATIVE_KEY)
        title = arguments?.getString(TITLE_KEY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Unlike DialogPrompt2Fragment there is no separate dismiss button; apart from a choice,
        // only DialogFragment's default cancel (back press, outside touch) closes it, and that
        // sends no result.
        binding = DialogPromptBinding.inflate(inflater, container, false).also {
            it.butOk.setOnClickListener {
                sendResult(true)
            }
            it.butCancel.setOnClickListener {
                sendResult(false)
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The result bundle maps REQUEST_KEY to true for OK and false for Cancel. The key strings
     * differ from DialogPrompt2Fragment's, so a listener must use this class's constant.
     */
    private fun sendResult(result: Boolean) {
        FragmentResultSender.sendResult(
            this, REQUEST_KEY, bundleOf(
                REQUEST_KEY to result
            )
        )
        dismiss()
    }

    /**
     * Fails fast with IllegalStateException once the view has been destroyed.
     */
    private fun getBinding(): DialogPromptBinding = checkNotNull(binding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each text is optional; when it is absent the view shows whatever the layout defines.
        prompt?.let { getBinding().txtPrompt.text = it }
        positiveText?.let {
            getBinding().butOk.text = it
        }
        negativeText?.let {
            getBinding().butCancel.text = it
        }
        title?.let {
            getBinding().promptTitle.text = it
        }
    }

    companion object {
        const val PROMPT_KEY = "com.melnorel.dxui.dialog.DialogPrompt_key_prompt"
        const val TITLE_KEY = "com.melnorel.dxui.dialog.DialogPrompt_key_title"
        const val POSITIVE_KEY = "com.melnorel.dxui.dialog.DialogPrompt_key_positive"
        const val NEGATIVE_KEY = "com.melnorel.dxui.dialog.DialogPrompt_key_negative"

        const val REQUEST_KEY = "com.melnorel.dxui.dialog.DialogPrompt_key_request"
        fun show(
            fragmentManager: FragmentManager,
            prompt: String? = null,
            positiveText: String? = null,
            negativeText: String? = null,
            title: String? = null
        ) {
            // Tagged "DialogPrompt". Each call adds a new instance, even if one with that tag is
            // already showing.
            DialogPromptFragment().apply {
                arguments = bundleOf(
                    PROMPT_KEY to prompt,
                    POSITIVE_KEY to positiveText,
                    NEGATIVE_KEY to negativeText,
                    TITLE_KEY to title
                )
            }.show(fragmentManager, "DialogPrompt")
        }
    }
}

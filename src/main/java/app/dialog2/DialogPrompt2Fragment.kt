/*
 * Yes/no prompt dialog whose texts arrive as fragment arguments and whose answer goes out as a
 * Boolean fragment result. show builds the argument bundle and displays the fragment, onCreate
 * copies the arguments into fields, onCreateView inflates the binding and wires the buttons, and
 * onViewCreated puts the non-null texts on the views. The binding exists only between onCreateView
 * and onDestroyView.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.databinding3.DialogPrompt2Binding
import app.result.FragmentResultSender

class DialogPrompt2Fragment : BaseDialogFragment() {
    private var binding: DialogPrompt2Binding? = null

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
        // OK sends true and Cancel sends false, and each then dismisses; the dismiss button closes
        // without sending any result, so a listener gets nothing in that case.
        binding = DialogPrompt2Binding.inflate(inflater, container, false).also {
            it.butOk.setOnClickListener {
                sendResult(true)
            }
            it.butCancel.setOnClickListener {
                sendResult(false)
            }
            it.butDismiss.setOnClickListener {
                dismiss()
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * REQUEST_KEY is both the result's request key and the Boolean's key inside the bundle, so
     * listeners read the answer back under the same constant.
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
     * Throws IllegalStateException when called before onCreateView or after onDestroyView.
     */
    private fun getBinding(): DialogPrompt2Binding = checkNotNull(binding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null argument leaves the layout's own text in place.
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
        const val PROMPT_KEY = "com.melnorel.dxui.dialog.DialogPrompt2_key_prompt"
        const val TITLE_KEY = "com.melnorel.dxui.dialog.DialogPrompt2_key_title"
        const val POSITIVE_KEY = "com.melnorel.dxui.dialog.DialogPrompt2_key_positive"
        const val NEGATIVE_KEY = "com.melnorel.dxui.dialog.DialogPrompt2_key_negative"

        const val REQUEST_KEY = "com.melnorel.dxui.dialog.DialogPrompt2_key_request"
        fun show(
            fragmentManager: FragmentManager,
            prompt: String? = null,
            positiveText: String? = null,
            negativeText: String? = null,
            title: String? = null
        ) {
            // Null texts are stored as null entries, which getString returns as null, so those
            // views keep their defaults.
            DialogPrompt2Fragment().apply {
                arguments = bundleOf(
                    PROMPT_KEY to prompt,
                    POSITIVE_KEY to positiveText,
                    NEGATIVE_KEY to negativeText,
                    TITLE_KEY to title
                )
            }.show(fragmentManager, "PromptDialog2")
        }
    }
}

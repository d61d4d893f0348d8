/*
 * Blocking progress dialog that shows an optional message. show creates, displays and returns it,
 * and the caller has to dismiss it later because the user cannot.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.databinding3.DialogProgressBinding
import com.melnorel.dxui.R

class LoadingDialogFragment : BaseDialogFragment() {
    private var binding: DialogProgressBinding? = null

    private var prompt: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after the base class's setStyle, so ProgressDialog replaces Dialog.
        setStyle(STYLE_NO_TITLE, R.style.ProgressDialog)
        prompt = arguments?.getString(LOADING_PROMPT_KEY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding lives only until onDestroyView clears it, and getBinding throws outside that
        // window.
        binding = DialogProgressBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prompt?.let { getBinding().txtPrompt.text = it }
        // Turns off back-press and outside-touch cancellation, so only an explicit dismiss call
        // closes the dialog.
        isCancelable = false
    }

    private fun getBinding(): DialogProgressBinding = checkNotNull(binding)

    companion object {
        const val LOADING_PROMPT_KEY = "com.melnorel.douxiang.dialog.LoadingDialog_key_prompt"

        // The returned instance is the handle for dismissing the dialog; a null prompt keeps the
        // layout's default text.
        fun show(fm: FragmentManager, prompt: String? = null): LoadingDialogFragment {
            val f = LoadingDialogFragment()
            f.arguments = bundleOf(LOADING_PROMPT_KEY to prompt)
            f.show(fm, "LoadingDialog")
            return f
        }
    }
}

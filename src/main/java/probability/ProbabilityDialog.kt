/*
 * Shows a title and a web page in a bottom dialog. show stores both in the fragment's arguments,
 * and onCreateView inflates the layout and wires both buttons to dismiss. onViewCreated then reads
 * the arguments back to fill the title and load the page.
 */
package probability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.databinding2.DialogRuleBinding
import app.dialog2.BottomDialogFragment

/** A titled explanation page (the odds of a box's prize levels) in a bottom dialog. */
class ProbabilityDialog : BottomDialogFragment() {

    private var viewBinding: DialogRuleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span checkNotNull throws
     * IllegalStateException.
     */
    private val binding get() = checkNotNull(viewBinding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DialogRuleBinding.inflate(inflater, container, false)
        binding.dismissButton.setOnClickListener { dismiss() }
        binding.okButton.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = requireArguments().getString(KEY_TITLE)
        binding.webView.settings.javaScriptEnabled = true
        // Links stay inside this page.
        binding.webView.webViewClient = WebViewClient()
        // A missing url leaves the web view blank rather than failing.
        requireArguments().getString(KEY_URL)?.let { binding.webView.loadUrl(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        viewBinding = null
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_URL = "url"

        fun show(fm: FragmentManager, title: String?, url: String) {
            ProbabilityDialog().apply { arguments = bundleOf(KEY_TITLE to title, KEY_URL to url) }
                .show(fm, "ProbabilityDialog")
        }
    }
}

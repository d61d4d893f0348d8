/*
 * Shows a guide overlay as a fragment added into a content container and placed on the back stack.
 * Its dismiss button records through the activity-scoped OpenBoxViewModel that the guide was
 * shown, then dismisses the overlay.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import app.animation.OpenBoxViewModel
import app.databinding.ProductGuideDialogBinding
import app.dialog2.BaseDialogFragment
import app.ui.ext.createDataFactoryOf

class ContentFragment : BaseDialogFragment() {
    /**
     * activityViewModels shares this instance with every fragment of the same activity, so the
     * shown flag set here is visible to them.
     */
    private val viewModel: OpenBoxViewModel by activityViewModels { createDataFactoryOf(this) }

    private var binding: ProductGuideDialogBinding? = null
    /**
     * Usable only after onCreateView has set binding; before that the !! throws
     * NullPointerException.
     */
    private val dataBinding get() = binding!!

    companion object {
        fun showIn(fm: FragmentManager) {
            fm.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                add(com.chad.library.R.id.content, ContentFragment())
                // Because of addToBackStack, the back button removes the overlay.
                addToBackStack(null)
            }.commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ProductGuideDialogBinding.inflate(inflater, container, false)
        dataBinding.root.setOnClickListener {
            onEmptyClick(it)
        }

        dataBinding.butDismiss.setOnClickListener {
            onRefreshClick(it)
        }
        return dataBinding.root
    }

    private fun onRefreshClick(view: View) {
        viewModel.makeBoxProductGuideShowed()
        dismiss()
    }

    // Swallows clicks on the background
    private fun onEmptyClick(view: View) {

    }
}

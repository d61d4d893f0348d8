/*
 * Shows the prizes of one level in a vertical list. The level comes from the arguments set by
 * newInstance, and the prizes come from an OpenBoxViewModel scoped to the activity, so pages of
 * the same activity share it. The adapter is filled in onCreate, before any view exists, and is
 * attached to the RecyclerView once the view is inflated.
 */
package app.home.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.OpenBoxViewModel
import app.databinding2.FragmentProductBinding
import app.ui.base.StatusBarFragment
import decoration.LinearSpacingDecoration
import app.ui.ext.createDataFactory

class ProductFragment : StatusBarFragment() {
    private var binding: FragmentProductBinding? = null
    /**
     * Throws if called before onCreateView has set the binding.
     */
    private fun getBinding() = binding!!

    private val viewModel by activityViewModels<OpenBoxViewModel> { createDataFactory() }

    /**
     * getInt returns 0 for a missing key, so a fragment created without newInstance asks for level
     * 0.
     */
    private val level by lazy { arguments?.getInt(KEY_LEVEL) ?: 0 }

    private val productAdapter by lazy { ProductAdapter() }

    companion object {
        const val KEY_LEVEL = "com.melnorel.douxiang.openbox.product.ProductFragment_key_level"

        fun newInstance(level: Int) = ProductFragment().apply {
            arguments = Bundle().apply { putInt(KEY_LEVEL, level) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is loaded once per fragment instance, so a recreated view reuses the filled
        // adapter without asking the view model again.
        productAdapter.setList(viewModel.getPrizesByLevel(level))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentProductBinding.inflate(inflater, container, false)
        with(getBinding().recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(LinearSpacingDecoration())
            adapter = productAdapter
        }
        return getBinding().root
    }
}

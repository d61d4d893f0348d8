/*
 * Lists the prizes of one level inside a pager page of BoxProductDialog. The level comes from the
 * arguments set by newInstance, and the prizes come from the BoxViewModel shared through the
 * box_navigation back stack entry. Tapping a prize opens a search for its name and closes the
 * dialog.
 */
package app.box.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnorel.dxcommon.R
import navhost.NavigationHelper
import app.databinding2.FragmentProductBinding
import app.ui.base.StatusBarFragment
import app.ui.ext.openSearch
import app.ui.ext.createDataFactory as pageViewModelFactory
import box.BoxViewModel
import decoration.LinearSpacingDecoration

class ProductFragment : StatusBarFragment() {

    private val navController by lazy { NavigationHelper.findNavController(this).getBackStackEntry(R.id.box_navigation) }
    private val viewModel by createViewModelLazy(BoxViewModel::class, {
        navController.viewModelStore
    }, factoryProducer = {
        pageViewModelFactory(this) ?: navController.defaultViewModelProviderFactory
    })
    /**
     * Falls back to 0 when there are no arguments, and getInt also yields 0 when the key is
     * missing.
     */
    private val level by lazy { arguments?.getInt(KEY_LEVEL) ?: 0 }
    /**
     * Created once per fragment instance and filled in onCreate, so the list outlives view
     * recreation and is only reattached to the new RecyclerView in onCreateView.
     */
    private val adapter by lazy { PrizeAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.setList(viewModel.getPrizes(level))
        // The cast requires the parent fragment to be a DialogFragment. That holds for pages that
        // LevelPagerAdapter creates inside BoxProductDialog; any other parent throws a
        // ClassCastException.
        adapter.setOnItemClickListener { _, _, position ->
            openSearch(adapter.getItem(position).name)
            (requireParentFragment() as DialogFragment).dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(LinearSpacingDecoration())
        binding.recyclerView.adapter = adapter

        return binding.root
    }

    private var _binding: FragmentProductBinding? = null
    /**
     * Valid only once onCreateView has run.
     */
    private val binding get() = _binding!!

    companion object {
        const val KEY_LEVEL = "com.melnorel.dxcommon.box.product.ProductFragment_key_level"

        /**
         * Stores the level in a Bundle, which the framework restores when it recreates the
         * fragment.
         */
        fun newInstance(level: Int) : ProductFragment {
            val bundle = Bundle()
            bundle.putInt(KEY_LEVEL, level)
            return ProductFragment().also { it.arguments = bundle }
        }
    }
}

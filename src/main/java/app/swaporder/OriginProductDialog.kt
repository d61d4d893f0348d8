/*
 * A bottom dialog that lists the products of the swap order held by the SwapViewModel scoped to
 * the swap navigation graph, so it sees the same order as other screens in that graph.
 * onCreateView inflates the binding and wires the list and buttons; onViewCreated then observes
 * the order LiveData, and each emission replaces the adapter's list. The back and close buttons
 * both just dismiss.
 */
package app.swaporder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.SwapOrder
import com.melnorel.dxrepository.data.network.response.ApiResp
import app.databinding2.OriginProductBinding
import decoration.LinearSpacingDecoration
import app.dialog2.BottomDialogFragment
import app.ui.ext.createDataFactoryOf
import app.swap.SwapViewModel

/**
 * 换货订单商品列表弹窗
 */
class OriginProductDialog : BottomDialogFragment() {
    companion object {
        fun show(fm: FragmentManager) {
            OriginProductDialog().show(fm, "OriginProductDialog")
        }
    }

    /**
     * The factory is used only if the graph-scoped ViewModel does not exist yet.
     */
    private val viewModel by navGraphViewModels<SwapViewModel>(R.id.swap_navigation) {
        createDataFactoryOf(this)
    }

    private val adapter by lazy { SwapOrderProductAdapter() }
    private var _binding: OriginProductBinding? = null
    /**
     * Reading this while _binding is null throws, so use it only after onCreateView has run.
     */
    private val binding: OriginProductBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OriginProductBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(LinearSpacingDecoration())
        binding.recyclerView.adapter = adapter

        binding.backButton.setOnClickListener(::onBackClicked)
        binding.closeButton.setOnClickListener(::onCloseClicked)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getSwapOrderLiveData().observe(viewLifecycleOwner, ::onOrderLoaded)
    }

    private fun onBackClicked(clicked: View) {
        dismiss()
    }

    private fun onCloseClicked(clicked: View) {
        dismiss()
    }

    /**
     * A response with null data, or an order with null products, passes null to setList.
     */
    private fun onOrderLoaded(resp: ApiResp<*>) {
        val order = resp.data as SwapOrder?
        adapter.setList(order?.products)
    }
}

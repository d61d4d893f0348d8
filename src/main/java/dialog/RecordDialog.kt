/*
 * Shows, in a bottom sheet, the products of an unboxing record. The view model is shared with the
 * other destinations of the unboxing_record_navigation graph, so the list is whatever that graph's
 * UnboxingViewModel holds in products. The list is observed once the view exists. Either button
 * closes the sheet.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.DialogUnboxingRecordProductListBinding
import app.databinding2.UnboxingRecordProductBinding
import app.dialog2.BottomDialogFragment
import app.section.BaseLabelAdapter
import app.ui.ext.createDataFactoryOf
import app.unboxing.UnboxingViewModel
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UnboxingRecord
import decoration.LinearSpacingDecoration

/**
 * The prizes of one unboxing record: the products the caller set on the record graph's
 * [UnboxingViewModel] before showing it.
 */
class RecordDialog : BottomDialogFragment() {
    companion object {
        fun show(fm: FragmentManager) {
            RecordDialog().show(fm, "RecordDialog")
        }
    }

    /**
     * Resolved on first use in onViewCreated; if the unboxing_record_navigation graph is not on
     * the back stack, that access throws IllegalArgumentException.
     */
    private val viewModel by navGraphViewModels<UnboxingViewModel>(R.id.unboxing_record_navigation) {
        createDataFactoryOf()
    }

    private val adapter by lazy { ProductAdapter() }
    /**
     * Set only between onCreateView and onDestroyView; binding throws NullPointerException if read
     * outside that span.
     */
    private var _binding: DialogUnboxingRecordProductListBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogUnboxingRecordProductListBinding.inflate(inflater, container, false)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.addItemDecoration(LinearSpacingDecoration())
        binding.rvList.adapter = adapter
        binding.butDismiss.setOnClickListener { dismiss() }
        binding.butOk.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops list updates once the view is destroyed, while
        // the adapter itself lives as long as the fragment.
        viewModel.products.observe(viewLifecycleOwner) { adapter.setList(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private class ProductAdapter :
        BaseLabelAdapter<UnboxingRecord.Product, BaseDataBindingHolder<UnboxingRecordProductBinding>>(R.layout.item_unboxing_record_detail_product) {
        override fun convert(holder: BaseDataBindingHolder<UnboxingRecordProductBinding>, item: UnboxingRecord.Product) {
            holder.dataBinding?.product = item
        }
    }
}

/*
 * Lists resale products in a vertical list with spacing, in one of two modes set by the isSelling
 * argument, and pages them through UserResellViewModel. onCreate builds UserResellAdapter with
 * that flag and hooks its load-more callback to loadNextPage; onCreateView then attaches that
 * adapter. onViewCreated always loads the first page. loadFirstPage resets the shared
 * UserProductReq and replaces the list, while loadNextPage moves it forward and appends.
 */
package resell

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.databinding2.FragmentProductBinding
import app.paging.applyPageResultSwipe
import app.paging.applyPageFinishSwipe
import app.ui.ext.createDataFactory
import app.base2.AppViewModel
import app.ui.base.StatusBarFragment
import decoration.LinearSpacingDecoration

class UserProductListFragment() : StatusBarFragment() {
    /**
     * Stores the flag in the arguments. The no-argument constructor is still what the system uses
     * when it recreates the fragment.
     */
    constructor(isSelling: Boolean) : this() {
        arguments = bundleOf("isSelling" to isSelling)
    }

    /** Kept in the arguments, so a page that the system restores has it too. */
    val isSelling: Boolean get() = requireArguments().getBoolean("isSelling")
    private var binding: FragmentProductBinding? = null
    private val binding2 get() = binding!!
    /**
     * Lazy, so the view model is made on the first load, once the fragment is attached.
     */
    private val viewModel by lazy {
        AppViewModel.createViewModel(
            this, createDataFactory(), UserResellViewModel::class.java
        )
    }
    /**
     * Both modes send the same status value, and this one request's page counter is shared by
     * first-page and next-page loads.
     */
    private val request = UserProductReq(status = 2)
    /**
     * Assigned in onCreate, which runs before onCreateView reads it here.
     */
    private lateinit var adapter: UserResellAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductBinding.inflate(inflater, container, false)
        binding2.recyclerView.layoutManager = LinearLayoutManager(binding2.recyclerView.context)
        binding2.recyclerView.addItemDecoration(LinearSpacingDecoration())
        binding2.recyclerView.adapter = adapter
        return binding2.root
    }

    fun loadFirstPage() {
        request.resetPage()
        viewModel.getUserResellList(request).observe(viewLifecycleOwner) { replacePage(it) }
    }

    fun loadNextPage() {
        request.nextPage()
        viewModel.getUserResellList(request).observe(viewLifecycleOwner) { appendPage(it) }
    }

    private fun appendPage(pageResp: ApiPageResp<UserProduct>) {
        adapter.applyPageResultSwipe(pageResp, request)
    }

    private fun replacePage(pageResp: ApiPageResp<UserProduct>) {
        adapter.applyPageFinishSwipe(pageResp)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = UserResellAdapter(isSelling)
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadNextPage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadFirstPage()
    }

}

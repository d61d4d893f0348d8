/*
 * Shows one paged list of points log entries in a RecyclerView: income entries when type is 1,
 * expense entries otherwise. onCreate reads the type from the arguments, and the lazily built
 * adapter and request capture it, so neither may be touched before that. onViewCreated starts the
 * first query through loadMoreLogs, and each load-more event calls refreshLogs. Both methods
 * observe the view model's LiveData and hand the chosen page to the adapter's paging helpers.
 */
package app.nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.UserViewModel
import app.base2.AppViewModel
import app.databinding2.FragmentProductBinding
import app.paging.applyPageData
import app.paging.applyPageFinish
import app.ui.base.StatusBarFragment
import app.ui.ext.createDataFactory
import com.melnorel.dxrepository.data.model.PointsLog
import com.melnorel.dxrepository.data.network.request.PointsLogReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import decoration.LinearSpacingDecoration

class PointsLogFragment : StatusBarFragment() {

    private val viewModel by lazy { AppViewModel.createViewModel(this, createDataFactory(), UserViewModel::class.java) }

    private var binding: FragmentProductBinding? = null

    /**
     * Stays 0 until the arguments are read; 0, like 2, selects expense logs.
     */
    var type = 0

    private val adapter by lazy { PointsLogAdapter(type) }
    private val request by lazy { PointsLogReq(type) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            type = getInt(KEY_TYPE, 0)
        }

        // This access builds the lazy adapter with the current type, so it must stay after the
        // arguments are read.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refreshLogs()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductBinding.inflate(
            inflater,
            container,
            false
        )

        binding!!.recyclerView.addItemDecoration(LinearSpacingDecoration())
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = adapter
        return binding!!.root
    }

    /**
     * Moves the shared request to its next page, then sends the result to onRefreshResult, which
     * passes the success flag, the page and the request to applyPageData.
     */
    private fun refreshLogs() {
        request.nextPage()
        viewModel.getUserPointsLogList(request).observe(viewLifecycleOwner, this::onRefreshResult)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view isn't held; the binding!! calls are only valid
        // between onCreateView and this point.
        binding = null
    }

    /**
     * Resets the request's page before querying; the result reaches applyPageFinish with the page
     * alone and no success flag.
     */
    private fun loadMoreLogs() {
        request.resetPage()
        viewModel.getUserPointsLogList(request).observe(viewLifecycleOwner, this::onLoadMoreResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadMoreLogs()
    }

    private fun onRefreshResult(resp: ApiResp<PointsLog>) {
        val pointsLog = resp.data
        // Type 1 reads incomeLogs and any other value reads expenseLogs; null data leaves the page
        // null.
        val page = if (type == 1) pointsLog?.incomeLogs() else pointsLog?.expenseLogs()

        adapter.applyPageData(resp.isSuccess, page, request)
    }

    private fun onLoadMoreResult(resp: ApiResp<PointsLog>) {
        val pointsLog = resp.data
        val page = if (type == 1) pointsLog?.incomeLogs() else pointsLog?.expenseLogs()
        adapter.applyPageFinish(page)
    }

    companion object {

        const val KEY_TYPE = "com.melnorel.douxiang.user.points.PointsLogFragment_key_type"

        fun newInstance(type: Int): PointsLogFragment = PointsLogFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_TYPE, type)
            }
        }
    }
}

/*
 * Runs a box search screen. Submitting a query, from the keyboard or the search button, writes the
 * keyword into the shared BoxReq, resets its paging and asks the nav-graph-scoped view model for
 * box lists. Each result replaces the adapter contents and updates the empty view. When the list
 * asks for more, the same request is advanced a page and its result goes to applyPageResult.
 * Tapping an item stores the box in the activity-scoped OpenBoxViewModel before navigating to the
 * open-box destination, and a pendingQuery set before the view exists is submitted from
 * onViewCreated.
 */
package com.welbevel.acetribe.main.recommend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.animation.OpenBoxViewModel
import app.coupon.applyPageResult
import app.coupon.replacePageResultSimple
import app.databinding.BoxSearchFragmentBinding
import app.emptyview.bind
import app.home2.RecommendBoxAdapter
import app.main.MainViewModel
import app.nav2.NavigationDirections
import app.ui.base.SystemUiFragment
import app.ui.ext.createDataFactory
import com.blankj.utilcode.util.KeyboardUtils
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.welbevel.acetribe.R

class BoxSearchFragment: SystemUiFragment() {



    /**
     * Scoped to the app_navigation graph, so other destinations in that graph share this instance
     * and it outlives this fragment's view.
     */
    private val searchViewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) { createDataFactory() }

    /**
     * Activity-scoped so the open-box destination reached on item click can read the box selected
     * here.
     */
    private val selectViewModel: OpenBoxViewModel by activityViewModels { createDataFactory() }


    private var _binding: BoxSearchFragmentBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Search and load-more both mutate this one request, so the keyword and page index carry over
     * between them.
     */
    val request = BoxReq()

    private val adapter by lazy { RecommendBoxAdapter() }

    /**
     * Meant to be set before the view is created; onViewCreated submits it once and then clears
     * it.
     */
    var pendingQuery : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
          // Registered in onCreate because the lazy adapter lives as long as the fragment, not
          // just its view.
          adapter.loadMoreModule.setOnLoadMoreListener { fetchFirstPage() }

        adapter.setOnItemClickListener { _, _, position ->
            val box1 = adapter.getItem(position)
            val box = adapter.getItem(position)
            selectViewModel.selectBox(box)
            val direction = NavigationDirections.openBoxAction()
            findNavController().navigate(direction)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = BoxSearchFragmentBinding.inflate(inflater,container,false)

        // Keeps the search field expanded instead of collapsing it to an icon.
        binding.searchView.setIconifiedByDefault(false)


        binding.searchView.setOnQueryTextListener(queryListener)

        binding.searchView.setOnSearchClickListener {
            search(binding.searchView.query.toString())
            KeyboardUtils.hideSoftInput(it)
        }


        binding.rvList.layoutManager = StaggeredGridLayoutManager(2,RecyclerView.VERTICAL)

        binding.rvList.adapter = this.adapter

        binding.toolbar.setNavigationOnClickListener {
            KeyboardUtils.hideSoftInput(binding.searchView)
            findNavController().navigateUp()
        }


        return binding.root
    }


    override fun onDestroyView() {
         super.onDestroyView()
         _binding= null
    }


    private val queryListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
             search(query)
            KeyboardUtils.hideSoftInput(binding.searchView)
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            return false
        }
    }

    private fun search(query: String?){
        // Null or empty queries are ignored, leaving the current results and the request
        // unchanged.
        if (query == null || query.isEmpty())
            return
        request.keyword = query

        // resetPage runs before the call, so a new keyword always starts from the first page. The
        // observer is bound to viewLifecycleOwner and ends when the view is destroyed.
        searchViewModel
            .getBoxList(request.apply { resetPage() })
            .observe(viewLifecycleOwner){
                adapter.replacePageResultSimple(it)
                binding.emptyView.bind(it)
            }
    }


    override fun onResume() {
        super.onResume()
        if (pendingQuery.isNullOrEmpty()){
             KeyboardUtils.showSoftInput(binding.searchView)
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.white)

        binding.emptyView.showEmpty()
        if (pendingQuery.isNullOrEmpty().not()) {
            // Passing true submits the query, which triggers onQueryTextSubmit and thus search.
            binding.searchView.setQuery(pendingQuery,true)
            pendingQuery = null
        }


        setStatusBarColor(R.color.color_white)


        if (pendingQuery.isNullOrEmpty().not()){
            binding.searchView.setQuery(pendingQuery,true)
            pendingQuery = null
        }else{
            binding.emptyView.showEmpty()
        }

    }


    // Loads the following page for the current request when the list asks for more.
    private fun fetchFirstPage(){
        // nextPage changes the shared request in place, so the page follows on from the last
        // search's keyword.
        searchViewModel.getBoxList(request.apply { nextPage() }).observe(viewLifecycleOwner){
            adapter.applyPageResult(it, request)
        }

    }

}

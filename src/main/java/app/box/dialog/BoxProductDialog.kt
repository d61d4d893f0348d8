/*
 * Shows a box's prizes, image and level labels in a dialog and lets the user order it. Everything
 * is read from the current box of OpenBoxViewModel, which is shared across the app_navigation
 * graph. Tapping a prize with a url navigates there. OK either sends a logged-out user to login or
 * calls createOrder; a non-empty result opens BoxOrderDialog and closes this one.
 */
package app.box.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.OpenBoxViewModel
import app.databinding.DialogBoxProductListBinding
import app.dialog2.BaseDialogFragment
import app.nav2.NavigationDirections
import app.ui.ext.createDataFactoryOf
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.network.response.ApiResp

class BoxProductDialog : BaseDialogFragment() {

    private var viewBinding: DialogBoxProductListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window fails in
     * checkNotNull with IllegalStateException.
     */
    private val binding get() = checkNotNull(viewBinding)

    /**
     * Scoped to the app_navigation graph, so other destinations in that graph share this instance
     * and its current box.
     */
    private val viewModel: OpenBoxViewModel by navGraphViewModels(R.id.app_navigation) {
        createDataFactoryOf(this)
    }

    /**
     * Held by the fragment, not the view, so the click listener set once in onCreate survives view
     * recreation.
     */
    private val adapter by lazy { PrizeAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ProductDialog)
        // A child-view click on a row navigates with that prize's url; a prize without a url does
        // nothing.
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.getItem(position).url?.let { url ->
                findNavController().navigate(NavigationDirections.melnoVik(action = url))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DialogBoxProductListBinding.inflate(inflater, container, false)
        binding.productList.layoutManager = LinearLayoutManager(binding.productList.context)
        binding.productList.addItemDecoration(
            DividerItemDecoration(binding.productList.context, DividerItemDecoration.VERTICAL)
        )
        binding.productList.adapter = adapter
        // 设置事件
        binding.dismissButton.setOnClickListener { onCloseClick(it) }
        binding.okButton.setOnClickListener { onConfirmClick(it) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setList(viewModel.requireCurrentBox().prizes)
        adapter.setList(viewModel.requireCurrentBox().prizes)
        viewModel.requireCurrentBox().skin?.url?.let { url ->
            Glide.with(requireContext())
                .load(url)
                .x(R.drawable.ic_main_open_top)
                .into(binding.iconImage)
        }
        viewModel.requireCurrentBox().levels?.let { updateLevels(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        if (viewModel.isLoggedIn()) {
            // Disabled until onBuyResult runs, so repeated taps cannot start a second order while
            // one is pending.
            view.isEnabled = false
            // Observed with viewLifecycleOwner, so the observer is tied to the view's lifecycle
            // rather than the fragment's.
            viewModel.createOrder().observe(viewLifecycleOwner) { resp ->
                onBuyResult(view, resp)
            }
        } else {
            findNavController().navigate(NavigationDirections.loginAction())
            dismiss()
        }
    }

    private fun onBuyResult(view: View, resp: ApiResp<List<Any>>) {
        // Null or empty data counts as failure: only the message is shown, and the dialog stays
        // open with the button re-enabled below.
        if (resp.data.isNullOrEmpty()) {
            ToastUtils.showShort(resp.message)
        } else {
            BoxOrderDialog.show(parentFragmentManager)
            dismiss()
        }
        view.isEnabled = true
    }

    private fun updateLevels(levels: List<Box.Level>) {
        // All five labels are hidden first so that any level absent from the list stays hidden.
        binding.level0Text.visibility = View.GONE
        binding.level1Text.visibility = View.GONE
        binding.level2Text.visibility = View.GONE
        binding.level3Text.visibility = View.GONE
        binding.level4Text.visibility = View.GONE
        for (level in levels) {
            // Levels map in reverse, matching PrizeAdapter's icon order: level 1 fills level4Text
            // and level 5 fills level0Text. Any other value is skipped, and a repeated level keeps
            // the later entry's name.
            val view = when (level.level) {
                1 -> binding.level4Text
                2 -> binding.level3Text
                3 -> binding.level2Text
                4 -> binding.level1Text
                5 -> binding.level0Text
                else -> null
            } ?: continue
            view.visibility = View.VISIBLE
            view.text = level.name
        }
    }

    companion object {
        fun show(fm: FragmentManager) {
            BoxProductDialog().show(fm, "BoxProductDialog")
        }
    }
}

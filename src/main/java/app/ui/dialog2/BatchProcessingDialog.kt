/*
 * Shows an untitled dialog in the transparent style with five buttons. Three of them navigate to a
 * swap destination through the navigation controller and then dismiss the dialog, and the other
 * two only dismiss it. Click handlers are bound once when the view is inflated, and the dialog is
 * opened through the companion show with a fixed tag.
 */
package app.ui.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import app.databinding2.DialogBatchProcessingBinding
import app.dialog2.BaseDialogFragment
import common.SwapOrderNavigator
import app.userbox.UserBoxDirections
import com.melnorel.dxui.R

class BatchProcessingDialog : BaseDialogFragment() {

  private var _binding: DialogBatchProcessingBinding? = null
  /**
   * Throws if read before onCreateView has assigned the binding.
   */
  private val binding get() = _binding!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, R.style.DialogTransparent)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = DialogBatchProcessingBinding.inflate(inflater, container, false)

    with(binding) {
      // The dismiss and close buttons both end in dismiss, so their crossed handler names make no
      // difference.
      butDismiss.setOnClickListener(::onCloseClicked)
      butClose.setOnClickListener(::onDismissClicked)
      butBreakdown.setOnClickListener(::onOpenBatchClicked)
      butSwap.setOnClickListener(::onOpenCartClicked)
      butResell.setOnClickListener(::onOpenPageClicked)
    }

    return binding.root
  }

  private fun onOpenBatchClicked(view: View) {
    // Navigation runs before dismiss, so the controller is looked up while the dialog is still
    // attached.
    findNavController().navigate(SwapOrderNavigator.toSwapOrder())
    dismiss()
  }

  private fun onOpenCartClicked(view: View) {
    findNavController().navigate(UserBoxDirections.swapListAction())
    dismiss()
  }

  private fun onOpenPageClicked(view: View) {
    findNavController().navigate(SwapOrderNavigator.toSwapList())
    dismiss()
  }

  private fun onCloseClicked(view: View) {
    dismiss()
  }

  private fun onDismissClicked(view: View) {
    dismiss()
  }

  companion object {
    fun show(fm: FragmentManager) {
      BatchProcessingDialog().show(fm, "BatchProcessingDialog")
    }
  }
}

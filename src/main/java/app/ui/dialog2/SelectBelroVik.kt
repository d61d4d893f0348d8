/*
 * Asks the user to confirm a choice in an untitled dialog, and only the confirm button reports
 * back. It passes this fragment, requestKey and a bundle holding true under that same key to
 * FragmentResultSender, then dismisses. Cancel and close dismiss without sending anything, so a
 * listener on requestKey only ever receives true from this dialog.
 */
package app.ui.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding2.DialogSelectSpecBinding
import app.dialog2.BaseDialogFragment
import app.result.FragmentResultSender
import com.melnorel.dxcommon.R

class SelectBelroVik : BaseDialogFragment() {

  private var _binding: DialogSelectSpecBinding? = null
  /**
   * Holds a value only between onCreateView and onDestroyView; reading it outside that window
   * throws.
   */
  private val binding get() = _binding!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, R.style.Dialog)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = DialogSelectSpecBinding.inflate(inflater, container, false)

    with(binding) {
      butCancel.setOnClickListener(::onCancelClicked)
      butClose.setOnClickListener(::onCloseClicked)
      butConfirm.setOnClickListener(::onConfirmClicked)
    }

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
    _binding = null
  }

  private fun sendResult() {
    FragmentResultSender.sendResult(
      this,
      requestKey,
      Bundle().apply { putBoolean(requestKey, true) }
    )
    dismiss()
  }


  private fun onCancelClicked(view: View) {
    dismiss()
  }

  private fun onCloseClicked(view: View) {
    dismiss()
  }

  private fun onConfirmClicked(view: View) {
    sendResult()
  }

  companion object {
    /**
     * The same string serves as the result request key and as the boolean's key inside the result
     * bundle.
     */
    const val requestKey = "com.melnorel.douxiang.swap.box.dialog.SelectBelroVik_request_key"

    fun show(fm: FragmentManager) {
      SelectBelroVik().show(fm, "SelectBelroVik")
    }
  }
}

/*
 * A bottom-sheet dialog that only inflates its view-binding layout and shows it; show creates a
 * fresh instance and adds it to the given FragmentManager under a fixed tag.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import app.databinding.DialogAfterSaleReasonBinding
import app.dialog2.BottomDialogFragment

class ReasonDialog : BottomDialogFragment() {

    companion object {
        fun show(fm: FragmentManager) {
            ReasonDialog().show(fm, "ReasonDialog")
        }
    }


    /**
     * Non-null only between onCreateView and onDestroyView, so the binding does not outlive the
     * dialog's view.
     */
    private var binding: DialogAfterSaleReasonBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAfterSaleReasonBinding.inflate(inflater, container, false)


        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun requireBinding(): DialogAfterSaleReasonBinding = binding!!

}

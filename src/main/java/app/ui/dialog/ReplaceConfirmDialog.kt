/*
 * A plain dialog fragment that inflates one view-binding layout and returns its root, with no
 * listeners attached; the companion show method adds a new instance under a fixed tag.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import app.databinding.AfterSaleDialogBinding
import app.dialog2.BaseDialogFragment

class ReplaceConfirmDialog : BaseDialogFragment() {

    companion object {
        fun show(fm: FragmentManager) {
            ReplaceConfirmDialog().show(fm, "ReplaceConfirmDialog")
        }
    }


    private var binding: AfterSaleDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AfterSaleDialogBinding.inflate(inflater, container, false)

        return requireBinding().root
    }

    /**
     * Throws NullPointerException if called before onCreateView has assigned the binding.
     */
    private fun requireBinding(): AfterSaleDialogBinding = binding!!

}

/*
 * Inflates the replacement layout of the after-sale screens through view binding and drops the
 * binding once the view is destroyed.
 */
package aftersale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentAfterSaleReplaceBinding
import app.ui.base.ColorFragment

class AfterSaleReplaceFragment : ColorFragment() {
    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentAfterSaleReplaceBinding? = null
    /**
     * The !! makes any read outside that window fail fast with a NullPointerException.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAfterSaleReplaceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view tree be collected while the fragment instance
        // itself may stay alive.
        _binding = null
    }
}

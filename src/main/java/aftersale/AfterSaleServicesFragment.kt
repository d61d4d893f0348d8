/*
 * Inflates the after-sale services layout through view binding and drops the binding once the view
 * is destroyed.
 */
package aftersale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentAfterSaleServicesBinding
import app.ui.base.ColorFragment

class AfterSaleServicesFragment : ColorFragment() {
    private var _binding: FragmentAfterSaleServicesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other read throws a
     * NullPointerException.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAfterSaleServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view tree be collected while the fragment instance
        // may stay alive.
        _binding = null
    }

}

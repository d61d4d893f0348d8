/*
 * Fragment that inflates FragmentColorBinding and sets the system UI color to the primary color
 * once its view exists. The binding is held only from onCreateView until onDestroyView, so
 * requireBinding throws if called outside that window.
 */
package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentColorBinding
import app.ui.base.ColorFragment as BaseFragment
import com.melnorel.dxui.R

class ColorFragment : BaseFragment() {

    private var binding: FragmentColorBinding? = null

    private fun requireBinding() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentColorBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSystemUIColor(R.color.color_primary)
    }
}

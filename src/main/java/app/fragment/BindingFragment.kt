/*
 * Inflates a FragmentResellBinding when the view is created and drops it when the view is
 * destroyed, so the binding can only be used while the fragment has a view.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentResellBinding

/**
 *
 * 持有 ViewBinding 的 Fragment
 *
 * 在创建视图时生成 binding，在视图销毁时释放 binding。
 *
 */
class BindingFragment : Fragment() {

    var _binding: FragmentResellBinding? = null
    /**
     * Force-unwraps _binding, so reading it before onCreateView or after onDestroyView throws
     * NullPointerException.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentResellBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, for example on the back stack; clearing the
        // field stops it holding the destroyed view hierarchy.
        _binding = null
    }

}
